/*
 * Two rating pop-up outcomes, each shared as a single INSTANCE, so callers can compare them by
 * reference.
 */
package com.velnedex.evlevo.ui.features.ratingpopup;

public abstract class RatingPopUpState {

    public static final class Dismissed extends RatingPopUpState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Submitted extends RatingPopUpState {
        public static final Submitted INSTANCE = new Submitted();
    }
}
