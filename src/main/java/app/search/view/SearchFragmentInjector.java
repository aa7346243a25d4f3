/*
 * Member-injection entry point that fills in a SearchFragment's dependencies.
 */
package app.search.view;

import com.velnedex.evlevo.casino.search.presentation.SearchFragment;

public interface SearchFragmentInjector {
    void inject(SearchFragment fragment);
}
