package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** Enum serializers with serial names per constant, made by the real kotlinx.serialization helper. */
public final class EnumSerializers {
    private EnumSerializers() {
    }

    public static KSerializer create(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        // names and entryAnnotations line up with values by index.
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
