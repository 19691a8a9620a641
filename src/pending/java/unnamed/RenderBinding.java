/*
 * Compose modifier element holding the inputs of a text render node: annotated text, a shape, a
 * font source, callbacks, counts and a layout listener. create builds a fresh RenderNode from
 * these values, and update pushes them into an existing node's state, sorting what changed into
 * drawing, text, layout and callback changes before invalidating the node. equals and hashCode
 * cover every field, so the framework can tell whether a new element differs from the previous one
 * and needs an update.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class RenderBinding extends ModifierNodeElement {
   public final AnnotatedString root;
   public final Shape config;
   public final FontFamilyRef source;
   public final Callback theme;
   public final int index;
   public final boolean visible;
   public final int width;
   public final int height;
   public final List items;
   public final Callback mode;
   public final Handler handler;
   public final TextLayoutCallback listener;

   public RenderBinding(AnnotatedString root, Shape config, FontFamilyRef source, Callback theme, int index, boolean visible, int width, int height, List items, Callback mode, Handler handler, TextLayoutCallback listener) {
      this.root = root;
      this.config = config;
      this.source = source;
      this.theme = theme;
      this.index = index;
      this.visible = visible;
      this.width = width;
      this.height = height;
      this.items = items;
      this.mode = mode;
      this.handler = handler;
      this.listener = listener;
   }

   @Override
   public final ModifierNode create() {
      Handler handler = this.handler;
      TextLayoutCallback listener = this.listener;
      AnnotatedString root = this.root;
      Shape config = this.config;
      FontFamilyRef source = this.source;
      Callback theme = this.theme;
      int index = this.index;
      boolean visible = this.visible;
      int width = this.width;
      int height = this.height;
      List items = this.items;
      Callback mode = this.mode;
      // Arguments follow RenderNode's constructor order, with handler and listener last.
      return new RenderNode(root, config, source, theme, index, visible, width, height, items, mode, handler, listener);
   }

   @Override
   public final void update(ModifierNode node) {
      RenderNode renderNode = (RenderNode) node;
      RenderState state = renderNode.state;
      // The old listener is read before it is overwritten, because the comparison needs the
      // previous value.
      TextLayoutCallback previousListener = state.layoutCallback;
      TextLayoutCallback listener = this.listener;
      boolean sameListener = Objects2.areEqual(listener, previousListener);
      state.layoutCallback = listener;
      Shape config = this.config;
      boolean drawChanged;
      // A new listener always counts as a draw change; with the same listener, a different shape
      // object counts only when its attributes do not match, so an equal-attribute replacement is
      // treated as unchanged.
      if (sameListener) {
         Shape current = state.shape;
         if (config != current) {
            if (!config.attributes.matches(current.attributes)) {
               drawChanged = true;
            } else {
               drawChanged = false;
            }
         } else {
            // Same shape reference: only a null check, and no draw change.
            config.getClass();
            drawChanged = false;
         }
      } else {
         drawChanged = true;
      }

      // Each update call reports whether its part changed; text is updated before layout, and all
      // four results go to applyChanges together.
      boolean textChanged = state.updateText(this.root);
      boolean layoutChanged = renderNode.state.updateLayout(config, this.items, this.height, this.width, this.visible, this.source, this.index);
      Callback theme = this.theme;
      Callback mode = this.mode;
      Handler handler = this.handler;
      // Callbacks are updated with null as the fourth argument.
      state.applyChanges(drawChanged, textChanged, layoutChanged, state.updateCallbacks(theme, mode, handler, null));
      // The node also holds the handler directly, so it is replaced after the state update and
      // before the node is invalidated.
      renderNode.handler = handler;
      ComposeHelpers.invalidate(renderNode);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RenderBinding)) {
         return false;
      } else {
         RenderBinding binding = (RenderBinding) other;
         TextLayoutCallback otherListener = binding.listener;
         // Listener, text, shape, items, source and handler are compared by value through
         // Objects2.areEqual, but the theme and mode callbacks by reference, so two separately
         // created callbacks never compare equal.
         if (!Objects2.areEqual(this.listener, otherListener)) {
            return false;
         } else if (!Objects2.areEqual(this.root, binding.root)) {
            return false;
         } else if (!Objects2.areEqual(this.config, binding.config)) {
            return false;
         } else if (!Objects2.areEqual(this.items, binding.items)) {
            return false;
         } else if (!Objects2.areEqual(this.source, binding.source)) {
            return false;
         } else if (this.theme != binding.theme) {
            return false;
         } else if (this.index != binding.index) {
            return false;
         } else if (this.visible != binding.visible) {
            return false;
         } else if (this.width != binding.width) {
            return false;
         } else if (this.height != binding.height) {
            return false;
         } else if (this.mode != binding.mode) {
            return false;
         } else {
            return Objects2.areEqual(this.handler, binding.handler);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Builds a 31-based polynomial hash in field order; root and source must be non-null, while
      // theme, items, mode, handler and listener add 0 when null.
      int result = HashBuilder.hashObject(this.root.hashCode() * 31, 31, this.config);
      result = (this.source.hashCode() + result) * 31;
      Callback theme = this.theme;
      result = (result + (theme != null ? theme.hashCode() : 0)) * 31;
      result = ((HashBuilder.hashBoolean(HashRotate.hashInt(this.index, result, 31), 31, this.visible) + this.width) * 31 + this.height) * 31;
      List items = this.items;
      result = (result + (items != null ? items.hashCode() : 0)) * 31;
      Callback mode = this.mode;
      result = (result + (mode != null ? mode.hashCode() : 0)) * 31;
      Handler handler = this.handler;
      // 961 is 31 squared, so the running hash is shifted two places before the listener term is
      // added.
      result = (result + (handler != null ? handler.hashCode() : 0)) * 961;
      TextLayoutCallback listener = this.listener;
      return result + (listener != null ? listener.hashCode() : 0);
   }
}
