/*
 * ActionHandler whose run does nothing, so invoking it has no effect.
 */
package app.compose.input;

import runtime.ActionHandler;

public final class NoOpAction implements ActionHandler {

 @Override
 public final void run() {
 }
}
