/*
 * Stateless value whose instances all compare equal, share one constant hash and print a fixed
 * description of a closed dialog with no platform.
 */
package unnamed;

public final class DeleteDialogState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof DeleteDialogState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) * 31;
    }

    @Override
    public final String toString() {
        return "DialogState(isDeleteDialogOpen=false, platformToDelete=null)";
    }
}
