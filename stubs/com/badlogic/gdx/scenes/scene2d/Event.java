// Stand-in for libGDX Event (scene2d): its stage, its target, the actor whose listeners run now, and whether one handled it. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class Event {
	public Stage stage;
	public Actor target, listenerActor;
	public boolean handled;
}
