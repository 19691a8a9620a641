package unnamed;

/** The licence screen's paddings (LicenseScreens.licenseDialog): the licence dialog's content padding, in dp. */
public final class LibraryPadding {
    public final float licenseDialogContentPadding;

    public LibraryPadding(float licenseDialogContentPadding) {
        this.licenseDialogContentPadding = licenseDialogContentPadding;
    }
}
