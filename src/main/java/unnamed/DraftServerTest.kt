/*
 * Runs as a suspend function on a scope: builds a draft request from the editor fields, probes it
 * through the repository, stores TestSucceeded or TestFailed in testResult, then drops the draft
 * and clears isTesting, in that order.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Registers a temporary "mcp-draft" server, probes it, publishes the outcome and removes the draft again.
public class DraftServerTest(private val viewModel: ServerEditorViewModel, private val transport: TransportType, private val name: String, private val target: String, private val extra: String, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank name takes the target as title.
        val title = if (name.isBlank()) target else name
        val draft = ConnectRequest("mcp-draft", "mcp-draft", title, target.trim(), transport, if (!extra.isBlank()) extra else null, allowPrivateNetwork = enabled)
        val resultState = viewModel.testResult
        val outcome = when (val probe = viewModel.repository.probe(draft)) {
            is ProbeSuccess -> TestSucceeded(probe.label, probe.details)
            is ProbeFailure -> TestFailed(probe.message)
        }
        resultState.value = outcome
        viewModel.repository.remove("mcp-draft")
        val uiState = viewModel.uiState
        // Retries compareAndSet until no concurrent uiState change slips in, changing only
        // isTesting.
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, current.copy(isTesting = false))) break
        }
    }

}
