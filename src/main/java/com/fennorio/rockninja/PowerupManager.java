package com.fennorio.rockninja;

import com.badlogic.gdx.utils.ObjectMap;

import com.fennorio.rockninja.model.PowerUpType;
import com.fennorio.rockninja.util.RandomDelayTimer;

/** Handles powerups: their timers, recharges and eventual state */
public class PowerupManager {

    /**
     * Active durations, in the same units as the delta passed to update.
     */
    private static float shieldDuration = 8.0f;
    private static float potionDuration = 5.0f;
    private static float shrinkDuration = 6.0f;
    private static float shurikenDuration = 3.0f;

    /**
     * Caps the ravens thrown per shuriken activation; see ShurikenThrower.
     */
    static int maxRavens = 10;
    public static float speedScale = 3.0f;

    final ComboMeter playerController;

    private final PowerupListener listener;

    // Timer for each powerup type
    private ObjectMap<PowerUpType, PowerupTimer> timers;


    // Limits ravens thrown during one shuriken powerup
    private ShurikenThrower ravenThrower;


    // Timers that track recharging of powerups
    private final RandomDelayTimer shieldRecharge;
    private final RandomDelayTimer shurikenRecharge;
    private final RandomDelayTimer potionRecharge;
    private final RandomDelayTimer shrinkRecharge;
    private final RandomDelayTimer ravenRecharge;

    private boolean dead;


    public PowerupManager(PowerupListener listener, final ComboMeter playerController, GamePrefs settings,
                          Difficulty difficulty) {

        this.playerController = playerController;
        this.listener = listener;

        ravenThrower = new ShurikenThrower(this);

        // Only four types get a timer. RAVEN has a recharge but no active timer, so
        // activate(RAVEN) only notifies the listener.
        timers = new ObjectMap<PowerUpType, PowerupTimer>();


        // A null recharge means that powerup never reports ready. Counts are read once here, so
        // later changes apply only to a new PowerupManager.
        shieldRecharge = createRecharge(settings.getShieldPowerups());
        shurikenRecharge = createRecharge(settings.getShurikenPowerups());
        potionRecharge = createRecharge(settings.getPotionPowerups());
        shrinkRecharge = createRecharge(settings.getShrinkPowerups());
        ravenRecharge = createRecharge(settings.getRavenPowerups());

        timers.put(PowerUpType.SHIELD, new PowerupTimer(listener, PowerUpType.SHIELD, shieldDuration));
        timers.put(PowerUpType.POTION, new PowerupTimer(listener, PowerUpType.POTION, potionDuration));
        timers.put(PowerUpType.ROCK_SHRINK, new PowerupTimer(listener, PowerUpType.ROCK_SHRINK, shrinkDuration));
        timers.put(PowerUpType.SHURIKEN, new PowerupTimer(listener, PowerUpType.SHURIKEN, shurikenDuration));
    }

    /**
     * Creates a RandomDelayTimer for specified amount of powerups, or null if
     * there are none. Each additional powerup shortens the recharge delays by a
     * factor of 1.2.
     */
    private RandomDelayTimer createRecharge(int powerups) {
        if (powerups > 0) {
            // With 1 powerup the factor is 1/1.2 ≈ 0.833, giving delays of 50 to 83.3. With 3
            // powerups it is 1/1.728 ≈ 0.579, giving 34.7 to 57.9.
            float sizeFactor = (float) Math.pow(1.2f, -powerups);
            return new RandomDelayTimer(60.0f * sizeFactor, 100.0f * sizeFactor, 5.0f);
        } else {
            return null;
        }
    }

    /** Activates the powerup and starts the appropriate timer */
    public void activate(final PowerUpType type) {
        // The listener hears about the powerup before its timer starts.
        if (listener != null) {
            listener.onPowerupActivated(type);
        }
        switch (type) {
            case POTION:
                playerController.activatePotion();
                timers.get(type).activate();
                break;
            case SHIELD:
                playerController.activateShield();
                timers.get(type).activate();
                break;
            case ROCK_SHRINK:
                // The first shrink shrinks rocks; activating it again while active extends it
                // instead.
                if (!isShrinkActive()) {
                    playerController.shrinkRocks();
                } else {
                    playerController.extendShrink();
                }
                timers.get(type).activate();
                break;
            case SHURIKEN:
                ravenThrower.reset();
                timers.get(type).activate();
                break;
        }
    }

    /** Update timers for active powerups */
    public void update(float delta) {
        // Expiry callbacks fire from inside this loop, through PowerupTimer.update.
        for (PowerupTimer timer : timers.values()) {
            timer.update(delta);
        }
    }
    
    /** Update timers that track powerup recharges */
    public void updateRecharges(float delta) {
        // Recharges advance only when a listener exists; with a null listener they stay frozen.
        if (listener != null) {
            if (shieldRecharge != null) {
                if (shieldRecharge.update(delta)) {
                    listener.onPowerupReady(PowerUpType.SHIELD);
                }
            }
            if (shurikenRecharge != null) {
                if (shurikenRecharge.update(delta)) {
                    listener.onPowerupReady(PowerUpType.SHURIKEN);
                }
            }
            if (potionRecharge != null) {
                if (potionRecharge.update(delta)) {
                    listener.onPowerupReady(PowerUpType.POTION);
                }
            }
            if (shrinkRecharge != null) {
                if (shrinkRecharge.update(delta)) {
                    listener.onPowerupReady(PowerUpType.ROCK_SHRINK);
                }
            }
            if (ravenRecharge != null) {
                if (ravenRecharge.update(delta)) {
                    listener.onPowerupReady(PowerUpType.RAVEN);
                }
            }
        }
    }

    /** Is potion powerup active */
    public boolean isPotionActive() {
        return timers.get(PowerUpType.POTION).isActive();
    }

    /** Is shield powerup active */
    public boolean isShieldActive() {
        return timers.get(PowerUpType.SHIELD).isActive();
    }

    /** Is shrink powerup active */
    public boolean isShrinkActive() {
        return timers.get(PowerUpType.ROCK_SHRINK).isActive();
    }

    /** Is shuriken powerup active */
    public boolean isShurikenActive() {
        return timers.get(PowerUpType.SHURIKEN).isActive();
    }

    public float getElapsedFraction(PowerUpType type) {
        return timers.get(type).getProgress();
    }

    /** Is the ninja dead; no potion may be used then */
    public boolean isDead() {
        return dead;
    }

    /** Called when the ninja dies */
    public void setDead() {
        dead = true;
    }

    /** Tries to throw an additional raven; @return whether it was thrown */
    public boolean canThrowRaven() {
        return ravenThrower.tryThrow();
    }
}
