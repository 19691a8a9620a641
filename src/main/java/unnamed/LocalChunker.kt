package unnamed

import java.security.MessageDigest

/**
 * Cuts a memory markdown file into the chunks recall works on (graph index 31, SyncChecker's
 * local build): every list item is one entry and every other paragraph one chunk, each under the
 * heading it stands below. An entry may end in an HTML comment holding its metadata as
 * `key=value` pairs separated by ';' (id, scope, recall_state, sensitivity, validity,
 * superseded_by); what it leaves out takes the defaults (a content-derived id, scope "core",
 * state "current", sensitivity "normal"). CHAT_ACTIVE_ONLY keeps only current, valid entries;
 * MAINTENANCE_FULL keeps all. Diagnostics count metadata that could not be read and ids used twice.
 */
class LocalChunker {
    fun chunk(sourcePath: String, text: String, mode: ProjectionMode): MemoryChunkingResult {
        val fileName = sourcePath.substringAfterLast('/')
        // Hashes the whole text, so any edit, even outside the kept chunks, changes the version.
        val version = sha256(text)
        val chunks = ArrayList<Song>()
        val seenIds = HashSet<String>()
        var badMetadata = 0
        var duplicateIds = 0
        var heading = ""
        val paragraph = StringBuilder()

        fun flush() {
            val raw = paragraph.toString().trim()
            paragraph.setLength(0)
            if (raw.isEmpty()) return
            // Only the first comment is read as metadata; later comments stay in the body.
            val comment = metadataComment.find(raw)
            // The marker pattern is anchored to the text start, so only the leading list marker is
            // stripped.
            val body = (if (comment != null) raw.removeRange(comment.range) else raw)
                .replace(listMarker, "")
                .trim()
            if (body.isEmpty()) return
            val metadata = LinkedHashMap<String, String>()
            comment?.groupValues?.get(1)?.split(';')?.forEach { pair ->
                val trimmed = pair.trim()
                if (trimmed.isEmpty()) return@forEach
                val eq = trimmed.indexOf('=')
                // A pair with no '=' or nothing before it counts as unreadable; a repeated key
                // keeps its last value.
                if (eq <= 0) badMetadata++ else metadata[trimmed.substring(0, eq).trim()] = trimmed.substring(eq + 1).trim()
            }
            val state = metadata["recall_state"] ?: "current"
            val validity = metadata["validity"] ?: "valid"
            // Dropped before the id check, so entries this mode leaves out never count as
            // duplicates.
            if (mode == ProjectionMode.CHAT_ACTIVE_ONLY &&
                (state != "current" || validity == "obsolete" || metadata["superseded_by"] != null)
            ) return
            // Hashes path, heading and body, so the same text under another heading gets another
            // id: "mem_" plus 16 hex digits.
            val id = metadata["id"] ?: ("mem_" + sha256("$sourcePath\n$heading\n$body").take(16))
            // The first entry with an id wins; later ones are dropped and counted.
            if (!seenIds.add(id)) {
                duplicateIds++
                return
            }
            chunks.add(
                Song(
                    id, sourcePath, fileName, metadata["scope"] ?: "core", state,
                    metadata["sensitivity"] ?: "normal", version, heading, body,
                )
            )
        }

        // CRLF endings are made LF first, so bodies and hashes do not depend on them.
        for (line in text.replace("\r\n", "\n").split('\n')) {
            val headingMatch = headingLine.matchEntire(line)
            when {
                headingMatch != null -> {
                    flush()
                    heading = headingMatch.groupValues[1].trim()
                }
                line.isBlank() -> flush()
                // Each list item starts its own chunk; following lines without a marker continue
                // that item.
                listMarker.containsMatchIn(line) -> {
                    flush()
                    paragraph.append(line)
                }
                else -> {
                    if (paragraph.isNotEmpty()) paragraph.append('\n')
                    paragraph.append(line)
                }
            }
        }
        // Closes the last paragraph when the text does not end with a blank line.
        flush()

        val diagnostics = ArrayList<MemoryProjectionDiagnostic>()
        if (badMetadata > 0) diagnostics.add(MemoryProjectionDiagnostic("memory_metadata_unreadable", sourcePath, badMetadata))
        if (duplicateIds > 0) diagnostics.add(MemoryProjectionDiagnostic("memory_duplicate_id", sourcePath, duplicateIds))
        // Covers the mode and every kept chunk's fields, so the same chunks under the other mode
        // hash differently.
        val projectionHash = sha256(
            mode.name + "\n" + chunks.joinToString("") { "${it.id}\u0000${it.scope}\u0000${it.state}\u0000${it.sensitivity}\u0000${it.heading}\u0000${it.text}\n" }
        )
        return MemoryChunkingResult(projectionHash, chunks, diagnostics)
    }

    private companion object {
        /**
         * Up to three leading spaces and one to six '#'; "#Title" with no space is not a heading.
         */
        val headingLine = Regex("^\\s{0,3}#{1,6}\\s+(.*)$")
        val listMarker = Regex("^\\s*([-*+]|\\d+[.)])\\s+")
        /**
         * Non-greedy with DOT_MATCHES_ALL: a comment may span lines and ends at its first "-->".
         */
        val metadataComment = Regex("<!--(.*?)-->", RegexOption.DOT_MATCHES_ALL)

        fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
