/*
 * Composable lambda that draws a drawer layout for the chat screen. The constructor stores its
 * arguments in fields whose names do not match what they hold: appContext keeps the
 * ProviderViewModel, config the Context, theme the CoroutineScope, holder the drawer State, and
 * model the ThemeColors. apply casts each field back by that mapping. It then passes the drawer
 * state and the theme's container and content colors to DrawerLayout.show, together with a content
 * lambda that receives the remaining captured values. Changing a constructor argument therefore
 * means updating the matching cast in apply.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;

public final class ChatScreenLambda2
        implements BinaryOperation {

    public final Object host;

    public final Object model;

    public final Object holder;

    public final Object callbacks;

    public final ValueSource onCancel;

    public final ValueSource onSend;

    public final ValueTransform dispatcher;
    

    public final Object header;

    public final Object footer;
    
    public final Object appContext;

    public final Object config;
    
    public final Object theme;

    public final int state;

    
    public ChatScreenLambda2(

            androidx.compose.material3.DrawerState drawerHost, ThemeColors colors, androidx.compose.runtime.State drawerState,

            ProviderViewModel drawerViewModel, Context context,

            CoroutineScope coroutineScope,

            SubmitCallback chatViewModel,

            ValueTransform dispatcher, ValueSource onSend,

            ValueSource onCancel, androidx.compose.runtime.State headerState, androidx.compose.runtime.State footerState  ) {
        // Only state 0 exists. apply throws for any other value.
        this.state = 0;

        this.host  = drawerHost;

        this.model = colors;

        this.holder = drawerState;

        this.appContext = drawerViewModel;
        this.config =  context;
        this.theme = coroutineScope;
        this.callbacks =  chatViewModel;
        this.dispatcher = dispatcher;
        this.onSend = onSend;
        this.onCancel = onCancel;
        this.header = headerState;
        this.footer = footerState;
    }



    @Override
    public final Object apply(Object composerObject, Object changedObject) {
        switch (this.state) {
            case 0: {
                androidx.compose.material3.DrawerState drawerHost = (androidx.compose.material3.DrawerState) this.host;
                ThemeColors colors = (ThemeColors) this.model;
                androidx.compose.runtime.State drawerState = (androidx.compose.runtime.State) this.holder;
                ProviderViewModel viewModel = (ProviderViewModel) this.appContext;
                Context context = (Context) this.config;
                CoroutineScope coroutineScope = (CoroutineScope) this.theme;
                SubmitCallback chatCallbacks = (SubmitCallback) this.callbacks;
                androidx.compose.runtime.State headerState = (androidx.compose.runtime.State) this.header;
                androidx.compose.runtime.State footerState = (androidx.compose.runtime.State) this.footer;
                Composer composer = ((Composer) composerObject);
                int changed = ((Integer) changedObject);

                // The first argument is false only when the low two bits of changed equal exactly
                // 2. In that case the composer may decide to skip the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The null arguments fill unused slots of show. All nine captured values, plus
                    // dispatcher, onSend and onCancel, are handed on to ChatScreenContentLambda
                    // rather than used here.
                    DrawerLayout.show(

                            drawerHost, null, null,
                            colors.containerColor, colors.contentColor, null,
                            ComposableLambdas.remember(2029686898,
                                    new ChatScreenContentLambda(drawerState, viewModel, context, coroutineScope,
                                            drawerHost, chatCallbacks, this.dispatcher, this.onSend, this.onCancel,
                                            headerState, footerState),
                                    composer),

                            composer, 12779520 )

                    ;
                } else {
                    // Skipping keeps the drawer emitted by the previous composition as it is.
                    composer.skipToGroupEnd();
                }

                return UnitValue.instance;
            }

            default:
                throw new IllegalStateException("ChatScreenLambda2: no state " + this.state);


        }

    }
}
