/*
 * Supplies a reminder message, a duration formatter and a shared flow of long values.
 */
package dalnorio.ui;

import kotlinx.coroutines.flow.SharedFlow;

public interface DalnoRioStateSource {
    String formatDuration(long j);

    SharedFlow<Long> getEventFlow();

    String getReminderMessage();
}
