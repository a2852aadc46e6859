// Stand-in for libGDX Table: places its cells in rows and columns (pads, fixed or preferred sizes, colspan, expand, fill, alignment); its preferred size is the sum of them. Not libGDX's code.
package com.badlogic.gdx.f.a.b;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

public class r extends WidgetGroup {
	private final ArrayList<Cell> cells = new ArrayList<Cell>();
	private final Cell defaults = new Cell();
	private Cell rowDefaults;
	private int row;
	private float padTop, padLeft, padBottom, padRight;
	private int align = Cell.CENTER;
	private Drawable background;

	public r() {
		a(Touchable.childrenOnly);
	}

	/** add(actor): a new cell with the defaults (and row defaults) at the end of the current row */
	public Cell d(Actor actor) {
		Cell cell = (rowDefaults != null ? rowDefaults : defaults).copy();
		cell.actor = actor;
		cell.row = row;
		cells.add(cell);
		if (actor != null)
			b(actor);
		else
			invalidateHierarchy();
		return cell;
	}

	/** add(): an empty cell */
	public Cell R() {
		return d((Actor) null);
	}

	/** row: later cells go to a new row; returns the new row's defaults */
	public Cell S() {
		if (!cells.isEmpty() && cells.get(cells.size() - 1).row == row)
			row++;
		rowDefaults = defaults.copy();
		return rowDefaults;
	}

	/** defaults: the settings every new cell starts with */
	public Cell T() {
		return defaults;
	}

	/** top: the cells sit at the top of the table */
	public void U() {
		d((align | Cell.TOP) & ~Cell.BOTTOM);
	}

	/** align (a combination of 1 center, 2 top, 4 bottom, 8 left, 16 right) */
	public void d(int align) {
		this.align = align;
		invalidate();
	}

	/** pad (all four sides, or top, left, bottom, right) */
	public void j(float pad) {
		d(pad, pad, pad, pad);
	}

	public void d(float top, float left, float bottom, float right) {
		padTop = top;
		padLeft = left;
		padBottom = bottom;
		padRight = right;
		invalidateHierarchy();
	}

	/** setBackground: drawn behind the cells; the table is at least its minimum size */
	public void a(Drawable background) {
		if (this.background == background)
			return;
		this.background = background;
		invalidateHierarchy();
	}

	@Override
	public boolean removeActor(Actor actor) {
		if (!super.removeActor(actor))
			return false;
		for (Cell cell : cells)
			if (cell.actor == actor) {
				cell.actor = null;
				break;
			}
		return true;
	}

	/** clearChildren: the cells go too */
	@Override
	public void C() {
		cells.clear();
		rowDefaults = null;
		row = 0;
		super.C();
	}

	@Override
	public float M() {
		return Math.max(sum(measure()[0]) + padLeft + padRight, background == null ? 0 : background.e());
	}

	@Override
	public float N() {
		return Math.max(sum(measure()[1]) + padTop + padBottom, background == null ? 0 : background.f());
	}

	/** layout: columns as wide and rows as high as their widest and highest cell, spare (or missing) room to (or from) expanding ones; an actor is at most its cell's size unless it fills it */
	@Override
	public void e_() {
		float[][] sizes = measure();
		float[] widths = sizes[0], heights = sizes[1];
		float roomX = m() - padLeft - padRight, roomY = n() - padTop - padBottom;
		spread(widths, roomX, true);
		spread(heights, roomY, false);
		float left = padLeft, top = n() - padTop;
		float spareX = roomX - sum(widths), spareY = roomY - sum(heights);
		if ((align & Cell.RIGHT) != 0)
			left += spareX;
		else if ((align & Cell.LEFT) == 0)
			left += spareX / 2;
		if ((align & Cell.BOTTOM) != 0)
			top -= spareY;
		else if ((align & Cell.TOP) == 0)
			top -= spareY / 2;
		for (Cell cell : cells) {
			if (cell.actor == null)
				continue;
			float x = left + cell.padLeft, y = top - cell.padTop;
			for (int n = 0; n < cell.column; n++)
				x += widths[n];
			for (int n = 0; n < cell.row; n++)
				y -= heights[n];
			float areaW = -cell.padLeft - cell.padRight;
			for (int n = cell.column; n < cell.column + cell.colspan; n++)
				areaW += widths[n];
			float areaH = heights[cell.row] - cell.padTop - cell.padBottom;
			float w = cell.fillX ? areaW : Math.min(prefWidth(cell), areaW), h = cell.fillY ? areaH : Math.min(prefHeight(cell), areaH);
			if ((cell.align & Cell.RIGHT) != 0)
				x += areaW - w;
			else if ((cell.align & Cell.LEFT) == 0)
				x += (areaW - w) / 2;
			if ((cell.align & Cell.BOTTOM) != 0)
				y -= areaH;
			else if ((cell.align & Cell.TOP) != 0)
				y -= h;
			else
				y -= (areaH + h) / 2;
			cell.actor.a(x, y, w, h);
			if (cell.actor instanceof Layout)
				((Layout) cell.actor).validate();
		}
	}

