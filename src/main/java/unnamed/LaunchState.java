package unnamed;

/**
 * What the main screen shows while the app starts: LaunchLoading until MainViewModel knows where
 * to start, then LaunchReady with that start (a BannerState).
 */
public interface LaunchState {
}
