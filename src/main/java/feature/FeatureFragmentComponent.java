package feature;

import com.velnedex.evlevo.features.devconfig.feature.FeatureFragment;

/**
 * Injector entry point that fills a FeatureFragment.
 */
public interface FeatureFragmentComponent {
    void injectFeatureFragment(FeatureFragment fragment);
}
