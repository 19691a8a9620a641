package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * MainActivity's view model: decides where the app starts. [status] is [LaunchLoading] (the splash
 * stays) until the platforms are read, then [LaunchReady] with the start: the chat list when a
 * platform is configured, the v1-to-v2 migration when none is but a v1 provider was switched on in
 * the settings and no chat was moved yet, and the first-run setup otherwise.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val status: MutableStateFlow<LaunchState> = MutableStateFlow(LaunchLoading.INSTANCE)

    init {
        // status changes only once, when the start is known; until then the splash stays.
        viewModelScope.launch {
            val graph = EntryPointAccess.fromApplication(application, AppComponents::class.java) as AppComponents
            val repository = graph.modelRepositoryProvider.get() as ModelRepository
            status.value = LaunchReady(startOf(repository, graph.provider71.get() as ChatAttachmentService))
        }
    }

    private suspend fun startOf(repository: ModelRepository, chats: ChatAttachmentService): BannerState {
        // Any configured platform goes straight to the chat list, whatever the chats or settings
        // hold.
        if (repository.modelStore.getAllPlatforms().isNotEmpty()) {
            return BannerState.CHAT_LIST
        }
        // The chat step has run (v2 chats are stored) while no provider became a platform: it is not offered
        // again, as running it again replaces the chats it moved.
        if (chats.modelDao.getChatRooms().isNotEmpty()) {
            return BannerState.SETUP
        }
        val settings = repository.aiSettings.settings
        for (kind in PlatformKind.values()) {
            // A null setting counts as off; the first kind that is switched on is enough.
            if (settings.fetchPlatformConfig(kind) as Boolean? == true) {
                return BannerState.MIGRATION
            }
        }
        return BannerState.SETUP
    }
}
