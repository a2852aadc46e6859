/*
 * The player character. Each act reads steering from the input, turns it into a horizontal speed,
 * sets the state from the sign of that speed and keeps the collision box on screen. Draw picks an
 * animation frame from the state and the shared Accumulator timers, and adds a ground shadow, an
 * optional blink effect and a hat whose charges are spent through useHat. While the state is DEAD,
 * act returns at once.
 */
package com.fennorio.rockninja.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.fennorio.rockninja.Accumulator;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.PowerupManager;
import com.fennorio.rockninja.control.ControlMode;
import com.fennorio.rockninja.control.TiltTouchInput;
import com.fennorio.rockninja.model.HatType;
import com.fennorio.rockninja.model.NinjaCharacter;

public class PlayerActor extends MovingActor {
    private final GameAssets game;
    private final Drawable peasantHatImage;
    private final Drawable ninjaHatImage;
    private final Drawable shadowImage;
    private final TiltTouchInput input;
    private BobState state;
    private final PowerupManager powerups;
    private final Accumulator animations;
    private final NinjaCharacter hatStyle;
    private Hat hat;
    private final ParticleEffect blinkEffect;
    private boolean blinking;

    public PlayerActor(GameAssets game, TiltTouchInput input, Accumulator animations,
                       PowerupManager powerups, NinjaCharacter style, HatType hatType,
                       ParticleEffect blinkEffect, float x) {
        // No image is given because draw here never calls the parent draw; the 28 by 54 box is
        // smaller than the 50 by 60 frame that is drawn.
        super(null, x, 30.0f, 28f, 54f, new Vector2(0, 0), new Vector2(0, 0));

        this.game = game;
        peasantHatImage = game.getHat();
        ninjaHatImage = game.getNinjaHat();
        shadowImage = game.getShadow();
        this.input = input;
        this.state = BobState.STANDING;
        this.powerups = powerups;
        this.animations = animations;
        this.hatStyle = style;
        this.hat = new Hat(hatType);
        // Every later use of the effect dereferences it without a null check.
        if (blinkEffect == null) {
            //need a dummy temporarily
            this.blinkEffect = new ParticleEffect();
        } else {
            this.blinkEffect = blinkEffect;
        }
        this.blinking = false;
    }

    @Override
    public void a(float delta) {
        // super.a(delta) is never called in any state, so acceleration and vertical speed have no
        // effect on the player.
        if (state == BobState.DEAD) {
            return; // don't care about input if we are dead
        }

        float steering = input.readSteering();
        // Steering is clamped to plus or minus 10: 14 becomes 10, while -3 stays as it is.
        if (Math.abs(steering) > 10.0f) {
            steering = Math.signum(steering) * 10.0f;
        }
        velocity.x = computeVelocity(delta, steering);

        // set state of player image
        float velXSignum = Math.signum(velocity.x);
        if (velXSignum == 1.0f) {
            state = state.MOVING_RIGHT;
        } else if (velXSignum == -1.0f) {
            state = state.MOVING_LEFT;
        } else {
            state = state.STANDING;
        }

        a(k() + velocity.x * delta,
                l() + 0f /* TODO apply gravity? */);

        // prevent exiting screen
        if (k() > 800 - (bounds.getWidth() + 12f)) {
            // With the 28-wide box the limit is 800 - 40 = 760, and with the 12 offset applied
            // below, the box's right edge ends at 800.
            b(800 - (bounds.getWidth() + 12f));
        }
        // AABB boundary stays inside on the left bound
        if (k() < -12f) {
            // Likewise, a k() of -12 puts bounds.x at 0.
            b(-12f);
        }

        // The box sits 12 to the right of k(), inside the wider drawn frame.
        bounds.x = k() + 12f;
        bounds.y = l();

        if (blinking) {
            // 14 is half the box width, so the effect follows the box's center line.
            blinkEffect.a(getBounds().x + 14f, getBounds().y);
        }
    }

