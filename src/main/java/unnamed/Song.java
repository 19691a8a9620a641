package unnamed;

/**
 * One chunk of a memory file as the retrieval code sees it: its id, the file path and name it came
 * from, its scope ("core" or other), its recall state ("current" or other), its sensitivity
 * ("private" and "sensitive" are hidden unless asked for), the version of the file it was cut from,
 * and its heading and text. The list sorts of the same dispatch code also read a title, sort keys,
 * a play count and an added time from it.
 */
public final class Song {
    public final String id;
    public final String path;
    public final String fileName;
    public final String scope;
    public final String state;
    public final String sensitivity;
    public final String version;
    public final String heading;
    public final String text;
    public final String title;
    public final String sortTitle;
    public final String sortArtist;
    public final long playCount;
    public final long addedAt;

    public Song(String id, String path, String fileName, String scope, String state, String sensitivity, String version,
                String heading, String text, String title, String sortTitle, String sortArtist, long playCount, long addedAt) {
        id.getClass();
        this.id = id;
        this.path = path;
        this.fileName = fileName;
        this.scope = scope;
        this.state = state;
        this.sensitivity = sensitivity;
        this.version = version;
        this.heading = heading;
        this.text = text;
        this.title = title;
        this.sortTitle = sortTitle;
        this.sortArtist = sortArtist;
        this.playCount = playCount;
        this.addedAt = addedAt;
    }

    /** A memory chunk: the title is its heading, and it has no sort keys, plays or added time. */
    public Song(String id, String path, String fileName, String scope, String state, String sensitivity, String version,
                String heading, String text) {
        this(id, path, fileName, scope, state, sensitivity, version, heading, text, heading, null, null, 0L, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Song)) {
            return false;
        }
        Song other = (Song) obj;
        return java.util.Objects.equals(this.id, other.id) && java.util.Objects.equals(this.path, other.path)
                && java.util.Objects.equals(this.fileName, other.fileName) && java.util.Objects.equals(this.scope, other.scope)
                && java.util.Objects.equals(this.state, other.state) && java.util.Objects.equals(this.sensitivity, other.sensitivity)
                && java.util.Objects.equals(this.version, other.version) && java.util.Objects.equals(this.heading, other.heading)
                && java.util.Objects.equals(this.text, other.text) && java.util.Objects.equals(this.title, other.title)
                && java.util.Objects.equals(this.sortTitle, other.sortTitle) && java.util.Objects.equals(this.sortArtist, other.sortArtist)
                && this.playCount == other.playCount && this.addedAt == other.addedAt;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.id, this.path, this.fileName, this.scope, this.state, this.sensitivity, this.version,
                this.heading, this.text, this.title, this.sortTitle, this.sortArtist, this.playCount, this.addedAt);
    }

    @Override
    public final String toString() {
        return "Song(id=" + this.id + ", path=" + this.path + ", fileName=" + this.fileName + ", scope=" + this.scope + ", state="
                + this.state + ", sensitivity=" + this.sensitivity + ", version=" + this.version + ", heading=" + this.heading
                + ", text=" + this.text + ", title=" + this.title + ")";
    }
}
