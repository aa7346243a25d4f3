package export;

/**
 * Starts what leaves the current screen: an app restart, an external link, an e-mail, a call, or
 * the system settings.
 */
public interface IntentUtils {
    public void dial(String number);
    public void restartApp(boolean launchedByStateSelector);
    public void sendEmail(String address);
    public void openExternal(String url);
    public void openAppSettings();

    public void openLocationSettings();
}
