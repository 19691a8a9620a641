/*
 * Creates, once when the class loads, an attribute key named ValidateMark whose TypeInfo describes
 * UnitValue, plus a logger under the Ktor DefaultResponseValidation name. If the full type lookup
 * throws, the TypeInfo gets a null type.
 */
package unnamed;

public abstract class DefaultResponseValidation {

    public static final AttributeKey VALIDATE_MARK;

    public static final Logger3 LOGGER;

    static {
        ClassReference unitClass = ReflectionHelper.classOf(UnitValue.class);
        TypeReference unitType = null;
        try {
            unitType = ReflectionHelper.typeOf(UnitValue.class);
        } catch (Throwable e) {
            // the full type is optional; the class reference alone is used then
        }
        TypeInfo typeInfo = new TypeInfo(unitClass, unitType);
        VALIDATE_MARK = new AttributeKey("ValidateMark", typeInfo);
        LOGGER = Loggers.getLogger("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
