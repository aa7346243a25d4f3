/*
 * Stands for an absent value: it reports no key as provided, and valueFor always throws.
 */
package app.state2

import a6.ApiResultValue

object UnprovidedElement : ApiResultValue() {
  override fun isProvidedFor(key: ValueHolder<*>): Boolean {
    return false
  }
  
  override fun valueFor(key: DefaultLocal<*>): Any? {
    error("")
  }
}
