/*
 * Holds a keyframe list with an integer type code that selects which animator and interpolator get
 * built. Each list-taking constructor hands the keyframes to BaseKeyframes with the value 3. The
 * ArrayList constructor first passes the list through alignKeyframes and fixes the type at 1.
 * createAnimator gives codes 0 to 5 their own animator, with one fallback for any other code,
 * while createInterpolator tells apart only 0, 1 and everything else.
 */
package app.animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.keyframes.BaseKeyframes;

public final class AnimatableKeyframes extends BaseKeyframes {
    public final int type;

    public AnimatableKeyframes(int type) {
        super();
        this.type = type;
    }

    public AnimatableKeyframes(List keyframes, int type) {
        super(keyframes, 3);
        this.type = type;
    }

    public AnimatableKeyframes(ArrayList keyframes) {
        // alignKeyframes changes the given list in place and returns that same list, so the
        // caller's list ends up holding the aligned entries.
        super(alignKeyframes(keyframes), 3);
        type = 1;
    }

    // Where start and end values hold position arrays of different lengths, both get the
    // sorted, de-duplicated union of the two arrays.
    private static ArrayList alignKeyframes(ArrayList keyframes) {
        for (int i = 0; i < keyframes.size(); i++) {
            ia.a kf = (ia.a) keyframes.get(i);
            final ca.c_2 startValue = (ca.c_2) kf.b;
            final ca.c_2 endValue = (ca.c_2) kf.c;
            // Entries with a null start or end value are written back unchanged.
            if (startValue != null && endValue != null) {
                float[] startPositions = startValue.a;
                int length = startPositions.length;
                float[] endPositions = endValue.a;
                // Arrays of equal length are kept as they are, even when their positions differ.
                if (length != endPositions.length) {
                    int total = startPositions.length + endPositions.length;
                    float[] merged = new float[total];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    // NaN never equals any float, so the first sorted value is always kept; for
                    // example start [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5, 1, 1] and
                    // compact to [0, 0.5, 1].
                    float last = Float.NaN;
                    int count = 0;
                    for (int j = 0; j < total; j++) {
                        float position = merged[j];
                        if (position != last) {
                            merged[count] = position;
                            count++;
                            last = merged[j];
                        }
                    }
                    float[] unique = Arrays.copyOfRange(merged, 0, count);
                    ca.c_2 alignedStart = startValue.b(unique);
                    ca.c_2 alignedEnd = endValue.b(unique);
                    kf = new ia.a(alignedStart, alignedEnd);
                }
            }
            keyframes.set(i, kf);
        }
        return keyframes;
    }

    @Override
    public x9.e_2 createAnimator() {
        int type = this.type;
        Object keyframes = this.keyframes;
        switch (type) {
            case 0: {
                return new x9.f_2((List) keyframes);
            }
            case 1: {
                return new x9.i_2((List) keyframes, 0);
            }
            case 2: {
                return new x9.j_2((List) keyframes);
            }
            case 3: {
                return new x9.i_2((List) keyframes, 1);
            }
            case 4: {
                return new x9.i_2((List) keyframes, 2);
            }
            case 5: {
                return new x9.o_2((List) keyframes);
            }
            // Any code outside 0 to 5, negatives included, falls through to this animator.
            default: {
                return new x9.q_2((List) keyframes);
            }
        }
    }

    @Override
    public wb.j_2 createInterpolator() {
        switch (type) {
            case 0: {
                return new wb.b_2(this);
            }
            case 1: {
                return new wb.f_2(this);
            }
            // Every type other than 0 and 1 shares this interpolator.
            default: {
                return new wb.l_2(this);
            }
        }
    }
}
