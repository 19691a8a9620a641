/*
 * Runs as a suspending step that starts a connection through EffectRunner.connect, but only when
 * enabled, stateA is false and stateB is idle.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

public class ConnectSession(private val enabled: Boolean, private val stateA: kh4<Boolean>, private val stateB: kh4<ConnectionStatus>, private val cache: CacheStore2, private val stateC: kh4<Any>, private val fallback: FallbackProviderClient, private val stateD: kh4<Any>) : SizedBaseNode(2) {
    override suspend fun invoke(scope: c71) {
        if (enabled && !stateA.value && stateB.value == ConnectionStatusIdle) {
            // Set before connecting, so a later run sees the flag and skips.
            stateA.value = true
            EffectRunner.connect(cache, stateB, stateC, stateD, fallback, false)
        }
    }

}
