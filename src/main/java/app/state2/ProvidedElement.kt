/*
 * Answers lookups for exactly one ProvidedValue, matching keys by reference identity.
 */
package app.state2

import a6.ApiResultValue

class ProvidedElement(private val element: ProvidedValue<*>) : ApiResultValue() {
  override fun isProvidedFor(key: ValueHolder<*>): Boolean {
    return key === element.key
  }
  
  override fun valueFor(key: DefaultLocal<*>): Any? {
    // Any other key throws IllegalStateException.
    check(key === element.key)
    return element.value
  }
}
