/*
 * Adds local resolution to Owner; its default context is the UnprovidedElement singleton.
 */
package app.state2;

import a6.ApiResultValue;
import node.Owner;

public interface StatefulComponent extends ModifierLocalScope, Owner {

    default ApiResultValue getDefaultContext() {
        return UnprovidedElement.instance;
    }
}
