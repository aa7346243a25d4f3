package app.web.bridge;

import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType;

import app.carousel.GameEntity;
import app.carousel.OfferPromotionViewEntity;

import offers2.OfferEventMessage;

public interface JackpotActions {

    /**
     * Fills in default arguments for onBannerClick, chosen by a bit mask.
     */
    public final class JackpotActionsDefaults {
        // Replaces the arguments flagged in the mask with their default values.
        public static void onBannerClick(JackpotActions jackpotActions, String link, int position, String name, Boolean isVideoBanner, int defaultsMask) {
            // Bit 2 resets position to 0, bit 4 sets name to empty, bit 8 sets isVideoBanner to
            // FALSE. For example, mask 12 keeps position and replaces name and isVideoBanner.
            if ((defaultsMask & 2) != 0) {
                position = 0;
            }
            int resolvedPosition = position;
            if ((defaultsMask & 4) != 0) {
                name = "";
            }
            String resolvedName = name;
            if ((defaultsMask & 8) != 0) {
                isVideoBanner = Boolean.FALSE;
            }
            // Any bit not in the mask leaves the caller's value as it is, null included.
            jackpotActions.onBannerClick(link, resolvedPosition, resolvedName, isVideoBanner);
        }
    }

    void onLastPlayedGameDismiss();

    void startCountDown();

    void onLastPlayedGameView(String str);

    void navigateToResponsibleGaming();

    void onLastPlayedGameClick(String gameId, boolean isDemo);

    void onOfferEvent(OfferEventMessage offerEventMessage);

    void stopCountDown();

    void subscribeJackpot(String jackpotId, JackpotType jackpotType);

    void onPromotionClick(OfferPromotionViewEntity offerPromotionViewEntity, int position);

    void onGameTileClick(GameEntity gameEntity, int position);

    void onCategoryClick(int index, String categoryId);

    void onBannerClick(String link, int position, String name, Boolean isVideoBanner);

    void unsubscribeJackpot(String jackpotId, JackpotType jackpotType);
}
