/*
 * Wraps a deferred call to the owner's write, passing the stored version, key and timestamp plus a
 * constant 5.
 */
package unnamed

class CheckpointWriter(
    private val owner: CheckpointLog,
    private val version: Int,
    private val key: String,
    private val timestamp: Long,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        owner.write(
            version,
            key,
            5,
            timestamp,
        )
}
