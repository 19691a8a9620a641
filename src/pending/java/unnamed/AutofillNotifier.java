/*
 * Forwards changes in an element's semantic properties to the platform AutofillManager.
 * notifyAutofill compares a previous context with the current context of a given key across four
 * properties: editable text, toggle state, content value and a tracked marker. For every
 * controller stored in pendingNodes it reports properties appearing or disappearing as visibility
 * changes, reports changed values as autofill values, and keeps the controller's tracked id set in
 * step. createSession builds an ElementScope over the stored view node source and cache key with a
 * fresh ElementContext.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {

    public final ViewNode viewNodeSource;

    public final EventSource autofillEvents;

    /**
     * The list holds AutofillController items, which notifyAutofill reads through its items array
     * and size.
     */
    public final NodeList pendingNodes;

    public AutofillNotifier(CacheKey2 cacheKey2, ViewNode viewNodeSource, EventQueue queue) {
        this.viewStructure = cacheKey2;
        this.viewNodeSource = viewNodeSource;
        this.autofillEvents = queue;
        this.pendingNodes = new NodeList(2);
    }

    public final CacheKey2 viewStructure;

    public final ElementScope createSession() {
        return new ElementScope(this.viewNodeSource, false, this.viewStructure, new ElementContext());
    }

    /**
     * pendingNode is the earlier context and may be null. A null context, on either side, reads as
     * every property absent.
     */
    public final void notifyAutofill(CacheKey2 value, ElementContext pendingNode) {
        Object[] items = this.pendingNodes.items;
        int size = this.pendingNodes.size;
        for (int index = 0; index < size; index++) {
            AutofillController controller = (AutofillController) items[index];
            DelegatingAdapter adapter = controller.adapter;
            // The adapter's delegate is cast to AutofillManager and used for value notifications.
            // Visibility changes go through the adapter itself.
            AutofillManager autofillManager = (AutofillManager) adapter.delegate;
            InputSessionApi view = controller.view;
            // The current context and id are read again for each controller, so every controller
            // sees the same pair.
            ElementContext current = value.currentContext();
            int id = value.id;

            String previousText = null;
            if (pendingNode != null) {
                AnnotatedString text = (AnnotatedString) pendingNode.props.get(ContextKeys.editableText);
                if (text != null) {
                    previousText = text.getText();
                }
            }
            String currentText = null;
            if (current != null) {
                AnnotatedString text = (AnnotatedString) current.props.get(ContextKeys.editableText);
                if (text != null) {
                    currentText = text.getText();
                }
            }
            // Text appearing marks the node visible and text disappearing marks it hidden.
            // Otherwise the new text is sent only when the node's content data type equals
            // ContentTypes.TEXT.
            if (previousText != currentText) {
                if (previousText == null) {
                    adapter.notifyVisibilityChanged(view, id, true);
                } else if (currentText == null) {
                    adapter.notifyVisibilityChanged(view, id, false);
                } else if (Objects2.areEqual((AndroidContentDataType) SharedUtils.getOrNull(current, ContextKeys.contentDataType), ContentTypes.TEXT)) {
                    autofillManager.notifyValueChanged(view, id, AutofillValue.forText(currentText));
                }
            }

            TriState2 previousState = null;
            if (pendingNode != null) {
                previousState = (TriState2) pendingNode.props.get(ContextKeys.toggleState);
            }
            TriState2 currentState = null;
            if (current != null) {
                currentState = (TriState2) current.props.get(ContextKeys.toggleState);
            }
            // Toggle state follows the same pattern, but a value is sent only for nodes typed
            // ContentTypes.TOGGLE, and only for states that map to a boolean.
            if (previousState != currentState) {
                if (previousState == null) {
                    adapter.notifyVisibilityChanged(view, id, true);
                } else if (currentState == null) {
                    adapter.notifyVisibilityChanged(view, id, false);
                } else if (Objects2.areEqual((AndroidContentDataType) SharedUtils.getOrNull(current, ContextKeys.contentDataType), ContentTypes.TOGGLE)) {
                    // The first state is checked, the second unchecked; any other has no toggle value.
                    int ordinal = currentState.ordinal();
                    Boolean checked;
                    if (ordinal == 0) {
                        checked = Boolean.TRUE;
                    } else if (ordinal == 1) {
                        checked = Boolean.FALSE;
                    } else {
                        checked = null;
                    }
                    if (checked != null) {
                        autofillManager.notifyValueChanged(view, id, AutofillValue.forToggle(checked.booleanValue()));
                    }
                }
            }

            ContentValue previousValue = null;
            if (pendingNode != null) {
                previousValue = (ContentValue) pendingNode.props.get(ContextKeys.contentValue);
            }
            ContentValue currentValue = null;
            if (current != null) {
                currentValue = (ContentValue) current.props.get(ContextKeys.contentValue);
            }
            // Content values are compared with Objects2.areEqual. A changed value is sent as its
            // stored autofillValue, with no content type check.
            if (!Objects2.areEqual(previousValue, currentValue)) {
                if (previousValue == null) {
                    adapter.notifyVisibilityChanged(view, id, true);
                } else if (currentValue == null) {
                    adapter.notifyVisibilityChanged(view, id, false);
                } else {
                    autofillManager.notifyValueChanged(view, id, currentValue.autofillValue);
                }
            }

            // Only a change in whether the tracked key is present updates trackedIds. The id is
            // added when the key appears and removed when it disappears.
            boolean wasTracked = pendingNode != null && pendingNode.props.containsKey(ContextKeys.tracked);
            boolean isTracked = current != null && current.props.containsKey(ContextKeys.tracked);
            if (wasTracked != isTracked) {
                IdSet trackedIds = controller.trackedIds;
                if (isTracked) {
                    trackedIds.add(id);
                } else {
                    trackedIds.remove(id);
                }
            }
        }
    }
}
