/*
 * Holds start-up entry points that reach into the app object: one has its MCP tool registrar
 * register tools, and the other hands six maintenance start-up calls, all from one coordinator, to
 * runConcurrently.
 */
package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp

class AppStartupJob(
    private val app: ChatWithChatApp,
) {
    suspend fun startMcpToolRegistrar() {
        app.mcpToolRegistrar.registerTools()
    }

    suspend fun startMemoryMaintenance() {
        // The coordinator is read once, so all six lambdas call into the same instance.
        val coordinator = app.memoryMaintenanceStartupCoordinator

        runConcurrently(
            { coordinator.episodeLoader.ensureYesterdayEpisodePresent() },
            { coordinator.maintenanceTriggerService.startScheduledMaintenance() },
            { coordinator.searchIndexService.startScheduledHealthChecks() },
            { coordinator.diagnosticsService.startScheduledDiagnostics() },
            { coordinator.maintenanceWorker.recoverOrphanedQueueItems() },
            { coordinator.maintenanceWorker.startProcessing() },
        )
    }
}
