package com.fennorio.rockninja;

import com.fennorio.rockninja.model.PowerUpType;

class PowerupForwarder implements PowerupListener {

    final GameLevel gameLevel;
    private final GameListener2 listener;

    PowerupForwarder(GameLevel gameLevel, GameListener2 listener) {
        this.gameLevel = gameLevel;
        this.listener = listener;
    }

    /**
     * Only POTION stops the ninja effect. Every type is then forwarded.
     */
    @Override
    public void onPowerupEnded(PowerUpType type) {
        if (type == PowerUpType.POTION) {
            gameLevel.ninja.stopPotionEffect();
        }

        listener.onPowerupEnded(type);
    }

    /**
     * Collection only adds a HUD indicator and is not forwarded to the listener.
     */
    @Override
    public void onPowerupCollected(PowerUpType type) {
        gameLevel.powerupGroup.addActor(gameLevel.hud.createIndicator(type));
    }

    /**
     * Start is not forwarded. Only POTION changes the ninja.
     */
    @Override
    public void onPowerupStarted(PowerUpType type) {
        if (type == PowerUpType.POTION) {
            gameLevel.ninja.startPotionEffect();
        }
    }
}
