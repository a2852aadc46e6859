// Stand-in for libGDX Cell (of a Table): one actor's place in a table row, with its size, pads, span, fill, expand and alignment. Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cell {
	public static final int CENTER = 1, TOP = 2, BOTTOM = 4, LEFT = 8, RIGHT = 16;

	public Actor actor;
	public int row, column;
	/** fixed width and height; NaN = the actor's preferred size */
	public float width = Float.NaN, height = Float.NaN;
	public float padTop, padLeft, padBottom, padRight;
	public boolean fillX, fillY, expandX, expandY;
	public int align = CENTER, colspan = 1;

	/** A new cell with the settings of this one (a table's defaults or row defaults). */
	public Cell copy() {
		Cell cell = new Cell();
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
	public Cell a(float width, float height) {
		this.width = width;
		this.height = height;
		return this;
	}

	/** width, height */
	public Cell a(float width) {
		this.width = width;
		return this;
	}

	public Cell b(float height) {
		this.height = height;
		return this;
	}

	/** pad (all four sides, or top, left, bottom, right) */
	public Cell c(float pad) {
		return a(pad, pad, pad, pad);
	}

	public Cell a(float top, float left, float bottom, float right) {
		padTop = top;
		padLeft = left;
		padBottom = bottom;
		padRight = right;
		return this;
	}

	/** padTop, padLeft, padBottom, padRight */
	public Cell d(float pad) {
		padTop = pad;
		return this;
	}

	public Cell e(float pad) {
		padLeft = pad;
		return this;
	}

	public Cell f(float pad) {
		padBottom = pad;
		return this;
	}

	public Cell g(float pad) {
		padRight = pad;
		return this;
	}

	/** fill, fillX, fillY */
	public Cell a() {
		fillX = true;
		fillY = true;
		return this;
	}

	public Cell c() {
		fillX = true;
		return this;
	}

	public Cell d() {
		fillY = true;
		return this;
	}

	/** expand, expandX, expandY */
	public Cell j() {
		expandX = true;
		expandY = true;
		return this;
	}

	public Cell k() {
		expandX = true;
		return this;
	}

	public Cell l() {
		expandY = true;
		return this;
	}

	/** align (a combination of 1 center, 2 top, 4 bottom, 8 left, 16 right) */
	public Cell a(int align) {
		this.align = align;
		return this;
	}

	/** center, top, left, bottom, right */
	public Cell e() {
		align = CENTER;
		return this;
	}

	public Cell f() {
		align = (align | TOP) & ~BOTTOM;
		return this;
	}

	public Cell g() {
		align = (align | LEFT) & ~RIGHT;
		return this;
	}

	public Cell h() {
		align = (align | BOTTOM) & ~TOP;
		return this;
	}

	public Cell i() {
		align = (align | RIGHT) & ~LEFT;
		return this;
	}

	/** colspan */
	public Cell b(int colspan) {
		this.colspan = colspan;
		return this;
	}
}
