package app.state2;

import base.ApiResultValue;
import node.Owner;

public interface StatefulComponent extends ModifierLocalScope, Owner {

    /**
     * Returns the shared UnprovidedElement instance unless an implementation overrides it.
     */
    default ApiResultValue getDefaultContext() {
        return UnprovidedElement.instance;
    }
}
