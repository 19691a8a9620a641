/*
 * Holds the room's ChatLaunchViewModel for a message row. selectText sets the text before it
 * raises the sheet's flag, so the text is already in place when the flag turns true.
 */
package unnamed;

/**
 * What a message row of the room may do besides drawing (the first commit hands one value down the list
 * under the names SelectionState, ChatModifier and ExtraConfig): the room's view model, whose
 * select-text sheet a row opens with its text.
 */
public final class ChatModifier {
    public final ChatLaunchViewModel viewModel;

    public ChatModifier(ChatLaunchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Opens the select-text sheet on the given text. */
    public final void selectText(String text) {
        this.viewModel.selectedText.setValue(text);
        this.viewModel.selectTextSheetVisible.setValue(Boolean.TRUE);
    }
}
