/*
 * Wraps one of two jobs, and the constructor that ran records which one in mode. Mode 0 builds a
 * ChatBase from the chat source, the two flags and the target. It runs that block with withContext
 * in the stored context and returns its result. Mode 1 passes the memory importer and binary
 * operation to Objects2Ops.process, then to complete with the context, and returns Unit.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RetryingCollector : suspend (CoroutineScope) -> Any? {
    /**
     * Fields are typed Any? so both constructors can fill them, and invoke casts them back
     * according to mode.
     */
    private val mode: Int
    private val source: Any?
    private val target: Any?
    private val enabled: Boolean
    private val strict: Boolean
    private val scope: CoroutineContext

    constructor(
        scope: CoroutineContext,
        source: ChatSource,
        enabled: Boolean,
        strict: Boolean,
        target: suspend () -> Any?,
    ) {
        this.mode = 0
        this.scope = scope
        this.source = source
        this.enabled = enabled
        this.strict = strict
        this.target = target
    }

    constructor(
        source: MemoryImporter,
        target: BinaryOperation,
        enabled: Boolean,
        strict: Boolean,
        scope: CoroutineContext,
    ) {
        this.mode = 1
        this.scope = scope
        this.source = source
        this.target = target
        this.enabled = enabled
        this.strict = strict
    }

    /**
     * The callerScope argument is ignored, and both branches use only the stored context.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(callerScope: CoroutineScope): Any? {
        if (mode != 0) {
            Objects2Ops.process(
                source as MemoryImporter,
                target as BinaryOperation,
                enabled,
                strict,
            )
            Objects2Ops.complete(source, target, scope)
            return Unit
        }
        val block = ChatBase(
            source as ChatSource,
            enabled,
            strict,
            target as suspend () -> Any?,
        )
        return withContext(scope, block)
    }
}
