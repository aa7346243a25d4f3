/*
 * The fragment's component implements this contract so that the base class can inject a
 * BallySportsTVFragment.
 */
package com.evlevo.sports.ui.ballysportszone;

public interface BallySportsTVFragment_GeneratedInjector {
    void injectBallySportsTVFragment(BallySportsTVFragment ballySportsTVFragment);
}
