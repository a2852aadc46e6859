/*
 * Supplies fixed level values: radius 20 to 50, start y 400, ground y 30, min y -100, height 800
 * and no walls. The speeds come from the Difficulty passed in, and getBoundsY returns its gravity.
 */
package com.fennorio.rockninja;

class PhysicsSettings implements Level
{
	private final Difficulty screenSize;
	private final float startX;

	public PhysicsSettings(Difficulty screenSize)
	{
		this.screenSize = screenSize;
		this.startX = -100;
	}

	@Override
	public float getMaxRadius()
	{
		return 50f;
	}

	@Override
	public float getMinRadius()
	{
		return 20f;
	}

	@Override
	public float getStartY()
	{
		return 400f;
	}

	@Override
	public float getMinSpeed()
	{
		return screenSize.getMinSpeed();
	}

	@Override
	public float getMaxSpeed()
	{
		return screenSize.getMaxSpeed();
	}

	@Override
	public float getGroundY()
	{
		return 30f;
	}

	@Override
	public boolean hasWalls()
	{
		return false;
	}

	@Override
	public float getBoundsY()
	{
		return screenSize.getGravity();
	}

	@Override
	public float getMinY()
	{
		return startX;
	}

	@Override
	public float getHeight()
	{
		return 800f;
	}
}
