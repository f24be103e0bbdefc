// cdn.rules.HeaderMatchRule: one rule of a cdn.rules.ProviderSpec: a response header and the pattern whose groups give
// the values named by its kind (1 host, 2 type, 3 host and type, 4 type and host, 5 the CDN's name).
package cdn.rules;

import java.util.regex.Pattern;

public final class HeaderMatchRule {
    public final int kind;
    /** The header to read (null for the balancer's rules). */
    public final String header;
    public final Pattern pattern;

    public HeaderMatchRule(int kind, String header, String regex) {
        this.kind = kind;
        this.header = header;
        this.pattern = Pattern.compile(regex);
    }
}
