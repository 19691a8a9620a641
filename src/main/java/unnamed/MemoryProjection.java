/*
 * Holds one parsed view of markdown memory text. It keeps the raw markdown, three lists (sections,
 * entries and history entries), a count of hidden history items, a parse status and a flag for
 * content left unclassified. Every field is final. equals, hashCode and toString cover all seven
 * fields, which gives the class value semantics.
 */
package unnamed;

import java.util.List;

public final class MemoryProjection {
    public final String rawMarkdown;
    public final List sections;
    public final List entries;
    public final List historyEntries;
    public final int hiddenHistoryCount;
    public final MemoryParseStatus parseStatus;
    public final boolean hasUnclassifiedContent;

    /**
     * Calling getClass() on each reference argument makes a null rawMarkdown, list or parseStatus
     * fail here with NullPointerException, before it can be stored.
     */
    public MemoryProjection(String rawMarkdown, List sections, List entries, List historyEntries,
                            int hiddenHistoryCount, MemoryParseStatus parseStatus, boolean hasUnclassifiedContent) {
        rawMarkdown.getClass();
        sections.getClass();
        entries.getClass();
        historyEntries.getClass();
        parseStatus.getClass();
        this.rawMarkdown = rawMarkdown;
        this.sections = sections;
        this.entries = entries;
        this.historyEntries = historyEntries;
        this.hiddenHistoryCount = hiddenHistoryCount;
        this.parseStatus = parseStatus;
        this.hasUnclassifiedContent = hasUnclassifiedContent;
    }

    /**
     * Fields are compared in declaration order. The markdown and the lists use Objects2.equal, the
     * count and the flag use ==, and parseStatus is compared by reference.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof MemoryProjection))
            return false;

        MemoryProjection projection = (MemoryProjection) object;
        if (!Objects2.equal(this.rawMarkdown, projection.rawMarkdown))
            return false;
        if (!Objects2.equal(this.sections, projection.sections))
            return false;
        if (!Objects2.equal(this.entries, projection.entries))
            return false;
        if (!Objects2.equal(this.historyEntries, projection.historyEntries))
            return false;
        if (this.hiddenHistoryCount != projection.hiddenHistoryCount)
            return false;
        if (this.parseStatus != projection.parseStatus)
            return false;
        return this.hasUnclassifiedContent == projection.hasUnclassifiedContent;
    }

    /**
     * Folds the fields with multiplier 31 in the same order that equals checks them. No field is
     * null-checked here because the constructor already rejects nulls.
     */
    @Override
    public final int hashCode() {
        int result = this.rawMarkdown.hashCode() * 31;
        result = HashBuilder.combine(result, 31, this.sections);
        result = HashBuilder.combine(result, 31, this.entries);
        result = HashBuilder.combine(result, 31, this.historyEntries);
        result = HashRotate.rotate(this.hiddenHistoryCount, result, 31);
        result = (this.parseStatus.hashCode() + result) * 31;
        return Boolean.hashCode(this.hasUnclassifiedContent) + result;
    }

    /**
     * Each list prints through its own toString, so a large list of entries produces long output.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemoryProjection(rawMarkdown=");
        sb.append(this.rawMarkdown);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", historyEntries=");
        sb.append(this.historyEntries);
        sb.append(", hiddenHistoryCount=");
        sb.append(this.hiddenHistoryCount);
        sb.append(", parseStatus=");
        sb.append(this.parseStatus);
        sb.append(", hasUnclassifiedContent=");
        return StringBuilders.closeWithBoolean(")", sb, this.hasUnclassifiedContent);
    }
}
