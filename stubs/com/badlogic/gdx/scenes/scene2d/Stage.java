// Stand-in for libGDX Stage: a root group in a viewport's world; turns touches and keys into events on the hit actor, acts the actors and lays out the tables (nothing is rendered). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Stage implements InputProcessor {
	/** A listener that handled a touch down, with the actors it was reached through. */
	private static final class TouchFocus {
		final EventListener listener;
		final Actor listenerActor, target;
		final int pointer;

		TouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer) {
			this.listener = listener;
			this.listenerActor = listenerActor;
			this.target = target;
			this.pointer = pointer;
		}
	}

	private final Viewport viewport;
	private final Batch batch;
	private final Group root = new Group();
	private final ArrayList<TouchFocus> touchFocuses = new ArrayList<TouchFocus>();

	public Stage(Viewport viewport, Batch batch) {
		this.viewport = viewport;
		this.batch = batch;
		root.setStage(this);
		viewport.a(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
	}

	public Group getRoot() {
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
		// Only the root is acted here. libGDX's act also fires enter and exit events for the
		// actors under each pointer.
		root.a(delta);
	}

	/** act(): with the frame's delta time, at most 1/30 s */
	public void b() {
		a(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
	}

	/** draw: lays out what changed, then lets every visible actor draw to the batch (which renders nothing) */
	public void a() {
		// Nothing here begins or ends the batch, unlike libGDX's draw.
		validate(root);
		root.a(batch, 1);
	}

	private static void validate(Actor actor) {
		if (actor instanceof Layout)
			((Layout) actor).validate();
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).D())
				validate(child);
	}

	/** addActor */
	public void b(Actor actor) {
		root.b(actor);
	}

	/** addListener (on the root) */
	public boolean a(EventListener listener) {
		return root.a(listener);
	}

	/** dispose */
	public void d() {
		touchFocuses.clear();
		root.f();
	}

	/** The deepest touchable actor at the stage point, or null. */
	private Actor hit(float stageX, float stageY, boolean touchable) {
		validate(root);
		Vector2 p = root.parentToLocalCoordinates(new Vector2(stageX, stageY));
		return root.a(p.x, p.y, touchable);
	}

	public void addTouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer) {
		touchFocuses.add(new TouchFocus(listener, listenerActor, target, pointer));
	}

	private InputEvent event(f.Type type, int screenX, int screenY, int pointer, int button) {
		Vector2 p = viewport.unproject(new Vector2(screenX, screenY));
		InputEvent event = new InputEvent();
		event.stage = this;
		event.type = type;
		event.stageX = p.x;
		event.stageY = p.y;
		event.pointer = pointer;
		event.button = button;
		return event;
	}

	/** touchDown: fired at the actor hit (or the root), whose listeners that handle it then get the drags and the up */
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		InputEvent event = event(f.Type.touchDown, screenX, screenY, pointer, button);
		Actor target = hit(event.stageX, event.stageY, true);
		if (target == null) {
			if (root.i() != Touchable.enabled)
				return false;
			target = root;
		}
		target.fire(event);
		return event.handled;
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return toFocuses(event(f.Type.touchDragged, screenX, screenY, pointer, 0), false);
	}

	/** touchUp: ends the pointer's touch focuses */
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return toFocuses(event(f.Type.touchUp, screenX, screenY, pointer, button), true);
	}

	private boolean toFocuses(InputEvent event, boolean end) {
		ArrayList<TouchFocus> focuses = new ArrayList<TouchFocus>();
		// Focuses are matched by pointer only. libGDX's touchUp also needs the focus's button to
		// match.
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
		Actor target = hit(event.stageX, event.stageY, true);
		(target == null ? root : target).fire(event);
		return event.handled;
	}

	/** scrolled, keyDown, keyUp, keyTyped: fired at the root */
	public boolean scrolled(int amount) {
		// The stage point comes from screen point 0,0 here. libGDX uses the last mouse position
		// and fires at the scroll focus when one is set.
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
		// Key events always go to the root here. libGDX fires them at the keyboard focus when one
		// is set.
		root.fire(event);
		return event.handled;
	}
}
