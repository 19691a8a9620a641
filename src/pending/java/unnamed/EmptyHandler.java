/*
 * Singleton BaseAction whose dispose does nothing. It can be handed out where a disposable is
 * required but nothing needs releasing.
 */
package unnamed;

public final class EmptyHandler extends BaseAction {
    public static final EmptyHandler INSTANCE;

    static {
        EmptyHandler sEmptyHandle;

        sEmptyHandle = new EmptyHandler();
        INSTANCE = sEmptyHandle;
    }

    @Override
    public void dispose() {
        return;
    }
}
