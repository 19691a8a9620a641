package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A composable lambda with two leading arguments, then the composer and the changed flags (e.g. a
 * navigation destination's content: scope, back stack entry, composer, changed).
 */
public interface ComposableFunction4 extends Function4<Object, Object, Object, Object, Object> {
}
