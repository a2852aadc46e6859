// Stand-in for libGDX Actor: bounds, origin, scale, rotation, colour, visibility, touchability, hit test, actions run by act(delta), listeners and event firing. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.f;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

public class Actor {
	private Stage stage;
	Group parent;
	private final Array<EventListener> listeners = new Array<EventListener>();
	private final Array<EventListener> captureListeners = new Array<EventListener>();
	private final ArrayList<Action> actions = new ArrayList<Action>();
	private float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
	private final Color color = new Color(1, 1, 1, 1);
	boolean visible = true;
	private Touchable touchable = Touchable.enabled;

	/** act: runs the actions; each one is removed once it reports that it is done. */
	public void a(float delta) {
		for (int i = 0; i < actions.size(); i++) {
			Action action = actions.get(i);
			if (action.a(delta)) {
				int at = actions.indexOf(action);
				if (at >= 0) {
					actions.remove(at);
					action.setActor(null);
					if (at <= i)
						i--;
				}
			}
		}
	}

	/** draw: a plain actor shows nothing. */
	public void a(Batch batch, float parentAlpha) {
	}

	/** hit: this actor when the point (in its own coordinates) lies within its bounds. */
	public Actor a(float x, float y, boolean touchable) {
		if (touchable && this.touchable != Touchable.enabled)
			return null;
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** remove from the parent */
	public boolean a() {
		return parent != null && parent.removeActor(this);
	}

	/** toFront */
	public void y() {
		if (parent != null)
			parent.moveToFront(this);
	}

	/** Fires the event: capture listeners from the root down to this actor, then listeners from this actor up. */
	public void fire(Event event) {
		if (event.stage == null)
			event.stage = stage;
		event.target = this;
		ArrayList<Group> ancestors = new ArrayList<Group>();
		for (Group p = parent; p != null; p = p.parent)
			ancestors.add(p);
		// Stopped or non-bubbling events are not checked here; libGDX's fire returns once an event
		// is stopped and skips the bubbling pass when bubbles is false.
		for (int i = ancestors.size() - 1; i >= 0; i--)
			ancestors.get(i).notifyListeners(event, true);
		notifyListeners(event, true);
		notifyListeners(event, false);
		for (Group ancestor : ancestors)
			ancestor.notifyListeners(event, false);
	}

	/** A listener that handles a touch down gets that pointer's drags and touch up from the stage. */
	void notifyListeners(Event event, boolean capture) {
		Array<EventListener> list = capture ? captureListeners : listeners;
		if (list.size == 0)
			return;
		event.listenerActor = this;
		if (event.stage == null)
			event.stage = stage;
		EventListener[] snapshot = new EventListener[list.size];
		for (int i = 0; i < snapshot.length; i++)
			snapshot[i] = list.get(i);
		for (EventListener listener : snapshot) {
			if (!listener.handle(event))
				continue;
			event.handled = true;
			if (event instanceof f && ((f) event).type == f.Type.touchDown && event.stage != null)
				event.stage.addTouchFocus(listener, this, event.target, ((f) event).pointer);
		}
	}

	public boolean isDescendantOf(Actor actor) {
		for (Actor a = this; a != null; a = a.parent)
			if (a == actor)
				return true;
		return false;
	}

	/** Turns a point in the parent's coordinates into this actor's, undoing position, rotation and scale. */
	public Vector2 parentToLocalCoordinates(Vector2 p) {
		float px = p.x - x - originX, py = p.y - y - originY;
		if (rotation != 0) {
			double radians = Math.toRadians(rotation);
			float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
			float tx = px * cos + py * sin;
			py = -px * sin + py * cos;
			px = tx;
		}
		return p.set(px / scaleX + originX, py / scaleY + originY);
	}

	public Vector2 stageToLocalCoordinates(Vector2 p) {
		if (parent != null)
			parent.stageToLocalCoordinates(p);
		return parentToLocalCoordinates(p);
	}

	public Stage getStage() {
		return stage;
	}

	public void setStage(Stage stage) {
		this.stage = stage;
	}

	public Group getParent() {
		return parent;
	}

	/** Called when the width or height changes. */
	protected void sizeChanged() {
	}

	/** setPosition */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** setBounds */
	public void a(float x, float y, float width, float height) {
		a(x, y);
		c(width, height);
	}

	/** setX, setY */
	public void b(float x) {
		this.x = x;
	}

	public void c(float y) {
		this.y = y;
	}

	/** setWidth, setHeight, setSize */
	public void d(float width) {
		c(width, height);
	}

	public void e(float height) {
		c(width, height);
	}

	public void c(float width, float height) {
		if (this.width == width && this.height == height)
			return;
		this.width = width;
		this.height = height;
		sizeChanged();
	}

	/** getX, getY, getWidth, getHeight */
	public float k() {
		return x;
	}

	public float l() {
		return y;
	}

	public float m() {
		return width;
	}

	public float n() {
		return height;
	}

	/** setOrigin, getOriginX, getOriginY */
	public void e(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public float s() {
		return originX;
	}

	public float t() {
		return originY;
	}

	/** setScale (both), getScaleX, getScaleY */
	public void f(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float u() {
		return scaleX;
	}

	public float v() {
		return scaleY;
	}

	/** setRotation, getRotation */
	public void h(float degrees) {
		rotation = degrees;
	}

	public float w() {
		return rotation;
	}

	/** getColor: the actor's own colour, which callers may change in place */
	public Color x() {
		return color;
	}

	/** setColor */
	public void a(Color color) {
		this.color.set(color);
	}

	public void b(float r, float g, float b, float a) {
		color.set(r, g, b, a);
	}

	/** setTouchable, getTouchable */
	public void a(Touchable touchable) {
		this.touchable = touchable;
	}

	public Touchable i() {
		return touchable;
	}

	public boolean isVisible() {
		return visible;
	}

	/** setVisible */
	public void a(boolean visible) {
		this.visible = visible;
	}

	/** addListener, addCaptureListener, getListeners */
	public boolean a(EventListener listener) {
		if (listeners.contains(listener, true))
			return false;
		listeners.add(listener);
		return true;
	}

	public boolean b(EventListener listener) {
		if (captureListeners.contains(listener, true))
			return false;
		captureListeners.add(listener);
		return true;
	}

	public Array<EventListener> c() {
		return listeners;
	}

	void clearListeners() {
		listeners.clear();
		captureListeners.clear();
	}

	/** addAction */
	public void a(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	/** clearActions */
	public void d() {
		for (Action action : actions)
			action.setActor(null);
		actions.clear();
	}
}
