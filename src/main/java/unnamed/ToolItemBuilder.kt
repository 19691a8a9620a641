package unnamed

/**
 * The tool settings' item builder (ModelSettingsViewModel's modelFilter; the view-model factory makes it
 * where the graph said `new MiscHelpers(0)`): buildToolItems moved verbatim out of MiscHelpers.kt's
 * companion (D-MIXED), whose class merges library copies that stay out of the build. Its rows are the
 * tool listener's tools (RegisteredTool: name, settings entry `provider`, security `policy`, runtime
 * `requirements`) under the stored tool switches (ToolEnablement); part 11 mended the types (session 5).
 */
class ToolItemBuilder {
    /**
     * Gives one row per tool, in the input order. z lets sticker-reply tools be checked, and de
     * holds the stored explicit switches.
     */
    fun buildToolItems(list: List<RegisteredTool>, de: ToolEnablement, z: Boolean): ArrayList<ActionItem> {
        val list2 = ArrayList<ActionItem>()
        for (nd in list) {
            val a = nd.name
            val b = nd.provider
            // A tool's enabled state is decided in order: sticker replies are blocked unless z
            // is set, then explicit disables, then explicit enables, then defaults,
            // requirements and permission checks.
            val checked = if (b.enablementGroup == EnablementGroup.AutomaticStickerReplies && !z) {
                false
            } else if (a in de.disabledIds) {
                false
            } else if (a in de.enabledIds) {
                true
            } else if (!b.defaultEnabled || b.sensitive || nd.requirements.isNotEmpty()) {
                false
            } else {
                val d = nd.policy
                if (d.approvalPolicy != PermissionRequirement.NOT_REQUIRED) {
                    false
                } else {
                    // The branches go by the effect's ordinal, so reordering that enum's constants
                    // changes which tools default to on.
                    when (d.effect.ordinal) {
                        0 -> true
                        // Sticker-reply tools get here only when z is set, since the first branch
                        // already blocked them otherwise.
                        1 -> b.enablementGroup == EnablementGroup.AutomaticStickerReplies
                        2, 3, 4 -> false
                        else -> {
                            ComposeFallback.noWhenBranchMatched()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            list2.add(ActionItem(nd, checked))
        }
        return list2
    }
}
