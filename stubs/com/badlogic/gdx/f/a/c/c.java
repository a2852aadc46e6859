// Stand-in for libGDX ChangeListener: hands change events to changed(event, actor). Not libGDX's code.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c_2;

public abstract class c implements com.badlogic.gdx.f.a.d {
	public boolean handle(c_2 event) {
		if (event instanceof d)
			a((d) event, event.target);
		return false;
	}

	/** changed: actor is the one whose state changed */
	public abstract void a(d event, b_2 actor);
}
