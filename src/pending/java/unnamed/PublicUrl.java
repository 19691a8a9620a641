/*
 * Web search result with title, URL and snippet, plus value-style equality and hashing. The mask
 * constructor, checked against the serializer's descriptor, requires title and url and lets
 * snippet default to an empty string.
 */
package unnamed;

@SerializableModel
public final class PublicUrl extends WebResultBase {

    public static final PublicUrlCompanion Companion = new PublicUrlCompanion();

    public final String title;

    public final String url;

    public final String snippet;

    public PublicUrl(String title, String url, String snippet) {
        this.title = title;
        this.url = url;
        this.snippet = snippet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicUrl)) {
            return false;
        }
        PublicUrl publicUrl = (PublicUrl) obj;
        return ObjectChecks.areEqual(this.title, publicUrl.title) && ObjectChecks.areEqual(this.url, publicUrl.url) && ObjectChecks.areEqual(this.snippet, publicUrl.snippet);
    }

    public final int hashCode() {
        // The hash of title times 31 and the url go through hashStep, then the snippet's hash is
        // added to that result.
        int hash = DataClassSupport.hashStep(this.title.hashCode() * 31, 31, this.url);
        return this.snippet.hashCode() + hash;
    }

    public final String toString() {
        return "PublicUrl(title=" + this.title + ", url=" + this.url + ", snippet=" + this.snippet + ")";
    }

    public PublicUrl(int mask, String title, String url, String snippet) {
        // Bits 0 and 1 flag title and url and are required; bit 2 flags snippet. For mask 3 the
        // snippet becomes empty, and for mask 7 the given snippet is kept.
        if (3 != (mask & 3)) {
            CoroutineUtils.throwMissingFields(mask, 3, PublicUrlSerializer.instance.getDescriptor());
            throw null;
        }
        this.title = title;
        this.url = url;
        if ((mask & 4) == 0) {
            this.snippet = "";
        } else {
            this.snippet = snippet;
        }
    }
}
