package unnamed;

/**
 * How a SKILL.md frontmatter relates to the standard: name and description (STANDARD), a
 * description only (CLAUDE_COMPATIBLE), or anything else (NON_STANDARD_FRONTMATTER, refused on
 * import). A variant found through a manifest adapter is an ADAPTER_EXTENSION. Serial name
 * cn.bellaza.chatwithchat.data.textskill.SkillStandardStatus (StandardStatus and
 * SkillStandardStatus in the files are this enum).
 */
public enum SkillStatus {
    /**
     * The enum serializer writes these constant names, so renaming one breaks values already
     * stored under the old name.
     */
    STANDARD,
    CLAUDE_COMPATIBLE,
    NON_STANDARD_FRONTMATTER,
    ADAPTER_EXTENSION;

    public static final Companion Companion = new Companion();
    /** The enum serializer under the serial name above, built once on first use. */
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION,
        () -> new ObjectOrEnumSerializer("cn.bellaza.chatwithchat.data.textskill.SkillStandardStatus", values()));

    /** Hands out the enum's serializer. */
    public static final class Companion {
        /**
         * With PUBLICATION mode, racing threads may each build a serializer. Only the first stored
         * value is ever returned.
         */
        public final kotlinx.serialization.KSerializer serializer() {
            return (kotlinx.serialization.KSerializer) cachedSerializer.getValue();
        }
    }
}
