/*
 * Immutable result holding one opt-in flag, compared by value.
 */
package response;

public final class OptInResult {

    public final boolean optIn;

    public OptInResult(boolean optIn) {
        this.optIn = optIn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OptInResult)) {
            return false;
        } else {
            return optIn == ((OptInResult) other).optIn;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1 or 0 following the flag, so equal results always hash alike.
        return optIn ? 1 : 0;
    }

    @Override
    public String toString() {
        return "OptInResponseEntity(optIn=" + optIn + ")";
    }
}
