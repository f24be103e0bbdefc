/*
 * Holds one default Gson instance, created with the holder, for reuse.
 */
package cytelin;

import com.google.gson.Gson;

public final class GsonHolder {
    public final Gson gson = new Gson();
}
