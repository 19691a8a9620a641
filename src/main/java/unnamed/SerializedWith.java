package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the hand-written serializer of a class (the Kotlin @Serializable(with = ...)).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SerializedWith {
    // There is no default, so every use must name the serializer class.
    Class<?> with();
}
