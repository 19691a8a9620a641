/*
 * Holds one shared MapEntrySizer, built at class load, for map entries with string keys and
 * message values.
 */
package unnamed;

public abstract class MapFieldSchema {
    public static final MapEntrySizer mapEntry;

    static {
        ScalarFieldType keyType = FieldTypes.STRING;
        MessageFieldType valueType = FieldTypes.MESSAGE;
        MapEntryDefaults defaultEntry = MapEntryDefaults.defaultInstance();
        mapEntry = new MapEntrySizer(keyType, valueType, defaultEntry);
    }
}
