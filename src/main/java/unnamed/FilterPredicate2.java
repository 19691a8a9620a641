/*
 * One predicate type whose kind selects among filters driven by a MemoryRetrievalRequest, each
 * returning a boxed Boolean. Kind 0 checks a vector match's chunk sensitivity. Kind 1 keeps
 * snapshots from the requested corpus. Kind 2 narrows songs to MEMORY.md for long-term recall.
 * Kind 3, and any other kind, checks a song's own sensitivity.
 */
package unnamed;

public final class FilterPredicate2

        implements
        ValueTransform {

    public final MemoryRetrievalRequest filter;
    
    public final int kind;

    public FilterPredicate2(MemoryRetrievalRequest filter, int kind) {
        super();

        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final Object transform( Object value) {
        switch (this.kind) {
            case 0: {
                CurrentVectorMatch match = (CurrentVectorMatch) value;
                match.getClass();
                String sensitivity = match.chunk.sensitivity;

                // includePrivate or a null sensitivity always passes. Otherwise only the exact,
                // case-sensitive strings "private" and "sensitive" are rejected, so "public" or
                // "Private" passes.
                if (filter.includePrivate == true || (sensitivity == null)) return true;
                return ((ArrayUtils.setOf(new String[] { "private", "sensitive"} ).contains( sensitivity)) ? false : true);
            }

            case 1: {
                MemoryCorpusSnapshot snapshot = (MemoryCorpusSnapshot) value;
                snapshot.getClass();

                RecallType corpus = snapshot.corpus;

                RecallType corpus2 = this.filter.corpus;

                // Enum constants are compared by identity. Two null corpora also count as a match.
                return corpus == corpus2;
            }

            case 2: {
                Song song = (Song) value;
                song.getClass();

                RecallType corpus = this.filter.corpus;
                RecallType corpus2 = RecallType.CHAT_RECALL_LONG_TERM;
                String path = song.path;

                if (corpus == corpus2) {
                    // Under CHAT_RECALL_LONG_TERM only a path equal to "MEMORY.md" passes, so
                    // "notes/MEMORY.md" is rejected. Every other corpus accepts all songs.
                    return (Objects2.equal(path, "MEMORY.md") ? true : false);
                }

                return true;
            }

            default: {
                Song song = (Song) value;
                song.getClass();
                String sensitivity = song.sensitivity;

                // Same rule as kind 0, but read from the song's own sensitivity field.
                if (filter.includePrivate == true || (sensitivity == null)) return true;
                return ((ArrayUtils.setOf(new String[]{"private", "sensitive"}).contains(sensitivity)) ? false : true);
            }
        }

    }
}
