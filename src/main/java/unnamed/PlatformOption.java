package unnamed;

/** One row of the first-run setup's type list (ActionTask kind 1 reads its provider preset). */
public final class PlatformOption {
    /**
     * Not null-checked; PickerScreens builds a new option for each tap.
     */
    public final ProviderType platform;

    public PlatformOption(ProviderType platform) {
        this.platform = platform;
    }
}
