package unnamed

/**
 * The theme settings ViewModelUiHelper provides to the screens: the dynamic-colour mode (the low
 * emphasis local) and the light/dark theme mode (the medium emphasis local).
 */
data class EmphasisPair(
    @JvmField val primary: DynamicMode,
    @JvmField val secondary: ThemeMode,
)
