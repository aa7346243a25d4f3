/*
 * Exposes the library object KeyMappingKt.a through a static field of this class.
 */
package app.compose.input;

import androidx.compose.foundation.text.KeyMappingKt;
import androidx.compose.foundation.text.KeyMappingKt$a;

public final class KeyMappingHolder {
 public static final KeyMappingKt$a keyMapping = KeyMappingKt.a;
}
