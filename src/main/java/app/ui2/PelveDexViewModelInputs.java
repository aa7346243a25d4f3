/*
 * View model input that receives PelveDex micro front end messages as events.
 */
package app.ui2;

import pelvedex.PelveDexMicroFrontEndMessage;

public interface PelveDexViewModelInputs {
    void onEvent(PelveDexMicroFrontEndMessage pelveDexEvent);
}
