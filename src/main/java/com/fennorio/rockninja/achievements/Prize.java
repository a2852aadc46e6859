/*
 * Immutable prize with a type and an amount, returned when a claimable achievement is completed;
 * PrizeScreen adds the amount to the matching stored counter.
 */
package com.fennorio.rockninja.achievements;

public class Prize {

    private final PrizeType type;
    private final int amount;
    
    public Prize(PrizeType type, int amount) {
        this.type = type;
        this.amount = amount;
    }
    
    public PrizeType getType() {
        return type;
    }
    
    public int getAmount() {
        return amount;
    }
}
