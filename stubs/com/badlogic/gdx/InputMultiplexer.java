// Stand-in for libGDX InputMultiplexer under its real name (the same class as p). Not libGDX's code.
package com.badlogic.gdx;

public class InputMultiplexer extends p {
	public InputMultiplexer(q... processors) {
		super(processors);
	}
}
