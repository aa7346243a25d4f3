package app.cookies;

import com.velnedex.evlevo.core.ui.cookieconsent.CookiesConsentPopupFragment;

/**
 * Injection entry point of the cookie consent popup, called from its Hilt base on first attach.
 */
public interface CookiesConsentComponent {
    void injectCookiesConsentPopupFragment(CookiesConsentPopupFragment cookiesConsentPopupFragment);
}
