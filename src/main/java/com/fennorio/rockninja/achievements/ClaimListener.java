/*
 * PrizeScreen fires onClaim from its back button and onContinue once everything is collected.
 */
package com.fennorio.rockninja.achievements;

import com.fennorio.rockninja.screen.Updatable;

public interface ClaimListener extends Updatable {
    
    void onClaim();
    
    void onContinue();

}
