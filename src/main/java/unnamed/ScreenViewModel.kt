package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The theme view model (the LocalThemeViewModel local): the dynamic-colour and theme modes stored
 * in the settings (dynamic_mode and theme_mode, each an enum ordinal, read as ConfigStore's
 * readDynamicMode/readThemeMode read them), followed as they change. Nothing stored (or an unknown
 * ordinal) gives DISABLED and SYSTEM.
 */
class ScreenViewModel(private val settings: ConfigStore) : ViewModel() {
    /**
     * Eagerly starts collecting at construction, so the modes load before any screen subscribes.
     * Until the first emission readers see DISABLED and SYSTEM. A change to either setting emits a
     * new pair.
     */
    @JvmField
    val state: StateFlow<EmphasisPair> = combine(
        IndexedFlowCollector(settings.store.data, settings, 2),
        IndexedFlowCollector(settings.store.data, settings, 10),
    ) { dynamic, theme ->
        EmphasisPair(
            DynamicMode.entries.firstOrNull { it.ordinal == dynamic as Int? } ?: DynamicMode.DISABLED,
            ThemeMode.entries.firstOrNull { it.ordinal == theme as Int? } ?: ThemeMode.SYSTEM,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EmphasisPair(DynamicMode.DISABLED, ThemeMode.SYSTEM))
}
