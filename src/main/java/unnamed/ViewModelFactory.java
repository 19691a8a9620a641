/*
 * Creates Android ViewModel instances in one of three ways chosen by kind, and payload holds a
 * different object for each kind. Kind 0 reads the application's AppComponents through a Context
 * and wraps it in a ComponentViewModel. Kind 1 builds a per-view-model component with a
 * SavedStateHandle and looks the class up in a name-to-provider map, following Hilt's rules for
 * assisted factories and creation callbacks. Any other kind searches an array of
 * ViewModelInitializer entries.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Selects the branch in create. payload must be a Context for 0, a FactoryDelegate for 1 and a
     * ViewModelInitializer array for any other value, or the cast in create throws
     * ClassCastException.
     */
    public final int kind;

    public final Object payload;

    public ViewModelFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras textRenderer) {
        switch (this.kind) {
            case 0:
                ExtrasHolder options = new ExtrasHolder(textRenderer);
                // The AppComponents entry point obtained through the Context supplies, via its
                // self field, the container that RetainedComponent wraps.
                AppComponents repositoryContainer = ((AppComponents) EntryPointAccess.fromApplication((Context) this.payload, AppComponents.class)).self;
                RetainedComponent retainedComponent = new RetainedComponent(repositoryContainer);
                return new ComponentViewModel(retainedComponent, options);
            // Reached for every kind other than 0 and 1, although it is written before case 1,
            // because Java matches case labels regardless of their order.
            default:
                kotlin.reflect.KClass targetClass = TypeReflector.classOf(cls);
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) this.payload;
                // The search runs over a copy of the array; the first initializer whose modelClass
                // equals the Kotlin class of cls wins, so later entries for the same class are
                // ignored.
                ViewModelInitializer[] copies = Arrays.copyOf(initializers, initializers.length);
                ViewModelInitializer viewModelInitializer = null;
                int length = copies.length;
                int i = 0;
                // find the first initializer registered for the requested class
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    ViewModelInitializer candidate = copies[i];
                    if (candidate.modelClass.equals(targetClass)) {
                        viewModelInitializer = candidate;
                        break;
                    }
                    i++;
                }
                ViewModel viewModel = null;
                if (viewModelInitializer != null) {
                    ValueTransform factory = viewModelInitializer.factory;
                    viewModel = factory != null ? (ViewModel) factory.transform(textRenderer) : null;
                }
                // Failure is reported both when no initializer matches and when the match has no
                // factory or its factory returns null.
                if (viewModel == null) {
                    Failures.raise("No initializer set for given class ", targetClass.getQualifiedName());
                }
                return viewModel;
            case 1:
                LifecycleHolder lifecycle = new LifecycleHolder();
                FactoryDelegate context = (FactoryDelegate) this.payload;
                // The handle is built from the CreationExtras passed to create and given to the
                // new component together with the container and retained component held by the
                // delegate.
                androidx.lifecycle.SavedStateHandle savedState = androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(textRenderer);
                ViewModelComponentImpl component = new ViewModelComponentImpl((AppComponents) context.container, (RetainedComponent) context.retainedComponent, savedState);
                ViewModelComponentImpl componentImpl = (ViewModelComponentImpl) EntryPointAccess.get(component, ViewModelEntryPoint.class);
                componentImpl.getClass();
                // Keys are fully qualified class names, so the lookup below uses cls.getName()
                // rather than the Class object.
                Map providers = new LinkedHashMap(21);
                providers.put(ChatLaunchViewModel.class.getName(), componentImpl.em0Provider);
                providers.put(ServerEditorViewModel.class.getName(), componentImpl.re2Provider);
                providers.put(ChatViewModel2.class.getName(), componentImpl.bf3Provider);
                providers.put(DelegatingViewState.class.getName(), componentImpl.fl3Provider);
                providers.put(EditorViewModel.class.getName(), componentImpl.g94Provider);
                providers.put(ImportScreenState.class.getName(), componentImpl.xb4Provider);
                providers.put(MainViewModel.class.getName(), componentImpl.q55Provider);
                providers.put(ModelPickerViewModel.class.getName(), componentImpl.wc5Provider);
                providers.put(ModelSettingsViewModel.class.getName(), componentImpl.ic6Provider);
                providers.put(PlatformSessionViewModel.class.getName(), componentImpl.sb6Provider);
                providers.put(ProviderViewModel.class.getName(), componentImpl.ad6Provider);
                providers.put(ScreenViewModel.class.getName(), componentImpl.wf6Provider);
                providers.put(ServerEditorViewModel.class.getName(), componentImpl.fl6Provider);
                providers.put(StickerViewModel.class.getName(), componentImpl.wm6Provider);
                providers.put(StreamingViewModel.class.getName(), componentImpl.b67Provider);
                // provider is null when no entry is registered under the name of cls.
                ValueSource2 provider = (ValueSource2) (providers.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(providers)).get(cls.getName());
                CreationExtras.Key callbackKey = ScopedViewModelFactory.creationCallbackKey;
                // An optional creation callback is read from the extras under
                // ScopedViewModelFactory.creationCallbackKey.
                ValueTransform callback = (ValueTransform) textRenderer.get(callbackKey);
                ((ViewModelComponentImpl) EntryPointAccess.get(component, ViewModelEntryPoint.class)).getClass();
                // Without an assisted factory, a callback is an error, a provider builds the
                // model, and having neither is an error. With one, also having a provider throws
                // AssertionError, a callback receives the factory to build the model, and having
                // no callback is an error.
                Object assistedFactory = Collections.EMPTY_MAP.get(cls);
                if (assistedFactory == null) {
                    if (callback != null) {
                        Failures.raiseAround(cls.getName(), "Found creation callback but class ", " does not have an assisted factory specified in @HiltViewModel.");
                        return null;
                    } else if (provider != null) {
                        viewModel = (ViewModel) provider.get();
                    } else {
                        Failures.raiseAround(cls.getName(), "Expected the @HiltViewModel-annotated class ", " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return null;
                    }
                } else if (provider != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                } else if (callback != null) {
                    viewModel = (ViewModel) callback.transform(assistedFactory);
                } else {
                    Failures.raiseAround(cls.getName(), "Found @HiltViewModel-annotated class ", " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    return null;
                }
                // The LifecycleHolder's clear becomes a Closeable on the new model, so it runs
                // when the model is cleared.
                Closeable closeable = lifecycle::clear;
                viewModel.getClass();
                // The view model closes it when cleared (at once when it already was).
                viewModel.addCloseable(closeable);
                return viewModel;
        }
    }
}
