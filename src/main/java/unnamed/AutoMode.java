package unnamed;

/**
 * The tool-calling setting (settings key tool_calling_mode, stored by name): the model gets no
 * tools (Off) or the enabled tools and calls them as it decides (Auto). An unknown or absent value
 * is Off.
 */
public enum AutoMode {
    Off,
    Auto;

    public static AutoMode of(String stored) {
        if (stored != null) {
            for (AutoMode mode : values()) {
                // Matching ignores case and surrounding spaces, so " auto " and "AUTO" both give
                // Auto.
                if (mode.name().equalsIgnoreCase(stored.trim())) {
                    return mode;
                }
            }
        }
        return Off;
    }
}
