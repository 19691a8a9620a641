package unnamed;

/**
 * The bound reference PlatformSessionViewModel::updateTimeout (kind 29), the timeout dialog's confirm
 * (PlatformSettingDialogs.timeoutSetting): takes the new timeout in seconds.
 */
public final class TimeoutUpdateReference extends FunctionReference implements OneArgFunction {
    public final int kind;

    public TimeoutUpdateReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /**
     * The receiver must be a PlatformSessionViewModel and the argument an Integer; other types
     * throw ClassCastException.
     */
    @Override
    public Object invoke(Object timeout) {
        ((PlatformSessionViewModel) this.receiver).updateTimeout((Integer) timeout);
        return kotlin.Unit.INSTANCE;
    }
}
