/*
 * Merges JSON menu entries that refer to each other by id. mergeEntries indexes the given entries
 * by the id from getId and drops the base entry's own id. It then has resolveEntry expand each
 * indexed entry in place before expanding the base, so string fields and array items naming an
 * indexed id become the full entry. getStringValues and collectValues read string lists out of
 * entries, and configurer is a Json instance built from a SetFlagsLambda.
 */
package app.page;

import ai.r_2;

import bi.t_2;
import bi.w_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import tl.m_2;


public abstract class MenuUtilsKt {
    public static final Json configurer = ud.a.i(new SetFlagsLambda());

    /**
     * The id is the content of the id primitive inside the _meta object; a missing _meta or id
     * gives "", so in mergeEntries all such entries share the empty key.
     */
    public static final String getId(JsonObject entry) {
        r_2.s(entry, "<this>");
        JsonElement $this$jsonObject$iv = (JsonElement) entry.get("_meta");
        if ($this$jsonObject$iv != null) {
            JsonElement $this$jsonPrimitive$iv = (JsonElement) m_2.d($this$jsonObject$iv).get("id");
            if ($this$jsonPrimitive$iv != null) {
                String id = m_2.e($this$jsonPrimitive$iv).getContent();
                if (id != null) {
                    return id;
                }
            }
        }
        return "";
    }

    /**
     * Each array element is treated as an object, and its getStringValues result for key is passed
     * to t_2.f2 together with the one shared list.
     */
    public static final ArrayList collectValues(JsonArray array, String key) {
        r_2.s(array, "<this>");
        ArrayList all = new ArrayList<>();
        for (Iterator it = array.iterator(); it.hasNext();) {
            JsonElement f = (JsonElement) it.next();
            t_2.f2(all, (Iterable) getStringValues(key, m_2.d(f)));
        }
        return all;
    }

    /**
     * Returns the string contents stored under {@code key}: every string element of an array,
     * or the single string of a primitive; an empty list otherwise.
     */
    public static final List getStringValues(String key, JsonObject entry) {
        r_2.s(entry, "<this>");
        JsonElement value = (JsonElement) entry.get(key);
        List values = w_2.a_2;
        if (value != null) {
            // Inside an array only string primitives contribute; numbers, booleans, nulls and
            // nested objects or arrays are skipped, so ["a", 1, "b"] gives a and b.
            if (value instanceof JsonArray) {
                ArrayList strings = new ArrayList<>();
                for (Object element : (Iterable) value) {
                    JsonElement item = (JsonElement) element;
                    if (item instanceof JsonPrimitive && ((JsonPrimitive) item).isString()) {
                        strings.add(element);
                    }
                }
                ArrayList contents = new ArrayList<>(bi.r_2.V1(strings, 10));
                values = contents;
                for (JsonElement item : (ArrayList<JsonElement>) strings) {
                    contents.add(m_2.e(item).getContent());
                }
            } else if (value instanceof JsonPrimitive) {
                values = th.a.X0(((JsonPrimitive) value).getContent());
            }
        }
        return values;
    }

    public static final JsonObject mergeEntries(JsonObject baseMenuEntry, JsonElement... entries) {
        r_2.s(baseMenuEntry, "baseMenuEntry");
        r_2.s(entries, "entries");
        Map families = new LinkedHashMap<>();
        // Arrays are flattened item by item, entries that are neither arrays nor objects are
        // ignored, and a later entry with an id already seen replaces the earlier one.
        for (JsonElement filterState : entries) {
            if (filterState instanceof JsonArray) {
                for (JsonElement item : (Iterable<JsonElement>) (Iterable) filterState) {
                    families.put(getId(m_2.d(item)), m_2.d(item));
                }
            } else if (filterState instanceof JsonObject) {
                families.put(getId((JsonObject) filterState), filterState);
            }
        }
        // With the base id removed, strings naming the base stay plain strings instead of
        // expanding the base into itself.
        families.remove(getId(baseMenuEntry));
        // Putting under an existing key does not change the LinkedHashMap's structure, so
        // rewriting values while iterating is allowed; entries later in the order are expanded
        // against earlier ones that are already expanded.
        for (Map.Entry entry : (Set<Map.Entry>) families.entrySet()) {
            families.put((String) entry.getKey(), resolveEntry((JsonObject) entry.getValue(), families));
        }
        return resolveEntry(baseMenuEntry, families);
    }

    /**
     * Rebuilds {@code entry}, recursively replacing string references to ids found in {@code map}
     * with the referenced entries. The "_meta" field is copied unchanged.
     */
    public static final JsonObject resolveEntry(JsonObject entry, Map map) {
        r_2.s(entry, "entry");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        for (Map.Entry field : (Set<Map.Entry>) (Set) entry.entrySet()) {
            String key = (String) field.getKey();
            JsonElement value = (JsonElement) field.getValue();
            if (r_2.i(key, "_meta")) {
                builder.put(key, value);
                continue;
            }
            // Within arrays, object items are resolved with the full map, string items naming an
            // id are expanded, other primitives are kept, and nested arrays are copied without
            // being resolved.
            if (value instanceof JsonArray) {
                JsonArrayBuilder arrayBuilder = new JsonArrayBuilder();
                for (Object element : (Iterable) value) {
                    JsonElement u = (JsonElement) element;
                    if (u instanceof JsonObject) {
                        arrayBuilder.add(resolveEntry((JsonObject) u, map));
                        continue;
                    }
                    if (u instanceof JsonPrimitive) {
                        JsonPrimitive primitive = (JsonPrimitive) u;
                        if (primitive.isString() && map.containsKey(primitive.getContent())) {
                            Object referenced = map.get(primitive.getContent());
                            r_2.p(referenced);
                            // For example, with map {a: {x: "b"}, b: {y: "a"}}, the string "a"
                            // expands a with map {b}, whose "b" expands b with an empty map, so
                            // the innermost "a" stays a string.
                            arrayBuilder.add(resolveEntry((JsonObject) referenced, without(map, primitive.getContent())));
                            continue;
                        }
                        r_2.s(u, "element");
                        arrayBuilder.add(u);
                    }
                    if (u instanceof JsonArray) {
                        arrayBuilder.add(u);
                    }
                }
                builder.put(key, arrayBuilder.build());
                continue;
            }
            if (value instanceof JsonObject) {
                // Nested objects are resolved with the same map, so a reference at any depth can
                // be expanded.
                builder.put(key, resolveEntry((JsonObject) value, map));
                continue;
            }
            if (value instanceof JsonPrimitive) {
                JsonPrimitive primitive = (JsonPrimitive) value;
                if (primitive.isString() && map.containsKey(primitive.getContent())) {
                    Object referenced = map.get(primitive.getContent());
                    r_2.p(referenced);
                    // An id is not expanded again inside its own expansion, so reference cycles end.
                    value = resolveEntry((JsonObject) referenced, without(map, primitive.getContent()));
                }
                builder.put(key, value);
            }
        }
        return builder.build();
    }

    /**
     * Copies the map and removes id, so the caller's map stays whole for sibling fields.
     */
    private static Map without(Map map, Object id) {
        Map rest = new LinkedHashMap<>(map);
        rest.remove(id);
        return rest;
    }
}
