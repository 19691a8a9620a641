package unnamed

/** A loaded embedding [model] usable for the index [spec]. */
class ModelContext(
    @JvmField val model: Closeable2,
    @JvmField val spec: IndexSpec,
) : ModelConfig {
    /** The model as the retrievers call it. */
    val embedder: Closeable2
        get() = model
}
