/*
 * Parses promotion date strings into Date values and checks whether a date falls today.
 */
package promotion3;

import java.util.Date;

public interface PromotionDateUtil {
    boolean isToday(Date date);

    Date parseDate(String date);
}
