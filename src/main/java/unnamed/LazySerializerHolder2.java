package unnamed;

import kotlinx.serialization.KSerializer;

/** FileProvider2's companion: hands out the enum's lazily built serializer. */
public final class LazySerializerHolder2 {
    public final KSerializer serializer() {
        // The cast expects the lazy to hold a KSerializer; anything else throws
        // ClassCastException.
        return (KSerializer) FileProvider2.serializerLazy$delegate.getValue();
    }
}
