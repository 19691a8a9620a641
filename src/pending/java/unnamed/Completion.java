/*
 * Holds one page of completion values, with an optional total count and an optional hasMore flag.
 * The constructor takes a presence mask in which bit 1 marks values (required), bit 2 marks total
 * and bit 4 marks hasMore. A missing bit leaves that field null. Construction also rejects more
 * than 100 values.
 */
package unnamed;

import java.util.List;

@ClassReference
public final class Completion {
    public final List values;
    public final Integer total;
    public final Boolean hasMore;
    public static final CompletionCompanion Companion = new CompletionCompanion();
    /**
     * Only the values element has a lazily created serializer; the entries for total and hasMore
     * are null.
     */
    public static final LazyValue[] childSerializers = {Lazies.lazy(LazyMode.PUBLICATION, new DefaultValueProvider(21)), null, null};
    /** The same child serializers under the name CompletionSerializer reads. */
    public static final LazyValue[] serializers = childSerializers;

    public Completion(int i, List list, Integer num, Boolean bool) {
        // Without bit 1 the values element was absent, and throwMissingField reports it against
        // CompletionSerializer's descriptor.
        if (1 != (i & 1)) {
            CoroutineUtils.throwMissingField(i, 1, CompletionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.values = list;
        // For example, mask 5 (binary 101) keeps values and hasMore, and total becomes null even
        // when num is non-null.
        if ((i & 2) == 0) {
            this.total = null;
        } else {
            this.total = num;
        }
        if ((i & 4) == 0) {
            this.hasMore = null;
        } else {
            this.hasMore = bool;
        }
        // A list of 101 values fails with its size in the message, while exactly 100 passes.
        if (list.size() > 100) {
            PdfErrorHelper.throwIllegalArgumentObject(GeneralUtil.concatIntSuffix(list.size(), "Completion 'values' must not exceed 100 items, got "));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Completion)) {
            return false;
        }
        Completion completion = (Completion) obj;
        if (!Objects2.equal(this.values, completion.values)) {
            return false;
        }
        if (!Objects2.equal(this.total, completion.total)) {
            return false;
        }
        return Objects2.equal(this.hasMore, completion.hasMore);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash, counting 0 for a null total or hasMore.
        int hashCode = this.values.hashCode() * 31;
        Integer num = this.total;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.hasMore;
        return hashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Completion(values=" + this.values + ", total=" + this.total + ", hasMore=" + this.hasMore + ")";
    }
}
