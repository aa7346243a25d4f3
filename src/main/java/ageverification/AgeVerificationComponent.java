package ageverification;

import com.velnedex.evlevo.casino.shared.presentation.popups.AgeVerificationFragment;

/**
 * Injects the age confirmation popup's fields.
 */
public interface AgeVerificationComponent {
    void injectAgeVerificationFragment(AgeVerificationFragment ageVerificationFragment);
}
