/*
 * Validates a JSON Schema style description of named parameters and turns it into a Parameter
 * tree, or into a SchemaError that names the failure type and the path where it occurred.
 * parseSchema is the entry point: it first walks the whole raw schema with checkNoRefs, then hands
 * the properties object to parseProperties. parseProperties sorts the names, checks each one and
 * calls parseNode for every property. parseNode resolves one node's type, then recurses back into
 * parseProperties for objects and into itself for array items. A depth argument grows by one per
 * nested property or item, one Ref.IntRef counter is shared by the whole walk to cap the node
 * count, and every rejection goes through fail, whose exception only parseSchema catches.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SchemaParserKt {
    /**
     * Matched against the text content of non-string enum primitives, so a JSON literal true or
     * false counts but the string "true" does not.
     */
    public static final Set BOOLEAN_LITERALS = ArrayUtils.toSet(new String[]{"true", "false"});
    /**
     * Allow list for a string node's format; any other format value is dropped rather than
     * rejected.
     */
    public static final Set FORMAT_NAMES = ArrayUtils.toSet(new String[]{"date-time", "time", "date", "duration", "email", "hostname", "ipv4", "ipv6", "uuid", "uri"});
    /**
     * Any of these keys on a node makes parseNode reject it, and the first one found in this list
     * order is the one named in the error path, e.g. a node with both anyOf and oneOf reports
     * .oneOf.
     */
    public static final List COMPOSITION_KEYWORDS = ListUtils.listOf(new String[]{"oneOf", "anyOf", "allOf", "not", "if", "then", "else", "patternProperties", "propertyNames", "dependentSchemas", "dependentRequired", "dependencies", "unevaluatedProperties", "unevaluatedItems", "contains"});
    /**
     * Final check on the resolved type name; there is no "null" here, so a node whose type is just
     * "null" fails with UNSUPPORTED_TYPE.
     */
    public static final Set TYPE_NAMES = ArrayUtils.toSet(new String[]{"object", "array", "string", "integer", "number", "boolean"});

    /**
     * Returns content only for JSON string primitives; a number such as 5 or a literal true yields
     * null, which callers treat as a missing value.
     */
    public static String asString(JsonPrimitive jsonString) {
        if (jsonString.isString()) {
            return jsonString.getContent();
        }
        return null;
    }

    /**
     * Reads a numeric literal as a Double, but only from a non-string primitive: 3 gives 3.0, the
     * string "3" gives null, and true gives null because its content does not parse.
     */
    public static Double asDouble(JsonElement jsonNode) {
        JsonPrimitive jsonString;
        if (jsonNode instanceof JsonPrimitive) {
            jsonString = (JsonPrimitive) jsonNode;
        } else {
            jsonString = null;
        }
        if (jsonString != null) {
            if (jsonString.isString()) {
                jsonString = null;
            }
            if (jsonString != null) {
                JsonPrimitive.Companion companion = JsonPrimitive.Companion;
                return StringsKt.toDoubleOrNull(jsonString.getContent());
            }
        }
        return null;
    }

    /**
     * Always throws, so no caller continues past it; the message, in every call here a path, is
     * limited by StringUtils.take with 160 before it is stored.
     */
    public static void fail(SchemaErrorType schemaErrorType, String message) {
        throw new SchemaParseException(schemaErrorType, StringUtils.take(160, message));
    }

    /**
     * Recursively rejects a "$ref" key anywhere in the tree, building the path as it descends: an
     * object key appends ".key" and an array element appends "[i]", so a ref inside the second
     * element of $.a.b reports $.a.b[1].
     */
    public static void checkNoRefs(JsonElement jsonNode, String s) {
        if (jsonNode instanceof JsonObject) {
            Map map = (Map) jsonNode;
            // The object's own keys are checked before any child, so on each branch the outermost
            // object holding a ref is the one reported.
            if (map.containsKey("$ref")) {
                fail(SchemaErrorType.SCHEMA_REFERENCE, s);
                throw null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                checkNoRefs((JsonElement) entry.getValue(), s + "." + key);
            }
        } else if (jsonNode instanceof JsonArray) {
            int index = 0;
            for (Object element : (Iterable) jsonNode) {
                int nextIndex = index + 1;
                // index only turns negative after int overflow, and that case goes to
                // throwIndexOverflow instead of producing a negative index in the path.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                checkNoRefs((JsonElement) element, s + "[" + index + "]");
                index = nextIndex;
            }
        }
    }

    /**
     * Converts a SchemaParseException from any step into a SchemaError; otherwise it wraps the
     * parsed properties and the deduplicated required list in an AcceptedState. The raw schema is
     * only scanned for references, while the properties argument is what gets parsed.
     */
    public static SchemaValidation parseSchema(JsonObject properties, List required, JsonObject schema) {
        try {
            if (schema != null) {
                // Runs before any parsing, so a $ref anywhere, including under keys parseNode
                // never reads, fails with SCHEMA_REFERENCE first.
                checkNoRefs(schema, "$");
            }
            // Root properties sit at depth 0 under path "$"; parseProperties gives each property
            // node depth 1, and the new IntRef starts the shared node count at zero.
            Map map = parseProperties(properties, "$", 0, new Ref.IntRef());
            // Duplicates collapse, so ["a", "a"] is stored as ["a"], and each remaining name must
            // match a parsed property or the result is REQUIRED_PROPERTY_MISSING at $.required.
            List requiredNames = IterableUtils.toList(IterableUtils.toMutableSet(required));
            Iterator iterator = requiredNames.iterator();
            while (iterator.hasNext()) {
                if (!map.containsKey((String) iterator.next())) {
                    fail(SchemaErrorType.REQUIRED_PROPERTY_MISSING, "$.required");
                    throw null;
                }
            }
            return new AcceptedState(new ParametersSchema(map, requiredNames, null));
        } catch (SchemaParseException e) {
            return new SchemaError(e.type, e.path);
        }
    }

    /**
     * Parses one schema node into a Parameter. registry is the path used in error reports,
     * lineMapping is the nesting depth, and logger2 is the node counter shared across the whole
     * parse. Checks run in a fixed order: limits, composition keywords, $ref, const, type
     * resolution, then the fields for that type.
     */
    public static Parameter parseNode(JsonObject top, String registry, int lineMapping, Ref.IntRef logger2) {
        // Depth 16 is still accepted; since top-level property nodes start at 1, sixteen nested
        // levels pass and the seventeenth fails.
        if (lineMapping > 16) {
            fail(SchemaErrorType.SCHEMA_TOO_DEEP, registry);
            throw null;
        }
        // The counter is incremented before the comparison, so 512 nodes are accepted and the
        // 513th fails, wherever it lies in the tree.
        if (++logger2.element > 512) {
            fail(SchemaErrorType.SCHEMA_TOO_LARGE, registry);
            throw null;
        }
        // Finds the first composition keyword, in list order, that the node contains; next ends as
        // null when none is present.
        Iterator iterator = COMPOSITION_KEYWORDS.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!top.containsKey((String) next));
        String keyword = (String) next;
        if (keyword != null) {
            String keywordPath = registry + "." + keyword;
            fail(SchemaErrorType.UNSUPPORTED_COMPOSITION, keywordPath);
            throw null;
        }
        if (top.containsKey("$ref")) {
            String refPath = registry.concat(".$ref");
            fail(SchemaErrorType.SCHEMA_REFERENCE, refPath);
            throw null;
        }
        if (top.containsKey("const")) {
            String constPath = registry.concat(".const");
            fail(SchemaErrorType.CONST_UNSUPPORTED, constPath);
            throw null;
        }
        // Only a string description is kept: it is trimmed, limited by take to 512, and turned
        // into null if only whitespace remains, so "  " becomes null.
        Object value = top.get("description");
        JsonPrimitive jsonString;
        if (value instanceof JsonPrimitive) {
            jsonString = (JsonPrimitive) value;
        } else {
            jsonString = null;
        }
        String rawDescription;
        if (jsonString != null) {
            rawDescription = asString(jsonString);
        } else {
            rawDescription = null;
        }
        String trimmed;
        String truncated;
        if (rawDescription != null && (trimmed = StringUtils.trim(rawDescription).toString()) != null) {
            truncated = StringUtils.take(512, trimmed);
        } else {
            truncated = null;
        }
        if (truncated == null) {
            truncated = "";
        }
        String description = StringUtils.isBlank(truncated) ? null : truncated;
        JsonElement jsonNode = (JsonElement) top.get("type");
        SchemaErrorType error = SchemaErrorType.UNSUPPORTED_TYPE;
        String typeName;
        resolveType: {
            // With no type key the shape decides: properties means object, items or prefixItems
            // means array, and otherwise the enum values must decide.
            if (jsonNode == null) {
                if (top.containsKey("properties")) {
                    typeName = "object";
                } else if (!top.containsKey("items") && !top.containsKey("prefixItems")) {
                    // without a type, the type is inferred from the enum values
                    if (!(top.get("enum") instanceof JsonArray)) {
                        fail(error, registry.concat(".type"));
                        throw null;
                    }
                    Object enumValue = top.get("enum");
                    JsonArray grouping;
                    if (enumValue instanceof JsonArray) {
                        grouping = (JsonArray) enumValue;
                    } else {
                        grouping = null;
                    }
                    if (grouping == null) {
                        fail(error, registry.concat(".enum"));
                        throw null;
                    }
                    // Collects the enum entries, failing at .enum if any entry is an object or
                    // array, or if the enum is empty.
                    int capacity = CollectionSizesKt.collectionSizeOrDefault(grouping, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (JsonElement element : (List<JsonElement>) grouping) {
                        JsonPrimitive literal;
                        if (element instanceof JsonPrimitive) {
                            literal = (JsonPrimitive) element;
                        } else {
                            literal = null;
                        }
                        if (literal == null) {
                            fail(error, registry.concat(".enum"));
                            throw null;
                        }
                        list.add(literal);
                    }
                    if (list.isEmpty()) {
                        list = null;
                    }
                    if (list == null) {
                        fail(error, registry.concat(".enum"));
                        throw null;
                    }
                    // Non-string entries are gathered separately so that a mix of strings and
                    // other literals can be caught by comparing sizes.
                    ArrayList nonStrings = new ArrayList<>();
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        if (!((JsonPrimitive) item).isString()) {
                            nonStrings.add(item);
                        }
                    }
                    // The labelled blocks pick the type: all strings gives string; otherwise every
                    // entry must be a non-string, and then all true/false gives boolean, all
                    // parseable as Long gives integer, and all parseable as Double gives number,
                    // while anything else fails. For example [1, 2] is integer, [1, 2.5] is
                    // number, ["a", 1] fails, and [1, true] fails because "true" is not a number.
                    allStrings: {
                        if (!list.isEmpty()) {
                            int listSize = list.size();
                            int listIndex = 0;
                            Object item;
                            do {
                                if (listIndex >= listSize) {
                                    break allStrings;
                                }
                                item = list.get(listIndex);
                                listIndex++;
                            } while (((JsonPrimitive) item).isString());
                            // Reached once a non-string entry exists; if any string is present
                            // too, the sizes differ and the enum is rejected.
                            if (nonStrings.size() != list.size()) {
                                fail(error, registry.concat(".enum"));
                                throw null;
                            }
                            allBooleans: {
                                if (!nonStrings.isEmpty()) {
                                    int booleanSize = nonStrings.size();
                                    int booleanIndex = 0;
                                    JsonPrimitive literal;
                                    do {
                                        if (booleanIndex >= booleanSize) {
                                            break allBooleans;
                                        }
                                        Object candidate = nonStrings.get(booleanIndex);
                                        booleanIndex++;
                                        literal = (JsonPrimitive) candidate;
                                    } while (BOOLEAN_LITERALS.contains(literal.getContent()));
                                    // The first entry that is not a Long sends control to the
                                    // number check, which then requires every entry to parse as a
                                    // Double.
                                    if (!nonStrings.isEmpty()) {
                                        int integerSize = nonStrings.size();
                                        int integerIndex = 0;
                                        while (integerIndex < integerSize) {
                                            Object candidate = nonStrings.get(integerIndex);
                                            integerIndex++;
                                            if (StringsKt.toLongOrNull(((JsonPrimitive) candidate).getContent()) != null) {
                                                continue;
                                            }
                                            if (!nonStrings.isEmpty()) {
                                                int numberSize = nonStrings.size();
                                                int numberIndex = 0;
                                                while (numberIndex < numberSize) {
                                                    Object number = nonStrings.get(numberIndex);
                                                    numberIndex++;
                                                    if (StringsKt.toDoubleOrNull(((JsonPrimitive) number).getContent()) == null) {
                                                        fail(error, registry.concat(".enum"));
                                                        throw null;
                                                    }
                                                }
                                            }
                                            typeName = "number";
                                            break resolveType;
                                        }
                                    }
                                    typeName = "integer";
                                    break resolveType;
                                }
                            }
                            typeName = "boolean";
                            break resolveType;
                        }
                    }
                    typeName = "string";
                } else {
                    typeName = "array";
                }
            } else if (jsonNode instanceof JsonArray) {
                Iterable iterable = (Iterable) jsonNode;
                ArrayList list2 = new ArrayList<>();
                for (JsonElement jsonNode3 : (Iterable<JsonElement>) iterable) {
                    JsonPrimitive jsonString4;
                    if (jsonNode3 instanceof JsonPrimitive) {
                        jsonString4 = (JsonPrimitive) jsonNode3;
                    } else {
                        jsonString4 = null;
                    }
                    String name;
                    if (jsonString4 != null) {
                        name = asString(jsonString4);
                    } else {
                        name = null;
                    }
                    if (name != null) {
                        list2.add(name);
                    }
                }
                ArrayList list3 = new ArrayList<>();
                int size = list2.size();
                int index = 0;
                while (index < size) {
                    Object name = list2.get(index);
                    index++;
                    if (!Objects2.areEqual((String) name, "null")) {
                        list3.add(name);
                    }
                }
                typeName = (String) IterableUtils.singleOrNull(IterableUtils.toList(IterableUtils.toMutableSet(list3)));
                if (typeName == null) {
                    fail(error, registry.concat(".type"));
                    throw null;
                }
            } else {
                // A single type must be a JSON string; a number or object here fails at .type.
                if (!(jsonNode instanceof JsonPrimitive)) {
                    fail(error, registry.concat(".type"));
                    throw null;
                }
                typeName = asString((JsonPrimitive) jsonNode);
                if (typeName == null) {
                    fail(error, registry.concat(".type"));
                    throw null;
                }
            }
        }
        // Every branch that set typeName reaches this check, so an unknown name such as "null" or
        // "file" fails here.
        if (!SchemaParserKt.TYPE_NAMES.contains(typeName)) {
            fail(error, registry.concat(".type"));
            throw null;
        }
        List emptyList = CollectionsKt.emptyList();
        switch (typeName) {
            // Numeric types leave the switch and read their bounds after it; every other case
            // returns inside the switch.
            case "number":
            case "integer":
                break;
            case "object": {
                Object value3 = top.get("properties");
                // A properties value that is not an object counts as absent and yields an empty
                // map; the same depth is passed because parseProperties adds one for each property
                // node.
                Map properties = parseProperties(value3 instanceof JsonObject ? (JsonObject) value3 : null, registry, lineMapping, logger2);
                Object value4 = top.get("required");
                JsonArray jsonArray;
                if (value4 instanceof JsonArray) {
                    jsonArray = (JsonArray) value4;
                } else {
                    jsonArray = null;
                }
                ArrayList list4;
                if (jsonArray != null) {
                    list4 = new ArrayList<>();
                    for (JsonElement jsonNode4 : (List<JsonElement>) jsonArray) {
                        JsonPrimitive jsonString5;
                        if (jsonNode4 instanceof JsonPrimitive) {
                            jsonString5 = (JsonPrimitive) jsonNode4;
                        } else {
                            jsonString5 = null;
                        }
                        String requiredName;
                        if (jsonString5 != null) {
                            requiredName = asString(jsonString5);
                        } else {
                            requiredName = null;
                        }
                        if (requiredName != null) {
                            list4.add(requiredName);
                        }
                    }
                } else {
                    list4 = null;
                }
                // Required names are the string entries of required with duplicates removed and
                // non-string entries skipped; a name absent from properties fails at .required.
                List requiredNames = IterableUtils.toList(IterableUtils.toMutableSet(list4 != null ? list4 : emptyList));
                Iterator requiredIterator = requiredNames.iterator();
                while (requiredIterator.hasNext()) {
                    if (!properties.containsKey((String) requiredIterator.next())) {
                        String requiredPath = registry.concat(".required");
                        fail(SchemaErrorType.REQUIRED_PROPERTY_MISSING, requiredPath);
                        throw null;
                    }
                }
                Object companion = Parameter.Companion;
                // additionalProperties is kept only as a non-string primitive read by
                // getBooleanOrNull; a schema object or a string leaves it null.
                JsonElement additional = (JsonElement) top.get("additionalProperties");
                Boolean additionalProperties;
                if (additional != null) {
                    JsonPrimitive additionalValue;
                    if (additional instanceof JsonPrimitive) {
                        additionalValue = (JsonPrimitive) additional;
                    } else {
                        additionalValue = null;
                    }
                    if (additionalValue != null) {
                        if (additionalValue.isString()) {
                            additionalValue = null;
                        }
                        if (additionalValue != null) {
                            additionalProperties = JsonElementKt.getBooleanOrNull(additionalValue);
                        } else {
                            additionalProperties = null;
                        }
                    } else {
                        additionalProperties = null;
                    }
                } else {
                    additionalProperties = null;
                }
                return new Parameter(typeName, description, properties, requiredNames, null, null, additionalProperties, null, null, null, null, null, 4016);
            }
            case "string": {
                // minLength and maxLength must be non-string integer literals of zero or more;
                // anything else, such as -1 or "5", becomes null.
                JsonElement jsonNode6 = (JsonElement) top.get("minLength");
                Integer n2;
                if (jsonNode6 != null) {
                    JsonPrimitive jsonString6;
                    if (jsonNode6 instanceof JsonPrimitive) {
                        jsonString6 = (JsonPrimitive) jsonNode6;
                    } else {
                        jsonString6 = null;
                    }
                    if (jsonString6 != null) {
                        if (jsonString6.isString()) {
                            jsonString6 = null;
                        }
                        if (jsonString6 != null) {
                            n2 = JsonElementKt.getIntOrNull(jsonString6);
                        } else {
                            n2 = null;
                        }
                    } else {
                        n2 = null;
                    }
                    if (n2 == null || n2.intValue() < 0) {
                        n2 = null;
                    }
                } else {
                    n2 = null;
                }
                JsonElement jsonNode7 = (JsonElement) top.get("maxLength");
                Integer n3;
                if (jsonNode7 != null) {
                    JsonPrimitive jsonString7;
                    if (jsonNode7 instanceof JsonPrimitive) {
                        jsonString7 = (JsonPrimitive) jsonNode7;
                    } else {
                        jsonString7 = null;
                    }
                    if (jsonString7 != null) {
                        if (jsonString7.isString()) {
                            jsonString7 = null;
                        }
                        if (jsonString7 != null) {
                            n3 = JsonElementKt.getIntOrNull(jsonString7);
                        } else {
                            n3 = null;
                        }
                    } else {
                        n3 = null;
                    }
                    if (n3 == null || n3.intValue() < 0) {
                        n3 = null;
                    }
                } else {
                    n3 = null;
                }
                GenericPair genericPair;
                // Contradictory bounds are dropped together rather than rejected: minLength 5 with
                // maxLength 3 leaves both null, while 3 and 5 are both kept.
                if (n2 != null && n3 != null && n2.intValue() > n3.intValue()) {
                    genericPair = new GenericPair(null, null);
                } else {
                    genericPair = new GenericPair(n2, n3);
                }
                Integer n4 = (Integer) genericPair.first;
                Integer n5 = (Integer) genericPair.second;
                // String enum values are deduplicated and non-string entries ignored; without an
                // enum the list is empty, not null.
                Object value9 = top.get("enum");
                JsonArray enumArray;
                if (value9 instanceof JsonArray) {
                    enumArray = (JsonArray) value9;
                } else {
                    enumArray = null;
                }
                List enumNames;
                if (enumArray != null) {
                    ArrayList names = new ArrayList<>();
                    for (JsonElement jsonNode8 : (List<JsonElement>) enumArray) {
                        JsonPrimitive jsonString8;
                        if (jsonNode8 instanceof JsonPrimitive) {
                            jsonString8 = (JsonPrimitive) jsonNode8;
                        } else {
                            jsonString8 = null;
                        }
                        String enumName;
                        if (jsonString8 != null) {
                            enumName = asString(jsonString8);
                        } else {
                            enumName = null;
                        }
                        if (enumName != null) {
                            names.add(enumName);
                        }
                    }
                    enumNames = IterableUtils.toList(IterableUtils.toMutableSet(names));
                } else {
                    enumNames = null;
                }
                List enumValues = enumNames == null ? emptyList : enumNames;
                Object value10 = top.get("format");
                JsonPrimitive jsonString9;
                if (value10 instanceof JsonPrimitive) {
                    jsonString9 = (JsonPrimitive) value10;
                } else {
                    jsonString9 = null;
                }
                String formatName;
                if (jsonString9 != null) {
                    formatName = asString(jsonString9);
                } else {
                    formatName = null;
                }
                // An unknown format such as "color" is dropped without failing.
                String format = formatName != null && SchemaParserKt.FORMAT_NAMES.contains(formatName) ? formatName : null;
                return new Parameter(typeName, description, null, null, null, enumValues, null, null, null, n4, n5, format, 476);
            }
            case "array": {
                // Tuple forms are refused: prefixItems fails at the node path, and an items array
                // fails at .items.
                Object prefixItems = top.get("prefixItems");
                SchemaErrorType tupleError = SchemaErrorType.TUPLE_ITEMS;
                if (prefixItems != null) {
                    fail(tupleError, registry);
                    throw null;
                }
                JsonElement jsonNode5 = (JsonElement) top.get("items");
                if (jsonNode5 == null) {
                    fail(SchemaErrorType.ARRAY_ITEMS_MISSING, registry);
                    throw null;
                }
                if (jsonNode5 instanceof JsonArray) {
                    fail(tupleError, registry.concat(".items"));
                    throw null;
                }
                JsonObject itemSchema;
                if (jsonNode5 instanceof JsonObject) {
                    itemSchema = (JsonObject) jsonNode5;
                } else {
                    itemSchema = null;
                }
                // items must be a single object schema; a boolean or other primitive fails with
                // UNSUPPORTED_TYPE.
                if (itemSchema == null) {
                    fail(error, registry.concat(".items"));
                    throw null;
                }
                Object companion = Parameter.Companion;
                // Item schemas count against the same depth and node limits as properties.
                Parameter items = parseNode(itemSchema, registry.concat(".items"), lineMapping + 1, logger2);
                return new Parameter(typeName, description, null, null, items, null, null, null, null, null, null, null, 4076);
            }
            default:
                // Only "boolean" reaches here, since every other name in TYPE_NAMES has its own
                // case; it carries just the type and description.
                return new Parameter(typeName, description, null, null, null, null, null, null, null, null, null, null, 4092);
        }
        // "number" and "integer" carry optional bounds
        JsonElement jsonNode9 = (JsonElement) top.get("minimum");
        Double value11;
        // A bound is kept only when it is a non-string numeric literal with a finite value: 1e400
        // parses to infinity, fails the magnitude check and is dropped.
        if (jsonNode9 == null || (value11 = asDouble(jsonNode9)) == null || !(Math.abs(value11.doubleValue()) <= Double.MAX_VALUE)) {
            value11 = null;
        }
        JsonElement jsonNode10 = (JsonElement) top.get("maximum");
        Double value12;
        if (jsonNode10 == null || (value12 = asDouble(jsonNode10)) == null || !(Math.abs(value12.doubleValue()) <= Double.MAX_VALUE)) {
            value12 = null;
        }
        GenericPair genericPair2;
        // As with string lengths, a minimum above the maximum drops both: minimum 10 with maximum
        // 1 leaves neither bound.
        if (value11 != null && value12 != null && value11 > value12) {
            genericPair2 = new GenericPair(null, null);
        } else {
            genericPair2 = new GenericPair(value11, value12);
        }
        Double d = (Double) genericPair2.first;
        Double d2 = (Double) genericPair2.second;
        return new Parameter(typeName, description, null, null, null, null, null, d, d2, null, null, null, 3708);
    }

    /**
     * Parses every entry of a properties object into a map from name to Parameter, returning an
     * empty map for null. Entries are sorted by key first, so the LinkedHashMap iterates in key
     * order and the first failure reported comes from the earliest property in that order.
     */
    public static Map parseProperties(JsonObject top, String registry, int lineMapping, Ref.IntRef logger2) {
        if (top == null) {
            return MapsKt.emptyMap();
        }
        Iterable entries = IterableUtils.sortedWith((Iterable) top.entrySet(), Map.Entry.comparingByKey());
        int n2 = MapAccessKt.mapCapacity(CollectionSizesKt.collectionSizeOrDefault(entries, 10));
        // Sizes the map for the entry count, never below 16.
        int n3 = n2 >= 16 ? n2 : 16;
        Map map = new LinkedHashMap<>(n3);
        for (Map.Entry next : (Iterable<Map.Entry>) entries) {
            String s = (String) next.getKey();
            JsonElement jsonNode = (JsonElement) next.getValue();
            // Names must be non-blank and at most 128 characters; the error path stops at
            // .properties and does not include the name.
            if (StringUtils.isBlank(s) || s.length() > 128) {
                String propertiesPath = registry.concat(".properties");
                fail(SchemaErrorType.PROPERTY_NAME_INVALID, propertiesPath);
                throw null;
            }
            // Any ISO control character, such as a tab or newline, also makes the name invalid.
            for (int i = 0; i < s.length(); i++) {
                if (Character.isISOControl(s.charAt(i))) {
                    String propertiesPath = registry.concat(".properties");
                    fail(SchemaErrorType.PROPERTY_NAME_INVALID, propertiesPath);
                    throw null;
                }
            }
            String n5 = HashRotate.concat(registry, ".properties.", s);
            JsonObject propertySchema;
            if (jsonNode instanceof JsonObject) {
                propertySchema = (JsonObject) jsonNode;
            } else {
                propertySchema = null;
            }
            // A property whose value is not an object, for example true or a string, fails at that
            // property's own path.
            if (propertySchema == null) {
                fail(SchemaErrorType.UNSUPPORTED_TYPE, n5);
                throw null;
            }
            // Each property node sits one level deeper than its container.
            map.put(s, parseNode(propertySchema, n5, lineMapping + 1, logger2));
        }
        return map;
    }
}
