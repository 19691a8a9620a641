/*
 * A fixed SDK description. It reports a constant version string and hands out one store and one
 * defaults object created with the config, returning the same instances on every call.
 */
package unnamed;

public final class SdkConfig implements SdkInfo {

    public final SdkStore store = new SdkStore();
    public final Defaults2 defaults;

    public SdkConfig() {
        new TextEditorHelper(2);
        this.defaults = new Defaults2(0);
    }

    @Override // unnamed.SdkInfo
    public final String getVersion() {
        return "2.0.99";
    }

    @Override // unnamed.SdkInfo
    public final DefaultsSource getDefaults() {
        return this.defaults;
    }

    @Override // unnamed.SdkInfo
    public final StoreSource getStore() {
        return this.store;
    }
}
