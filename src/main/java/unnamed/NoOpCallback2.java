package unnamed;

// always answers the request with false
public final class NoOpCallback2 implements ToolPermissionHandler {

    @Override
    public final void onMessage(String obj, ValueTransform transform) {
        Boolean confirmed = Boolean.FALSE;
        transform.transform(confirmed);
    }
}
