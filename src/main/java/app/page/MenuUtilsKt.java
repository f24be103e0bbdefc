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

import tl.b0_2;
import tl.d_2;
import tl.l_2;
import tl.m_2;
import tl.p_2;
import tl.x_2;

import w0.q1_2;

public abstract class MenuUtilsKt {
    /**
     * Built once from SetFlagsLambda and shared by every caller.
     */
    public static final p_2 configurer = ud.a.i(new SetFlagsLambda());

    /**
     * Returns "" when "_meta", its "id" or the id's content is absent, so unidentified entries all
     * share the key "".
     */
    public static final String getId(x_2 entry) {
        r_2.s(entry, "<this>");
        l_2 $this$jsonObject$iv = (l_2) entry.get("_meta");
        if ($this$jsonObject$iv != null) {
            l_2 $this$jsonPrimitive$iv = (l_2) m_2.d($this$jsonObject$iv).get("id");
            if ($this$jsonPrimitive$iv != null) {
                String id = m_2.e($this$jsonPrimitive$iv).a();
                if (id != null) {
                    return id;
                }
            }
        }
        return "";
    }

    /**
     * Flattens the string values under key from every element of the array, in order; each element
     * must be an object.
     */
    public static final ArrayList collectValues(d_2 array, String key) {
        r_2.s(array, "<this>");
        ArrayList all = new ArrayList<>();
        for (Iterator it = array.iterator(); it.hasNext();) {
            l_2 f = (l_2) it.next();
            t_2.f2(all, (Iterable) getStringValues(key, m_2.d(f)));
        }
        return all;
    }

    /**
     * Returns the string contents stored under {@code key}: every string element of an array,
     * or the single string of a primitive; an empty list otherwise.
     */
    public static final List getStringValues(String key, x_2 entry) {
        r_2.s(entry, "<this>");
        l_2 value = (l_2) entry.get(key);
        // Starts as w_2.a_2, which is returned for a missing key or a value that is neither array
        // nor primitive.
        List values = w_2.a_2;
        if (value != null) {
            if (value instanceof d_2) {
                ArrayList strings = new ArrayList<>();
                for (Object element : (Iterable) value) {
                    l_2 item = (l_2) element;
                    // Only string primitives are kept; numbers, booleans and nested values are
                    // dropped.
                    if (item instanceof b0_2 && ((b0_2) item).b()) {
                        strings.add(element);
                    }
                }
                // Capacity comes from V1 with 10 as the fallback size.
                ArrayList contents = new ArrayList<>(bi.r_2.V1(strings, 10));
                values = contents;
                for (l_2 item : (ArrayList<l_2>) strings) {
                    contents.add(m_2.e(item).a());
                }
            } else if (value instanceof b0_2) {
                values = th.a.X0(((b0_2) value).a());
            }
        }
        return values;
    }

    /**
     * Later entries with the same id overwrite earlier ones, since insertion goes into one map
     * keyed by id.
     */
    public static final x_2 mergeEntries(x_2 baseMenuEntry, l_2... entries) {
        r_2.s(baseMenuEntry, "baseMenuEntry");
        r_2.s(entries, "entries");
        Map families = new LinkedHashMap<>();
        for (l_2 filterState : entries) {
            if (filterState instanceof d_2) {
                for (l_2 item : (Iterable<l_2>) (Iterable) filterState) {
                    families.put(getId(m_2.d(item)), m_2.d(item));
                }
            } else if (filterState instanceof x_2) {
                families.put(getId((x_2) filterState), filterState);
            }
        }
        // The base entry's own id is removed so it is not substituted into itself.
        families.remove(getId(baseMenuEntry));
        // Each family is resolved against the map as it stands, so a family resolved earlier in
        // insertion order is seen in resolved form by later ones.
        for (Map.Entry entry : (Set<Map.Entry>) families.entrySet()) {
            families.put((String) entry.getKey(), resolveEntry((x_2) entry.getValue(), families));
        }
        return resolveEntry(baseMenuEntry, families);
    }

    /**
     * Rebuilds {@code entry}, recursively replacing string references to ids found in {@code map}
     * with the referenced entries. The "_meta" field is copied unchanged.
     */
    public static final x_2 resolveEntry(x_2 entry, Map map) {
        r_2.s(entry, "entry");
        p9.p_2 builder = new p9.p_2(5);
        for (Map.Entry field : (Set<Map.Entry>) entry.entrySet()) {
            String key = (String) field.getKey();
            l_2 value = (l_2) field.getValue();
            // "_meta" is kept as is so ids are never replaced by the entries they name.
            if (r_2.i(key, "_meta")) {
                builder.b(key, value);
                continue;
            }
            if (value instanceof d_2) {
                q1_2 arrayBuilder = new q1_2(3);
                for (Object element : (Iterable) value) {
                    l_2 u = (l_2) element;
                    if (u instanceof x_2) {
                        ((Collection) arrayBuilder.a).add(resolveEntry((x_2) u, map));
                        continue;
                    }
                    if (u instanceof b0_2) {
                        b0_2 primitive = (b0_2) u;
                        // Only string primitives matching a known id are replaced; other
                        // primitives pass through unchanged.
                        if (primitive.b() && map.containsKey(primitive.a())) {
                            Object referenced = map.get(primitive.a());
                            r_2.p(referenced);
                            ((Collection) arrayBuilder.a).add(resolveEntry((x_2) referenced, map));
                            continue;
                        }
                        r_2.s(u, "element");
                        ((Collection) arrayBuilder.a).add(u);
                    }
                }
                builder.b(key, new d_2(arrayBuilder.a));
                continue;
            }
            if (value instanceof x_2) {
                builder.b(key, resolveEntry((x_2) value, map));
                continue;
            }
            if (value instanceof b0_2) {
                b0_2 primitive = (b0_2) value;
                if (primitive.b() && map.containsKey(primitive.a())) {
                    Object referenced = map.get(primitive.a());
                    r_2.p(referenced);
                    // A reference cycle between entries recurses without end.
                    value = resolveEntry((x_2) referenced, map);
                }
                builder.b(key, value);
            }
        }
        return builder.a();
    }
}
