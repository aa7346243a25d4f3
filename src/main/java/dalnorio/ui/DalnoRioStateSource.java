package dalnorio.ui;

import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * Supplies reminder text, formatted durations and the event flow.
 */
public interface DalnoRioStateSource {
    String formatDuration(long j);

    SharedFlowImpl getEventFlow();

    String getReminderMessage();
}
