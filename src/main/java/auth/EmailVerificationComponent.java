package auth;

import com.velnedex.evlevo.core.ui.emailverification.EmailVerificationPopupFragment;

/**
 * Injection entry point of the email verification popup, called from its Hilt base on first attach.
 */
public interface EmailVerificationComponent {
    void injectEmailVerificationPopupFragment(EmailVerificationPopupFragment emailVerificationPopupFragment);
}
