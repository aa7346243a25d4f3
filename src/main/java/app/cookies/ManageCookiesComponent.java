package app.cookies;

import com.velnedex.evlevo.core.ui.cookieconsent.ManageCookiesPopupFragment;

/**
 * Injection entry point of the manage-cookies popup, called from its Hilt base on first attach.
 */
public interface ManageCookiesComponent {
    void injectManageCookiesPopupFragment(ManageCookiesPopupFragment manageCookiesPopupFragment);
}
