package export;

/**
 * Formats durations in milliseconds and sizes in bytes, and supplies share message text.
 */
public abstract interface DateUtils {
    public String formatDuration(long ms);
    public String formatSize(long bytes);

    public String getShareText();
    public String getMimeType();
    public String buildMessage(String title, String body, String subject);
    public String getAppName();
}
