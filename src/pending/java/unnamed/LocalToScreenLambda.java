/*
 * Wraps a function reference that maps a point array from local to screen coordinates for a text
 * input node. transform reads the node's current coordinates and maps the array in place only when
 * they exist and are attached; otherwise the values are left unchanged. It always returns the unit
 * value.
 */
package unnamed;

public final class LocalToScreenLambda extends FunctionReference implements ValueTransform {
    public final LegacyNode node;
    public LocalToScreenLambda(LegacyNode node) {
        // These arguments describe the referenced function: arity 1, owner class, name and
        // signature.
        super(1, CoroutineLauncher.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }
    @Override
    public final Object transform(Object value) {
        float[] array = ((LocalPoint) value).values;
        NodeCoordinates coordinates = (NodeCoordinates) this.node.inputState.getValue();
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.mapPoints(array);
            }
        }
        return UnitValue.instance;
    }
}
