/*
 * Serializable audio content holding required data and mimeType strings plus optional annotations,
 * meta and a content type. The constructor takes a bit mask saying which fields were present and
 * fills absent optional ones with null or a31.AUDIO. equals, hashCode and toString use data,
 * mimeType, annotations and meta, but not contentType.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioContent implements sm3 {

    public static final ro Companion = new ro();

    public static final n23[] childSerializers;

    public final String data;

    public final String mimeType;

    public final ai_2 annotations;

    public final uw2 meta;

    public final a31 contentType;

    static {
        s0 init = new s0(19);
        // Only the fifth entry, matching contentType, is non-null.
        childSerializers = new n23[]{null, null, null, null, eu1.X(r43.PUBLICATION, init)};
    }

    public AudioContent(int mask, String data, String mimeType, ai_2 annotations, uw2 meta, a31 contentType) {
        // the first two properties are required
        if (3 != (mask & 3)) {
            // mask & 3 keeps bits 0 and 1; with mask 5 (binary 101) it gives 1, so the missing
            // field is reported, and throw null stops construction if that call returns.
            Failures.missingFields(mask, 3, qo.a.d());
            throw null;
        }
        this.data = data;
        this.mimeType = mimeType;
        if ((mask & 4) == 0) {
            this.annotations = null;
        } else {
            this.annotations = annotations;
        }
        if ((mask & 8) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
        // Bit 0x10 is the fifth property; when clear, contentType defaults to a31.AUDIO instead of
        // null. Example: mask 3 gives null annotations, null meta and AUDIO.
        if ((mask & 0x10) == 0) {
            this.contentType = a31.AUDIO;
        } else {
            this.contentType = contentType;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioContent)) {
            return false;
        }
        AudioContent content = (AudioContent) other;
        if (!Intrinsics.areEqual(this.data, content.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, content.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.annotations, content.annotations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, content.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // data.hashCode() throws when data is null, while annotations and meta are null-checked
        // below.
        int h = ComposeErrors.mixHash(this.data.hashCode() * 31, 31, this.mimeType);

        ai_2 annotations = this.annotations;
        h = h + (annotations == null ? 0 : annotations.hashCode());
        h *= 31;

        uw2 meta = this.meta;

        // meta contributes the hash of its b field, not meta.hashCode().
        return h + (meta == null ? 0 : meta.b.hashCode());
    }

    @Override
    public String toString() {
        String returnName = "AudioContent(data=";
        String separator = ", mimeType=";
        String separator2 = ", annotations=";
        String separator3 = ", meta=";
        return ComposeErrors.startBuilder(returnName, this.data, separator, this.mimeType, separator2).append(this.annotations).append(separator3).append(this.meta).append(")").toString();
    }
}
