package unnamed;

/**
 * The licence screen's colours (LicenseScreens.licenseDialog, read by LicenseDialogContent): the dialog's
 * background, its text and its confirm button, as ARGB colour values.
 */
public final class LibraryColors {
    public final long dialogBackgroundColor;
    public final long dialogContentColor;
    public final long dialogConfirmButtonColor;

    public LibraryColors(long dialogBackgroundColor, long dialogContentColor, long dialogConfirmButtonColor) {
        this.dialogBackgroundColor = dialogBackgroundColor;
        this.dialogContentColor = dialogContentColor;
        this.dialogConfirmButtonColor = dialogConfirmButtonColor;
    }
}
