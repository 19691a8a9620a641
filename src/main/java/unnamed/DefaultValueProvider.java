package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Supplies default values for many locals and states, selected by kind.
 */
public final class DefaultValueProvider implements ValueSource {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        switch (kind) {
            case 6: {
                // (Its read of LocalSettings.local, a class the first commit does not hold, only loaded
                // that class; the line stands verbatim in DefaultValueProviderUncreatedKinds.)
                return Boolean.FALSE;
            }
            case 21:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            default:
                throw new IllegalStateException("No local MarkdownAnimations");
        }
    }
}
