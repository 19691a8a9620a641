package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * Launch and context helpers called in their compiled forms (launch$default with a mask: bit 1 =
 * default context, bit 2 = default start). The work is handed to the real kotlinx.coroutines
 * through CoroutineLauncher; the suspend form is Kotlin so that Kotlin callers can suspend in it.
 */
object Coroutines {
    /**
     * Every launch form ends here. The mask is passed on unchanged, and CoroutineLauncher applies
     * the defaults its bits select (bit 1 context, bit 2 start).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    /**
     * Same call as launch under this name. Keep the parameter list identical, because the form is
     * matched by its exact signature.
     */
    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /**
     * Another name for the same launch; it takes the same mask.
     */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** The compiled default-arguments form, `launch$default(scope, context, start, block, mask)`, as Java files call it. */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchWithDefaults(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** withContext(context) { block } where block is a suspend lambda object (a Function2). */
    @JvmStatic
    suspend fun withDispatcher(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            CoroutineLauncher.withContext(context, block, continuation)
        }

    /** The modifier a layout node is given (composed modifiers materialized). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = CoroutineLauncher.materialize(composer, modifier)

    /**
     * Same as materialize, under the name E.
     */
    @JvmStatic
    fun E(composer: Composer, modifier: Modifier): Modifier = CoroutineLauncher.materialize(composer, modifier)
}
