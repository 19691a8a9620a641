package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function under its short name: o is the body, and as a real Kotlin Function1 an
 * instance can be handed to the Kotlin files and to Room (performSuspending) directly.
 */
public interface v42 extends Function1 {
    /**
     * Implementors supply o; invoke passes the single argument on unchanged.
     */
    Object o(Object value);

    @Override
    default Object invoke(Object value) {
        return o(value);
    }
}
