/*
 * Routes powerup lifecycle events. For the potion, activation starts and expiry stops the ninja's
 * blinking. Expiry of any type is forwarded to the game listener, and a ready powerup is dropped
 * into the level as a pickup.
 */
package com.fennorio.rockninja;

import com.fennorio.rockninja.model.PowerUpType;

class PowerupForwarder implements PowerupListener {

    final GameLevel gameLevel;
    private final GameListener2 listener;

    PowerupForwarder(GameLevel gameLevel, GameListener2 listener) {
        this.gameLevel = gameLevel;
        this.listener = listener;
    }

    @Override
    public void onPowerupExpired(PowerUpType type) {
        if (type == PowerUpType.POTION) {
            gameLevel.ninja.stopBlinking();
        }

        // Forwarded for every type, including the potion after its blinking is stopped.
        listener.onPowerupEnded(type);
    }

    /**
     * A recharged powerup falls as a pickup and is not forwarded to the listener.
     */
    @Override
    public void onPowerupReady(PowerUpType type) {
        gameLevel.powerupGroup.addActor(gameLevel.hud.createPowerup(type));
    }

    @Override
    public void onPowerupActivated(PowerUpType type) {
        // Activation is not forwarded to the listener; only the potion has an effect here.
        if (type == PowerUpType.POTION) {
            gameLevel.ninja.startBlinking();
        }
    }
}
