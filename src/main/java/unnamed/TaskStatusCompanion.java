package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Companion of {@link TaskStatus}: its serializer, built once, writes each constant under its wire
 * name.
 */
public final class TaskStatusCompanion {
    private final Lazy<KSerializer<TaskStatus>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createMarkedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.TaskStatus", TaskStatus.values(),
                    new String[]{"working", "input_required", "completed", "failed", "cancelled"}, new Annotation[][]{null, null, null, null, null}));

    public final KSerializer serializer() {
        return cachedSerializer.getValue();
    }
}
