package about;

import com.velnedex.evlevo.features.settings.presentation.about.AboutFragment;

/**
 * Injection entry point of the about screen, called from its Hilt base on first attach.
 */
public interface AboutFragmentComponent {
    void injectAboutFragment(AboutFragment aboutFragment);
}
