package unnamed

/** Merges recalled memory facts for a prompt. */
object MemoryMerger {
    /**
     * The facts in order without repeats: a fact whose normalized text equals an earlier one or one
     * of [existing] is dropped; blank facts are dropped.
     */
    @JvmStatic
    fun dedupe(facts: List<MemoryFact>, existing: List<MemoryFact>): List<MemoryFact> {
        // Existing facts seed the set, so a new fact matching one is dropped. add returns false on
        // a repeat, so the first occurrence wins.
        val seen = existing.mapTo(HashSet()) { StringNormalizer.normalize(it.text) }
        val merged = ArrayList<MemoryFact>(facts.size)
        for (fact in facts) {
            val key = StringNormalizer.normalize(fact.text)
            if (key.isNotEmpty() && seen.add(key)) merged.add(fact)
        }
        return merged
    }
}
