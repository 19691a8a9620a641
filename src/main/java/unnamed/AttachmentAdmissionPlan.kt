package unnamed

/** What the room's draft list may hold in all (FileUtils2.prepareImageForUpload's 50 MB cap on one upload). */
private const val MAX_DRAFT_BYTES = 52428800L

/**
 * TrimCacheCoroutine's plan for new drafts: an unreadable one (size < 0) is invalid, one whose content
 * [keys] (the listed drafts) or an earlier new one already holds is a duplicate, one over the cap is
 * oversized, one that would take the list ([totalBytes] so far) over the cap counts for the total limit;
 * the rest are accepted in order.
 */
fun plan(keys: Set<Any?>, totalBytes: Long, entries: List<CacheEntry>): AttachmentBatchAdmission {
    val accepted = ArrayList<CacheEntry>()
    // The set is seeded with the listed drafts' keys, so a new entry matching one is a duplicate.
    // It then also catches repeats within entries.
    val seen = HashSet<Any?>(keys)
    var duplicates = 0
    var invalid = 0
    var oversized = 0
    var overTotal = 0
    var total = totalBytes
    for (entry in entries) {
        when {
            // Branch order matters. An invalid entry never claims its key, and a duplicate is
            // never size-checked. Oversized and over-total entries do claim their key, so a later
            // entry with the same key counts as a duplicate.
            entry.size < 0L -> invalid++
            !seen.add(entry.key) -> duplicates++
            entry.size > MAX_DRAFT_BYTES -> oversized++
            total + entry.size > MAX_DRAFT_BYTES -> overTotal++
            else -> {
                accepted.add(entry)
                total += entry.size
            }
        }
    }
    return AttachmentBatchAdmission(accepted, duplicates, invalid, oversized, overTotal)
}

/** The new drafts' paths the plan did not accept and no listed draft holds: their copies go. */
fun selectDeletions(currentPaths: Set<String>, entries: List<CacheEntry>, result: AttachmentBatchAdmission): List<String> =
    entries.filter { it !in result.accepted && it.path !in currentPaths }.map { it.path }
