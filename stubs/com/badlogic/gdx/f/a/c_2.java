// Stand-in for libGDX Event (scene2d): its stage, its target, the actor whose listeners run now, and whether one handled it. Not libGDX's code.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class c_2 {
	public Stage stage;
	public b_2 target, listenerActor;
	public boolean handled;
}
