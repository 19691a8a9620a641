/*
 * Binds a dialog to one of two actions chosen by kind. Kind 0 shows the dialog and returns a
 * DialogEffect built from 2 and the dialog. Any other kind dismisses the dialog only if its state
 * says it is visible, then returns the unit value.
 */
package unnamed;

public final class DialogAction extends IntValueBase implements ValueTransform {
    public final int kind;
    public final Dialog dialog;
    public DialogAction(Dialog dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }
    @Override
    public final Object transform(Object value) {
        int $i = this.kind;
        Dialog $dialog = this.dialog;
        switch ($i) {
            case 0: {
                ToggleGroup buttonGroup = (ToggleGroup) value;
                $dialog.show();
                return new DialogEffect(2, $dialog);
            }
            default: {
                ShowRequest request = (ShowRequest) value;
                if ($dialog.state.visible) {
                    $dialog.controller.dismiss();
                }
                return UnitValue.instance;
            }
        }
    }
}
