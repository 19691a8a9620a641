/*
 * Runtime-retained annotation that holds a class reference, which defaults to the KSerializer
 * interface.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassReference {
    Class with() default KSerializer.class;
}
