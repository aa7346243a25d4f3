package export;

/**
 * Setters for URL, title, message and an enabled flag, plus a clear operation.
 */
public interface IntentUtils {
    public void setUrl(String url);
    public void setEnabled(boolean enabled);
    public void setMessage(String message);
    public void setTitle(String title);
    public void clear();
}
