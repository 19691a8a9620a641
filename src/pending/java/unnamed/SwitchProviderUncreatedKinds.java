package unnamed;

/**
 * Out of the build: the SwitchProvider kinds that nothing creates (only kinds 4 and 7 are made;
 * the WorkDatabase_Impl constructor selecting kind 9 is uncalled) and whose classes the first commit
 * does not hold, moved here verbatim so that SwitchProvider (UnknownEvent's serializer) compiles.
 */
final class SwitchProviderUncreatedKinds {
    /**
     * Returns the value for a SwitchProvider kind; every kind other than 2, 3 and 8 gives
     * DefaultValue(0).
     */
    static Object getValue2(int kind) {
        switch (kind) {
            case 2: {
                // The provider is initialized before it is returned, so callers receive it ready
                // to use.
                ModuleFactory factory = new ModuleFactory(22);
                ModuleProvider provider = new ModuleProvider(factory);
                provider.initialize();
                return provider;
            }
            case 3:
                return new AppTheme();
            case 8:
                // The table is read, but only the current wall-clock time in milliseconds is
                // returned.
                int[] table = ClockTable.values;
                long now = System.currentTimeMillis();
                return now;
            default:
                return new DefaultValue(0);
        }
    }
}
