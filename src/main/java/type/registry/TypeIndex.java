/*
 * Groups Mapping lists into named buckets, keeping names in first-use order so match scans buckets
 * that way; both methods lock the instance.
 */
package type.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TypeIndex {
    public final List keys;
    public final Map lists;

    public TypeIndex() {
        this.keys = new ArrayList();
        this.lists = new HashMap();
    }

    public TypeIndex(List keys, Map lists) {
        this.keys = keys;
        this.lists = lists;
    }

    /**
     * Adds the key once and returns the stored list itself, so callers fill the bucket by adding
     * to it.
     */
    public synchronized java.util.List listFor(String str) {
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        List arrayList = (List) this.lists.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.lists.put(str, arrayList);
        }
        return arrayList;
    }

    /**
     * Returns distinct value classes: a mapping counts when key is its key class or a subclass and
     * its value class is value or a subclass, e.g. String key with Object value accepts a
     * CharSequence-keyed mapping.
     */
    public synchronized ArrayList match(Class key, Class value) {
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) this.keys) {
            List list = (List) this.lists.get(str);
            // A key without a stored list, possible when the two-argument constructor is used, is
            // skipped.
            if (list == null) {
                continue;
            } else {
                for (Mapping mapping : (List<Mapping>) list) {
                    if (mapping.key.isAssignableFrom(key) && value.isAssignableFrom(mapping.value)
                            && !arrayList.contains(mapping.value)) {
                        arrayList.add(mapping.value);
                    }
                }
            }
        }
        return arrayList;
    }
}
