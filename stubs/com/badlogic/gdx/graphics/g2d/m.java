// Stand-in for libGDX ParticleEffectPool.PooledEffect: an effect that goes back to its pool. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

public class m extends k {
	private final l pool;

	m(k effect, l pool) {
		super(effect);
		this.pool = pool;
	}

	/** free */
	public void f() {
		pool.a(this);
	}
}
