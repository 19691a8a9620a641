/*
 * Lambda whose classId picks one of five updates to a shared ViewState. It can store layout
 * coordinates on the selected item, set visibility, handle a new text field value, or pass an int
 * action to the input handler with or without returning the handler's result. The text-value
 * branch resets several state holders before it forwards the value.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TextFieldStateLambda implements ValueTransform {
    public final int classId;
    public final ViewState state;

    public TextFieldStateLambda(ViewState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object transform(Object obj) {
        int classId = this.classId;
        Unit unitValue = UnitValue.instance;
        ViewState viewState = this.state;
        switch (classId) {
            case 0:
                LayoutInfo layoutInfo = (LayoutInfo) obj;
                // Without a selected item, the layout info is dropped.
                TextLayoutState selectedItem = viewState.getSelectedItem();
                if (selectedItem != null) {
                    selectedItem.coordinates = layoutInfo;
                }
                return unitValue;
            case 1:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                viewState.isVisible.setValue(bool);
                return unitValue;
            case 2:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                MutableState boolState = viewState.isPinned;
                String text = textFieldValue.annotatedString.text;
                AnnotatedString annotatedString = viewState.dispatcher;
                // Changed text, compared with the dispatcher's text (or null when there is no
                // dispatcher), resets the selection mode; it then clears isPinned if it is set,
                // and otherwise clears isMuted.
                if (!Objects2.areEqual(text, annotatedString != null ? annotatedString.text : null)) {
                    viewState.modeState.setValue(SelectionMode.None);
                    if (((Boolean) boolState.getValue()).booleanValue()) {
                        boolState.setValue(Boolean.FALSE);
                    } else {
                        viewState.isMuted.setValue(Boolean.FALSE);
                    }
                }
                // Both offsets are reset to the empty range before onAction sees the value,
                // whether or not the text changed.
                long range = SelectionConstants.emptyRange;
                viewState.setStartOffset(range);
                viewState.setEndOffset(range);
                viewState.onAction.transform(textFieldValue);
                ScopeUpdateScope scopeUpdateRecord = viewState.settings;
                Invalidator invalidator = scopeUpdateRecord.invalidator;
                // The settings scope is invalidated only when it has an invalidator.
                if (invalidator != null) {
                    invalidator.invalidate(scopeUpdateRecord, null);
                }
                return unitValue;
            case 3:
                IntHolder2 intHolder2 = (IntHolder2) obj;
                DrawScope drawScope = viewState.inputHandler;
                int action = intHolder2.value;
                // Case 3 discards dispatch's result and returns Unit, while the default branch
                // returns that result.
                drawScope.dispatch(action);
                return unitValue;
            default:
                IntHolder2 holder = (IntHolder2) obj;
                return viewState.inputHandler.dispatch(holder.value);
        }
    }
}
