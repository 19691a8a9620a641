package unnamed;

import kotlin.jvm.functions.Function1;

/** A function value of this code: the real Kotlin {@code Function1}, so it can be handed to Compose and the Kotlin files. */
public interface OneArgFunction extends ChatBase, Function1<Object, Object> {
}
