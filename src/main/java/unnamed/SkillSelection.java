package unnamed;

/**
 * One text skill chosen for a request: the installed variant it points at and how it was chosen.
 */
public final class SkillSelection {
    public final TextSkillVariantKey key;
    public final SkillSource source;

    public SkillSelection(TextSkillVariantKey key, SkillSource source) {
        // getClass throws NullPointerException on null, so neither field is ever null. equals and
        // hashCode rely on this.
        key.getClass();
        source.getClass();
        this.key = key;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillSelection)) {
            return false;
        }
        SkillSelection o = (SkillSelection) other;
        // Enum constants are single instances, so == compares the source. The same key picked
        // ONE_SHOT and picked SESSION gives two different selections.
        return key.equals(o.key) && source == o.source;
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31 + source.hashCode();
    }

    @Override
    public final String toString() {
        return "SkillSelection(key=" + key + ", source=" + source + ")";
    }
}
