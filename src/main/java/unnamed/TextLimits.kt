package unnamed

/**
 * The search planner's text limit, moved verbatim out of MiscHelpers.kt's companion, whose class merges
 * library copies that stay out of the build.
 */
object TextLimits {
    /**
     * A string longer than 1000 characters is cut to 1000 and then trimmed, so the result can
     * be shorter than 1000.
     */
    fun limitLength(s: String): String =
        if (s.length <= 1_000) s
        else StringUtils.trim(StringUtils.take(1_000, s)).toString()
}
