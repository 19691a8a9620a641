package unnamed;

public abstract class SharedInstances {
    /**
     * One shared theme created when this class is first loaded.
     */
    public static final AppTheme defaultInstance = new AppTheme();
}
