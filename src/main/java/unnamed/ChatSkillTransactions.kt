package unnamed

import androidx.room.withTransaction

/** The skill writes (skill, its messages and fields) run inside one transaction of the chat database. */
suspend fun <R> ChatAttachmentService.withSkillTransaction(block: suspend () -> R): R = chatDatabase.withTransaction(block)
