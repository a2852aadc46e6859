// Stand-in for libGDX Table under its real name (the same table as f.a.b.r). Not libGDX's code.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Table extends com.badlogic.gdx.f.a.b.r {
}
