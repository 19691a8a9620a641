/*
 * Produces a value on demand from one source object, the kind deciding both the source's type and
 * the result: kind 0 a color between two colors picked from a progress window, kind 1 a map
 * grouping index entries by key, and any other kind an empty OutcomeItem array as long as the
 * Outcome2 source array.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds a value from the source object, chosen by kind.
 */
public final class LazyValueFactory implements ValueSource {
    public final int kind;
    public final Object source;

    @Override
    public Object getValue2() {
        float throbber;
        float startProgress;
        switch (kind) {
            case 0:
                ScaleState state = (ScaleState) source;

                ChannelHolder holder = (state.channel);
                if (holder != null) {
                    ChannelWindow window = holder.window;
                    // A missing holder or window, or a zero extent, gives progress 0, which also
                    // avoids dividing by zero.
                    if (window != null && window.extent != 0.0f) {
                        throbber = window.progress.get();
                        float throbberDiff = window.extent - throbber;
                        float throbberDiffService =
                                PackedIntOffset.clamp(
                                        throbberDiff,
                                        window.extent,
                                        0.0f
                                );
                        // For example, extent 200 and progress 50 give a difference of 150; if the
                        // clamp keeps it, startProgress is 1 - 150/200 = 0.25.
                        startProgress =
                                1.0f - (throbberDiffService / window.extent);
                    } else {
                        startProgress = 0.0f;
                    }
                } else {
                    startProgress = 0.0f;
                }

                Offset2 colors = (state.colors);
                // Progress only picks the blend target: above 0.01 the fraction is 1, otherwise 0,
                // before the easing is applied.
                if (startProgress > 0.01f) {
                    throbber = 1.0f;
                } else {
                    throbber = 0.0f;
                }

                long startColor = colors.start;

                long endColor = colors.end;

                throbber = Stream2.alternateEasing.transform(throbber);


                long result = CacheTrimmerKt.lerpColor(
                        startColor,
                        endColor,
                        throbber
                );

                return new Color2(result);

            case 1:
                ArrayList entries = ((SpanOffsetIndex) source).entries;
                int n = entries.size();

                HashMap2 entryMap = new HashMap2(n);

                for (int index = 0, size = entries.size(); index < size; index++) {
                    IndexEntry entry = (IndexEntry) entries.get(index);
                    Object value = entry;

                    Object key;
                    if (entry.tag != null) {
                        // Tagged entries key on id plus tag, so one id with different tags fills
                        // separate slots; untagged entries use the id alone.
                        key = new KeyPair(entry.id, entry.tag);
                    } else {
                        key = entry.id;
                    }
                    int mapIndex = entryMap.indexOf(key);

                    boolean add = mapIndex < 0;

                    Object existing;
                    if (add) {
                        existing = null;
                    } else {
                        existing = entryMap.values[mapIndex];
                    }

                    // The first entry for a key is stored bare; the second turns the slot into a
                    // two-element bucket, and later ones are appended to it.
                    if (existing != null) {
                        if (existing instanceof ArrayBucket) {
                            ArrayBucket mutableList = (ArrayBucket) existing;
                            mutableList.add(value);
                            value = mutableList;
                        } else {
                            Object[] objectArray = EmptyArrays.ARRAY;
                            ArrayBucket mutableList = new ArrayBucket(2);
                            mutableList.add(existing);
                            mutableList.add(value);
                            value = mutableList;
                        }
                    }

                    if (add) {
                        // A miss returns a negative index whose bitwise complement is the insert
                        // slot, e.g. -4 means slot 3.
                        int slot = ~mapIndex;
                        entryMap.keys[slot] = key;
                        entryMap.values[slot] = value;
                    } else {
                        entryMap.values[mapIndex] = value;
                    }
                }
                return new MultiValueMapHolder(entryMap);

            default:
                Outcome2[] choices = (Outcome2[]) source;
                int length = choices.length;
                // Only the source length is used; every element of the new array starts null.
                return new OutcomeItem[length];
        }
    }

    public LazyValueFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
