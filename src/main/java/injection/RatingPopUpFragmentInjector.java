package injection;

/**
 * Injection entry point of the rating prompt, called from its Hilt base on first attach. The
 * prompt has no injected fields (its view model comes from the view-model factory), so the call
 * only marks the component as used.
 */
public interface RatingPopUpFragmentInjector {
    void inject();
}
