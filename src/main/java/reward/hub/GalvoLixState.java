/*
 * Immutable value pairing an opt-in flag with a reward amount. equals and hashCode both use the
 * two fields, so equal states hash alike.
 */
package reward.hub;

public final class GalvoLixState {

    public final boolean isOptIn;
    public final int reward;

    public GalvoLixState(boolean isOptIn, int reward) {
        this.isOptIn = isOptIn;
        this.reward = reward;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GalvoLixState)) return false;

        GalvoLixState that = (GalvoLixState) o;

        if (isOptIn != that.isOptIn) return false;
        return reward == that.reward;
    }

    @Override
    public int hashCode() {
        // Example: isOptIn true with reward 5 starts at 1, and 31 * 1 + 5 gives 36.
        int result = (isOptIn ? 1 : 0);
        result = 31 * result + reward;
        return result;
    }

    @Override
    public String toString() {
        return "BallyGalvoLix(" +
                "isOptIn=" + isOptIn +
                ", ballyReward=" + reward +
                ')';
    }
}
