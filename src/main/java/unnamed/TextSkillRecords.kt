package unnamed

/*
 * The text-skill store of the chat service (ChatAttachmentService.remoteService, the graph's
 * session_text_skill_bindings DAO): a session's binding is written back as a whole.
 */

/**
 * Writes a session's text-skill binding back (ChatAttachmentService.updateTextSkill): the bindings'
 * insert replaces the row of the same chat, package and skill, so the stored binding takes the
 * given values.
 */
suspend fun StateHolder3.update(binding: SessionTextSkillBindings) {
    // false means writing and true means inside a transaction, so the replacing insert applies as
    // a whole or not at all.
    androidx.room.util.performSuspending(config, false, true) { connection -> buffer.insert(connection, binding) }
}
