/*
 * Holds the state of one crossfade between a source and a target: visibility flags, two alphas, a
 * duration and four nanosecond timestamps, all public and open to callers.
 */
package unnamed;

import androidx.compose.runtime.LongState;

import androidx.compose.runtime.FloatState;

import androidx.compose.runtime.MutableState;

public final class CrossfadeState {
    public final MutableState sourceVisible;
    public final MutableState targetVisible;
    public final Tag targetTag;
    public final Tag sourceTag;
    public long sourceStartNanos;
    public long sourceEndNanos;
    public long targetStartNanos;
    public long targetEndNanos;
    public final FloatState sourceAlpha;
    public final FloatState targetAlpha;
    public final LongState durationNanos;

    /**
     * str must not be null, since concat is called on it; a label of "Menu" yields the tags "Menu
     * source" and "Menu target".
     */
    public CrossfadeState(String str) {
        this.sourceVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
        this.targetVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.sourceAlpha = new FloatState(0.0f);
        this.durationNanos = new LongState(0L);
        this.targetAlpha = new FloatState(1.0f);
        this.sourceTag = new Tag(str.concat(" source"));
        this.targetTag = new Tag(str.concat(" target"));
        // All four timestamps start at -1 rather than 0.
        this.sourceStartNanos = -1L;
        this.sourceEndNanos = -1L;
        this.targetStartNanos = -1L;
        this.targetEndNanos = -1L;
    }
}
