/*
 * Value class for the selection: equals, hashCode and toString cover all three fields. Both names
 * are required, while the descriptor may be null.
 */
package unnamed;

/**
 * The model a room answers with now (ChatLaunchViewModel.activeSession): the platform (its uid),
 * the model id and the thinking level chosen for it.
 */
public final class ActiveModelSelection {
    public final String platformName;
    public final String modelName;
    public final ModelDescriptor descriptor;

    public ActiveModelSelection(String platformName, String modelName, ModelDescriptor descriptor) {
        // getClass() on a null platformName or modelName throws a NullPointerException, so neither
        // name can be null. descriptor is not checked.
        platformName.getClass();
        modelName.getClass();
        this.platformName = platformName;
        this.modelName = modelName;
        this.descriptor = descriptor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveModelSelection)) {
            return false;
        }
        ActiveModelSelection that = (ActiveModelSelection) other;
        // The descriptor is compared by reference, so a null descriptor matches only another null
        // one.
        return this.platformName.equals(that.platformName) && this.modelName.equals(that.modelName) && this.descriptor == that.descriptor;
    }

    @Override
    public final int hashCode() {
        // For example, with platform hash 1, model hash 2 and a null descriptor, the result is
        // (1·31 + 2)·31 + 0 = 1023.
        return (this.platformName.hashCode() * 31 + this.modelName.hashCode()) * 31 + (this.descriptor == null ? 0 : this.descriptor.hashCode());
    }

    @Override
    public final String toString() {
        return "ActiveModelSelection(platformName=" + this.platformName + ", modelName=" + this.modelName + ", descriptor=" + this.descriptor + ")";
    }
}
