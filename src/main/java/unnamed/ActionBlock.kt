package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * A LaunchedEffect block as the Java composables remember it (`(ActionBlock) remembered`) and hand it
 * to ComparatorUtils.launchedEffect: a real `suspend CoroutineScope.() -> Unit` (Function2 in Java).
 */
interface ActionBlock : suspend (CoroutineScope) -> Unit
