/*
 * Writes a value of type T to a file under the given options, reporting the outcome as a boolean.
 */
package app.option;

import androidx.annotation.NonNull;

import java.io.File;

public interface Encoder<T> {
    boolean encode(@NonNull T data, @NonNull File file,@NonNull Options options);
}
