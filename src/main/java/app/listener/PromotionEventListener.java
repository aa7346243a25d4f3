package app.listener;

import offers2.OfferEventMessage;

import promotions2.PromotionEntity;

/**
 * Inputs of the promotions screen: a promotion tile tap and the messages an offer page posts.
 */
public interface PromotionEventListener {
    void onPromotionClick(PromotionEntity promotion);

    void onOfferEvent(OfferEventMessage message);
}
