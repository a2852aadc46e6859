/*
 * Package-private, so only this package can implement or call it.
 */
package com.fennorio.rockninja.achievements;

/** Called by a row's claim button of {@link PrizeScreen}. */
interface PrizeClaimHandler {

    void onPrizeClaimed(Achievement achievement);

}
