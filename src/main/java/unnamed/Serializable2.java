package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose serializer is written by hand beside it (the Kotlin @Serializable); `with`
 * names a custom serializer class when one replaces the generated one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Serializable2 {
    // Void.class is the default and means no custom serializer was named.
    Class<?> with() default Void.class;
}
