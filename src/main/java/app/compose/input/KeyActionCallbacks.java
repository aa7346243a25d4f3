/*
 * Holds six optional keyboard-action handlers, each taking a KeyboardActionScope; any of them may
 * be null, and DEFAULT has all six null.
 */
package app.compose.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyActionCallbacks {
 public static final KeyActionCallbacks DEFAULT = new KeyActionCallbacks();
 public final Function1<KeyboardActionScope, Unit> primaryAction;
 public final Function1<KeyboardActionScope, Unit> secondaryAction;
 public final Function1<KeyboardActionScope, Unit> tertiaryAction;
 public final Function1<KeyboardActionScope, Unit> quaternaryAction;
 public final Function1<KeyboardActionScope, Unit> quinaryAction;
 public final Function1<KeyboardActionScope, Unit> senaryAction;

 public KeyActionCallbacks() {
  // Delegates with six nulls, so a new instance matches DEFAULT field by field, though it is a
  // separate object because equals is not overridden.
  this(null, null, null, null, null, null);
 }

 /**
  * The unchecked casts let callers pass handlers declared for a supertype of KeyboardActionScope;
  * such a handler accepts every KeyboardActionScope argument, so storing it under the exact type
  * does not change what it can receive.
  */
 public KeyActionCallbacks(final Function1<? super KeyboardActionScope, Unit> primaryAction,
  final Function1<? super KeyboardActionScope, Unit> secondaryAction,
  final Function1<? super KeyboardActionScope, Unit> tertiaryAction,
  final Function1<? super KeyboardActionScope, Unit> quaternaryAction,
  final Function1<? super KeyboardActionScope, Unit> quinaryAction,
  final Function1<? super KeyboardActionScope, Unit> senaryAction) {
  this.primaryAction = (Function1<KeyboardActionScope, Unit>)primaryAction;
  this.secondaryAction = (Function1<KeyboardActionScope, Unit>)secondaryAction;
  this.tertiaryAction = (Function1<KeyboardActionScope, Unit>)tertiaryAction;
  this.quaternaryAction = (Function1<KeyboardActionScope, Unit>)quaternaryAction;
  this.quinaryAction = (Function1<KeyboardActionScope, Unit>)quinaryAction;
  this.senaryAction = (Function1<KeyboardActionScope, Unit>)senaryAction;
 }
}