	/** Numbers the columns and returns the column widths and row heights (cell pads included). */
	private float[][] measure() {
		int columns = 0, rows = 0, column = 0, current = -1;
		for (Cell cell : cells) {
			if (cell.row != current) {
				current = cell.row;
				column = 0;
			}
			cell.column = column;
			column += cell.colspan;
			columns = Math.max(columns, column);
			rows = cell.row + 1;
		}
		float[] widths = new float[columns], heights = new float[rows];
		for (Cell cell : cells) {
			heights[cell.row] = Math.max(heights[cell.row], prefHeight(cell) + cell.padTop + cell.padBottom);
			if (cell.colspan == 1)
				widths[cell.column] = Math.max(widths[cell.column], prefWidth(cell) + cell.padLeft + cell.padRight);
		}
		for (Cell cell : cells) {
			if (cell.colspan == 1)
				continue;
			float missing = prefWidth(cell) + cell.padLeft + cell.padRight;
			for (int n = cell.column; n < cell.column + cell.colspan; n++)
				missing -= widths[n];
			for (int n = cell.column; missing > 0 && n < cell.column + cell.colspan; n++)
				widths[n] += missing / cell.colspan;
		}
		return new float[][] { widths, heights };
	}

	/** Shares the room beyond the sizes' sum (or the room they lack) among the columns (or rows) that hold an expanding cell. */
	private void spread(float[] sizes, float room, boolean columns) {
		boolean[] grows = new boolean[sizes.length];
		int count = 0;
		for (Cell cell : cells) {
			if (!(columns ? cell.expandX : cell.expandY))
				continue;
			int from = columns ? cell.column : cell.row, to = columns ? from + cell.colspan : from + 1;
			for (int n = from; n < to; n++)
				if (!grows[n]) {
					grows[n] = true;
					count++;
				}
		}
		float extra = room - sum(sizes);
		for (int n = 0; count > 0 && n < sizes.length; n++)
			if (grows[n])
				sizes[n] = Math.max(0, sizes[n] + extra / count);
	}

	private static float sum(float[] values) {
		float total = 0;
		for (float value : values)
			total += value;
		return total;
	}

	private static float prefWidth(Cell cell) {
		if (!Float.isNaN(cell.width))
			return cell.width;
		if (cell.actor == null)
			return 0;
		return cell.actor instanceof Layout ? ((Layout) cell.actor).M() : cell.actor.m();
	}

	private static float prefHeight(Cell cell) {
		if (!Float.isNaN(cell.height))
			return cell.height;
		if (cell.actor == null)
			return 0;
		return cell.actor instanceof Layout ? ((Layout) cell.actor).N() : cell.actor.n();
	}

	@Override
	public void a(Batch batch, float parentAlpha) {
		validate();
		if (background != null) {
			Color color = x();
			batch.a(color.r, color.g, color.b, color.a * parentAlpha);
			background.a(batch, k(), l(), m(), n());
		}
		super.a(batch, parentAlpha);
	}
}
