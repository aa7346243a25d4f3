package app.info;

/**
 * Today's date for the daily-free-games tiles: formatted for display, the day of the month, and
 * the time left until the end of the day.
 */
public interface DateUtil {
    String getFormattedDate();
    int getCurrentDay();
    String formatCurrentTime();
}
