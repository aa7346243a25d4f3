/*
 * Wraps an int focus-direction code in a value type. The type compares and hashes by that int and
 * prints a readable name.
 */
package focus;

import kotlin.jvm.JvmInline;

@JvmInline
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FocusDirection)) {
            return false;
        }
        return this.value == ((FocusDirection) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Codes map in order: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit.
        // Any other value, such as 0 or 9, prints Invalid FocusDirection. Each test sets matched
        // and the check right after it returns, so only one name is chosen. For example, value 3
        // fails the 1 and 2 tests and returns Left.
        int direction = this.value;
        boolean matched = false;
        if (direction == 1) {
            matched = true;
        }
        if (matched) {
            return "Next";
        }
        if (direction == 2) {
            matched = true;
        }
        if (matched) {
            return "Previous";
        }
        if (direction == 3) {
            matched = true;
        }
        if (matched) {
            return "Left";
        }
        if (direction == 4) {
            matched = true;
        }
        if (matched) {
            return "Right";
        }
        if (direction == 5) {
            matched = true;
        }
        if (matched) {
            return "Up";
        }
        if (direction == 6) {
            matched = true;
        }
        if (matched) {
            return "Down";
        }
        if (direction == 7) {
            matched = true;
        }
        if (matched) {
            return "Enter";
        }
        if (direction == 8) {
            matched = true;
        }
        return matched ? "Exit" : "Invalid FocusDirection";
    }
}
