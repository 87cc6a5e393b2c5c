/*
 * Implements the Google Mobile Ads RewardItem interface as an immutable amount and type pair. Both
 * values are set once in the constructor, and the two getters return them unchanged.
 */
package app.ads.bridge;

import androidx.annotation.NonNull;

public final class RewardItem implements com.google.android.gms.ads.rewarded.RewardItem {

    public final int amount;
    public final String type;

    public RewardItem(final int amount, final String type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @Override
    @NonNull
    public final String getType() {
        return this.type;
    }
}
