/*
 * Four actions on a text input connection: start, stop, show keyboard, hide keyboard.
 */
package unnamed;

public enum InputConnectionAction {
    StartInput, StopInput, ShowKeyboard, HideKeyboard;

    InputConnectionAction() {

    }
}
