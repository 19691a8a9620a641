package unnamed

/**
 * A platform with the model and reasoning effort a room uses on it (the v1 migration gives each
 * migrated room's platforms their configured model, effort AUTO).
 */
data class PlatformModelChoice(
    val platformUid: String,
    val model: String,
    val selection: Config,
)
