package work.scheduler2;

import java.time.Duration;

import app.flags2.WorkConstraintsConfig;

/**
 * schedule takes one Duration and scheduleRepeating takes two. Implementations define what they
 * mean.
 */
public interface Scheduler {
    void reset();
    void schedule(WorkConstraintsConfig workConstraintsConfig, Duration duration);
    void scheduleRepeating(WorkConstraintsConfig workConstraintsConfig, Duration duration, Duration duration2);
}
