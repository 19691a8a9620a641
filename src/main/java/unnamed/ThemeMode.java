package unnamed;

/** The app's theme choice; saved by ordinal (key theme_mode), so the order must stay. */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    /**
     * Append new modes only after DARK; inserting one earlier remaps saved settings.
     */
    DARK
}
