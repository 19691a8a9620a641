package unnamed

/**
 * The key-value pair the files name KeyValuePair is Kotlin's Pair (`a to b`): Java files write
 * `kotlin.Pair` at their uses, Kotlin files may keep the name.
 */
typealias KeyValuePair = Pair<Any?, Any?>
