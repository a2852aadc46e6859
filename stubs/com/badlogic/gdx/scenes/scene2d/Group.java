// Stand-in for libGDX Group: an actor with children that it acts, draws and hit-tests (the last child first). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.SnapshotArray;

public class Group extends Actor {
	private final SnapshotArray<Actor> children = new SnapshotArray<Actor>();

	@Override
	public void a(float delta) {
		super.a(delta);
		for (Actor child : snapshot())
			child.a(delta);
	}

	@Override
	public void a(Batch batch, float parentAlpha) {
		for (Actor child : snapshot())
			if (child.visible)
				child.a(batch, parentAlpha * x().a);
	}

	@Override
	public Actor a(float x, float y, boolean touchable) {
		if (touchable && i() == Touchable.disabled)
			return null;
		Vector2 p = new Vector2();
		Actor[] kids = snapshot();
		for (int n = kids.length - 1; n >= 0; n--) {
			Actor child = kids[n];
			if (!child.visible)
				continue;
			child.parentToLocalCoordinates(p.set(x, y));
			Actor hit = child.a(p.x, p.y, touchable);
			if (hit != null)
				return hit;
		}
		return super.a(x, y, touchable);
	}

	/** The children as they are now; changes while the copy is walked do not disturb it. */
	private Actor[] snapshot() {
		Actor[] kids = new Actor[children.size];
		for (int i = 0; i < kids.length; i++)
			kids[i] = children.get(i);
		return kids;
	}

	/** addActor */
	public void b(Actor actor) {
		addActor(actor);
	}

	public void addActor(Actor actor) {
		if (actor.parent != null)
			actor.parent.removeActor(actor);
		children.add(actor);
		actor.parent = this;
		actor.setStage(getStage());
		childrenChanged();
	}

	public boolean removeActor(Actor actor) {
		int index = children.indexOf(actor, true);
		if (index < 0)
			return false;
		children.removeIndex(index);
		// Nothing here drops the stage's touch focuses on the removed actor. libGDX's removeActor
		// unfocuses the actor on its stage, which cancels those focuses.
		actor.parent = null;
		actor.setStage(null);
		childrenChanged();
		return true;
	}

	void moveToFront(Actor actor) {
		int index = children.indexOf(actor, true);
		if (index >= 0 && index < children.size - 1) {
			children.removeIndex(index);
			children.add(actor);
		}
	}

	/** Called when a child is added or removed. */
	protected void childrenChanged() {
	}

	@Override
	public void setStage(Stage stage) {
		super.setStage(stage);
		for (Actor child : snapshot())
			child.setStage(stage);
	}

	/** getChildren */
	public SnapshotArray<Actor> D() {
		return children;
	}

	/** hasChildren */
	public boolean E() {
		return children.size > 0;
	}

	/** clear: actions, listeners and children */
	public void f() {
		d();
		clearListeners();
		C();
	}

	/** clearChildren */
	public void C() {
		for (Actor child : snapshot()) {
			child.parent = null;
			child.setStage(null);
		}
		children.clear();
		childrenChanged();
	}
}
