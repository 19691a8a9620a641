/*
 * Serializable value holding a required function-calling mode string and an optional list of
 * allowed function names. The one-argument constructor leaves the list null. The mask constructor
 * used after decoding checks that bit 0 (mode) was seen, reports a missing field if it was not,
 * and keeps the list only when bit 1 is set. equals, hashCode and toString cover both fields.
 */
package unnamed;

import java.util.List;

@ClassReference
public final class GoogleFunctionCallingConfig {
    public static final RootSerializerProvider Companion = new RootSerializerProvider();
    public static final LazyValue[] childSerializers;
    public final String mode;
    public final List allowedFunctionNames;

    static {
        LazyDefaultFactory factory = new LazyDefaultFactory(12);
        // Position 0 is null because mode has no lazily built serializer; position 1 holds the
        // list serializer, created on first access.
        childSerializers = new LazyValue[]{null, Lazies.lazy(LazyMode.PUBLICATION, factory)};
    }

    public GoogleFunctionCallingConfig(String mode) {
        this.mode = mode;
        this.allowedFunctionNames = null;
    }

    public GoogleFunctionCallingConfig(int seen, String mode, List allowedFunctionNames) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFieldException(seen, 1, GoogleFunctionCallingConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mode = mode;
        if ((seen & 2) == 0) {
            this.allowedFunctionNames = null;
        } else {
            this.allowedFunctionNames = allowedFunctionNames;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleFunctionCallingConfig)) {
            return false;
        }
        GoogleFunctionCallingConfig googleFunctionCallingConfig = (GoogleFunctionCallingConfig) other;
        if (!Objects2.areEqual(this.mode, googleFunctionCallingConfig.mode) || !Objects2.areEqual(this.allowedFunctionNames, googleFunctionCallingConfig.allowedFunctionNames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: mode "AUTO" with no list gives "AUTO".hashCode() * 31 + 0.
        int hashCode = this.mode.hashCode() * 31;
        List list = this.allowedFunctionNames;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "GoogleFunctionCallingConfig(mode=" + this.mode + ", allowedFunctionNames=" + this.allowedFunctionNames + ")";
    }
}
