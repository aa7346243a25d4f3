package login.result;

/**
 * Injection entry point of the fit-to-play popup; the popup has no injected fields, so its base
 * only marks it injected.
 */
public interface TorlaLiaPopupComponent {
    void injectTorlaLiaPopup();
}
