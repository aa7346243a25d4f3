package app.web.bridge;

import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType;

import app.carousel.GameEntity;
import app.carousel.OfferPromotionViewEntity;

import offers2.OfferEventMessage;

public interface JackpotActions {

    /**
     * Fills in default arguments for showPopup, chosen by a bit mask.
     */
    public final class JackpotActionsDefaults {
        // Replaces the arguments flagged in the mask with their default values.
        public static void showPopup(JackpotActions jackpotActions, String str, int position, String str2, Boolean bool, int defaultsMask) {
            // Bit 2 resets position to 0, bit 4 sets str2 to empty, bit 8 sets bool to FALSE. For
            // example, mask 12 keeps position and replaces str2 and bool.
            if ((defaultsMask & 2) != 0) {
                position = 0;
            }
            int resolvedPosition = position;
            if ((defaultsMask & 4) != 0) {
                str2 = "";
            }
            String str3 = str2;
            if ((defaultsMask & 8) != 0) {
                bool = Boolean.FALSE;
            }
            // Any bit not in the mask leaves the caller's value as it is, null included.
            jackpotActions.showPopup(str, resolvedPosition, str3, bool);
        }
    }

    void dismiss();

    void hideJackpot();

    void navigateTo(String str);

    void refresh();

    void setSelected(String str, boolean z);

    void showDialog(OfferEventMessage offerEventMessage);

    void showEmptyState();

    void showJackpot(String str, JackpotType jackpotType);

    void showJackpotItem(OfferPromotionViewEntity offerPromotionViewEntity, int position);

    void showJackpotWinner(GameEntity gameEntity, int position);

    void showMessage(int messageId, String str);

    void showPopup(String str, int position, String str2, Boolean bool);

    void updateJackpot(String str, JackpotType jackpotType);
}
