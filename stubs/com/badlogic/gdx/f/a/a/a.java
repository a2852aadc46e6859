// Stand-in for libGDX Actions: the static factory of actions, under the names the game calls. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class a {
	/** action(type): a new instance of the type */
	public static <T extends Action> T a(Class<T> type) {
		try {
			// Builds a fresh action each time; libGDX's Actions.action takes it from a pool and
			// returns it there when done.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException("Cannot create action " + type.getName(), ex);
		}
	}

	/** removeActor */
	public static Action a() {
		return new InstantAction(actor -> actor.a());
	}

	/** visible */
	public static Action a(boolean visible) {
		return new InstantAction(actor -> actor.a(visible));
	}

	/** forever */
	public static RepeatAction a(Action action) {
		return new RepeatAction(action);
	}

	/** sequence */
	public static SequenceAction a(Action... actions) {
		return new SequenceAction(actions);
	}

	/** parallel */
	public static Action b(Action... actions) {
		return new ParallelAction(actions);
	}

	/** delay, then the action */
	public static Action a(float duration, Action action) {
		return new DelayAction(duration, action);
	}

	/** delay */
	public static Action c(float duration) {
		return new DelayAction(duration, null);
	}

	/** fadeOut, fadeIn: alpha to 0 or 1 */
	public static Action a(float duration) {
		return a(duration, (Interpolation) null);
	}

	public static Action a(float duration, Interpolation interpolation) {
		return new PropertyAction(PropertyAction.Property.ALPHA, false, duration, interpolation, 0);
	}

	public static Action b(float duration) {
		return b(duration, (Interpolation) null);
	}

	public static Action b(float duration, Interpolation interpolation) {
		return new PropertyAction(PropertyAction.Property.ALPHA, false, duration, interpolation, 1);
	}

	/** rotateBy */
	public static Action a(float degrees, float duration) {
		return new PropertyAction(PropertyAction.Property.ROTATION, true, duration, null, degrees);
	}

	/** moveTo */
	public static Action a(float x, float y, float duration) {
		return a(x, y, duration, null);
	}

	public static Action a(float x, float y, float duration, Interpolation interpolation) {
		return new PropertyAction(PropertyAction.Property.POSITION, false, duration, interpolation, x, y);
	}

	/** moveBy */
	public static Action b(float dx, float dy, float duration) {
		return b(dx, dy, duration, null);
	}

	public static Action b(float dx, float dy, float duration, Interpolation interpolation) {
		return new PropertyAction(PropertyAction.Property.POSITION, true, duration, interpolation, dx, dy);
	}

	/** sizeBy */
	public static Action c(float dw, float dh, float duration) {
		return new PropertyAction(PropertyAction.Property.SIZE, true, duration, null, dw, dh);
	}

	/** scaleTo */
	public static Action d(float x, float y, float duration) {
		return new PropertyAction(PropertyAction.Property.SCALE, false, duration, null, x, y);
	}

	/** scaleBy */
	public static Action e(float dx, float dy, float duration) {
		return e(dx, dy, duration, null);
	}

	public static Action e(float dx, float dy, float duration, Interpolation interpolation) {
		return new PropertyAction(PropertyAction.Property.SCALE, true, duration, interpolation, dx, dy);
	}

	/** color: to the given colour */
	public static Action a(Color color, float duration, Interpolation interpolation) {
		return new PropertyAction(PropertyAction.Property.COLOR, false, duration, interpolation, color.r, color.g, color.b, color.a);
	}
}
