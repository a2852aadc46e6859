// Stand-in for libGDX ParticleEffectPool: pooled copies of one effect, started when obtained. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.au;

public class l extends au<m> {
	private final k effect;

	public l(k effect, int initialCapacity, int max) {
		super(initialCapacity);
		this.effect = effect;
	}

	protected m b() {
		return new m(effect, this);
	}

	/** obtain, started */
	public m c() {
		m pooled = d();
		pooled.a();
		return pooled;
	}
}
