/*
 * Declares one method that injects into a PromotionInfoFragment instance.
 */
package promotion.info.ui;

import com.velnedex.evlevo.casino.promotioninfo.presentation.PromotionInfoFragment;

public interface PromotionInfoInjector {
    void inject(PromotionInfoFragment promotionInfoFragment);
}
