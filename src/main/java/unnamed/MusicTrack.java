package unnamed;

/**
 * A track of a music list as the sort kinds 18 to 22 of SortKeyComparator read it: title, the
 * optional sort keys for title and artist, play count and the time it was added.
 */
public final class MusicTrack {
    public final String title;
    public final String sortTitle;
    public final String sortArtist;
    public final long playCount;
    public final long addedAt;

    /**
     * No argument is checked. Any of the strings may be null.
     */
    public MusicTrack(String title, String sortTitle, String sortArtist, long playCount, long addedAt) {
        this.title = title;
        this.sortTitle = sortTitle;
        this.sortArtist = sortArtist;
        this.playCount = playCount;
        this.addedAt = addedAt;
    }
}
