/*
 * Immutable serializable value holding a MIME type string and a data string, with equality,
 * hashing and text form built from both fields. One constructor decodes and checks a presence
 * mask, and the other stores the values directly.
 */
package unnamed;

@Serializable2
public final class InlineData {
    public static final InlineDataCompanion Companion = new InlineDataCompanion();
    public final String mimeType;
    public final String data;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InlineData)) {
            return false;
        } else {
            InlineData that = (InlineData) other;
            if (!FlowUtils.areEqual(this.mimeType, that.mimeType)) {
                return false;
            } else {
                return FlowUtils.areEqual(this.data, that.data);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes as mimeType * 31 + data, over the same two fields equals compares, so equal
        // objects give equal hashes.
        return this.mimeType.hashCode() * 31 + this.data.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.concatFive(
                "InlineData(mimeType=",
                this.mimeType,
                ", data=",
                this.data,
                ")"
        );
    }

    public InlineData(String mimeType, int seen1, String data) {
        // seen1 marks decoded fields, with bit 1 for mimeType and bit 2 for data, and both must be
        // set. For example, seen1 = 1 fails because 1 & 3 = 1.
        if (3 != (seen1 & 3)) {
            Parser.reportMissingFields(seen1, 3, InlineDataSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.mimeType = mimeType;
            this.data = data;
        }
    }

    public InlineData(String mimeType, String data) {
        // getClass() throws NullPointerException when mimeType is null, and data is not checked
        // here.
        mimeType.getClass();
        this.mimeType = mimeType;
        this.data = data;
    }
}
