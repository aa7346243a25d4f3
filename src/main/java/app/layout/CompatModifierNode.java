/*
 * Draw modifier node that can also be attached to a BackwardsCompatNode.
 */
package app.layout;

import androidx.compose.ui.node.BackwardsCompatNode;

public interface CompatModifierNode extends DrawModifierNode {
    void attachBackwardsCompat(BackwardsCompatNode backwardsCompatNode);
}
