/*
 * Lambda that hands a Client and the stored scope to one of three handlers of the stored gesture
 * info, chosen by classId.
 */
package unnamed;

import kotlin.Unit;

public final class DragGestureLambda implements ValueTransform {
    public final int classId;
    public final ModelStore gestureInfo;
    public final PlatformConfig scope;

    public DragGestureLambda(ModelStore gestureInfo, PlatformConfig scope, int classId) {
        this.classId = classId;
        this.gestureInfo = gestureInfo;
        this.scope = scope;
    }

    @Override
    public final Object transform(Object obj) {
        int classId = this.classId;
        Unit unitValue = UnitValue.instance;
        Client client = (Client) obj;
        // Id 0 calls the start handler and id 1 the end handler, and both return Unit; any other
        // id returns what mainHandler.compute yields.
        switch (classId) {
            case 0:
                // getClass only checks that the client is not null.
                client.getClass();
                this.gestureInfo.startHandler.handle(client, this.scope);
                break;
            case 1:
                client.getClass();
                this.gestureInfo.endHandler.handle(client, this.scope);
                break;
            default:
                client.getClass();
                return this.gestureInfo.mainHandler.compute(client, this.scope);
        }
        return unitValue;
    }
}
