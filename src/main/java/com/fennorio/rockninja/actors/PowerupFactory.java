/*
 * Builds a FallingPowerup of the requested type at a random x on a spawn line at height 600. Each
 * type is paired with its own powerup drawable, and all of them use the shared shadow as the
 * ground icon.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.math.MathUtils;

import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.model.PowerUpType;

public class PowerupFactory {
    private final GameAssets game;
    private final float spawnX;

    /**
     * spawnX is passed on as FallingPowerup's vy, which that class uses as vertical acceleration.
     */
    public PowerupFactory(GameAssets game, float spawnX) {
        this.game = game;
        this.spawnX = spawnX;
    }

    public FallingPowerup createPowerup(PowerUpType type) {
        FallingPowerup newPowerup = null;
        // The upper limit of 800 - 31.5 keeps the whole 31.5-wide item inside an 800-wide area.
        float newX = MathUtils.random(0f, 800f - 31.5f);
        // A null type throws here, as any switch on a null enum does.
        switch (type) {
            case POTION:
                newPowerup = new FallingPowerup(PowerUpType.POTION, newX, 600f, spawnX, 0.2f, game.getPowerUpPotion(), game.getShadow());
                break;
            case SHIELD:
                newPowerup = new FallingPowerup(PowerUpType.SHIELD, newX, 600f, spawnX, 0.2f, game.getPowerUpShield(), game.getShadow());
                break;
            case ROCK_SHRINK:
                newPowerup = new FallingPowerup(PowerUpType.ROCK_SHRINK, newX, 600f, spawnX, 0.2f, game.getPowerUpRock(), game.getShadow());
                break;
            case SHURIKEN:
                newPowerup = new FallingPowerup(PowerUpType.SHURIKEN, newX, 600f, spawnX, 0.2f, game.getPowerUpShuriken(), game.getShadow());
                break;
            case RAVEN:
                newPowerup = new FallingPowerup(PowerUpType.RAVEN, newX, 600f, spawnX, 0.2f, game.getPowerUpRaven(), game.getShadow());
                break;

            // Any other type leaves the result null, so callers must check for it.
            default:
                break;
        }
        return newPowerup;
    }
}
