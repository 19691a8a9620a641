/*
 * Holds the arguments of two composable calls behind one binary operation. Kind 0 repeats the
 * renderContent call with its stored values. Kind 1 remembers a ResumeAction built from its
 * captured values and hands it to runEffect, rebuilding it whenever any captured value is reported
 * changed. The Object fields are reused by both kinds with different types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// kind 0 recomposes the content; kind 1 remembers and runs the resume effect
public final class ScreenEffect implements BinaryOperation {
    public final boolean enabled;
    public final Object content;
    public final Object modifier;
    public final Object extra;
    public final boolean flag;
    public final int flags;
    public final int kind;

    public ScreenEffect(boolean enabled, Modifier content, boolean flag, ContentOptions modifier, EventBus extra, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
        this.flag = flag;
        this.modifier = modifier;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * For kind 1 the slots are repurposed: content holds the action, modifier the
     * ModelPickerViewModel and extra the onClick source.
     */
    public ScreenEffect(boolean enabled, boolean flag, ValueSource content, int flags, ModelPickerViewModel modifier, ValueSource extra) {
        this.kind = 1;
        this.enabled = enabled;
        this.flag = flag;
        this.content = content;
        this.flags = flags;
        this.modifier = modifier;
        this.extra = extra;
    }

    @Override public Object apply(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Modifier content = (Modifier) this.content;
                ContentOptions modifier = (ContentOptions) this.modifier;
                EventBus extra = (EventBus) this.extra;
                Composer composer = (Composer) p1;
                // Bit 0 is set on the stored flags before spreadBitPairs; p2 is not read in this
                // branch.
                int changed = ComposeUiUtils.spreadBitPairs(this.flags | 1);
                ContentComposables.renderContent(this.enabled, content, this.flag, modifier, extra, composer, changed);
                return UnitValue.instance;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                ValueSource action = (ValueSource) content;
                ModelPickerViewModel vm = (ModelPickerViewModel) modifier;
                ValueSource onClick = (ValueSource) extra;
                // Runs unless the low two flag bits equal 2 and the composer permits skipping.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean enabled = this.enabled;
                    boolean changedEnabled = composer.g(enabled);
                    boolean changedFlag = composer.g(this.flag);
                    boolean changedAction = composer.f(action);
                    int flagsValue = this.flags;
                    boolean changedFlags = composer.d(flagsValue);
                    boolean changedVm = composer.h(vm);
                    boolean changedOnClick = composer.f(onClick);
                    // The six results are combined with non-short-circuit |, so every one of the
                    // six calls runs on each pass.
                    boolean changed = changedFlags | changedEnabled | changedFlag | changedAction | changedVm | changedOnClick;
                    PlatformAdapter empty = ComposerHolder.empty;
                    Object cached = composer.rememberedValue();
                    // A new ResumeAction is built from the current captured values when any of
                    // them is reported changed or the slot is still empty; otherwise the earlier
                    // one is reused.
                    if (changed || cached == empty) {
                        ResumeAction resume = new ResumeAction(enabled, this.flag, action, flagsValue, vm, onClick, 0);
                        composer.updateRememberedValue(resume);
                        cached = resume;
                    }
                    // The remembered action, not a fresh one, goes to runEffect.
                    ResultUtils.runEffect((ValueSource) cached, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }
}
