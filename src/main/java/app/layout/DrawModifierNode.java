/*
 * Modifier node that is called to draw and is given an ActivityComponent.
 */
package app.layout;

import drawing.ActivityComponent;
import modifier.Modifier2;

public interface DrawModifierNode extends Modifier2.Node {
    void draw(ActivityComponent activityComponent);
}
