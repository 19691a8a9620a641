package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A text skill picked for a chat and how it applies (EntryListCodec: the list the chat-room route
 * carries as initialTextSkills and the skill dialog merges into). [mode] ONE_SHOT applies to the
 * next message only, SESSION to every later message; [active] is set for every entry the picker adds.
 */
@Serializable
data class SkillActivation(
    @JvmField @Serializable(with = SkillSerializer::class) val skill: SelectedTextSkill,
    @JvmField val mode: TextSkillSelectionScope,
    @JvmField val active: Boolean = true,
) {
    /** The generated SelectedTextSkill serializer, typed for the plugin. */
    @Suppress("UNCHECKED_CAST")
    object SkillSerializer : KSerializer<SelectedTextSkill> by (SelectedTextSkillSerializer.INSTANCE as KSerializer<SelectedTextSkill>)
}
