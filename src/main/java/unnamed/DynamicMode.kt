package unnamed

/**
 * Whether the theme takes its colours from the wallpaper (dynamic colour). ConfigStore stores the
 * ordinal under "dynamic_mode", so the order of the entries is persisted.
 */
enum class DynamicMode {
    /**
     * Reordering or inserting entries changes what stored ordinals read back as.
     */
    DISABLED,
    ENABLED,
}
