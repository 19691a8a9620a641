/*
 * h83 is a two-argument composable lambda whose field b picks one of three bodies, each run with a
 * Composer and an int changed-flags value. Case 0 opens a reusable layout node with padding and
 * composes the lambda l inside it with a value built from k.c. Case 1 hands k.e, ux7.O and l
 * straight to dw1.f without a node of its own. Any other b opens a similar node and calls dw1.f
 * with k.f and ux7.S inside it. Each body first asks the composer whether it must run and
 * otherwise skips its group.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class h83 implements Function2<Object, Object, Object> {
    /**
     * b is fixed at construction and read on each invoke; every value other than 0 and 1 takes the
     * label path.
     */
    public final int b;
    /**
     * k supplies the value each branch reads: c in the title branch, e in the value branch and f
     * in the label branch.
     */
    public final d83 k;
    /**
     * l is the content lambda that each branch composes within its slot.
     */
    public final Function2 l;

    public h83(d83 k, Function2 l, int b) {
        this.b = b;
        this.k = k;
        this.l = l;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // b selects the slot: 0 title, 1 value, anything else label.
        switch (this.b) {
            case 0:
                Function2 function2 = this.l;
                Composer $this$Title_u24lambda_u240 = (Composer) composer;
                // For flags 2, the first argument to shouldExecute is false (2 & 3 is 2) and the
                // second is 0 (2 & 1).
                int titleChanged = ((Number) flags).intValue();
                // Bit 0 and whether the low two bits differ from 2 decide whether this call does
                // work or skips.
                if ($this$Title_u24lambda_u240.shouldExecute((titleChanged & 3) != 2, titleChanged & 1)) {
                    // The title has 16 units of end padding.
                    Modifier modifier = sw.N(fe4.b, 0.0F, 0.0F, 16.0F, 0.0F, 11);
                    MeasurePolicy object = bx.d(ny5.l, false);
                    // The key hash is taken before the node starts, so it can be compared with the
                    // remembered value further down.
                    int keyHash$iv = va.H($this$Title_u24lambda_u240);
                    CompositionLocalMap localMap$iv = $this$Title_u24lambda_u240.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ht2.E($this$Title_u24lambda_u240, modifier);
                    cx0.g.getClass();
                    Function0 constructor$iv = ComposeUiNode.constructor;
                    // startReusableNode must pair with the endNode at the end of this branch, so
                    // the setters below have to stay between the two.
                    $this$Title_u24lambda_u240.startReusableNode();
                    // A new node is created while inserting; otherwise the existing node is
                    // reused.
                    if ($this$Title_u24lambda_u240.getInserting()) {
                        $this$Title_u24lambda_u240.createNode(constructor$iv);
                    } else {
                        $this$Title_u24lambda_u240.useNode();
                    }

                    // The node receives its measure policy, composition locals, key hash and
                    // modifier in that order, all before the content is composed.
                    NodeUpdater.set($this$Title_u24lambda_u240, ComposeUiNode.setMeasurePolicy, object);
                    NodeUpdater.set($this$Title_u24lambda_u240, ComposeUiNode.setResolvedCompositionLocals, localMap$iv);
                    ig set$this$iv$iv = ComposeUiNode.setCompositeKeyHash;
                    // The key hash is rewritten only when inserting or when it changed.
                    if ($this$Title_u24lambda_u240.getInserting() || !Intrinsics.areEqual($this$Title_u24lambda_u240.rememberedValue(), keyHash$iv)) {
                        tu4.u(keyHash$iv, $this$Title_u24lambda_u240, keyHash$iv, set$this$iv$iv);
                    }

                    NodeUpdater.set($this$Title_u24lambda_u240, ComposeUiNode.setModifier, modifier3);
                    iy0 local = d11.a;
                    // The content l is composed with the value from tu4.i(k.c, d11.a), and 8 is
                    // passed as its flags.
                    zy2.b(tu4.i(this.k.c, local), function2, $this$Title_u24lambda_u240, 8);
                    // Closes the node opened by b0.
                    $this$Title_u24lambda_u240.endNode();
                } else {
                    // Skipping keeps the previously composed content.
                    $this$Title_u24lambda_u240.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 1:
                Function2 function22 = this.l;
                Composer $this$Value_u24lambda_u240 = (Composer) composer;
                int valueChanged = ((Number) flags).intValue();
                if ($this$Value_u24lambda_u240.shouldExecute((valueChanged & 3) != 2, valueChanged & 1)) {
                    // The value slot emits no node of its own, so no startReusableNode or endNode
                    // surrounds this call.
                    dw1.f(this.k.e, ux7.O, function22, $this$Value_u24lambda_u240, 48);
                } else {
                    $this$Value_u24lambda_u240.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:

                Function2 function23 = this.l;
                Composer $this$Label_u24lambda_u240 = (Composer) composer;
                int labelChanged = ((Number) flags).intValue();
                if ($this$Label_u24lambda_u240.shouldExecute((labelChanged & 3) != 2, labelChanged & 1)) {
                    // The label has 16 units of start padding instead of the title's end padding.
                    Modifier modifier2 = sw.N(fe4.b, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy object2 = bx.d(ny5.l, false);
                    // The label branch repeats the title's node setup step for step; only the
                    // modifier and the content call differ.
                    int keyHash2$iv = va.H($this$Label_u24lambda_u240);
                    CompositionLocalMap localMap2$iv = $this$Label_u24lambda_u240.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ht2.E($this$Label_u24lambda_u240, modifier2);
                    cx0.g.getClass();
                    Function0 constructor2$iv = ComposeUiNode.constructor;
                    $this$Label_u24lambda_u240.startReusableNode();
                    if ($this$Label_u24lambda_u240.getInserting()) {
                        $this$Label_u24lambda_u240.createNode(constructor2$iv);
                    } else {
                        $this$Label_u24lambda_u240.useNode();
                    }

                    NodeUpdater.set($this$Label_u24lambda_u240, ComposeUiNode.setMeasurePolicy, object2);
                    NodeUpdater.set($this$Label_u24lambda_u240, ComposeUiNode.setResolvedCompositionLocals, localMap2$iv);
                    ig set$this$iv$iv2 = ComposeUiNode.setCompositeKeyHash;
                    if ($this$Label_u24lambda_u240.getInserting() || !Intrinsics.areEqual($this$Label_u24lambda_u240.rememberedValue(), keyHash2$iv)) {
                        tu4.u(keyHash2$iv, $this$Label_u24lambda_u240, keyHash2$iv, set$this$iv$iv2);
                    }

                    NodeUpdater.set($this$Label_u24lambda_u240, ComposeUiNode.setModifier, modifier5);
                    // The label text is styled with k.f, while the value uses k.e.
                    dw1.f(this.k.f, ux7.S, function23, $this$Label_u24lambda_u240, 48);
                    $this$Label_u24lambda_u240.endNode();
                } else {
                    $this$Label_u24lambda_u240.skipToGroupEnd();
                }

                // Every branch returns Unit, whether it composed or skipped.
                return Unit.INSTANCE;
        }
    }
}
