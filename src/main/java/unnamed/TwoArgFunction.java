package unnamed;

import kotlin.jvm.functions.Function2;

/** A function value of this code: the real Kotlin {@code Function2}, so it can be handed to Compose and the Kotlin files. */
public interface TwoArgFunction extends ChatBase, Function2<Object, Object, Object> {
}
