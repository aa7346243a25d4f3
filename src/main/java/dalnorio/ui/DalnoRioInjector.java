/*
 * Declares the method the activity's component is cast to for injecting a DalnoRioPopupActivity.
 */
package dalnorio.ui;

import com.velnedex.evlevo.ui.features.dalnorio.DalnoRioPopupActivity;

public interface DalnoRioInjector {
    void inject(DalnoRioPopupActivity dalnoRioPopupActivity);
}
