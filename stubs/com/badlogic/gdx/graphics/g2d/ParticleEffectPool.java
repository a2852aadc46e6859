// Stand-in for libGDX ParticleEffectPool: pooled copies of one effect, started when obtained. Not libGDX's code.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Pool;

public class ParticleEffectPool extends Pool<ParticleEffectPool.PooledEffect> {
	public static class PooledEffect extends ParticleEffect {
		private final ParticleEffectPool pool;

		PooledEffect(ParticleEffect effect, ParticleEffectPool pool) {
			super(effect);
			this.pool = pool;
		}

		/** free */
		public void f() {
			pool.free(this);
		}
	}

	private final ParticleEffect effect;

	/**
	 * The max is ignored; libGDX's pool keeps at most that many freed effects.
	 */
	public ParticleEffectPool(ParticleEffect effect, int initialCapacity, int max) {
		super(initialCapacity);
		this.effect = effect;
	}

	protected PooledEffect newObject() {
		return new PooledEffect(effect, this);
	}

	/** obtain, started */
	public PooledEffect c() {
		PooledEffect pooled = obtain();
		pooled.a();
		return pooled;
	}
}
