/*
 * Wraps a resolve result typed as Any? and reads its value once, when constructed.
 */
package app.text

import state.ResolveResult

public class ResolvedValue(resolveResult: ResolveResult<*>) {
    public val result: ResolveResult<Any?> = resolveResult as ResolveResult<Any?>
    public val value: Any? = resolveResult.value
}
