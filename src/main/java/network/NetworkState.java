/*
 * Immutable value holding a minimum network rate, a maximum network rate and a capability type.
 * Two states are equal only when all three ints match, and hashCode and toString use the same
 * fields.
 */
package network;

public final class NetworkState {
    public final int capabilityType;
    public final int maxNetworkRate;
    public final int minNetworkRate;

    /**
     * Parameters come in the order min, max, capability, while the fields are declared in reverse;
     * callers must follow the parameter order.
     */
    public NetworkState(int minNetworkRate, int maxNetworkRate, int capabilityType) {
        this.minNetworkRate = minNetworkRate;
        this.maxNetworkRate = maxNetworkRate;
        this.capabilityType = capabilityType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) other;
        if (this.minNetworkRate != networkState.minNetworkRate) {
            return false;
        }
        if (this.maxNetworkRate != networkState.maxNetworkRate) {
            return false;
        }
        return this.capabilityType == networkState.capabilityType;
    }

    @Override
    public final int hashCode() {
        // Gives the usual 31-multiplier chain over min, max and capability. For example, min 1,
        // max 2, capability 3 gives (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.capabilityType) + (Integer.hashCode(this.maxNetworkRate)
                + Integer.hashCode(this.minNetworkRate) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkState(minNetworkRate=");
        builder.append(this.minNetworkRate);
        builder.append(", maxNetworkRate=");
        builder.append(this.maxNetworkRate);
        builder.append(", capabilityType=");
        builder.append(this.capabilityType);
        builder.append(")");
        return builder.toString();
    }
}
