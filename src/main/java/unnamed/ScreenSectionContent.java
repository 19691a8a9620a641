/*
 * Compose content lambdas for one prompt trace section, chosen by kind. Kind 0 emits a full-width
 * box at most 480 high that scrolls. Inside it is a selection container whose content is this
 * class with kind 1 for the same entry and title. Any other kind emits a column with 10 units
 * between children. That column holds the entry's memory recall search panel, then the title in
 * small monospace body text. Both branches build their layout node by hand between
 * startReusableNode and endNode.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.text.selection.SelectionContainerKt;

public final class ScreenSectionContent implements BinaryOperation {
    public final int kind;
    public final PromptTraceEntry entry;
    public final String title;

    public ScreenSectionContent(final PromptTraceEntry entry, final String title, final int kind) {
        this.kind = kind;
        this.entry = entry;
        this.title = title;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit instance = UnitValue.instance;
        final Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        final PromptTraceEntry entry = this.entry;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) o;
                final int flags = (Integer) o2;
                // The first argument is true unless the low two flag bits equal exactly 2. When
                // shouldExecute returns false, skipToGroupEnd skips the group instead of emitting
                // nodes.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Applied in order: fill the width, limit the height to between 0 and 480,
                    // then scroll with state remembered in this composition. Content taller than
                    // 480 therefore scrolls instead of growing the box.
                    final Modifier modifier = TokenCounterFactory.scrollable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 480.0f, 1), TokenCounterFactory.rememberScroll(composer), true);
                    final MeasurePolicy boxImpl = BoxMeasurePolicies.boxMeasurePolicy(Alignments.boxAlignment, false);
                    final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap nodeState = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
                    final PlatformOptions constructor = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    // On first composition a node is created from the constructor key. On
                    // recomposition the existing node is reused, and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, compound key hash, attach action and
                    // modifier are applied before any child is emitted.
                    NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, boxImpl);
                    NodeUpdater.set(composer, ComposeNodeKeys.setLocals, nodeState);
                    NodeUpdater.setCompositeHash(composer, hashCode, ComposeNodeKeys.setKeyHash);
                    NodeUpdater.init(composer, ComposeNodeKeys.attachAction);
                    NodeUpdater.set(composer, ComposeNodeKeys.setModifier, materialized);
                    // The kind 1 instance is wrapped by FileUtils.composableLambda under a
                    // constant key and passed as the selection container's content.
                    SelectionContainerKt.SelectionContainer(null, (kotlin.jvm.functions.Function2) FileUtils.composableLambda(639488379, new ScreenSectionContent(entry, this.title, 1), composer), composer, 48, 1);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                final Composer composer = (Composer) o;
                final int flags = (Integer) o2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    final MeasurePolicy measurePolicy2 = MeasurePolicies.columnPolicy(new SpacedArrangement(10.0f, new ArrangementAlignment(0, (byte) 0)), Alignments.COLUMN_ALIGNMENT, composer, 6);
                    final int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap nodeState2 = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized2 = CoroutineLauncher.materialize(composer, modifierCompanion);
                    final PlatformOptions constructor2 = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy2);
                    NodeUpdater.set(composer, ComposeNodeKeys.setLocals, nodeState2);
                    NodeUpdater.setCompositeHash(composer, hashCode2, ComposeNodeKeys.setKeyHash);
                    NodeUpdater.init(composer, ComposeNodeKeys.attachAction);
                    NodeUpdater.set(composer, ComposeNodeKeys.setModifier, materialized2);
                    // Children are emitted in order: the search panel for entry.memoryRecall
                    // first, then the title text.
                    ChatSearchPanels.SearchResultPanel(entry.memoryRecall, composer, 0);
                    // Starts from the theme's bodySmall style read from the composition local,
                    // changing only the font family to monospace.
                    final TextStyle style = TextStyleCopies.withFontFamily(((Typography) composer.consume(TypographyLocals.a)).getBodySmall(), FontFamily.Companion.getMonospace());
                    // Only the title text and the style are set; the other arguments are left at
                    // zero, null or false.
                    ShapeProvider.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
