package unnamed

/** The reasoning efforts a room's platform can start with (the v1 migration's AUTO). */
object ModelSelections {
    /**
     * The same constant as Config.AUTO, for callers that name it through this object.
     */
    @JvmField
    val AUTO: Config = Config.AUTO
}
