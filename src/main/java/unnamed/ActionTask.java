/*
 * Runs one of two click actions chosen by kind and returns Unit. Kind 0 opens the first license
 * URL of a library unless a supplied filter accepts that library. Every other kind switches the
 * model picker to a chosen platform: it writes the platform, its display name and its default base
 * URL into the view model's state flows, clears the status text and loading count, then runs a
 * follow-up ValueSource. The constructor only stores its four arguments, and getValue2 casts them
 * according to kind, so a wrong pairing fails there with ClassCastException.
 */
package unnamed;

import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionTask implements ValueSource {
    /**
     * Selects the branch in getValue2: 0 for the license link, any other value for the platform
     * switch.
     */
    public final int kind;
    public final Object target;
    public final Object param;
    /**
     * For kind 0 this is an IntentLauncher that receives the URL; for other kinds it is a
     * ValueSource run after the state is reset.
     */
    public final Object opener;

    public ActionTask(Object target, Object param, Object opener, int kind) {
        this.kind = kind;
        this.target = target;
        this.param = param;
        this.opener = opener;
    }

    @Override
    public final Object getValue2() {
        Unit unitValue = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target, param = this.param, opener = this.opener;
        switch (kind) {
            case 0: {
                Library pkg = (Library) target;
                // Only the first license is looked at; a library with no licenses gives null here
                // and nothing is opened.
                License license = (License) CollectionsKt.firstOrNull(pkg.getLicenses());
                ValueTransform filter = (ValueTransform) param;
                boolean excluded;
                // A null filter counts as excluded, so the link opens; a non-null filter lets it
                // open only when it returns false, and a null Boolean from it would throw on
                // unboxing.
                if (filter != null) {
                    Boolean includeResult = (Boolean) filter.transform(pkg);
                    excluded = !includeResult.booleanValue();
                } else {
                    excluded = true;
                }
                if (excluded) {
                    String url = (license == null) ? null : license.getUrl();
                    // Null or whitespace-only URLs are skipped without any message.
                    boolean missing = (url == null || StringsKt.isBlank(url));
                    if (!missing) {
                        String licenseUrl = license.getUrl();
                        if (licenseUrl != null) {
                            IntentLauncher launcher = (IntentLauncher) opener;
                            // Launch failures are caught and printed to standard output rather
                            // than propagated, so the action still returns Unit.
                            try {
                                launcher.launch(licenseUrl);
                            } catch (Throwable throwable) {
                                String failure = "Failed to open url: " + licenseUrl + " // " + throwable.getMessage();
                                System.out.println((Object) failure);
                            }
                        }
                    }
                }
                return unitValue;
            }
            default: {
                ModelPickerViewModel modelVm = (ModelPickerViewModel) target;
                // param must be a PlatformOption; its platform value drives all three state writes
                // below.
                ProviderType choice = ((PlatformOption) param).platform;
                modelVm.getClass();
                MutableStateFlow value = modelVm.selectedPlatform;
                value.getClass();
                value.setValue(choice);
                String name;
                // The name mapping follows ProviderType's declaration order: ordinal 6 yields an
                // empty name, and an ordinal beyond 6 throws NoWhenBranchMatchedException after
                // selectedPlatform has already been set.
                switch (choice.ordinal()) {
                    case 0:
                        name = "OpenAI";
                        break;
                    case 1:
                        name = "Anthropic";
                        break;
                    case 2:
                        name = "Google";
                        break;
                    case 3:
                        name = "Groq";
                        break;
                    case 4:
                        name = "OpenRouter";
                        break;
                    case 5:
                        name = "Ollama";
                        break;
                    case 6:
                        name = "";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                MutableStateFlow nameFlow = modelVm.platformName;
                nameFlow.getClass();
                nameFlow.setValue(name);
                String baseUrl;
                // Same ordinals as the name mapping; ordinal 5 points at a loopback address over
                // plain http, and ordinal 6 leaves the base URL empty.
                switch (choice.ordinal()) {
                    case 0:
                        baseUrl = "https://api.openai.com/";
                        break;
                    case 1:
                        baseUrl = "https://api.anthropic.com/";
                        break;
                    case 2:
                        baseUrl = "https://generativelanguage.googleapis.com";
                        break;
                    case 3:
                        baseUrl = "https://api.groq.com/openai/";
                        break;
                    case 4:
                        baseUrl = "https://openrouter.ai/api/";
                        break;
                    case 5:
                        baseUrl = "http://localhost:11434/";
                        break;
                    case 6:
                        baseUrl = "";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                MutableStateFlow urlFlow = modelVm.baseUrl;
                urlFlow.getClass();
                urlFlow.setValue(baseUrl);
                // Status text and loading count are reset so values from the previously selected
                // platform do not remain.
                MutableStateFlow status = modelVm.statusText;
                status.getClass();
                status.setValue("");
                MutableStateFlow loading = modelVm.loadingCount;
                Integer zero = 0;
                loading.getClass();
                loading.setValue(zero);
                // The follow-up runs last, after every flow holds the new platform's values.
                ValueSource launch = (ValueSource) opener;
                launch.getValue2();
                return unitValue;
            }
        }
    }
}
