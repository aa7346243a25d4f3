package app.info;

/**
 * Today's date for the daily-free-games tiles: formatted for display, and the day of the month.
 */
public interface DateUtil {
    String getFormattedDate();
    int getCurrentDay();
}
