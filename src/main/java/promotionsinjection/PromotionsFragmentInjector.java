package promotionsinjection;

import com.velnedex.evlevo.casino.promotions.presentation.PromotionsFragment;

/**
 * Injects the casino promotions fragment's fields.
 */
public interface PromotionsFragmentInjector {
    void inject(PromotionsFragment fragment);
}
