/*
 * Converts tool parameter schemas into kotlinx JsonObject JSON Schema documents and checks whether
 * a schema tree has a strict shape. isValidSchema and isObjectSchema walk the tree recursively.
 * Scalar types pass, arrays need a valid items schema, and objects need additionalProperties off,
 * a required list naming exactly the property keys with no duplicates, and every property valid.
 * toJsonSchema recurses through properties and items, writes keys in a fixed order with
 * properties, required and enum sorted, and drops formats the provider does not accept.
 * wireToJsonSchema builds the top-level object and hands each property to toJsonSchema.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonSchemaConverter {

  /**
   * Only the provider with ordinal 0 is limited to these formats; toJsonSchema drops any other
   * format for it.
   */
  public static final Set knownFormats =
      ArrayUtils.asSet(
          new String[] {
            "date-time", "time", "date", "duration", "email", "hostname", "ipv4", "ipv6", "uuid",
          });

  /**
   * The types number, string, boolean and integer are valid as they are, and any other type string
   * reaches default and yields false. Example: an object with properties {a: string} and required
   * ["a"] is valid, while the same object with required ["a", "a"] is not.
   */
  public static final boolean isValidSchema(Parameter schema) {
    String str = schema.type;
    Map map = schema.properties;
    // Each case checks the string again with equals because different strings can share a hash
    // code; a matching hash with a different string breaks out and returns false.
    switch (str.hashCode()) {
      case -1034364087:
        if (!str.equals("number")) {
          break;
        }
        return true;
      case -1023368385:
        // Comparing with Boolean.FALSE means a null additionalProperties counts as open and makes
        // the object invalid.
        if (str.equals("object") && Objects2.equal(schema.additionalProperties, Boolean.FALSE)) {
          List list = schema.required;
          Set keys = map.keySet();
          // The size comparison rejects duplicates: ["a","a"] has size 2 but only one distinct
          // entry. The set comparison then requires the list to name exactly the property keys, no
          // more and no fewer.
          if (list.size() == CollectionUtils.distinct(list).size()
              && CollectionUtils.toSet(list).equals(keys)) {
            Iterable values = (Iterable) map.values();
            // An object with no properties passes here without recursion, provided required was
            // also empty.
            if (values instanceof Collection && ((Collection) values).isEmpty()) {
              return true;
            }
            Iterator iterator = values.iterator();
            // Stops at the first property whose schema is invalid and breaks out to false;
            // reaching the end of the properties returns true.
            do {
              if (!iterator.hasNext()) {
                return true;
              }
            } while (isValidSchema((Parameter) iterator.next()));
            break;
          }
          return false;
        }
        break;
      case -891985903:
        if (!str.equals("string")) {
          break;
        }
        return true;
      case 64711720:
        if (!str.equals("boolean")) {
          break;
        }
        return true;
      case 93090393: {
        if (!str.equals("array")) {
          break;
        }
        Parameter items = schema.items;
        // An array schema with a null items schema is invalid.
        if (items != null && isValidSchema(items)) {
          return true;
        }
        break;
      }
      case 1958052158:
        if (!str.equals("integer")) {
          break;
        }
        return true;
      default:
        break;
    }
    return false;
  }

  /**
   * Applies the same object rules as isValidSchema to a top-level Parameters. additionalProperties
   * is tested with !, so it must be false, and each property is checked with isValidSchema.
   */
  public static final boolean isObjectSchema(Parameters parameter) {
    // getClass() acts as a null check here: a null argument throws NullPointerException before any
    // field is read.
    parameter.getClass();
    Map map = parameter.properties;
    if (Objects2.equal(parameter.type, "object") && !parameter.additionalProperties) {
      List list = parameter.required;
      Set keys = map.keySet();
      if (list.size() == CollectionUtils.distinct(list).size()
          && CollectionUtils.toSet(list).equals(keys)) {
        Iterable values = (Iterable) map.values();
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
          Iterator iterator = values.iterator();
          do {
            if (!iterator.hasNext()) {
              return true;
            }
          } while (isValidSchema((Parameter) iterator.next()));
          return false;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Keys are written in this order: type, description, properties, required, items, enum,
   * additionalProperties, minimum, maximum, minLength, maxLength, format. Null or empty parts are
   * left out.
   */
  public static final JsonObject toJsonSchema(
      Parameter schema, AiProvider provider) {
    schema.getClass();
    Collection collection = schema.enumValues;
    Collection collection2 = schema.required;
    Map map = schema.properties;
    SchemaBuilder builder = new SchemaBuilder(2);
    builder.put(SchemaFactory.ofString(schema.type), "type");
    String str = schema.description;
    if (str != null) {
      builder.put(SchemaFactory.ofString(str), "description");
    }
    if (!map.isEmpty()) {
      Map linkedHashMap = new LinkedHashMap<>();
      // Copying into a TreeMap visits properties in key order, so the output does not depend on
      // the order of the input map.
      for (Iterator iterator = new TreeMap<>(map).entrySet().iterator(); iterator.hasNext();) {
        Map.Entry entry = (Map.Entry) iterator.next();
        String str2 = (String) entry.getKey();
        Parameter value = (Parameter) entry.getValue();
        str2.getClass();
        value.getClass();
        linkedHashMap.put(str2, toJsonSchema(value, provider));
      }
      builder.put(new JsonObject(linkedHashMap), "properties");
    }
    if (!collection2.isEmpty()) {
      ArrayList arrayList = new ArrayList<>();
      // required is deduplicated and then sorted, so ["b","a","b"] is written as ["a","b"]; enum
      // below is handled the same way.
      Iterator it =
          CollectionUtils.sorted(CollectionUtils.toUniqueSet(collection2))
              .iterator();
      while (it.hasNext()) {
        JsonPrimitive sv2 = SchemaFactory.ofString((String) it.next());
        sv2.getClass();
        arrayList.add(sv2);
      }
      builder.put(new JsonArray(arrayList), "required");
    }
    Parameter items = schema.items;
    if (items != null) {
      builder.put(toJsonSchema(items, provider), "items");
    }
    if (!collection.isEmpty()) {
      ArrayList arrayList2 = new ArrayList<>();
      Iterator it2 =
          CollectionUtils.sorted(CollectionUtils.toUniqueSet(collection))
              .iterator();
      while (it2.hasNext()) {
        JsonPrimitive sv3 = SchemaFactory.ofString((String) it2.next());
        sv3.getClass();
        arrayList2.add(sv3);
      }
      builder.put(new JsonArray(arrayList2), "enum");
    }
    // additionalProperties is written only when the provider's supportsStreaming flag is set and
    // the schema value is non-null.
    if (provider.supportsStreaming) {
      Boolean bool = schema.additionalProperties;
      if (bool != null) {
        builder.put(SchemaFactory.ofBoolean(bool), "additionalProperties");
      }
    }
    Number number = schema.minimum;
    if (number != null) {
      // minimum and maximum are written as doubles, while minLength and maxLength are cut to int
      // through intValue.
      builder.put(SchemaFactory.ofNumber(number.doubleValue()), "minimum");
    }
    Number number2 = schema.maximum;
    if (number2 != null) {
      builder.put(SchemaFactory.ofNumber(number2.doubleValue()), "maximum");
    }
    Number number3 = schema.minLength;
    if (number3 != null) {
      builder.put(SchemaFactory.ofNumber(number3.intValue()), "minLength");
    }
    Number number4 = schema.maxLength;
    if (number4 != null) {
      builder.put(SchemaFactory.ofNumber(number4.intValue()), "maxLength");
    }
    String str3 = schema.format;
    if (str3 != null) {
      // The first provider only accepts the known formats; the next three accept any format.
      int ordinal = provider.ordinal();
      boolean allowed;
      if (ordinal != 0) {
        allowed = true;
        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
          Assertions.fail();
          return null;
        }
      } else {
        allowed = knownFormats.contains(str3);
      }
      // When the format is not allowed, no "format" key is written at all.
      if (!allowed) {
        str3 = null;
      }
      if (str3 != null) {
        builder.put(SchemaFactory.ofString(str3), "format");
      }
    }
    return new JsonObject(builder.entries);
  }

  /**
   * Unlike toJsonSchema, this always writes properties and required even when they are empty. It
   * keeps required in first-seen order after removing duplicates instead of sorting it, writes
   * additionalProperties as a plain boolean, and writes description last.
   */
  public static final JsonObject wireToJsonSchema(
      Parameters parameter, AiProvider provider) {
    parameter.getClass();
    LinkedHashMap map = new LinkedHashMap<>();
    Helpers.putString(parameter.type, "type", map);
    Map linkedHashMap = new LinkedHashMap<>();
    for (Map.Entry entry :
        (Set<Map.Entry>) MapUtils.toSortedMap(parameter.properties).entrySet()) {
      String str = (String) entry.getKey();
      Parameter value = (Parameter) entry.getValue();
      str.getClass();
      value.getClass();
      linkedHashMap.put(str, toJsonSchema(value, provider));
    }
    map.put("properties", new JsonObject(linkedHashMap));
    ArrayList arrayList = new ArrayList<>();
    Iterator it2 = CollectionUtils.distinct(parameter.required).iterator();
    while (it2.hasNext()) {
      JsonPrimitive sv = SchemaFactory.ofString((String) it2.next());
      sv.getClass();
      arrayList.add(sv);
    }
    map.put("required", new JsonArray(arrayList));
    if (provider.supportsStreaming) {
      JsonPrimitive sv2 = SchemaFactory.ofBoolean(parameter.additionalProperties);
      sv2.getClass();
      map.put("additionalProperties", sv2);
    }
    String str2 = parameter.description;
    if (str2 != null) {
      Helpers.putString(str2, "description", map);
    }
    return new JsonObject(map);
  }
}
