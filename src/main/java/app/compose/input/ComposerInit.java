/*
 * Creates a ComposeSlot, passes it to the composer's J0 and returns that same instance to the
 * caller.
 */
package app.compose.input;

import androidx.compose.runtime.ComposerImpl;

import state.ComposeSlot;

public final class ComposerInit {

   public static ComposeSlot createRegistered(ComposerImpl composer) {
      ComposeSlot composeCallback = new ComposeSlot();
      composer.J0(composeCallback);
      return composeCallback;
   }
}
