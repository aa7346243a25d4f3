/*
 * Computes once, during class initialization, the key values that text field shortcuts compare
 * against, each built from an Android KeyEvent key code.
 */
package app.compose.input;

import keyevents.KeyEvent_androidKt;

// Key values for the Android key codes used by text field shortcuts
public final class KeyboardShortcutKeys {
 public static final int stable;
 public static final long keyA;
 public static final long keyC;
 public static final long keyH;
 public static final long keyV;
 public static final long keyX;
 public static final long keyZ;
 public static final long keyBackslash;
 public static final long dpadLeft;
 public static final long dpadRight;
 public static final long dpadUp;
 public static final long dpadDown;
 public static final long pageUp;
 public static final long pageDown;
 public static final long moveHome;
 public static final long moveEnd;
 public static final long insert;
 public static final long enter;
 public static final long delete;
 public static final long forwardDelete;
 public static final long paste;
 public static final long cut;
 public static final long tab;

 static {
  stable = 0;
  // Letters follow Android's KEYCODE_ numbering, which puts A at 29, so C is 31, H 36, V 50, X 52
  // and Z 54.
  keyA = KeyEvent_androidKt.key(29);
  keyC = KeyEvent_androidKt.key(31);
  keyH = KeyEvent_androidKt.key(36);
  keyV = KeyEvent_androidKt.key(50);
  keyX = KeyEvent_androidKt.key(52);
  keyZ = KeyEvent_androidKt.key(54);
  keyBackslash = KeyEvent_androidKt.key(73);
  // Android orders the arrow keys up, down, left, right from 19 to 22, which is why left is 21
  // rather than 19.
  dpadLeft = KeyEvent_androidKt.key(21);
  dpadRight = KeyEvent_androidKt.key(22);
  dpadUp = KeyEvent_androidKt.key(19);
  dpadDown = KeyEvent_androidKt.key(20);
  pageUp = KeyEvent_androidKt.key(92);
  pageDown = KeyEvent_androidKt.key(93);
  moveHome = KeyEvent_androidKt.key(122);
  moveEnd = KeyEvent_androidKt.key(123);
  insert = KeyEvent_androidKt.key(124);
  enter = KeyEvent_androidKt.key(66);
  // 67 is KEYCODE_DEL, the backspace key; the forward-deleting key is KEYCODE_FORWARD_DEL, 112.
  delete = KeyEvent_androidKt.key(67);
  forwardDelete = KeyEvent_androidKt.key(112);
  // 279 and 277 are Android's dedicated KEYCODE_PASTE and KEYCODE_CUT keys, distinct from the
  // letter codes for V and X.
  paste = KeyEvent_androidKt.key(279);
  cut = KeyEvent_androidKt.key(277);
  tab = KeyEvent_androidKt.key(61);
 }
}
