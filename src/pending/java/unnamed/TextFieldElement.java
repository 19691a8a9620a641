/*
 * Modifier element describing text, style, font family, line limits, wrap, overflow and a layout
 * callback. create copies these into a new TextFieldNode, and update compares them with an
 * existing node. update sorts the differences into text changes, layout-affecting changes, and
 * draw-only style or callback changes. When text or layout inputs changed it refreshes the node's
 * layout cache. Semantics, measurement and drawing are invalidated only while the node is
 * attached. equals and hashCode cover all eight fields.
 */
package unnamed;

public final class TextFieldElement extends NodeElement {
    public final String text;
    public final TextStyleSpec style;
    public final FontFamilyRef fontFamily;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLines;
    public final TextLayoutCallback onTextLayout;

    public TextFieldElement(String text, TextStyleSpec style, FontFamilyRef fontFamily, int minLines, boolean softWrap, int overflow, int maxLines, TextLayoutCallback onTextLayout) {
        this.text = text;
        this.style = style;
        this.fontFamily = fontFamily;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
    }

    @Override
    public final NodeBase create() {
        TextFieldNode node = new TextFieldNode();
        node.text = text;
        node.style = style;
        node.fontFamily = fontFamily;
        node.minLines = minLines;
        node.softWrap = softWrap;
        node.overflow = overflow;
        node.maxLines = maxLines;
        node.onTextLayout = onTextLayout;
        return node;
    }

    @Override
    public final void update(NodeBase modifierNode) {
        TextFieldNode node = (TextFieldNode) modifierNode;
        // Compared before the next line overwrites the node's callback, so the old callback is
        // still seen.
        boolean callbackUnchanged = FlowUtils.areEqual(this.onTextLayout, node.onTextLayout);
        node.onTextLayout = this.onTextLayout;
        boolean needsLayout = false;
        // Only draw-affecting style differences matter while the callback is unchanged
        boolean needsTextLayout;
        if (callbackUnchanged) {
            TextStyleSpec previousStyle = node.style;
            if (this.style != previousStyle) {
                needsTextLayout = !this.style.spanStyle.sameDrawAttributes(previousStyle.spanStyle);
            } else {
                this.style.getClass();
                needsTextLayout = false;
            }
        } else {
            // A new callback always takes the draw path, which also invalidates semantics once a
            // layout is cached.
            needsTextLayout = true;
        }
        if (!FlowUtils.areEqual(node.text, this.text)) {
            node.text = this.text;
            // New text clears the cached semantics configuration, so it is rebuilt from that text.
            node.semanticsConfiguration = null;
            needsLayout = true;
        }
        // Style is checked with sameLayoutAs before being replaced. Each line-limit, overflow,
        // wrap and font check below can only turn the flag on, never off.
        boolean needsInvalidate = !node.style.sameLayoutAs(this.style);
        node.style = this.style;

        if (node.maxLines != this.maxLines) {
            node.maxLines = this.maxLines;
            needsInvalidate = true;
        }
        if (node.overflow != this.overflow) {
            node.overflow = this.overflow;
            needsInvalidate = true;
        }
        if (node.softWrap != this.softWrap) {
            node.softWrap = this.softWrap;
            needsInvalidate = true;
        }
        if (!FlowUtils.areEqual(node.fontFamily, this.fontFamily)) {
            node.fontFamily = this.fontFamily;
            needsInvalidate = true;
        }
        if (node.minLines != this.minLines) {
            node.minLines = this.minLines;
            needsInvalidate = true;
        }

        if (needsLayout || needsInvalidate) {
            // The cache receives every current input at once.
            ParagraphCache textState = node.getLayoutCache();
            textState.text = node.text;
            textState.style = node.style;
            textState.fontFamily = node.fontFamily;
            textState.minLines = node.minLines;
            textState.softWrap = node.softWrap;
            textState.overflow = node.overflow;
            textState.maxLines = node.maxLines;
            // flags shifts left by two bits and sets bit 1; for example, 1 becomes 4 | 2 = 6.
            textState.flags = textState.flags << 2 | 2L;
            textState.markDirty();
        }
        // A detached node only gets its fields and cache updated; invalidation waits until it is
        // attached.
        if (node.attachedState) {
            // Semantics change with new text, or with a draw change while a layout is already
            // cached.
            if (needsLayout || (needsTextLayout && node.cachedLayout != null)) {
                DatabaseUtil.invalidateSemantics(node);
            }
            if (needsLayout || needsInvalidate) {
                ChatUtilsKt.invalidateMeasurement(node);
                TokenCounterFactory.invalidateDraw(node);
            }
            // A draw-only change redraws without remeasuring.
            if (needsTextLayout) {
                TokenCounterFactory.invalidateDraw(node);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextFieldElement)) return false;
        TextFieldElement elem = (TextFieldElement) other;
        // The callback is compared first, and all eight fields must match.
        if (!FlowUtils.areEqual(this.onTextLayout, elem.onTextLayout)) return false;
        if (!FlowUtils.areEqual(this.text, elem.text)) return false;
        if (!FlowUtils.areEqual(this.style, elem.style)) return false;
        if (!FlowUtils.areEqual(this.fontFamily, elem.fontFamily)) return false;
        if (this.minLines != elem.minLines) return false;
        if (this.softWrap != elem.softWrap) return false;
        if (this.overflow != elem.overflow) return false;
        return this.maxLines == elem.maxLines;
    }

    @Override
    public final int hashCode() {
        // Chains a 31-multiplier hash over text, style, font family, minLines, softWrap, overflow
        // and maxLines, then the callback. fontFamily must be non-null here, while a null callback
        // adds 0.
        int result = ComposeHelpers.hashWith(this.text.hashCode() * 31, 31, this.style);
        result = (this.fontFamily.hashCode() + result) * 31;
        result = ((ComposeHelpers.hashBoolean(IntHashing.hashInt(this.minLines, result, 31), 31, this.softWrap) + this.overflow) * 31 + this.maxLines) * 31;
        TextLayoutCallback callback = this.onTextLayout;
        return result + (callback != null ? callback.hashCode() : 0);
    }
}
