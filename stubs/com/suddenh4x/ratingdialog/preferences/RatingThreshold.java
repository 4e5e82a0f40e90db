/* Replacement for the rating dialog library, which no registry serves: see AppRating. */
package com.suddenh4x.ratingdialog.preferences;

/** The lowest rating, in stars, that sends the user to the store page. */
public enum RatingThreshold {
    THREE(3f);

    private final float stars;

    RatingThreshold(float stars) {
        this.stars = stars;
    }

    public float getStars() {
        return stars;
    }
}
