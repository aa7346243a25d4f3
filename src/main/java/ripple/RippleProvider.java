/*
 * Supplies a ripple alpha set and a content color as a long, each computed from a composer.
 */
package ripple;

public interface RippleProvider {
    RippleAlpha getRippleTheme(f0.e_2 composer);

    long getContentColor(f0.e_2 composer);
}
