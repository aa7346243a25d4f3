/*
 * Immutable keyboard settings for text input. Capitalization is always 0, and a bit mask decides
 * auto-correct and whether keyboard type and IME action are forced to 1. equals, hashCode and
 * toString cover all four fields.
 */
package app.compose.input;

import com.google.android.exoplayer2.source.c0_2;

import app.input.CapitalizationMode;
import app.input.ImeAction;
import app.input.KeyboardType;

public final class KeyboardOptions {
 /**
  * Mask 15 sets bits 2, 4 and 8, so DEFAULT has autoCorrect true, keyboardType 1 and imeAction 1,
  * and its first two arguments are overridden.
  */
 public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 0, 15);
 public final boolean autoCorrect;
 public final int capitalization;
 public final int keyboardType;
 public final int imeAction;

 // Bits of defaultsMask: 2 turns auto-correct on, 4 and 8 replace keyboard type and IME action with 1
 public KeyboardOptions(int keyboardType, int imeAction, int defaultsMask) {
  this.capitalization = 0;
  this.autoCorrect = (defaultsMask & 2) != 0;
  // Example: arguments (3, 5, 4) give keyboardType 1 and imeAction 5 with autoCorrect false; bit 1
  // of the mask affects nothing.
  this.keyboardType = (defaultsMask & 4) != 0 ? 1 : keyboardType;
  this.imeAction = (defaultsMask & 8) != 0 ? 1 : imeAction;
 }

 @Override
 public final boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }
  if (!(obj instanceof KeyboardOptions)) {
   return false;
  }
  KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
  if (this.capitalization == keyboardOptions.capitalization && this.autoCorrect == keyboardOptions.autoCorrect && this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction) {
   return true;
  }
  return false;
 }

 @Override
 public final int hashCode() {
  // Passes capitalization, autoCorrect and keyboardType through the helper calls with 31 as their
  // multiplier argument, then adds the hash of imeAction.
  return Integer.hashCode(this.imeAction) + c0_2.a(this.keyboardType, com.google.android.exoplayer2.metadata.id3.a_2.a(this.autoCorrect, Integer.hashCode(this.capitalization) * 31, 31), 31);
 }

 @Override
 public final String toString() {
  StringBuilder sb = new StringBuilder("KeyboardOptions(capitalization=");
  sb.append(CapitalizationMode.nameOf(this.capitalization));
  sb.append(", autoCorrect=");
  sb.append(this.autoCorrect);
  sb.append(", keyboardType=");
  sb.append(KeyboardType.nameOf(this.keyboardType));
  sb.append(", imeAction=");
  sb.append(ImeAction.nameOf(this.imeAction));
  sb.append(")");
  return sb.toString();
 }
}
