package unnamed;

/**
 * Json configuration of EntryListCodec's codec (moved verbatim from DispatchFunction3 kind 9, a
 * class that otherwise holds library copies): the builder flag it sets is ignoreUnknownKeys
 * (FlingUtils.buildJson).
 */
public final class SkillListJsonConfig implements ValueTransform {
    public final int kind;

    public SkillListJsonConfig(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj) {
                    // Any argument other than a MutationFlags fails here with ClassCastException.
                    MutationFlags mutationFlags = (MutationFlags) obj;
                    // A null argument throws before the flag is touched.
                    mutationFlags.getClass();
                    mutationFlags.enabled = true;
                    return UnitValue.instance;
    }
}
