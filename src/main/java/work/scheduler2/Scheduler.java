package work.scheduler2;

import java.time.Duration;

import app.flags2.WorkConstraintsConfig;

/**
 * Schedules one kind of background work, once after a delay or periodically, under the given
 * constraints, and cancels it.
 */
public interface Scheduler {
    void cancel();
    void scheduleOneTime(WorkConstraintsConfig config, Duration delay);
    void schedulePeriodic(WorkConstraintsConfig config, Duration periodicDelay, Duration initialDelay);
}
