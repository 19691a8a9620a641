package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.launch

/**
 * Job 12: the room consumes the launch arguments of its chat_room route (its SavedStateHandle): a
 * non-blank initialQuestion is sent once to the enabled platforms (by name), with initialModel as their
 * model, once: the handle is marked consumed (initialRequestId 0 means no launch request).
 */
object ChatLaunchArguments {
    private const val CONSUMED = "chat.launch.initialQuestionConsumed"

    @JvmStatic
    fun consume(viewModel: ChatLaunchViewModel) {
        val args = viewModel.launchExtras as? SavedStateHandle ?: return
        val requestId = args.get<Int>("initialRequestId") ?: 0
        val question = args.get<String>("initialQuestion").orEmpty()
        if (requestId == 0 || question.isBlank() || args.get<Boolean>(CONSUMED) == true) return
        args[CONSUMED] = true
        viewModel.launchState.store[CONSUMED] = true
        val names = args.get<String>("enabledPlatforms").orEmpty().split(',').filter { it.isNotEmpty() }
        val model = args.get<String>("initialModel").orEmpty()
        viewModel.scope().launch {
            val platforms = viewModel.attachmentService.clock.platformRepository.getPlatforms()
            viewModel.sessionStatuses.value = names.mapNotNull { name ->
                platforms.firstOrNull { it.name == name }?.let { p ->
                    name to if (model.isEmpty()) p else PlatformConfig(p.id, p.uid, p.name, p.compatibleType, p.enabled, p.apiUrl, p.token, model,
                        p.temperature, p.topP, p.systemPrompt, p.stream, p.reasoning, p.timeout, p.modelRefreshStatus, p.modelRefreshError, p.modelRefreshedAt, p.contextStrategy)
                }
            }.toMap()
            viewModel.pendingMessage.value = question
            viewModel.submit()
        }
    }
}
