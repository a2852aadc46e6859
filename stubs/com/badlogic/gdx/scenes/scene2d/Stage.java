// Stand-in for libGDX Stage: a root group in a viewport's world; turns touches and keys into events on the hit actor, acts the actors and lays out the tables (nothing is rendered). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.d;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.k;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.math.ac;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Stage implements InputProcessor {
	/** A listener that handled a touch down, with the actors it was reached through. */
	private static final class TouchFocus {
		final d listener;
		final b_2 listenerActor, target;
		final int pointer;

		TouchFocus(d listener, b_2 listenerActor, b_2 target, int pointer) {
			this.listener = listener;
			this.listenerActor = listenerActor;
			this.target = target;
			this.pointer = pointer;
		}
	}

	private final Viewport viewport;
	private final c batch;
	private final e root = new e();
	private final ArrayList<TouchFocus> touchFocuses = new ArrayList<TouchFocus>();

	public Stage(Viewport viewport, c batch) {
		this.viewport = viewport;
		this.batch = batch;
		root.setStage(this);
		viewport.a(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
	}

	public e getRoot() {
		return root;
	}

	/** getViewport */
	public Viewport h() {
		return viewport;
	}

	/** getWidth, getHeight (the world size) */
	public float i() {
		return viewport.b();
	}

	public float j() {
		return viewport.c();
	}

	public float n() {
		return viewport.c();
	}

	/** act(delta) */
	public void a(float delta) {
		root.a(delta);
	}

	/** act(): with the frame's delta time, at most 1/30 s */
	public void b() {
		a(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
	}

	/** draw: lays out what changed, then lets every visible actor draw to the batch (which renders nothing) */
	public void a() {
		validate(root);
		root.a(batch, 1);
	}

	private static void validate(b_2 actor) {
		if (actor instanceof com.badlogic.gdx.f.a.c.j)
			((com.badlogic.gdx.f.a.c.j) actor).validate();
		if (actor instanceof e)
			for (b_2 child : ((e) actor).D())
				validate(child);
	}

	/** addActor */
	public void b(b_2 actor) {
		root.b(actor);
	}

	/** addListener (on the root) */
	public boolean a(d listener) {
		return root.a(listener);
	}

	/** dispose */
	public void d() {
		touchFocuses.clear();
		root.f();
	}

	/** The deepest touchable actor at the stage point, or null. */
	private b_2 hit(float stageX, float stageY, boolean touchable) {
		validate(root);
		ac p = root.parentToLocalCoordinates(new ac(stageX, stageY));
		return root.a(p.d, p.e, touchable);
	}

	public void addTouchFocus(d listener, b_2 listenerActor, b_2 target, int pointer) {
		touchFocuses.add(new TouchFocus(listener, listenerActor, target, pointer));
	}

	private InputEvent event(f.Type type, int screenX, int screenY, int pointer, int button) {
		ac p = viewport.unproject(new ac(screenX, screenY));
		InputEvent event = new InputEvent();
		event.stage = this;
		event.type = type;
		event.stageX = p.d;
		event.stageY = p.e;
		event.pointer = pointer;
		event.button = button;
		return event;
	}

	/** touchDown: fired at the actor hit (or the root), whose listeners that handle it then get the drags and the up */
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		InputEvent event = event(f.Type.touchDown, screenX, screenY, pointer, button);
		b_2 target = hit(event.stageX, event.stageY, true);
		if (target == null) {
			if (root.i() != k.enabled)
				return false;
			target = root;
		}
		target.fire(event);
		return event.handled;
	}

	/** touchDragged */
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return toFocuses(event(f.Type.touchDragged, screenX, screenY, pointer, 0), false);
	}

	/** touchUp: ends the pointer's touch focuses */
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return toFocuses(event(f.Type.touchUp, screenX, screenY, pointer, button), true);
	}

	private boolean toFocuses(InputEvent event, boolean end) {
		ArrayList<TouchFocus> focuses = new ArrayList<TouchFocus>();
		for (TouchFocus focus : touchFocuses)
			if (focus.pointer == event.pointer)
				focuses.add(focus);
		if (end)
			touchFocuses.removeAll(focuses);
		for (TouchFocus focus : focuses) {
			event.target = focus.target;
			event.listenerActor = focus.listenerActor;
			if (focus.listener.handle(event))
				event.handled = true;
		}
		return event.handled;
	}

	/** mouseMoved: fired at the actor hit */
	public boolean mouseMoved(int screenX, int screenY) {
		InputEvent event = event(f.Type.mouseMoved, screenX, screenY, 0, 0);
		b_2 target = hit(event.stageX, event.stageY, true);
		(target == null ? root : target).fire(event);
		return event.handled;
	}

	/** scrolled, keyDown, keyUp, keyTyped: fired at the root */
	public boolean scrolled(int amount) {
		InputEvent event = event(f.Type.scrolled, 0, 0, 0, 0);
		event.scrollAmount = amount;
		root.fire(event);
		return event.handled;
	}

	public boolean keyDown(int keycode) {
		return key(f.Type.keyDown, keycode, (char) 0);
	}

	public boolean keyUp(int keycode) {
		return key(f.Type.keyUp, keycode, (char) 0);
	}

	public boolean keyTyped(char character) {
		return key(f.Type.keyTyped, 0, character);
	}

	private boolean key(f.Type type, int keycode, char character) {
		InputEvent event = new InputEvent();
		event.stage = this;
		event.type = type;
		event.keyCode = keycode;
		event.character = character;
		root.fire(event);
		return event.handled;
	}
}
