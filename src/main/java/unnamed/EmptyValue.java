/*
 * A stateless value type: any two instances of exactly this class are equal, and all of them share
 * one constant hash code.
 */
package unnamed;

public final class EmptyValue {

    public EmptyValue() {

    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (other != null && EmptyValue.class == other.getClass()) {
            return true;
        } else {
            return false;
        }


    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(false);
        return result;
    }

}
