package com.fennorio.rockninja;

import com.fennorio.rockninja.model.PowerUpType;

/**
 * Expired callbacks come from PowerupTimer, activated callbacks from PowerupManager.activate, and
 * ready callbacks only from the recharge timers.
 */
public interface PowerupListener {

    /** Called when a powerup ends */
    void onPowerupExpired(PowerUpType powerUpType);

    /** Called when a powerup recharged */
    void onPowerupReady(PowerUpType powerUpType);

    /** Called when a powerup is activated */
    void onPowerupActivated(PowerUpType powerUpType);

}
