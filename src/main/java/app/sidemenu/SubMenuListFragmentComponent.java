package app.sidemenu;

import com.velnedex.evlevo.features.settings.presentation.account.SubMenuListFragment;

/**
 * Injection entry point of an account sub-menu, called from its Hilt base on first attach.
 */
public interface SubMenuListFragmentComponent {
    void injectSubMenuListFragment(SubMenuListFragment subMenuListFragment);
}
