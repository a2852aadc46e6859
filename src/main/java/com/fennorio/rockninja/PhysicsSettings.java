package com.fennorio.rockninja;

class PhysicsSettings implements Level
{
	private final Difficulty screenSize;
	private final float startX;

	public PhysicsSettings(Difficulty screenSize)
	{
		this.screenSize = screenSize;
		// Matches the -100 x that RockPool gives new rocks.
		this.startX = -100;
	}

	@Override
	public float getJumpSpeed()
	{
		return 50f;
	}

	@Override
	public float getFallSpeed()
	{
		return 20f;
	}

	@Override
	public float getSpawnInterval()
	{
		return 400f;
	}

	@Override
	public float getLeftLimit()
	{
		// Horizontal limits follow the Difficulty's screen edges, not fixed numbers.
		return screenSize.getLeftEdge();
	}

	@Override
	public float getRightLimit()
	{
		return screenSize.getRightEdge();
	}

	@Override
	public float getSpawnHeight()
	{
		return 30f;
	}

	@Override
	public boolean isBouncing()
	{
		return false;
	}

	@Override
	public float getScreenTop()
	{
		return screenSize.getTop();
	}

	@Override
	public float getStartX()
	{
		return startX;
	}

	@Override
	public float getMaxHeight()
	{
		return 800f;
	}
}
