// Stand-in for libGDX Actions: the static factory of actions, under the names the game calls. Not libGDX's code.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.math.e;

public class a {
	/** action(type): a new instance of the type */
	public static <T extends a_2> T a(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException("Cannot create action " + type.getName(), ex);
		}
	}

	/** removeActor */
	public static a_2 a() {
		return new d(actor -> actor.a());
	}

	/** visible */
	public static a_2 a(boolean visible) {
		return new d(actor -> actor.a(visible));
	}

	/** forever */
	public static k a(a_2 action) {
		return new k(action);
	}

	/** sequence */
	public static o a(a_2... actions) {
		return new o(actions);
	}

	/** parallel */
	public static a_2 b(a_2... actions) {
		return new b(actions);
	}

	/** delay, then the action */
	public static a_2 a(float duration, a_2 action) {
		return new c(duration, action);
	}

	/** delay */
	public static a_2 c(float duration) {
		return new c(duration, null);
	}

	/** fadeOut, fadeIn: alpha to 0 or 1 */
	public static a_2 a(float duration) {
		return a(duration, (e) null);
	}

	public static a_2 a(float duration, e interpolation) {
		return new j(j.Property.ALPHA, false, duration, interpolation, 0);
	}

	public static a_2 b(float duration) {
		return b(duration, (e) null);
	}

	public static a_2 b(float duration, e interpolation) {
		return new j(j.Property.ALPHA, false, duration, interpolation, 1);
	}

	/** rotateBy */
	public static a_2 a(float degrees, float duration) {
		return new j(j.Property.ROTATION, true, duration, null, degrees);
	}

	/** moveTo */
	public static a_2 a(float x, float y, float duration) {
		return a(x, y, duration, null);
	}

	public static a_2 a(float x, float y, float duration, e interpolation) {
		return new j(j.Property.POSITION, false, duration, interpolation, x, y);
	}

	/** moveBy */
	public static a_2 b(float dx, float dy, float duration) {
		return b(dx, dy, duration, null);
	}

	public static a_2 b(float dx, float dy, float duration, e interpolation) {
		return new j(j.Property.POSITION, true, duration, interpolation, dx, dy);
	}

	/** sizeBy */
	public static a_2 c(float dw, float dh, float duration) {
		return new j(j.Property.SIZE, true, duration, null, dw, dh);
	}

	/** scaleTo */
	public static a_2 d(float x, float y, float duration) {
		return new j(j.Property.SCALE, false, duration, null, x, y);
	}

	/** scaleBy */
	public static a_2 e(float dx, float dy, float duration) {
		return e(dx, dy, duration, null);
	}

	public static a_2 e(float dx, float dy, float duration, e interpolation) {
		return new j(j.Property.SCALE, true, duration, interpolation, dx, dy);
	}

	/** color: to the given colour */
	public static a_2 a(com.badlogic.gdx.graphics.b color, float duration, e interpolation) {
		return new j(j.Property.COLOR, false, duration, interpolation, color.u, color.v, color.w, color.x);
	}
}
