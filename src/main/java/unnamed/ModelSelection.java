package unnamed;

/**
 * The model a new chat starts with (ProviderViewModel.selectedModel): the platform and model by
 * name and the reasoning mode chosen for it (ModeResolver keeps it to a mode the model supports).
 */
public final class ModelSelection {
    public final String platformName;
    public final String modelName;
    public final Config mode;

    public ModelSelection(String platformName, String modelName, Config mode) {
        // A null platform or model name throws NullPointerException here. Mode may be null.
        platformName.getClass();
        modelName.getClass();
        this.platformName = platformName;
        this.modelName = modelName;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelSelection)) {
            return false;
        }
        ModelSelection that = (ModelSelection) other;
        // Mode is compared by reference (==), not equals(). A null mode equals only another null
        // mode.
        return this.platformName.equals(that.platformName) && this.modelName.equals(that.modelName) && this.mode == that.mode;
    }

    @Override
    public final int hashCode() {
        int result = this.platformName.hashCode() * 31 + this.modelName.hashCode();
        // A null mode hashes to 0, which keeps hashCode consistent with equals.
        return result * 31 + (this.mode == null ? 0 : this.mode.hashCode());
    }

    @Override
    public final String toString() {
        return "ModelSelection(platformName=" + this.platformName + ", modelName=" + this.modelName + ", mode=" + this.mode + ")";
    }
}
