package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Serialization helpers in the short form the files call.
 */
public final class bt1 {
    private bt1() {
    }

    /** The serializer of an enum whose constants are written under the given wire names. */
    public static KSerializer M(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        // values and names pair by index; a null name writes that constant under its own name.
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
