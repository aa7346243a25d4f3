/*
 * Models the header as either logged out or logged in. Logged out is a single shared instance.
 * Logged in carries a balance, reward points and an opt-in flag. LoggedIn has value semantics:
 * equals, hashCode and toString all use the same three fields.
 */
package header;

public abstract class HeaderState {

    public static final class LoggedOut extends HeaderState {
        public static final LoggedOut instance = new LoggedOut();
    }

    public final static class LoggedIn extends HeaderState {
        public final float balance;
        public final int rewardPoints;
        public final boolean optIn;

        /**
         * Parameter order is reward points, then balance; callers must pass them in that order,
         * not in the field or toString order.
         */
        public LoggedIn(int rewardPoints, float balance, boolean optIn) {
            super();
            this.balance = balance;
            this.rewardPoints = rewardPoints;
            this.optIn = optIn;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoggedIn)) {
                return false;
            }

            final LoggedIn casted = (LoggedIn) other;
            // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, which keeps
            // equals consistent with Float.hashCode.
            if (Float.compare(balance, casted.balance) != 0) {
                return false;
            }

            if (rewardPoints != casted.rewardPoints) {
                return false;
            }

            return optIn == casted.optIn;
        }

        @Override
        public int hashCode() {
            // Example: balance 0f, rewardPoints 5, optIn true gives (0*31+5)*31+1 = 156.
            int hash = Float.hashCode(balance);
            hash = 31 * hash + rewardPoints;
            return 31 * hash + (optIn ? 1 : 0);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("LoggedIn(balance=").append(balance);
            sb.append(", rewardPoints=").append(rewardPoints);
            sb.append(", optIn=").append(optIn);
            return sb.append(")").toString();
        }
    }
}
