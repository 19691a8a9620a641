package unnamed;

/**
 * Written (the first commit has no file for it): the bound reference to
 * ModelSettingsViewModel.addPlatformAndRefreshModels that PlatformScreenContent2 kind 0 hands to
 * ModelList.platformForm as its onAdd; the last argument tells the three call sites apart.
 */
public final class ClosePlatformAction2 extends FunctionRefBase implements ValueTransform {
    public final int variant;

    public ClosePlatformAction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    /**
     * The receiver must be a ModelSettingsViewModel and the argument a PlatformConfig, or the cast
     * throws. The result is always Unit.
     */
    @Override
    public final Object transform(Object platform) {
        ((ModelSettingsViewModel) this.receiver).addPlatformAndRefreshModels((PlatformConfig) platform);
        return kotlin.Unit.INSTANCE;
    }
}