    /**
     * Returns the new horizontal speed. Full steering of 10 maps to 600, and tilt mode uses that
     * value directly.
     */
    private float computeVelocity(float delta, float steering) {
        float newVel = (600 * steering / 10.0f);

        // smooth movement with touch
        if (input.getMode() == ControlMode.TOUCH) {
            newVel *= input.getTouchSensitivity();

            // Zero counts as its own sign, so starting from rest also takes this branch: steering
            // of 5 at sensitivity 1 gives 300 / 8 = 37.5.
            if (Math.signum(steering) != Math.signum(velocity.x)) {
                // in case the user is doing a hard change: smooth out the change more effectively to be less jarring
                newVel = newVel / 8f;
            } else if (Math.abs(newVel) > Math.abs(velocity.x)) {
                // Speeding up in the same direction closes the gap over several frames: going from
                // 37.5 toward 300 at a delta of 1/60 gives 37.5 + 262.5 / 6 = 81.25. Slowing down
                // takes the lower speed at once.
                newVel = velocity.x + Math.signum(steering) * Math.abs(newVel - velocity.x) * delta * 10.0f;
            }
        }
        return newVel;
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        // TODO cache super.draw(...)'s scolor
        Color color = x();
        batch.a(color.r, color.g, color.b, parentAlpha * color.a);

        // The ground shadow sits at a fixed height of 26 and is hidden while the shield is active.
        if (state != BobState.DEAD && !powerups.isShieldActive()) {
            shadowImage.a(batch, k() + 1f, 26f, 50f, 8f);
        }
        if (!blinkEffect.e() && state != BobState.DEAD) {
            blinkEffect.a(batch, Gdx.graphics.getDeltaTime());
        }

        TextureRegion frame;
        if (state == BobState.STANDING) {
            frame = game.getHeroEffect(hatStyle).getKeyFrame(animations.getHorizontal(), true);
        } else if(state == BobState.MOVING_RIGHT) {
            frame = game.getHeroEffectSecondary(hatStyle).getKeyFrame(animations.getHorizontal(), true);
        } else if(state == BobState.MOVING_LEFT) {
            frame = game.getHeroEffectAlt(hatStyle).getKeyFrame(animations.getHorizontal(), true);
        } else if(state == BobState.DEAD) {
            // The dead frame runs on the vertical timer; the other frames run on the horizontal
            // one.
            frame = game.getHeroEffectTertiary(hatStyle).getKeyFrame(animations.getVertical(), true);
        } else {
            // Reached only if BobState gains a value that is not handled above.
            throw new IllegalStateException("Unknown Bob state");
        }
        batch.a(frame, k(), l(), 50f, 60f);

        // TODO hat should be its own actor
        if (hasHat()) {
            // Only these two hat types draw anything; the ninja hat sits 4.5 left of k(), while
            // the peasant hat sits 1 to the right.
            if (hat.hatType == HatType.PEASANT_HAT) {
                peasantHatImage.a(batch, k() + 1f, l() + n() - 16f,
                        peasantHatImage.e() / game.getUiScale(),
                        peasantHatImage.f() / game.getUiScale());
            } else if (hat.hatType == HatType.NINJA_HAT) {
                ninjaHatImage.a(batch, k() - 4.5f, l() + n() - 16f,
                        ninjaHatImage.e() / game.getUiScale(),
                        ninjaHatImage.f() / game.getUiScale());
            }
        }
    }

    public void setState(BobState state) {
        this.state = state;
    }

    public boolean hasHat() {
        return hat.isActive();
    }

    /**
     * Spends one charge; hasHat turns false once the charges reach zero.
     */
    public void useHat() {
        hat.use();
    }

    public void startBlinking() {
        // The flag makes act move the effect along with the player on each frame.
        blinking = true;
        blinkEffect.a();
        blinkEffect.a(getBounds().x + 14f, getBounds().y);
    }

    public void stopBlinking() {
        blinking = false;
        blinkEffect.c();
    }
}
