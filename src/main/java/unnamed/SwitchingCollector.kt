package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads one per-platform setting from each emitted preferences value and passes it on to [next];
 * [mode] picks the setting: 0 status, 1 URL, 2 token, 3 model, 4 temperature, 5 top-p, any other
 * the system prompt. A platform with no key in that map passes on null.
 */
class SwitchingCollector(
    val next: FlowCollector<Any?>,
    val keys: ConfigStore,
    val platform: PlatformKind,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if the flow emits anything but Preferences.
        val prefs = value as Preferences
        // Any mode outside 0..5 reads the system prompt, so a new setting needs its own branch
        // before else.
        val byPlatform = when (mode) {
            0 -> keys.statusByPlatform
            1 -> keys.urlByPlatform
            2 -> keys.tokenByPlatform
            3 -> keys.modelByPlatform
            4 -> keys.temperatureByPlatform
            5 -> keys.topPByPlatform
            else -> keys.systemPromptByPlatform
        }
        // Null comes through both when the platform has no key and when the preferences hold no
        // value for it; next cannot tell these cases apart.
        next.emit(byPlatform[platform]?.let { prefs[it] })
    }
}
