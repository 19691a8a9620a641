/*
 * Value object for a server that answered a connect attempt: its name, version, transport and
 * whether it advertises tools. Equality covers all four fields, and hashCode combines the same
 * fields.
 */
package unnamed;

public final class ReachableServer implements ConnectResult{
    public final String serverName;
    public final String serverVersion;
    public final TransportType transport;
    public final boolean advertisesTools;
    public ReachableServer(String serverName,String serverVersion,TransportType transport,boolean useTool) {
        this.serverName= serverName;
        this.serverVersion= serverVersion;
        this.transport=transport;
        this.advertisesTools=useTool;
    }

    @Override
    public boolean equals(Object that) {
        // The identity check comes first, then each field is compared in declaration order,
        // stopping at the first mismatch.
        if (this != that) {
            if (!(that instanceof ReachableServer)) {
                return false;
            } else {
                ReachableServer other = (ReachableServer) that;
                if (!Objects2.areEqual(this.serverName, other.serverName)) {
                    return false;
                } else if (!Objects2.areEqual(this.serverVersion, other.serverVersion)) {
                    return false;
                } else if (this.transport != other.transport) {
                    return false;
                } else {
                    return this.advertisesTools == other.advertisesTools;
                }
            }
        } else{
            return true;
        }

    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the 31 multiplier; serverName.hashCode()
        // throws on a null name, while a null transport contributes 0.
        int result = (HashBuilder.mixHash(this.serverName.hashCode() * 31, 31, this.serverVersion) + (transport == null ? 0 : transport.hashCode())) * 31;
        // The flag's Boolean hash is added last, after the running result has been multiplied by
        // 31.
        return Boolean.valueOf(advertisesTools).hashCode() + result;
    }


    @Override
    public String toString() {
        return "Reachable(serverName=" + serverName + ", serverVersion=" + serverVersion + ", transport=" + transport + ", advertisesTools=" + advertisesTools + ")";
    }
}
