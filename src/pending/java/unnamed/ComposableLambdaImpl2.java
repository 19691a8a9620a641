/*
 * A two-argument composable body whose behaviour depends on kind. Kind 0 wraps the held content in
 * DialogHelper.provideLocals for the holder's view. Any other kind first looks for a Set stored as
 * a tag on the view or its parent, records the current composition into it and turns on
 * source-information collection. It then starts two remembered background effects and provides
 * that Set under InspectionLocals.TABLES around a kind 0 instance of this same class. Both
 * branches take a Composer and an int of change bits, and skip to the group end when shouldExecute
 * declines.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import android.view.View;
import android.view.ViewParent;

import java.util.Set;

public final class ComposableLambdaImpl2 extends IntValueBase implements Function2 {
    /**
     * 0 selects the inner content branch; every other value selects the outer branch.
     */
    public final int kind;
    public final ComposeViewHolder holder;
    public final Function2 content;

    public ComposableLambdaImpl2(ComposeViewHolder holder, Function2 content, int kind) {
        super(2);
        this.kind = kind;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object lastParenthesis, Object bl) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.content;
        ComposeViewHolder composeViewHolder = this.holder;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) lastParenthesis;
                final int n = ((Number) bl).intValue();
                // The first argument is true unless the low two bits of n equal 2; for example, n
                // = 2 passes false and n = 1 passes true.
                if (composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    DialogHelper.provideLocals(composeViewHolder.view, function2, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Composer composer2 = (Composer) lastParenthesis;
                final int n2 = ((Number) bl).intValue();
                if (composer2.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
                    final View hostView = composeViewHolder.view;
                    // The tag under this id is accepted only as a Set that is either not a
                    // MappedMarker, or is one but is also a MutableSetMarker.
                    final Object tag = hostView.getTag(2131230786);
                    Set tables;
                    if (tag instanceof Set && (!(tag instanceof MappedMarker) || tag instanceof MutableSetMarker)) {
                        tables = (Set)tag;
                    }
                    else {
                        tables = null;
                    }
                    // When the view itself carries no usable Set, only its direct parent is tried,
                    // and only if that parent is a View; no further ancestors are checked.
                    if (tables == null) {
                        final ViewParent parent = hostView.getParent();
                        View view;
                        if (parent instanceof View) {
                            view = (View)parent;
                        }
                        else {
                            view = null;
                        }
                        Object tag2;
                        if (view != null) {
                            tag2 = view.getTag(2131230786);
                        }
                        else {
                            tag2 = null;
                        }
                        if (tag2 instanceof Set && (!(tag2 instanceof MappedMarker) || tag2 instanceof MutableSetMarker)) {
                            tables = (Set)tag2;
                        }
                        else {
                            tables = null;
                        }
                    }

                    // When a Set is found, the composition is added to it and the composer is
                    // switched to keep source markers. The writer's sourceInfo and calledBy are
                    // then copied from its table.
                    if (tables != null) {
                        tables.add(composer2.getComposition());
                        composer2.forceRecomposeScopes = true;
                        composer2.sourceMarkersEnabled = true;
                        composer2.slotTable.collectSourceInformation();
                        composer2.insertTable.collectSourceInformation();
                        LayoutState layoutState3 = composer2.writer;
                        LayoutTable table = layoutState3.table;
                        layoutState3.sourceInfo = table.sourceInfo;
                        layoutState3.calledBy = table.calledBy;
                    }

                    boolean changedFirst = composer2.changedInstance(composeViewHolder);
                    Object rememberedValue = composer2.rememberedValue();
                    Object emptyObj = FlowHolderHelper.emptyMarker;
                    // The kind 0 starter is rebuilt when the holder instance changed or when
                    // nothing was remembered yet; otherwise the stored one is reused. The kind 1
                    // starter below follows the same rule.
                    if (changedFirst || rememberedValue == emptyObj) {
                        rememberedValue = new BackgroundStarter(composeViewHolder, null, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    EffectRunner.launchedEffect(composer2, (Function2) rememberedValue, hostView);

                    boolean changedSecond = composer2.changedInstance(composeViewHolder);
                    Object o3 = composer2.rememberedValue();
                    if (changedSecond || o3 == emptyObj) {
                        o3 = new BackgroundStarter(composeViewHolder, null, 1);
                        composer2.updateRememberedValue(o3);
                    }
                    EffectRunner.launchedEffect(composer2, (Function2) o3, hostView);

                    // tables may be null here, in which case null is what gets provided. The
                    // content is a kind 0 lambda carrying the same holder and content, obtained
                    // through rememberLambda under a fixed key.
                    CompositionLocalProvider.provide(InspectionLocals.TABLES.provides(tables),
                            ComposableLambdas.rememberLambda(-280240369, new ComposableLambdaImpl2(composeViewHolder, function2, 0), composer2),
                            composer2, 56);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
