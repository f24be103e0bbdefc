// cdn.rules.ProviderSpec: how one CDN is recognised from its responses (cdn/detect/ProviderMap): its code, the header
// rules that read its node host and type, and the request headers that make it report them.
package cdn.rules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProviderSpec {
    /** The CDN's code (null for the balancer entry). */
    public final String code;
    /** The response header rules, tried in order. */
    public final List<HeaderMatchRule> rules = new ArrayList<>();
    /** Request headers (name to value) to send so that the CDN answers with its headers. */
    public final Map<String, String> headers = new HashMap<>();

    public ProviderSpec(String code) {
        this.code = code;
    }
}
