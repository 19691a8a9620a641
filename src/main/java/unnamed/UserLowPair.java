/*
 * Holds two values and picks one by a Side's ordinal: ordinal 0 gives user, 1 gives low, and any
 * other value calls ComposeFallback.noBranchMatched. Equality and hashing cover both fields.
 */
package unnamed;

public final class UserLowPair {
    public final Object user;
    public final Object low;
    public UserLowPair(Object user, Object low) {
        this.user= user;
        this.low=low;
    }
    public final Object select(Side tier) {
        // A null tier throws here, before the ordinal is read.
        tier.getClass();
        switch (tier.ordinal()) {
            case 0: return user;
            case 1: return low;
            default: ComposeFallback.noBranchMatched(); return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserLowPair) {
                UserLowPair other=(UserLowPair)o;
                // equals is called on this object's fields directly, so both must be non-null.
                if (user.equals(other.user) && low.equals(other.low)) {
                    return true;

                }

            }
            return false;

        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 times user's hash plus low's, e.g. hashes 1 and 2 give 33.
        return (31*user.hashCode())+low.hashCode();
    }

    @Override
    public String toString(){
        return "NativeToolRequestTemplates(user=" + user + ", low=" + low + ")";
    }
}
