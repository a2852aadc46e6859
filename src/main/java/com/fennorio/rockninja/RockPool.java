/*
 * Pools Boulders for a GameLevel, building each one in createRock from the level's fields. Each
 * rock frees itself back into this pool when destroyed and reports a kill to the achievements when
 * its shatter completes.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

import com.fennorio.rockninja.actors.Boulder;
import com.fennorio.rockninja.actors.BoulderCallback;
import com.fennorio.rockninja.actors.ShatterListener;

class RockPool extends Pool
{
	final GameLevel game;

	@Override
	protected Object newObject()
	{
		return createRock();
	}

	RockPool(GameLevel game)
	{
		super();
		this.game = game;
	}

	protected Boulder createRock()
	{
		final BoulderCallback callback = new BoulderCallback()
		{
			@Override
			public void onDestroyed(Boulder self)
			{
				RockPool.this.free(self);
			}
		};
		// New rocks start at x -100, y 400 with radius 20 to 50 and a purely horizontal speed
		// between the Difficulty's min and max.
		final Boulder rock = new Boulder(callback, game.dustPool, game.effects, game.physicsSettings, -100, 400,
			MathUtils.random(20f, 50f), new Vector2(MathUtils.random(
			game.screenSize.getMinSpeed(), game.screenSize.getMaxSpeed()), 0f),
			game.gameContext, game.player, game.physicsWorld, game.explosionGroup);

		rock.setShatterListener(new ShatterListener()
		{
			@Override
			public void onComplete()
			{
				game.achievements.onEnemyKilled();
			}
		});
		return rock;
	}
}
