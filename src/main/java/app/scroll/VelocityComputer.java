/*
 * Computes a velocity, returned as a long, from an ActivityComponent and KeyboardActions.
 */
package app.scroll;

import input.ActivityComponent;
import input.KeyboardActions;

public interface VelocityComputer {
    long computeVelocity(ActivityComponent activityComponent, KeyboardActions keyboardActions);
}
