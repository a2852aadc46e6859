// Stand-in for libGDX OrthographicCamera. Not libGDX's code.
package com.badlogic.gdx.graphics;

public class OrthographicCamera extends Camera {
}
