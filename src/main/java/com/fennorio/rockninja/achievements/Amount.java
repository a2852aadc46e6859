/*
 * Immutable holder for the double value that an AmountOutbox reports.
 */
package com.fennorio.rockninja.achievements;

public class Amount {

	private final double value;
	
	public Amount(double value) {
		this.value = value;
	}
	
	public double getValue() {
		return value;
	}
}
