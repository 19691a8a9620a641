/*
 * Carries the number of models in a success outcome; equality, hash and text depend on that count
 * alone.
 */
package unnamed;

public final class SuccessState extends ModelState {
    public final int modelCount;
    public SuccessState(int modelCount) {
        this.modelCount = modelCount;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) object;
        if (this.modelCount != other.modelCount) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.modelCount);
    }
    @Override
    public final String toString() {
        // For example, a count of 3 gives "Success(modelCount=3)".
        String text = HashBuilder.concat("Success(modelCount=", this.modelCount, ")");
        return text;
    }
}
