/*
 * Modifier local provider that is also handed, through onUpdate, a scope for resolving locals.
 */
package app.state2;

import modifier.Modifier2;

public interface ModifierLocalConsumer extends Modifier2.ModifierLocalProvider {
    void onUpdate(ModifierLocalScope modifierLocalScope);
}
