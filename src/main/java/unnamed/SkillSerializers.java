package unnamed;

/**
 * Holder of the SkillFrontmatter serializer handed out by SkillFrontmatterCompanion.
 */
public final class SkillSerializers {
    /**
     * This is the same object as SkillFrontmatterSerializer.INSTANCE; no second serializer is
     * built.
     */
    public static final SkillFrontmatterSerializer INSTANCE = SkillFrontmatterSerializer.INSTANCE;

    private SkillSerializers() {
    }
}
