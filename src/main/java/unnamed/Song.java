package unnamed;

/**
 * One chunk of a memory file as the retrieval code sees it: its id, the file path and name it came
 * from, its scope ("core" or other), its recall state ("current" or other), its sensitivity
 * ("private" and "sensitive" are hidden unless asked for), the version of the file it was cut from,
 * and its heading and text. (The music-list fields the merged sort kinds read are MusicTrack's.)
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

    public Song(String id, String path, String fileName, String scope, String state, String sensitivity, String version,
                String heading, String text) {
        // Only id is checked for null. The other fields may be null, and equals, hashCode and
        // toString all handle that.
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
        // Every field counts, text included. Two chunks with the same id but a different version
        // or text are not equal.
        return java.util.Objects.equals(this.id, other.id) && java.util.Objects.equals(this.path, other.path)
                && java.util.Objects.equals(this.fileName, other.fileName) && java.util.Objects.equals(this.scope, other.scope)
                && java.util.Objects.equals(this.state, other.state) && java.util.Objects.equals(this.sensitivity, other.sensitivity)
                && java.util.Objects.equals(this.version, other.version) && java.util.Objects.equals(this.heading, other.heading)
                && java.util.Objects.equals(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields as equals, in the same order; a null field contributes 0.
        return java.util.Objects.hash(this.id, this.path, this.fileName, this.scope, this.state, this.sensitivity, this.version,
                this.heading, this.text);
    }

    @Override
    public final String toString() {
        return "Song(id=" + this.id + ", path=" + this.path + ", fileName=" + this.fileName + ", scope=" + this.scope + ", state="
                + this.state + ", sensitivity=" + this.sensitivity + ", version=" + this.version + ", heading=" + this.heading
                + ", text=" + this.text + ")";
    }
}
