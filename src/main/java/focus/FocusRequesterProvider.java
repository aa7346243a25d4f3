/*
 * Modifier element that supplies a FocusRequester through a getter.
 */
package focus;

import androidx.compose.ui.focus.FocusRequester;
import modifier.Modifier2;

public interface FocusRequesterProvider extends Modifier2.Element {
    FocusRequester getFocusRequester();
}
