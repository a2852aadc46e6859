/*
 * Kinds of prize; PrizeScreen and PrizeWinScreen each switch over all four values.
 */
package com.fennorio.rockninja.achievements;

public enum PrizeType {
	
	COINS, PEASANT_HAT, NINJA_HAT, POTION;

}
