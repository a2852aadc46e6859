// Stand-in for libGDX Group: an actor with children that it acts, draws and hit-tests (the last child first). Not libGDX's code.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.math.ac;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.bd;

public class e extends b_2 {
	private final bd<b_2> children = new bd<b_2>();

	@Override
	public void a(float delta) {
		super.a(delta);
		for (b_2 child : snapshot())
			child.a(delta);
	}

	@Override
	public void a(c batch, float parentAlpha) {
		for (b_2 child : snapshot())
			if (child.visible)
				child.a(batch, parentAlpha * x().x);
	}

	@Override
	public b_2 a(float x, float y, boolean touchable) {
		if (touchable && i() == k.disabled)
			return null;
		ac p = new ac();
		b_2[] kids = snapshot();
		for (int n = kids.length - 1; n >= 0; n--) {
			b_2 child = kids[n];
			if (!child.visible)
				continue;
			child.parentToLocalCoordinates(p.a(x, y));
			b_2 hit = child.a(p.d, p.e, touchable);
			if (hit != null)
				return hit;
		}
		return super.a(x, y, touchable);
	}

	/** The children as they are now; changes while the copy is walked do not disturb it. */
	private b_2[] snapshot() {
		b_2[] kids = new b_2[children.size];
		for (int i = 0; i < kids.length; i++)
			kids[i] = children.get(i);
		return kids;
	}

	/** addActor */
	public void b(b_2 actor) {
		addActor(actor);
	}

	public void addActor(b_2 actor) {
		if (actor.parent != null)
			actor.parent.removeActor(actor);
		children.add(actor);
		actor.parent = this;
		actor.setStage(getStage());
		childrenChanged();
	}

	public boolean removeActor(b_2 actor) {
		int index = children.indexOf(actor, true);
		if (index < 0)
			return false;
		children.removeIndex(index);
		actor.parent = null;
		actor.setStage(null);
		childrenChanged();
		return true;
	}

	void moveToFront(b_2 actor) {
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
		for (b_2 child : snapshot())
			child.setStage(stage);
	}

	/** getChildren */
	public bd<b_2> D() {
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
		for (b_2 child : snapshot()) {
			child.parent = null;
			child.setStage(null);
		}
		children.clear();
		childrenChanged();
	}
}
