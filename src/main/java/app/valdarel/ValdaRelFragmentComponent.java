package app.valdarel;

import com.velnedex.evlevo.casino.valdarel.presentation.ValdaRelFragment;

/**
 * Injection entry point that fills ValdaRelFragment's injected fields.
 */
public interface ValdaRelFragmentComponent {
    void injectValdaRelFragment(ValdaRelFragment fragment);
}
