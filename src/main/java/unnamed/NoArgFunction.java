package unnamed;

import kotlin.jvm.functions.Function0;

/** A function value of this code: the real Kotlin {@code Function0}, so it can be handed to Compose and the Kotlin files. */
public interface NoArgFunction extends ChatBase, Function0<Object> {
}
