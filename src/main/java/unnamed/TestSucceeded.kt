package unnamed

/** The draft server answered: its label and details as the probe gave them. */
class TestSucceeded(@JvmField val label: String, @JvmField val details: String?) : TestOutcome {
    override fun equals(other: Any?): Boolean = other is TestSucceeded && label == other.label && details == other.details

    /**
     * A null details hashes as 0, which agrees with equals treating two null details as equal.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + (details?.hashCode() ?: 0)

    override fun toString(): String = "TestSucceeded(label=$label, details=$details)"
}
