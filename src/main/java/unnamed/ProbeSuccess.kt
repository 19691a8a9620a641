package unnamed

/**
 * A probe that reached the server: [label] names it ("name version"), [details] is what it told
 * about itself (its instructions), or null.
 */
class ProbeSuccess(@JvmField val label: String, @JvmField val details: String?) : ProbeOutcome {
    override fun equals(other: Any?): Boolean = other is ProbeSuccess && label == other.label && details == other.details

    /**
     * A null details value hashes as 0; equality needs both label and details to match.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + (details?.hashCode() ?: 0)

    override fun toString(): String = "ProbeSuccess(label=$label, details=$details)"
}
