/*
 * Supplies the Compose content for navigation destinations. Each instance holds a NavController
 * and a route index, and invoke switches on that index to call the matching screen composable.
 * Every branch builds the click handlers and callbacks its screen needs around the shared
 * NavController. Each one is cached in the Composer's remembered slots, so it is rebuilt only when
 * the controller instance changes or on first composition. Branches that need a view model first
 * look up an ancestor back-stack entry by route, or take the nearest owner from composition, and
 * pass it as the ViewModelStoreOwner to CommonUtils.measureAndDraw.
 */
package unnamed;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import android.net.Uri;
import android.os.BaseBundle;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;

/**
 * One class serves many routes; the routeIndex given at construction fixes which branch of invoke
 * runs for the whole life of the instance.
 */
public final class RouteComposable implements ComposableFunction4 {
    /**
     * Selects the screen. Each of 0 to 19 has its own branch, and any other value, negative ones
     * included, falls to the default branch, which shows SetupCompleteScreen.
     */
    public final int routeIndex;
    /**
     * Captured by the navigation actions built in invoke; changedInstance compares this reference
     * between compositions to decide when those cached actions must be rebuilt.
     */
    public final NavController navController;

    public RouteComposable(final NavController navController, final int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    /**
     * Called with the animated scope, the current back-stack entry, the Composer and the change
     * flags, all typed as Object and cast below. The casts throw ClassCastException on other
     * types, and the getClass calls throw NullPointerException for a null scope, entry or flags.
     * Every branch returns Unit.INSTANCE once its screen call returns, except the no-owner path of
     * case 3, which returns null.
     */
    @Override
    public final Object invoke(final Object scope, final Object entry, final Object composerArg, final Object changedFlags) {
        // Fallback text for route arguments: when the 'path' or 'platformUid' argument is missing,
        // branches 0 and 14 continue with this empty string rather than null.
        String s = "";
        // Holds the raw 'path' value in case 0; it stays null if there are no arguments or no such
        // key.
        Object o = null;
        final Unit instance = Unit.INSTANCE;
        // Marker compared against rememberedValue() to spot a slot that holds no cached object
        // yet; each remember block treats it like a changed key and builds the value.
        final Object empty = ComposerConstants.Empty;
        // Read once into a local so every branch captures the same controller reference for this
        // call.
        final NavController navController = this.navController;
        final AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        final NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).getClass();
        // The remember blocks read Composer slots by position, so within a branch the number and
        // order of rememberedValue/updateRememberedValue pairs must stay the same on every
        // composition. Inserting, removing or reordering one shifts which cached object each later
        // block gets back.
        switch (this.routeIndex) {
            // Reached for any routeIndex not matched below.
            default: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController19 = navController;
                // Rebuild only if the NavController instance differs from the last composition, or
                // if the slot still holds the empty marker. Otherwise the cached NavRouteLambda is
                // reused, so the screen receives the same object across recompositions.
                final boolean changed50 = composer.changedInstance(navController19);
                Object rememberedValue49 = composer.rememberedValue();
                if (changed50 || rememberedValue49 == empty) {
                    rememberedValue49 = new NavRouteLambda(navController19, 4);
                    composer.updateRememberedValue(rememberedValue49);
                }
                // Cast back to the type the screen expects; the slot holds whatever was stored by
                // updateRememberedValue above.
                final Callback callback4 = (Callback) rememberedValue49;
                // A second slot for the second handler: each remember block needs its own
                // changedInstance check because Compose records one key per call.
                final boolean changed51 = composer.changedInstance(navController19);
                Object rememberedValue50 = composer.rememberedValue();
                if (changed51 || rememberedValue50 == empty) {
                    rememberedValue50 = new SettingsNavigationAction(navController19, 29);
                    composer.updateRememberedValue(rememberedValue50);
                }
                // Leading argument left null; the two cached actions go in as the screen's
                // callback and click handler.
                SetupCompleteScreen.showRoute(null, callback4, (ClickHandler) rememberedValue50, composer, 0);
                return instance;
            }
            // Shows the content for a path carried in the entry's 'path' argument.
            case 0: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                // getArguments may return null, and getString returns null for a missing key; in
                // either case o stays null and the empty string from above is used.
                final BaseBundle value2 = navBackStackEntry.getArguments();
                if (value2 != null) {
                    o = value2.getString("path");
                }
                // Only a non-null argument replaces the empty default, so s is never null when
                // passed to Uri.decode.
                if (o != null) {
                    s = (String) o;
                }
                // Uri.decode undoes percent-encoding: an argument of 'docs%2Fa%20b' becomes
                // 'docs/a b' before it reaches RouteScreens.navigateTo.
                final String decode2 = Uri.decode(s);
                decode2.getClass();
                final NavController navController2 = navController;
                // The handler is keyed only on the controller, not on the path, so a new path on
                // the same controller keeps the cached SettingsNavigationAction.
                final boolean changed2 = composer.changedInstance(navController2);
                Object remember2 = composer.rememberedValue();
                if (changed2 || remember2 == empty) {
                    remember2 = new SettingsNavigationAction(navController2, 26);
                    composer.updateRememberedValue(remember2);
                }
                // Receives the decoded path first and the cached handler second.
                RouteScreens.navigateTo(decode2, (ClickHandler) remember2, composer, 0);
                return instance;
            }
            // Account selection built from four cached actions, all keyed only on the
            // NavController: two SettingsNavigationAction handlers, one NavRouteLambda callback
            // and one NewChatSubmit submit action.
            case 1: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController query2 = navController;
                // Each of the four blocks below repeats the same check, because each consumes its
                // own slot in order.
                final boolean changed3 = composer.changedInstance(query2);
                Object rememberedValue = composer.rememberedValue();
                if (changed3 || rememberedValue == empty) {
                    rememberedValue = new SettingsNavigationAction(query2, 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                final ClickHandler clickHandler = (ClickHandler)rememberedValue;
                final boolean changed4 = composer.changedInstance(query2);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed4 || rememberedValue2 == empty) {
                    rememberedValue2 = new SettingsNavigationAction(query2, 15);
                    composer.updateRememberedValue(rememberedValue2);
                }
                final ClickHandler clickHandler2 = (ClickHandler)rememberedValue2;
                final boolean changed5 = composer.changedInstance(query2);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed5 || rememberedValue3 == empty) {
                    // Built from the field navController, which is the same reference as query2,
                    // so the changedInstance key still matches what is captured.
                    rememberedValue3 = new NavRouteLambda(navController, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                final Callback callback = (Callback)rememberedValue3;
                final boolean changed6 = composer.changedInstance(query2);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed6 || rememberedValue4 == empty) {
                    // NewChatSubmit takes its integer first and the controller second, the reverse
                    // of the other action constructors.
                    rememberedValue4 = new NewChatSubmit(0, navController);
                    composer.updateRememberedValue(rememberedValue4);
                }
                final SubmitCallback actionHandler = (SubmitCallback)rememberedValue4;
                // The content slot is made by ComposableLambdas.composableLambda with a fixed key
                // and a RouteContentSlot wrapping the NavController; case 3 calls the same screen
                // with a slot that wraps a view model instead, under a different key.
                SelectAccountScreenKt.SelectAccountScreen(null, clickHandler, clickHandler2, callback, actionHandler, ComposableLambdas.composableLambda(-90947900, new RouteContentSlot(0, query2), composer), composer, 196608);
                return instance;
            }
            // Shows the MigrationScreen content with one cached SetupStepAction.
            case 2: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController3 = navController;
                final boolean changed7 = composer.changedInstance(navController3);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed7 || rememberedValue5 == empty) {
                    // Keyed on the controller like the other navigation actions; the index
                    // argument is passed through to SetupStepAction as given.
                    rememberedValue5 = new SetupStepAction(navController3, 0);
                    composer.updateRememberedValue(rememberedValue5);
                }
                // The first two arguments are left null and only the click handler is supplied.
                MigrationScreen.streamingScreen(null, null, (ClickHandler) rememberedValue5, composer, 0);
                return instance;
            }
            // Same SelectAccountScreen as case 1, but backed by a ChatLaunchViewModel whose owner
            // is the nearest ViewModelStoreOwner in composition rather than a back-stack entry
            // looked up by route.
            case 3: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController4 = navController;
                // LocalStoreOwners.current can return null when no owner is in scope; that case
                // skips the screen and goes to the error path at the end of this branch.
                final ViewModelStoreOwner current = LocalStoreOwners.current(composer);
                if (current != null) {
                    // Factory and extras are prepared for this owner before the view model is
                    // requested, because measureAndDraw takes all four together.
                    final ScopedViewModelFactory viewModelFactory = SharedUtils.createViewModelFactory(current, composer);
                    // Owners implementing HasDefaultViewModelProviderFactory provide their own
                    // creation extras; any other owner gets ExtrasDefaults.EMPTY.
                    final CreationExtras creationExtras = (current instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                    // The view model class, the owner, the factory and the extras all go to
                    // CommonUtils.measureAndDraw, and its result is cast to ChatLaunchViewModel.
                    final ChatLaunchViewModel chatViewModel = (ChatLaunchViewModel)CommonUtils.measureAndDraw(TypeReflector.of(ChatLaunchViewModel.class), current, viewModelFactory, creationExtras, composer);
                    final boolean changed8 = composer.changedInstance(navController4);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed8 || rememberedValue6 == empty) {
                        rememberedValue6 = new SettingsNavigationAction(navController4, 27);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    final ClickHandler clickHandler3 = (ClickHandler)rememberedValue6;
                    final boolean changed9 = composer.changedInstance(navController4);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed9 || rememberedValue7 == empty) {
                        rememberedValue7 = new SettingsNavigationAction(navController4, 28);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    final ClickHandler clickHandler4 = (ClickHandler)rememberedValue7;
                    // Non-short-circuit | makes both changedInstance calls run on every
                    // composition, so both keys are recorded each time. With || the controller
                    // check would be skipped whenever the view model changed. The callback
                    // captures both objects, so it is rebuilt when either one changes.
                    final boolean b = composer.changedInstance(chatViewModel) | composer.changedInstance(navController4);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (b || rememberedValue8 == empty) {
                        // DispatchLambda5 captures the view model and the controller, which is why
                        // this is the only block in the branch keyed on two values.
                        rememberedValue8 = new DispatchLambda5(chatViewModel, navController4, 11);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    final Callback callback2 = (Callback)rememberedValue8;
                    final boolean changed10 = composer.changedInstance(navController4);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed10 || rememberedValue9 == empty) {
                        rememberedValue9 = new NewChatSubmit(1, navController4);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    final SubmitCallback actionHandler2 = (SubmitCallback)rememberedValue9;
                    // The content slot wraps the view model instead of the controller, and uses a
                    // different composableLambda key from case 1.
                    SelectAccountScreenKt.SelectAccountScreen(null, clickHandler3, clickHandler4, callback2, actionHandler2, ComposableLambdas.composableLambda(905216957, new RouteContentSlot(1, chatViewModel), composer), composer, 196608);
                    return instance;
                }
                // Without an owner no view model can be requested. Logger2.error is called with a
                // message, and invoke then returns null instead of Unit.INSTANCE, with no screen
                // emitted.
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            // Main settings scaffold: ModelSettingsViewModel comes from the 'setting_route'
            // back-stack entry, and nine click handlers plus one callback are wired to the
            // NavController.
            case 4: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController5 = navController;
                // Keyed on the current entry with changed rather than changedInstance. The parent
                // lookup runs again only when this destination's entry changes; recompositions of
                // the same entry reuse the entry found before.
                final boolean changed11 = composer.changed(navBackStackEntry);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed11 || rememberedValue10 == empty) {
                    // NavController.getBackStackEntry throws IllegalArgumentException if no entry
                    // with this route is on the back stack, so this destination must be reached
                    // from inside the 'setting_route' graph.
                    rememberedValue10 = navController5.getBackStackEntry("setting_route");
                    composer.updateRememberedValue(rememberedValue10);
                }
                final NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry)rememberedValue10;
                // The parent entry serves as the ViewModelStoreOwner. Cases 4, 10, 11 and 12 all
                // pass the 'setting_route' entry here, so within one back stack they hand
                // measureAndDraw the same owner.
                final ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)navBackStackEntry2;
                final ScopedViewModelFactory viewModelFactory2 = SharedUtils.createViewModelFactory(viewModelStoreOwner, composer);
                // Extras come from the parent entry, matching the owner; ExtrasDefaults.EMPTY is
                // used only if the remembered entry is null.
                final CreationExtras creationExtras2 = (navBackStackEntry2 != null) ? navBackStackEntry2.getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                // Called with the class, the owner, the factory and the extras, the same way as in
                // the other view-model branches.
                final ModelSettingsViewModel modelSettingsViewModel = (ModelSettingsViewModel)CommonUtils.measureAndDraw(TypeReflector.of(ModelSettingsViewModel.class), viewModelStoreOwner, viewModelFactory2, creationExtras2, composer);
                final boolean changed12 = composer.changedInstance(navController5);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed12 || rememberedValue11 == empty) {
                    rememberedValue11 = new SettingsNavigationAction(navController5, 4);
                    composer.updateRememberedValue(rememberedValue11);
                }
                final ClickHandler clickHandler5 = (ClickHandler)rememberedValue11;
                final boolean changed13 = composer.changedInstance(navController5);
                Object rememberedValue12 = composer.rememberedValue();
                if (changed13 || rememberedValue12 == empty) {
                    rememberedValue12 = new SettingsNavigationAction(navController5, 5);
                    composer.updateRememberedValue(rememberedValue12);
                }
                final ClickHandler clickHandler6 = (ClickHandler)rememberedValue12;
                final boolean changed14 = composer.changedInstance(navController5);
                Object rememberedValue13 = composer.rememberedValue();
                if (changed14 || rememberedValue13 == empty) {
                    // The one callback in this branch, placed fifth among the scaffold's
                    // arguments.
                    rememberedValue13 = new NavRouteLambda(navController, 0);
                    composer.updateRememberedValue(rememberedValue13);
                }
                final Callback callback3 = (Callback)rememberedValue13;
                final boolean changed15 = composer.changedInstance(navController5);
                Object rememberedValue14 = composer.rememberedValue();
                if (changed15 || rememberedValue14 == empty) {
                    rememberedValue14 = new SettingsNavigationAction(navController5, 6);
                    composer.updateRememberedValue(rememberedValue14);
                }
                final ClickHandler clickHandler7 = (ClickHandler)rememberedValue14;
                final boolean changed16 = composer.changedInstance(navController5);
                Object rememberedValue15 = composer.rememberedValue();
                if (changed16 || rememberedValue15 == empty) {
                    rememberedValue15 = new SettingsNavigationAction(navController5, 7);
                    composer.updateRememberedValue(rememberedValue15);
                }
                final ClickHandler clickHandler8 = (ClickHandler)rememberedValue15;
                final boolean changed17 = composer.changedInstance(navController5);
                Object rememberedValue16 = composer.rememberedValue();
                if (changed17 || rememberedValue16 == empty) {
                    rememberedValue16 = new SettingsNavigationAction(navController5, 8);
                    composer.updateRememberedValue(rememberedValue16);
                }
                final ClickHandler clickHandler9 = (ClickHandler)rememberedValue16;
                final boolean changed18 = composer.changedInstance(navController5);
                Object rememberedValue17 = composer.rememberedValue();
                if (changed18 || rememberedValue17 == empty) {
                    rememberedValue17 = new SettingsNavigationAction(navController5, 9);
                    composer.updateRememberedValue(rememberedValue17);
                }
                final ClickHandler clickHandler10 = (ClickHandler)rememberedValue17;
                final boolean changed19 = composer.changedInstance(navController5);
                Object rememberedValue18 = composer.rememberedValue();
                if (changed19 || rememberedValue18 == empty) {
                    rememberedValue18 = new SettingsNavigationAction(navController5, 10);
                    composer.updateRememberedValue(rememberedValue18);
                }
                final ClickHandler clickHandler11 = (ClickHandler)rememberedValue18;
                final boolean changed20 = composer.changedInstance(navController5);
                Object rememberedValue19 = composer.rememberedValue();
                if (changed20 || rememberedValue19 == empty) {
                    rememberedValue19 = new SettingsNavigationAction(navController5, 11);
                    composer.updateRememberedValue(rememberedValue19);
                }
                final ClickHandler clickHandler12 = (ClickHandler)rememberedValue19;
                final boolean changed21 = composer.changedInstance(navController5);
                Object rememberedValue20 = composer.rememberedValue();
                if (changed21 || rememberedValue20 == empty) {
                    rememberedValue20 = new SettingsNavigationAction(navController5, 12);
                    composer.updateRememberedValue(rememberedValue20);
                }
                // The arguments are matched by position. All nine handlers share the ClickHandler
                // type, so swapping any two still compiles but sends clicks to the wrong
                // destinations; keep this order in step with the scaffold's parameters.
                SettingsScreens.scaffold(null, modelSettingsViewModel, clickHandler5, clickHandler6, callback3, clickHandler7, clickHandler8, clickHandler9, clickHandler10, clickHandler11, clickHandler12, (ClickHandler)rememberedValue20, composer, 64);
                return instance;
            }
            // Single-handler branch showing ButtonKt.MemoryExportScreen.
            case 5: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController6 = navController;
                final boolean changed22 = composer.changedInstance(navController6);
                Object rememberedValue21 = composer.rememberedValue();
                if (changed22 || rememberedValue21 == empty) {
                    // Keyed on the controller only, like every single-action branch that follows.
                    rememberedValue21 = new SettingsNavigationAction(navController6, 13);
                    composer.updateRememberedValue(rememberedValue21);
                }
                // Leading argument null, then the cached handler.
                ButtonKt.MemoryExportScreen(null, (ClickHandler) rememberedValue21, composer, 0);
                return instance;
            }
            // Single-handler branch for StickerLibraryScreen.
            case 6: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController7 = navController;
                final boolean changed23 = composer.changedInstance(navController7);
                Object rememberedValue22 = composer.rememberedValue();
                if (changed23 || rememberedValue22 == empty) {
                    rememberedValue22 = new SettingsNavigationAction(navController7, 3);
                    composer.updateRememberedValue(rememberedValue22);
                }
                // Unlike most screens here, the handler comes first and the two nulls follow it.
                StickerLibraryScreen.run((ClickHandler) rememberedValue22, null, null, composer, 0);
                return instance;
            }
            // Single-handler branch calling NavigationScreens.provideScope.
            case 7: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController8 = navController;
                final boolean changed24 = composer.changedInstance(navController8);
                Object rememberedValue23 = composer.rememberedValue();
                if (changed24 || rememberedValue23 == empty) {
                    rememberedValue23 = new SettingsNavigationAction(navController8, 2);
                    composer.updateRememberedValue(rememberedValue23);
                }
                NavigationScreens.provideScope(null, (ClickHandler) rememberedValue23, composer, 0);
                return instance;
            }
            // Single-handler branch for McpServersScreen.
            case 8: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController9 = navController;
                final boolean changed25 = composer.changedInstance(navController9);
                Object rememberedValue24 = composer.rememberedValue();
                if (changed25 || rememberedValue24 == empty) {
                    rememberedValue24 = new SettingsNavigationAction(navController9, 22);
                    composer.updateRememberedValue(rememberedValue24);
                }
                // Leading argument null, then the cached handler.
                McpServersScreen.launchScreen(null, (ClickHandler) rememberedValue24, composer, 0);
                return instance;
            }
            // Single-handler branch that calls DialogHelpers.show with only the handler and no
            // leading null.
            case 9: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController10 = navController;
                final boolean changed26 = composer.changedInstance(navController10);
                Object rememberedValue25 = composer.rememberedValue();
                if (changed26 || rememberedValue25 == empty) {
                    rememberedValue25 = new SettingsNavigationAction(navController10, 24);
                    composer.updateRememberedValue(rememberedValue25);
                }
                DialogHelpers.show((ClickHandler) rememberedValue25, composer, 0);
                return instance;
            }
            // Same parent-entry pattern as case 4: ModelSettingsViewModel is taken from the
            // 'setting_route' entry, and one handler is added.
            case 10: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController11 = navController;
                // Re-resolved only when this destination's entry changes; a missing
                // 'setting_route' entry makes getBackStackEntry throw.
                final boolean changed27 = composer.changed(navBackStackEntry);
                Object rememberedValue26 = composer.rememberedValue();
                if (changed27 || rememberedValue26 == empty) {
                    rememberedValue26 = navController11.getBackStackEntry("setting_route");
                    composer.updateRememberedValue(rememberedValue26);
                }
                final NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry)rememberedValue26;
                final ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner)navBackStackEntry3;
                final ScopedViewModelFactory viewModelFactory3 = SharedUtils.createViewModelFactory(viewModelStoreOwner2, composer);
                final CreationExtras creationExtras3 = (navBackStackEntry3 != null) ? navBackStackEntry3.getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                final ModelSettingsViewModel modelSettingsViewModel2 = (ModelSettingsViewModel)CommonUtils.measureAndDraw(TypeReflector.of(ModelSettingsViewModel.class), viewModelStoreOwner2, viewModelFactory3, creationExtras3, composer);
                final boolean changed28 = composer.changedInstance(navController11);
                Object rememberedValue27 = composer.rememberedValue();
                if (changed28 || rememberedValue27 == empty) {
                    rememberedValue27 = new SettingsNavigationAction(navController11, 23);
                    composer.updateRememberedValue(rememberedValue27);
                }
                // Receives the view model from the parent entry and the single cached handler.
                SettingsScreens.settingsScaffold(null, modelSettingsViewModel2, (ClickHandler) rememberedValue27, composer, 64);
                return instance;
            }
            // Third branch on the 'setting_route' entry; it differs from case 10 in using a
            // SetupStepAction for its handler.
            case 11: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController12 = navController;
                final boolean changed29 = composer.changed(navBackStackEntry);
                Object rememberedValue28 = composer.rememberedValue();
                if (changed29 || rememberedValue28 == empty) {
                    rememberedValue28 = navController12.getBackStackEntry("setting_route");
                    composer.updateRememberedValue(rememberedValue28);
                }
                final NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry)rememberedValue28;
                final ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner)navBackStackEntry4;
                final ScopedViewModelFactory viewModelFactory4 = SharedUtils.createViewModelFactory(viewModelStoreOwner3, composer);
                final CreationExtras creationExtras4 = (navBackStackEntry4 != null) ? navBackStackEntry4.getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                final ModelSettingsViewModel modelSettingsViewModel3 = (ModelSettingsViewModel)CommonUtils.measureAndDraw(TypeReflector.of(ModelSettingsViewModel.class), viewModelStoreOwner3, viewModelFactory4, creationExtras4, composer);
                final boolean changed30 = composer.changedInstance(navController12);
                Object rememberedValue29 = composer.rememberedValue();
                if (changed30 || rememberedValue29 == empty) {
                    // SetupStepAction rather than SettingsNavigationAction, still keyed on the
                    // controller.
                    rememberedValue29 = new SetupStepAction(navController12, 7);
                    composer.updateRememberedValue(rememberedValue29);
                }
                // Kind.show takes the same argument shape as the settings screens in cases 10 and
                // 12.
                Kind.show(null, modelSettingsViewModel3, (ClickHandler) rememberedValue29, composer, 64);
                return instance;
            }
            // Fourth branch on the 'setting_route' entry, feeding SettingsScreens.settingsSection.
            case 12: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController13 = navController;
                final boolean changed31 = composer.changed(navBackStackEntry);
                Object rememberedValue30 = composer.rememberedValue();
                if (changed31 || rememberedValue30 == empty) {
                    rememberedValue30 = navController13.getBackStackEntry("setting_route");
                    composer.updateRememberedValue(rememberedValue30);
                }
                final NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry)rememberedValue30;
                final ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner)navBackStackEntry5;
                final ScopedViewModelFactory viewModelFactory5 = SharedUtils.createViewModelFactory(viewModelStoreOwner4, composer);
                final CreationExtras creationExtras5 = (navBackStackEntry5 != null) ? navBackStackEntry5.getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                final ModelSettingsViewModel modelSettingsViewModel4 = (ModelSettingsViewModel)CommonUtils.measureAndDraw(TypeReflector.of(ModelSettingsViewModel.class), viewModelStoreOwner4, viewModelFactory5, creationExtras5, composer);
                final boolean changed32 = composer.changedInstance(navController13);
                Object rememberedValue31 = composer.rememberedValue();
                if (changed32 || rememberedValue31 == empty) {
                    rememberedValue31 = new SettingsNavigationAction(navController13, 25);
                    composer.updateRememberedValue(rememberedValue31);
                }
                // View model from the parent entry, then the cached handler.
                SettingsScreens.settingsSection(null, modelSettingsViewModel4, (ClickHandler) rememberedValue31, composer, 64);
                return instance;
            }
            // Two cached actions: a SettingsNavigationAction click handler and a NavRouteLambda
            // callback.
            case 13: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController query3 = navController;
                final boolean changed33 = composer.changedInstance(query3);
                Object rememberedValue32 = composer.rememberedValue();
                if (changed33 || rememberedValue32 == empty) {
                    rememberedValue32 = new SettingsNavigationAction(query3, 21);
                    composer.updateRememberedValue(rememberedValue32);
                }
                final ClickHandler clickHandler13 = (ClickHandler)rememberedValue32;
                final boolean changed34 = composer.changedInstance(query3);
                Object rememberedValue33 = composer.rememberedValue();
                if (changed34 || rememberedValue33 == empty) {
                    // Built from the field navController, the same reference as query3 used for
                    // the key.
                    rememberedValue33 = new NavRouteLambda(navController, 3);
                    composer.updateRememberedValue(rememberedValue33);
                }
                // The first two arguments are null, followed by the handler and then the callback.
                DialogHelpers.showWithCallback(null, null, clickHandler13, (Callback) rememberedValue33, composer, 0);
                return instance;
            }
            // Platform settings. The view model's owner is a parent entry whose route is built
            // from this entry's 'platformUid' argument.
            case 14: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                // A null bundle or missing key leaves replace null, so s keeps its empty default.
                final BaseBundle value3 = navBackStackEntry.getArguments();
                String replace = null;
                if (value3 != null) {
                    replace = value3.getString("platformUid");
                }
                // Only a non-null uid overrides the empty string used in the route below.
                if (replace != null) {
                    s = replace;
                }
                final NavController navController14 = navController;
                // Keyed on the current entry, so the parent lookup repeats only when this
                // destination's entry changes.
                final boolean changed35 = composer.changed(navBackStackEntry);
                Object rememberedValue34 = composer.rememberedValue();
                if (changed35 || rememberedValue34 == empty) {
                    // The uid is substituted for the placeholder. With uid 'abc' the call is
                    // StringSearch.replace("platform_settings/{platformUid}", "{platformUid}",
                    // "abc", false). If no entry with the resulting route is on the back stack,
                    // getBackStackEntry throws IllegalArgumentException.
                    rememberedValue34 = navController14.getBackStackEntry(StringSearch.replace("platform_settings/{platformUid}", "{platformUid}", s, false));
                    composer.updateRememberedValue(rememberedValue34);
                }
                final NavBackStackEntry navBackStackEntry6 = (NavBackStackEntry)rememberedValue34;
                final ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner)navBackStackEntry6;
                final ScopedViewModelFactory viewModelFactory6 = SharedUtils.createViewModelFactory(viewModelStoreOwner5, composer);
                final CreationExtras creationExtras6 = (navBackStackEntry6 != null) ? navBackStackEntry6.getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                // PlatformSessionViewModel is requested with the platform entry as owner, so it is
                // tied to that uid's entry.
                final PlatformSessionViewModel platformSessionViewModel = (PlatformSessionViewModel)CommonUtils.measureAndDraw(TypeReflector.of(PlatformSessionViewModel.class), viewModelStoreOwner5, viewModelFactory6, creationExtras6, composer);
                final boolean changed36 = composer.changedInstance(navController14);
                Object rememberedValue35 = composer.rememberedValue();
                if (changed36 || rememberedValue35 == empty) {
                    rememberedValue35 = new SetupStepAction(navController14, 6);
                    composer.updateRememberedValue(rememberedValue35);
                }
                // The screen receives the view model and one SetupStepAction handler.
                CacheTrimmerKt.showSettingsRoute(null, platformSessionViewModel, (ClickHandler) rememberedValue35, composer, 64);
                return instance;
            }
            // Three SettingsNavigationAction handlers, each in its own slot and keyed on the
            // controller.
            case 15: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController query4 = navController;
                final boolean changed37 = composer.changedInstance(query4);
                Object rememberedValue36 = composer.rememberedValue();
                if (changed37 || rememberedValue36 == empty) {
                    rememberedValue36 = new SettingsNavigationAction(query4, 18);
                    composer.updateRememberedValue(rememberedValue36);
                }
                final ClickHandler clickHandler14 = (ClickHandler)rememberedValue36;
                final boolean changed38 = composer.changedInstance(query4);
                Object rememberedValue37 = composer.rememberedValue();
                if (changed38 || rememberedValue37 == empty) {
                    rememberedValue37 = new SettingsNavigationAction(query4, 19);
                    composer.updateRememberedValue(rememberedValue37);
                }
                final ClickHandler clickHandler15 = (ClickHandler)rememberedValue37;
                final boolean changed39 = composer.changedInstance(query4);
                Object rememberedValue38 = composer.rememberedValue();
                if (changed39 || rememberedValue38 == empty) {
                    rememberedValue38 = new SettingsNavigationAction(query4, 20);
                    composer.updateRememberedValue(rememberedValue38);
                }
                // AnimationHelpers.animate takes the three handlers directly, with no leading null
                // argument.
                AnimationHelpers.animate(clickHandler14, clickHandler15, (ClickHandler) rememberedValue38, composer, 0);
                return instance;
            }
            // Single-handler branch for the search history screen.
            case 16: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController15 = navController;
                final boolean changed40 = composer.changedInstance(navController15);
                Object rememberedValue39 = composer.rememberedValue();
                if (changed40 || rememberedValue39 == empty) {
                    rememberedValue39 = new SetupStepAction(navController15, 5);
                    composer.updateRememberedValue(rememberedValue39);
                }
                // Handler first, then a null argument.
                ChatSearchPanels.SearchHistoryScreen((ClickHandler) rememberedValue39, null, composer, 0);
                return instance;
            }
            // Cases 17, 18 and 19 all take ModelPickerViewModel from the 'setup_route' entry, so
            // these routes must be opened inside that graph; otherwise getBackStackEntry throws.
            case 17: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController16 = navController;
                // Keyed on the current entry, as in the settings branches, so the parent lookup is
                // reused across recompositions of the same entry.
                final boolean changed41 = composer.changed(navBackStackEntry);
                Object rememberedValue40 = composer.rememberedValue();
                if (changed41 || rememberedValue40 == empty) {
                    rememberedValue40 = navController16.getBackStackEntry("setup_route");
                    composer.updateRememberedValue(rememberedValue40);
                }
                final NavBackStackEntry navBackStackEntry7 = (NavBackStackEntry)rememberedValue40;
                final ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner)navBackStackEntry7;
                final ScopedViewModelFactory viewModelFactory7 = SharedUtils.createViewModelFactory(viewModelStoreOwner6, composer);
                final CreationExtras creationExtras7 = (navBackStackEntry7 != null) ? navBackStackEntry7.getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                final ModelPickerViewModel modelPickerViewModel = (ModelPickerViewModel)CommonUtils.measureAndDraw(TypeReflector.of(ModelPickerViewModel.class), viewModelStoreOwner6, viewModelFactory7, creationExtras7, composer);
                final boolean changed42 = composer.changedInstance(navController16);
                Object rememberedValue41 = composer.rememberedValue();
                if (changed42 || rememberedValue41 == empty) {
                    rememberedValue41 = new SetupStepAction(navController16, 3);
                    composer.updateRememberedValue(rememberedValue41);
                }
                // First of two SetupStepAction handlers; the pair is passed in this order to
                // RouteScreens.showScreen.
                final ClickHandler clickHandler16 = (ClickHandler)rememberedValue41;
                final boolean changed43 = composer.changedInstance(navController16);
                Object rememberedValue42 = composer.rememberedValue();
                if (changed43 || rememberedValue42 == empty) {
                    rememberedValue42 = new SetupStepAction(navController16, 4);
                    composer.updateRememberedValue(rememberedValue42);
                }
                // View model from the 'setup_route' entry, then the two handlers.
                RouteScreens.showScreen(null, modelPickerViewModel, clickHandler16, (ClickHandler) rememberedValue42, composer, 64);
                return instance;
            }
            // Second branch on the 'setup_route' entry; its two handlers are
            // SettingsNavigationAction instead of SetupStepAction.
            case 18: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController17 = navController;
                final boolean changed44 = composer.changed(navBackStackEntry);
                Object rememberedValue43 = composer.rememberedValue();
                if (changed44 || rememberedValue43 == empty) {
                    rememberedValue43 = navController17.getBackStackEntry("setup_route");
                    composer.updateRememberedValue(rememberedValue43);
                }
                final NavBackStackEntry navBackStackEntry8 = (NavBackStackEntry)rememberedValue43;
                final ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner)navBackStackEntry8;
                final ScopedViewModelFactory viewModelFactory8 = SharedUtils.createViewModelFactory(viewModelStoreOwner7, composer);
                final CreationExtras creationExtras8 = (navBackStackEntry8 != null) ? navBackStackEntry8.getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                final ModelPickerViewModel modelPickerViewModel2 = (ModelPickerViewModel)CommonUtils.measureAndDraw(TypeReflector.of(ModelPickerViewModel.class), viewModelStoreOwner7, viewModelFactory8, creationExtras8, composer);
                final boolean changed45 = composer.changedInstance(navController17);
                Object rememberedValue44 = composer.rememberedValue();
                if (changed45 || rememberedValue44 == empty) {
                    rememberedValue44 = new SettingsNavigationAction(navController17, 16);
                    composer.updateRememberedValue(rememberedValue44);
                }
                final ClickHandler clickHandler17 = (ClickHandler)rememberedValue44;
                final boolean changed46 = composer.changedInstance(navController17);
                Object rememberedValue45 = composer.rememberedValue();
                if (changed46 || rememberedValue45 == empty) {
                    rememberedValue45 = new SettingsNavigationAction(navController17, 17);
                    composer.updateRememberedValue(rememberedValue45);
                }
                // PickerScreens.show receives the parent-scoped view model and the two cached
                // handlers in order.
                PickerScreens.show(null, modelPickerViewModel2, clickHandler17, (ClickHandler) rememberedValue45, composer, 64);
                return instance;
            }
            // Third branch on the 'setup_route' entry, backing ComposeHelpers.SettingsPanel with
            // two SetupStepAction handlers.
            case 19: {
                contentScope.getClass();
                navBackStackEntry.getClass();
                final NavController navController18 = navController;
                final boolean changed47 = composer.changed(navBackStackEntry);
                Object rememberedValue46 = composer.rememberedValue();
                if (changed47 || rememberedValue46 == empty) {
                    rememberedValue46 = navController18.getBackStackEntry("setup_route");
                    composer.updateRememberedValue(rememberedValue46);
                }
                final NavBackStackEntry navBackStackEntry9 = (NavBackStackEntry)rememberedValue46;
                final ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner)navBackStackEntry9;
                final ScopedViewModelFactory viewModelFactory9 = SharedUtils.createViewModelFactory(viewModelStoreOwner8, composer);
                final CreationExtras creationExtras9 = (navBackStackEntry9 != null) ? navBackStackEntry9.getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                final ModelPickerViewModel modelPickerViewModel3 = (ModelPickerViewModel)CommonUtils.measureAndDraw(TypeReflector.of(ModelPickerViewModel.class), viewModelStoreOwner8, viewModelFactory9, creationExtras9, composer);
                final boolean changed48 = composer.changedInstance(navController18);
                Object rememberedValue47 = composer.rememberedValue();
                if (changed48 || rememberedValue47 == empty) {
                    rememberedValue47 = new SetupStepAction(navController18, 1);
                    composer.updateRememberedValue(rememberedValue47);
                }
                final ClickHandler clickHandler18 = (ClickHandler)rememberedValue47;
                final boolean changed49 = composer.changedInstance(navController18);
                Object rememberedValue48 = composer.rememberedValue();
                if (changed49 || rememberedValue48 == empty) {
                    rememberedValue48 = new SetupStepAction(navController18, 2);
                    composer.updateRememberedValue(rememberedValue48);
                }
                // Same argument shape as cases 17 and 18: a null, the view model, then both
                // handlers.
                ComposeHelpers.SettingsPanel(null, modelPickerViewModel3, clickHandler18, (ClickHandler) rememberedValue48, composer, 64);
                return instance;
            }
        }
    }
}
