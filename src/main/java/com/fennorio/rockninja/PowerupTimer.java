package com.fennorio.rockninja;

import com.fennorio.rockninja.model.PowerUpType;

/** A class that tracks a single powerup. */
class PowerupTimer {

    private final PowerUpType type;
    private final PowerupListener listener;

    private float elapsed;
    private boolean active;

    private float duration;

    /**
     * duration must be nonzero, because getProgress divides by it.
     */
    public PowerupTimer(PowerupListener listener, PowerUpType type, float duration) {
        this.duration = duration;
        this.listener = listener;
        this.type = type;
        elapsed = 0;
        active = false;
    }

    /** Update powerup timer */
    public void update(float delta) {
        if (isActive()) {
            elapsed += delta;
            // Expires on the first update that passes duration. Resetting elapsed makes
            // getProgress read 0 once the timer is inactive.
            if (elapsed > duration) {
                active = false;
                elapsed = 0;
                if (listener != null) {
                    listener.onPowerupExpired(type);
                }
            }
        }
    }

    public boolean isActive() {
        return active;
    }

    /** Should be called when powerup is activated */
    public void activate() {
        // Re-activating while active restarts from zero, so the remaining time is lost rather than
        // added.
        elapsed = 0;
        active = true;
    }

    /**
     * Returns the fraction of the duration that has elapsed.
     */
    public float getProgress() {
        return elapsed / duration;
    }

}
