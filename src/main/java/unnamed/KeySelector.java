package unnamed;

import java.util.Locale;

/**
 * Sort keys picked by kind: 4 is a skill candidate's relative directory lowercased with the root
 * locale, 5 its variant key.
 */
public final class KeySelector implements ValueTransform {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4:
                // The root locale keeps the lowercase sort key the same whatever the device
                // language is.
                return ((SkillCandidate) value).relativeDir.toLowerCase(Locale.ROOT);
            case 5:
                return ((SkillCandidate) value).variantKey;
            default:
                // Any kind other than 4 or 5 fails at the first key read.
                throw new IllegalStateException("No key selector of kind " + this.kind);
        }
    }
}
