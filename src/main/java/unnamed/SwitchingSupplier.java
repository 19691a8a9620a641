/*
 * ClickHandler whose getValue2 runs one of three okio operations on the stored source, chosen by
 * kind. Kind 0 copies a byte array into a new Buffer, kind 1 returns a peek of a BufferedSource,
 * and any other kind closes the source and returns Unit.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Unit;

public final class SwitchingSupplier implements ClickHandler {
    public final Serializable source;
    /**
     * Selects the operation; the source must have the type that this kind expects, or the cast
     * throws ClassCastException.
     */
    public final int kind;

    public SwitchingSupplier(Serializable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object getValue2() {
        try {
            int i = this.kind;
            Serializable value = this.source;
            switch (i) {
                case 0:
                    byte[] bytes = (byte[]) value;
                    int length = bytes.length;
                    // Each call writes into a fresh buffer, so a caller can consume the result
                    // without affecting later calls.
                    okio.Buffer buffer = new okio.Buffer();
                    buffer.write(bytes, 0, length);
                    return buffer;
                case 1:
                    // okio's peek returns a source that reads ahead without consuming bytes from
                    // the original.
                    return ((okio.BufferedSource) value).peek();
                default:
                    ((okio.BufferedSource) value).close();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from close, is rethrown unchanged and
            // undeclared instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
