/*
 * Holds the captured arguments of the settings screen content and, when the composer invokes it,
 * casts them back and passes them to ArrayUtils.settingsContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Out of the build: the settings variant (state 1) of ChatScreenLambda2, whose constructor no first-commit
 * file calls (SelectAccountScreenKt makes only the drawer variant, state 0), moved here verbatim from
 * ChatScreenLambda2 (session 7) with its branch of apply so that ChatScreenLambda2 compiles.
 */
final class ChatScreenLambda2UncreatedKinds {
    static final class ChatScreenLambda2 {
    /**
     * These are stored as Object, so apply casts each one back to the type the constructor took.
     */
    public Object host, model, holder, callbacks, header, footer, appContext, config, theme;
    public ValueSource onSend, onCancel;
    public ValueTransform dispatcher;
    public int state;

    /**
     * Copies each argument into its field, with modifier going into host and viewModel into model.
     */
    public ChatScreenLambda2(

            Modifier modifier,  ModelSettingsViewModel viewModel, ValueSource onSend,

            ValueSource onCancel,

            ValueTransform dispatcher,

            ValueSource holder,

            ValueSource header,

            ValueSource footer,

            ValueSource appContext,

            ValueSource config,

            ValueSource theme,

            ValueSource callbacks,

            int flags  ) {
        // The constructor always sets state to 1.
        this.state = 1;

        this.host = modifier;
        this.model = viewModel;
        this.onSend = onSend;
        this.onCancel =  onCancel;
        this.dispatcher =  dispatcher;
        this.holder  = holder;
        this.header = header;
        this.footer = footer;
        this.appContext = appContext;
        this.config  = config;
        this.theme = theme;
        this.callbacks =  callbacks;
    }

    public final Object apply(Object composerObject, Object changedObject) {
        // The switch has only a default branch, so apply takes it whatever state holds.
        switch (this.state) {
            default: {
                Unit unitValue = UnitValue.instance;

                Composer composer = ((Composer) composerObject);
                ((Integer) changedObject).getClass();
                // The changed flags come from Pane.spreadBitPairs(65), not from changedObject,
                // which is only unboxed above and so throws on null or on a non-Integer.
                int flags = Pane.spreadBitPairs(65);
                ArrayUtils.settingsContent(

                        (Modifier) this.host, (ModelSettingsViewModel) this.model, this.onSend, this.onCancel,
                        this.dispatcher, (ValueSource) this.holder, (ValueSource) this.header,

                        (ValueSource) this.footer, (ValueSource) this.appContext,
                        (ValueSource) this.config, (ValueSource) this.theme, (ValueSource) this.callbacks,
                        composer, flags )

                ;
                // Returns the Unit singleton as the callback's result.
                return unitValue;
            }
        }
    }
    }
}
