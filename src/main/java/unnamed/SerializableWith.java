package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.KSerializer;

/**
 * Marks a type whose values are written by the given serializer class (Kotlin's
 * {@code @Serializable(with = ...)}); kept at runtime so the serializer class can be read reflectively.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableWith {
    Class with() default KSerializer.class;
}
