/*
 * A suspend block that, when invoked in a coroutine scope, passes its captured switch value to the
 * feature-flag provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stores the automatic sticker replies switch (StickerViewModel.updateAutomaticStickerRepliesEnabled). */
class SettingsWriteAction(
    private val settings: FeatureFlagProvider,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.setAutomaticStickerRepliesEnabled(enabled)
    }
}
