package app.messages;

/**
 * Display callbacks; the interface sets no order between loading, error and title calls.
 */
public interface SearchViewModel2 {
    void clear();

    void dismiss();

    void showError(String str);

    void hideProgress();

    void showLoading();

    void showTitle(String str);

    void showSubtitle(String str);
}
