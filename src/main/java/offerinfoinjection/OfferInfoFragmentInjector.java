package offerinfoinjection;

import com.velnedex.evlevo.casino.offersinfo.presentation.OfferInfoFragment;

/**
 * Injects the offer info fragment's fields.
 */
public interface OfferInfoFragmentInjector {
    void inject(OfferInfoFragment fragment);
}
