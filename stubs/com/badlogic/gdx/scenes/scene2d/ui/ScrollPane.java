// Stand-in for libGDX ScrollPane: shows its widget (at least its own size) through its bounds, scrolled by dragging. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

public class ScrollPane extends WidgetGroup {
	private final Actor widget;
	private boolean scrollX = true, scrollY = true;
	/** how far the widget is scrolled from its left edge and from its top edge */
	private float amountX, amountY;

	public ScrollPane(Actor widget) {
		this.widget = widget;
		b(widget);
		a(new InputListener() {
			private float lastX, lastY;

			@Override
			public boolean a(f event, float x, float y, int pointer, int button) {
				lastX = x;
				lastY = y;
				return true;
			}

			@Override
			public void a(f event, float x, float y, int pointer) {
				// Drags move the widget at once here, with no fling, overscroll or smoothing,
				// which libGDX's ScrollPane applies by default.
				if (scrollX)
					amountX -= x - lastX;
				if (scrollY)
					amountY += y - lastY;
				lastX = x;
				lastY = y;
				invalidate();
			}
		});
	}

	/** setScrollingDisabled */
	public void b(boolean disableX, boolean disableY) {
		scrollX = !disableX;
		scrollY = !disableY;
		invalidate();
	}

	/** setFadeScrollBars: no scroll bars are drawn here, so it changes nothing */
	public void d(boolean fade) {
	}

	@Override
	public float M() {
		return widget instanceof Layout ? ((Layout) widget).M() : widget.m();
	}

	@Override
	public float N() {
		return widget instanceof Layout ? ((Layout) widget).N() : widget.n();
	}

	/** layout: the widget gets at least the pane's size (and its preferred size where that direction scrolls) */
	@Override
	public void e_() {
		float width = scrollX ? Math.max(m(), M()) : m();
		float height = scrollY ? Math.max(n(), N()) : n();
		amountX = Math.max(0, Math.min(width - m(), amountX));
		amountY = Math.max(0, Math.min(height - n(), amountY));
		widget.a(-amountX, n() - height + amountY, width, height);
		if (widget instanceof Layout)
			((Layout) widget).validate();
	}

	/** Only points within the pane reach the widget. */
	@Override
	public Actor a(float x, float y, boolean touchable) {
		if (x < 0 || x >= m() || y < 0 || y >= n())
			return null;
		return super.a(x, y, touchable);
	}
}
