package app.sidemenu;

import com.velnedex.evlevo.features.settings.presentation.account.AccountFragment;

/**
 * Injection entry point of the account menu, called from its Hilt base on first attach.
 */
public interface AccountFragmentComponent {
    void injectAccountFragment(AccountFragment accountFragment);
}
