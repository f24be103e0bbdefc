/*
 * Abstract callback with two hooks, one that matches response headers and one that prepares, plus
 * one ProviderMap built when the class loads and shared by every subclass.
 */
package cdn.detect;

import java.util.List;
import java.util.Map;

public abstract class FastdataCallback {
   public static final ProviderMap providers = new ProviderMap();

   public abstract void matchHeaders(Map<String, List<String>> headers);

   public abstract void prepare();
}
