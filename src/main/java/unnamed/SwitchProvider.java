/*
 * ValueSource whose kind picks what getValue2 returns. Kind 0 gives the companion's serializer and
 * kind 1 gives Boolean true. Kind 4 gives an object serializer named "unknown" for UnknownEvent,
 * and kinds 5 to 7 give a new ContextImpl around the string serializer. Every other kind throws
 * IllegalArgumentException.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SwitchProvider implements ValueSource {
    public final int kind;

    /**
     * The database argument is not stored. This constructor only fixes kind at 9, which getValue2
     * answers with IllegalArgumentException.
     */
    public SwitchProvider(WorkDatabase_Impl database) {

        this.kind = 9;
    }

    public SwitchProvider(int type) {
        this.kind = type;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 0:
                return SerialCompanion.Companion.serializer();
            case 1:
                return true;
            case 4: {
                UnknownEvent data = UnknownEvent.INSTANCE;
                // The single ClassAnnotation is attached to the object serializer along with its
                // name and its instance.
                Annotation[] annotations = new Annotation[] { new ClassAnnotation() };
                return new ObjectSerializer("unknown", data, annotations);
            }
            case 5: {
                StringSerializer serializer = StringSerializer.INSTANCE;

                // Kinds 5, 6 and 7 share one construction, and each call returns a distinct new
                // ContextImpl object.
                return new ContextImpl(serializer, 0);
            }
            case 6: {
                StringSerializer serializer = StringSerializer.INSTANCE;

                return new ContextImpl(serializer, 0);
            }
            case 7: {
                StringSerializer serializer = StringSerializer.INSTANCE;

                return new ContextImpl(serializer, 0);
            }
        }
        // Kinds 2, 3, 8 and the default (kind 9) are made by nothing: they stand in SwitchProviderUncreatedKinds.
        throw new IllegalArgumentException("SwitchProvider kind " + kind);
    }
}
