package unnamed;

/**
 * A file offered in the input bar's file dialog (AttachmentUtils.AttachmentDialog): its name as
 * shown and its path. The dialog hands the chosen ones back with the scope they apply to
 * (TextSkillSelectionScope: the next message only, or the whole chat). Two entries are equal when
 * name and path are.
 */
public final class PickedFile {
    public final String name;
    public final String path;

    public PickedFile(String name, String path) {
        // Both values are null-checked up front, so equals and hashCode never meet a null.
        name.getClass();
        path.getClass();
        this.name = name;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickedFile)) {
            return false;
        }
        PickedFile file = (PickedFile) other;
        return this.name.equals(file.name) && this.path.equals(file.path);
    }

    @Override
    public final int hashCode() {
        // name's hash times 31 plus path's hash. Equal entries hash alike, so duplicates collapse
        // in hash sets.
        return this.name.hashCode() * 31 + this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "PickedFile(name=" + this.name + ", path=" + this.path + ")";
    }
}
