/*
 * Keeps a mutable list plus a type code naming its origin: 0 for a given list, 1 for parsed JSON,
 * otherwise the code passed in. The AnimatableValue methods read elements as keyframes, and
 * insertSorted and addAll keep the list ordered by each element's a.b key. findFactory and
 * findCompatibleTypes read elements as type bindings, so each method needs the list filled with
 * its matching element type.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KeyframeList implements AnimatableValue {
    public final int type;

    public List keyframes;

    public KeyframeList(final ArrayList keyframes) {
        type = 0;
        this.keyframes = keyframes;
    }

    public KeyframeList(JSONArray json) {
        type = 1;
        this.keyframes = new ArrayList();
        // A null array leaves an empty list; array entries that are not JSON objects are skipped.
        if (json == null) {
            return;
        }
        for (int i = 0; i < json.length(); i++) {
            JSONObject keyframe = json.optJSONObject(i);
            if (keyframe != null) {
                this.keyframes.add(new xc.n_2(keyframe));
            }
        }
    }

    public KeyframeList(int type) {
        this.type = type;
        switch (type) {
            case 3: {
                keyframes = new ArrayList();
                return;
            }
            case 4: {
                keyframes = new ArrayList();
                return;
            }
            case 5: {
                // Type 5 starts with no list; insertSorted and addAll create one on demand, and
                // toString returns an empty string until then.
                keyframes = null;
                return;
            }
            default: {
                keyframes = new ArrayList();
                return;
            }
        }
    }

    @Override
    public final x9.e_2 createAnimator() {
        // Reads the first keyframe, so an empty list throws IndexOutOfBoundsException.
        if (((ia.a) keyframes.get(0)).c()) {
            return new x9.i_2(keyframes, 1);
        }
        return new x9.n_2(keyframes);
    }

    @Override
    public final List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        // Only a list of exactly one keyframe can be static; the size check runs first, so an
        // empty list returns false instead of throwing.
        return keyframes.size() == 1 &&
                ((ia.a) keyframes.get(0)).c();
    }

    public final void insertSorted(nc.l_2 keyframe) {
        if (this.keyframes == null) {
            this.keyframes = new ArrayList();
        }

        for (int i = 0; i < this.keyframes.size(); i += 1) {
            // Strict comparison puts a new keyframe after existing ones with an equal key: with
            // keys [1, 3, 5], inserting 3 scans on to 5 and lands at index 2, after the old 3.
            if (((nc.l_2) this.keyframes.get(i)).a.b > keyframe.a.b) {
                this.keyframes.add(i, keyframe);
                return;
            }
        }
        this.keyframes.add(keyframe);
    }

    public final void addAll(KeyframeList keyframeList) {
        if (keyframeList.keyframes == null) {
            return;
        }
        if (this.keyframes == null) {
            this.keyframes = new ArrayList(keyframeList.keyframes.size());
        }
        for (Object keyframe : keyframeList.keyframes) {
            this.insertSorted((nc.l_2) keyframe);
        }
    }

    @Override public final String toString() {
        switch (type) {
            case 5: {
                if (keyframes == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                int length = keyframes.size();
                for (int i = 0; i < length; i++) {
                    nc.l_2 keyframe = (nc.l_2) keyframes.get(i);
                    sb.append(keyframe.toString()).append('\n');
                }
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * The first binding in list order whose class is assignable from cls wins; null when none
     * matches.
     */
    public final synchronized sb.p_2 findFactory(Class cls) {
        final int count = keyframes.size();
        for (int i = 0; i < count; i++) {
            final hc.e_2 typeDesc = (hc.e_2) keyframes.get(i);
            if (typeDesc.a.isAssignableFrom(cls)) {
                return typeDesc.b;
            }
        }
        return null;
    }

    public final synchronized ArrayList findCompatibleTypes(Class cls1, Class cls2) {
        final ArrayList r = new ArrayList();
        // When cls1 already is a cls2, cls2 is returned once; otherwise cls2 is added once per
        // matching binding, so the result can hold repeats.
        if (cls2.isAssignableFrom(cls1)) {
            r.add(cls2);
        } else {
            for (fc.b_2 typeBinding : (List<fc.b_2>)keyframes) {
                if (typeBinding.a.isAssignableFrom(cls1) && cls2.isAssignableFrom(typeBinding.b)) {
                    r.add(cls2);
                }
            }
        }
        return r;
    }
}
