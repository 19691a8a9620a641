/*
 * Immutable value grouping optional Fade, Slide, ChangeSize and Scale parts, a hold flag and a map
 * of effects, with field-by-field equality, hashing and text. A second constructor builds it from
 * a bit mask that selects defaults.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final Fade fade;
    public final Slide slide;
    public final ChangeSize changeSize;
    public final Scale scale;
    public final boolean hold;
    public final Map effectsMap;

    /**
     * Each set bit in n replaces an argument with its default: 1, 2, 4 and 8 null out fade, slide,
     * changeSize and scale, 0x20 makes hold false, and 0x40 swaps the map for EmptyMapObject. For
     * n = 0x21, fade is null and hold is false, and the rest pass through.
     */
    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, LinkedHashMap map, int n) {
        this(((n & 1) != 0 ? null : fade), ((n & 2) != 0 ? null : slide), ((n & 4) != 0 ? null : changeSize), ((n & 8) != 0 ? null : scale), ((n & 0x20) == 0), ((n & 0x40) != 0 ? EmptyMapObject.INSTANCE : map));
    }

    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Checks the fields in declaration order and returns false at the first pair that
     * ComposeErrors.areEqual rejects; hold is compared directly.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransitionData)) {
            return false;
        }
        TransitionData other = (TransitionData)object;
        if (!ComposeErrors.areEqual(this.fade, other.fade)) {
            return false;
        }
        if (!ComposeErrors.areEqual(this.slide, other.slide)) {
            return false;
        }
        if (!ComposeErrors.areEqual(this.changeSize, other.changeSize)) {
            return false;
        }
        if (!ComposeErrors.areEqual(this.scale, other.scale)) {
            return false;
        }
        if (this.hold != other.hold) {
            return false;
        }
        return ComposeErrors.areEqual(this.effectsMap, other.effectsMap);
    }

    /**
     * Combines the fields as h = 31 * h + hash, with null parts counting 0. The scale term is
     * multiplied by 961 before hashBoolean folds in hold and the effectsMap hash is added, so
     * equal instances get equal hashes.
     */
    @Override
    public final int hashCode() {
        Fade fade = this.fade;
        int n = (fade == null ? 0 : fade.hashCode()) * 31;
        Slide slide = this.slide;
        int n2 = (n + (slide == null ? 0 : slide.hashCode())) * 31;
        ChangeSize changeSize = this.changeSize;
        int n3 = (n2 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        Scale scale = this.scale;
        // 961 = 31 * 31 covers the veil slot, which is always null
        int n4 = DataClassHelpers.hashBoolean((n3 + (scale != null ? scale.hashCode() : 0)) * 961, 31, this.hold);
        return this.effectsMap.hashCode() + n4;
    }

    @Override
    public final String toString() {
        // The veil entry is printed as the literal null for every instance.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=" + null + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
