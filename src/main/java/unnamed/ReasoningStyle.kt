package unnamed

/** How a platform's model takes a reasoning level: as an effort value (every type here sends one). */
enum class ReasoningStyle {
    /**
     * With a single constant, every EFFORT check in buildReasoningConfig passes.
     */
    EFFORT;

    /** The style itself, as resolveReasoningStyle's answer is read. */
    val style: ReasoningStyle get() = this
}
