package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * One class serves four suspend tasks chosen by kind; the casts in invoke depend on the
 * constructor storing values in matching slots.
 */
class BranchingCoroutine(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 2 stores the animatable in first and the spec in second, matching the casts in invoke.
     */
    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        flag: Boolean,
        spec: AnimationSpec<Float>
    ) : this(2, animatable, spec, flag)

    /**
     * The Java launch sites' form (kind, completion, first, second, flag): the completion slot of
     * the decompiled suspend lambda is null there and is not kept.
     */
    constructor(
        kind: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        first: Any?,
        second: Any?,
        flag: Boolean
    ) : this(kind, first, second, flag)

    // Each kind is a separate task; first and second hold its captured values.
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val name = second as String
                val manager = first as McpServerManager
                manager.repository.dao.updateEnabled(name, flag, System.currentTimeMillis())
                // Disabling also drops the live connection and every cached tool entry with this
                // server's prefix.
                if (!flag) {
                    manager.connections.disconnect(name)
                    manager.toolCache.invalidate("mcp:$name:")
                }
                manager.tools.refresh()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val animatable = first as Animatable<Float, AnimationVector1D>
                // Scales to 1.0 when flag is set and to 0.8 otherwise.
                val target = if (flag) 1.0f else 0.8f
                @Suppress("UNCHECKED_CAST")
                val spec = second as AnimationSpec<Float>
                animatable.animateTo(target, spec)
            }
        }
    }
}
