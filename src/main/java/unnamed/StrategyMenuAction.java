package unnamed;

/**
 * The platform settings' context strategy row (ComposeLambda5 14): kind 0 hands the platform's uid to the
 * route's callback, which opens context_strategy_settings/{platformUid}.
 */
public final class StrategyMenuAction implements ValueSource {
    public final Callback callback;
    public final PlatformConfig platformConfig;
    public final int kind;

    public StrategyMenuAction(Callback callback, PlatformConfig platformConfig, int kind) {
        this.callback = callback;
        this.platformConfig = platformConfig;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 0 exists for this row; any other kind throws instead of silently doing
        // nothing.
        if (this.kind != 0) {
            throw new IllegalStateException("StrategyMenuAction has no kind " + this.kind);
        }
        // Passes only the uid, so the route builds the settings path from it.
        this.callback.invoke(this.platformConfig.uid);
        return kotlin.Unit.INSTANCE;
    }
}
