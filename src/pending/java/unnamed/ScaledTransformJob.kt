/*
 * Passes its stored source, target, transformer, anchor and scale to runScoped as a single
 * ScaledTransformStep whose last argument is null.
 */
package unnamed

class ScaledTransformJob(
    private val source: Any?,
    private val target: Any?,
    private val config: Transformer,
    private val anchor: Anchor,
    private val scale: Float,
) {
    suspend fun run() {
        runScoped(
            ScaledTransformStep(
                source,
                target,
                config,
                anchor,
                scale,
                null,
            )
        )
    }
}
