// Stand-in for libGDX Cell (of a Table): one actor's place in a table row, with its size, pads, span, fill, expand and alignment. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class c {
	static final int CENTER = 1, TOP = 2, BOTTOM = 4, LEFT = 8, RIGHT = 16;

	b_2 actor;
	int row, column;
	/** fixed width and height; NaN = the actor's preferred size */
	float width = Float.NaN, height = Float.NaN;
	float padTop, padLeft, padBottom, padRight;
	boolean fillX, fillY, expandX, expandY;
	int align = CENTER, colspan = 1;

	/** A new cell with the settings of this one (a table's defaults or row defaults). */
	c copy() {
		c cell = new c();
		cell.width = width;
		cell.height = height;
		cell.padTop = padTop;
		cell.padLeft = padLeft;
		cell.padBottom = padBottom;
		cell.padRight = padRight;
		cell.fillX = fillX;
		cell.fillY = fillY;
		cell.expandX = expandX;
		cell.expandY = expandY;
		cell.align = align;
		cell.colspan = colspan;
		return cell;
	}

	/** size */
	public c a(float width, float height) {
		this.width = width;
		this.height = height;
		return this;
	}

	/** width, height */
	public c a(float width) {
		this.width = width;
		return this;
	}

	public c b(float height) {
		this.height = height;
		return this;
	}

	/** pad (all four sides, or top, left, bottom, right) */
	public c c(float pad) {
		return a(pad, pad, pad, pad);
	}

	public c a(float top, float left, float bottom, float right) {
		padTop = top;
		padLeft = left;
		padBottom = bottom;
		padRight = right;
		return this;
	}

	/** padTop, padLeft, padBottom, padRight */
	public c d(float pad) {
		padTop = pad;
		return this;
	}

	public c e(float pad) {
		padLeft = pad;
		return this;
	}

	public c f(float pad) {
		padBottom = pad;
		return this;
	}

	public c g(float pad) {
		padRight = pad;
		return this;
	}

	/** fill, fillX, fillY */
	public c a() {
		fillX = true;
		fillY = true;
		return this;
	}

	public c c() {
		fillX = true;
		return this;
	}

	public c d() {
		fillY = true;
		return this;
	}

	/** expand, expandX, expandY */
	public c j() {
		expandX = true;
		expandY = true;
		return this;
	}

	public c k() {
		expandX = true;
		return this;
	}

	public c l() {
		expandY = true;
		return this;
	}

	/** align (a combination of 1 center, 2 top, 4 bottom, 8 left, 16 right) */
	public c a(int align) {
		this.align = align;
		return this;
	}

	/** center, top, left, bottom, right */
	public c e() {
		align = CENTER;
		return this;
	}

	public c f() {
		align = (align | TOP) & ~BOTTOM;
		return this;
	}

	public c g() {
		align = (align | LEFT) & ~RIGHT;
		return this;
	}

	public c h() {
		align = (align | BOTTOM) & ~TOP;
		return this;
	}

	public c i() {
		align = (align | RIGHT) & ~LEFT;
		return this;
	}

	/** colspan */
	public c b(int colspan) {
		this.colspan = colspan;
		return this;
	}
}
