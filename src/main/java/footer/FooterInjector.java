package footer;

import footer3.FooterView;

/**
 * Injects the footer drawer view's URL resolver and image helper.
 */
public interface FooterInjector {
    void injectDrawerView(FooterView drawerView);
}
