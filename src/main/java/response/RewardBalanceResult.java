/*
 * Immutable result holding a points balance, compared by value.
 */
package response;

public final class RewardBalanceResult {

    public final int pointsBalance;

    public RewardBalanceResult(int pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RewardBalanceResult)) {
            return false;
        } else {
            return pointsBalance == ((RewardBalanceResult) other).pointsBalance;
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a balance of 250 hashes to 250 and equal
        // balances always hash alike.
        return Integer.hashCode(pointsBalance);
    }

    @Override
    public String toString() {
        return "RewardBalanceResponseEntity(pointsBalance=" + pointsBalance + ")";
    }
}
