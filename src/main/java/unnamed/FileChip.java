package unnamed;

/**
 * A chip under the input bar's attachments (AttachmentUtils.FileChips): the label shown and the
 * value it stands for; clicking the chip hands it back to the bar's onFileChipClick.
 */
public final class FileChip {
    public final String label;
    public final Object value;

    public FileChip(String label, Object value) {
        // Forces a NullPointerException on a null label at construction instead of later in equals
        // or hashCode.
        label.getClass();
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileChip)) {
            return false;
        }
        FileChip chip = (FileChip) other;
        return this.label.equals(chip.label) && Objects2.equal(this.value, chip.value);
    }

    @Override
    public final int hashCode() {
        // Matches equals. A null value adds 0. Example: label "a" with null value gives 97 * 31 =
        // 3007.
        return this.label.hashCode() * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return "FileChip(label=" + this.label + ", value=" + this.value + ")";
    }
}
