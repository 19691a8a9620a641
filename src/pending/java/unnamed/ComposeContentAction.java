/*
 * A three-argument Compose content callback whose behaviour is picked by mode, which is fixed by
 * the constructor used. The first, second and third fields are cast back to the types their
 * constructor took. Mode 0 emits two action items, each given a remembered CombinedAction that
 * pairs its own callback with the shared one. Mode 1 builds a clickable option node holding a text
 * node with title and description, a spacer, and a box that draws an icon only when flag is set.
 * Any other mode renders markdown text, adding a dot when flag is set.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeContentAction implements Function3<Object, Object, Object, Object> {

    public final int mode;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Mode 1: first is the click callback, second the option whose title and description are
     * shown, third the colours, and flag decides whether the trailing icon is drawn.
     */
    public ComposeContentAction(Function0 first, OptionItem second, ThemeColors third, boolean flag) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Mode 0: first and third are the two item callbacks, second is combined with each of them,
     * and flag reaches only the first item.
     */
    public ComposeContentAction(Function0 first, Function0 second, boolean flag, Function0 third) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Mode 2: first is the text, second goes unchanged to markdownText, third supplies the
     * secondary text colour, and flag appends a dot and turns off animation.
     */
    public ComposeContentAction(String first, boolean flag, Object second, ThemeColors third) {
        this.mode = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Object second = this.second;
        fe4 companion = fe4.b;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        switch (mode) {
            case 0: {
                Function0 firstAction = (Function0) first;
                Function0 sharedAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                as0 scope = (as0) obj;
                qx0 composer = (qx0) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // The int mask test is false only when (mask & 17) == 16, for example a mask of
                // 16, and in that case composer.S() runs instead of the content.
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    i94 colors = oc6.e(composer);
                    vu0 firstText = ItemActionLambdas.firstText;
                    // A CombinedAction is rebuilt only if either callback changed or the slot
                    // still holds the fx0.a marker; otherwise the stored one is reused on
                    // recomposition.
                    boolean changed = composer.f(firstAction) | composer.f(sharedAction);
                    Object remembered = composer.M();
                    re empty = fx0.a;
                    if (changed || remembered == empty) {
                        remembered = new CombinedAction(firstAction, sharedAction, 0);
                        composer.i0(remembered);
                    }
                    // The first item gets this.flag in its sixth argument, while the second item
                    // below always gets false there.
                    fd.b(firstText, (Function0) remembered, null, ItemActionLambdas.firstIcon, null, this.flag, colors, null, composer, 3078, 404);
                    i94 colors2 = oc6.e(composer);
                    vu0 secondText = ItemActionLambdas.secondText;
                    boolean changed2 = composer.f(secondAction) | composer.f(sharedAction);
                    Object remembered2 = composer.M();
                    if (changed2 || remembered2 == empty) {
                        // The last argument here is 1 instead of 0, and this instance pairs
                        // secondAction with the shared callback.
                        remembered2 = new CombinedAction(secondAction, sharedAction, 1);
                        composer.i0(remembered2);
                    }
                    fd.b(secondText, (Function0) remembered2, null, ItemActionLambdas.secondIcon, null, false, colors2, null, composer, 3078, 436);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                Function0 onClick = (Function0) first;
                OptionItem option = (OptionItem) second;
                ThemeColors colors = (ThemeColors) third;
                as0 scope = (as0) obj;
                qx0 composer = (qx0) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // The outer modifier starts from companion and passes through ze6.c, then
                    // gp7.S carrying onClick, then ze6.b, then sw.K, each one wrapping the result
                    // of the one before.
                    ie4 modifier1 = sw.K(ze6.b(gp7.S(ze6.c(companion, 1.0f), false, null, null, onClick, 15), 0.0f, 56.0f, 1), 16.0f, 12.0f);
                    uu verticalAlignment = ny5.v;
                    mt5 measurePolicy = lt5.a(sl.a, verticalAlignment, composer, 48);
                    // Each node reads its key hash from composer.T just before it starts, so
                    // nested nodes take their own fresh value.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    t15 scopeReference = composer.l();
                    ie4 composedModifier = ht2.E(composer, modifier1);
                    cx0.g.getClass();
                    Function0 constructor = ComposeUiNode.constructor;
                    // Every node follows the same order: b0, then k(constructor) when composer.S
                    // is true or l0() otherwise, then the measure policy, the resolved locals, the
                    // key hash, the attach action and the modifier.
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    ig setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
                    ig setScopeReference = ComposeUiNode.setResolvedCompositionLocals;
                    NodeUpdater.set(composer, setScopeReference, scopeReference);
                    Integer boxedKeyHash = compositeKeyHash;
                    ig setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
                    NodeUpdater.setKeyHash(composer, boxedKeyHash, setCompositeKeyHash);
                    ba applyFunction = ComposeUiNode.attachAction;
                    NodeUpdater.runBlock(composer, applyFunction);
                    ig setModifier = ComposeUiNode.setModifier;
                    NodeUpdater.set(composer, setModifier, composedModifier);
                    l23 weight = new l23(1.0f, true);
                    zr0 columnPolicy = xr0.a(sl.c, ny5.x, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    t15 columnScopeReference = composer.l();
                    ie4 modifier2 = ht2.E(composer, weight);
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, setScopeReference, columnScopeReference);
                    // For the inner nodes the key-hash and attach steps go through one
                    // HashRotate.applyKeyHash call, with the composer passed twice.
                    HashRotate.applyKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, applyFunction);
                    NodeUpdater.set(composer, setModifier, modifier2);
                    // Title and description strings come from the ids OptionItemResources gives
                    // for the option, resolved through vv1.K.
                    String title = vv1.K(OptionItemResources.titleRes(option), composer);
                    xk6 typographyLocal = al7.a;
                    n57 titleStyle = ((yk7) composer.j(typographyLocal)).j;
                    o37.b(title, null, colors.primaryTextColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                    vv1.d(composer, ze6.d(companion, 2.0f));
                    String description = vv1.K(OptionItemResources.descriptionRes(option), composer);
                    n57 descriptionStyle = ((yk7) composer.j(typographyLocal)).k;
                    o37.b(description, null, colors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                    // Each b0 is matched by exactly one p(true); this one closes the text node
                    // before the spacer and box are added to the outer node.
                    composer.p(true);
                    vv1.d(composer, ze6.k(companion, 8.0f));
                    ie4 modifier3 = ze6.k(companion, 24.0f);
                    mm3 boxPolicy = bx.d(ny5.p, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    t15 boxScopeReference = composer.l();
                    ie4 modifier4 = ht2.E(composer, modifier3);
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, setScopeReference, boxScopeReference);
                    HashRotate.applyKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer, applyFunction);
                    NodeUpdater.set(composer, setModifier, modifier4);
                    // Each branch opens a group with its own key through Y and closes it with
                    // p(false), so the group structure stays balanced whether or not the icon is
                    // drawn.
                    if (flag) {
                        composer.Y(-1599521764);
                        ul2.a(lc1.m(), null, ze6.k(companion, 22.0f), colors.primaryTextColor, composer, 432, 0);
                        composer.p(false);
                    } else {
                        composer.Y(-1599239230);
                        composer.p(false);
                    }
                    // These two calls close the box and then the outer node, in the reverse of the
                    // order they were opened.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                String displayText = (String) first;
                ThemeColors colors = (ThemeColors) third;
                yg scope = (yg) obj;
                qx0 composer = (qx0) obj2;
                ((Integer) obj3).intValue();
                scope.getClass();
                // Calling getClass on the text makes a null text throw NullPointerException before
                // any work is done.
                displayText.getClass();
                // With flag set, non-blank text gets a trailing dot, e.g. "Thinking" becomes
                // "Thinking●"; blank text is left as it is, so no lone dot appears.
                if (flag && !StringsKt.isBlank(displayText)) {
                    displayText = displayText.concat("●");
                }
                String content = displayText;
                boolean enableAnimation = !flag;
                long textColor = colors.secondaryTextColor;
                // The modifier fills width through ze6.c, gets insets from sw.N, and is tagged
                // "thinking-content" through lc1.z.
                ie4 modifier5 = lc1.z(sw.N(ze6.c(companion, 1.0f), 30.0f, 0.0f, 4.0f, 0.0f, 10), "thinking-content");
                // second is never cast in this mode; it goes to markdownText as it is, along with
                // ContentKind.THINKING.
                ChatMarkdownKt.markdownText(content, second, true, enableAnimation, textColor, ContentKind.THINKING, modifier5, composer, 1769856, 0);
                return unit;
            }
        }
    }
}
