package app.ads.mediation;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Set;

/**
 * This interface is deprecated.
 */
@Deprecated
public interface AdRequestParams {

    /**
     * Deprecated along with the rest of this interface; the integer's range is not checked here.
     */
    int getMaxAdRating();

    /**
     * This method is deprecated.
     */
    @Deprecated
    int getGender();

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull Date getBirthday();

    /**
     * This method is deprecated.
     */
    @Deprecated
    boolean isDesignedForFamilies();

    boolean isTesting();

    /**
     * Never null, so an implementation with no keywords returns an empty set.
     */
    @NonNull Set<String> getKeywords();
}
