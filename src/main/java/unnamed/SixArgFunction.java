package unnamed;

import kotlin.jvm.functions.Function6;

/**
 * A six-argument function value: the real Kotlin Function6 (RULES D7), so an instance can be handed
 * wherever a served library or a Kotlin file takes a (A, B, C, D, E, F) -> R function.
 */
public interface SixArgFunction extends Function6<Object, Object, Object, Object, Object, Object, Object> {
}
