/*
 * Builds a fixed table at construction that maps provider names to ProviderSpec entries, each
 * describing how to recognize that provider from response headers. Each spec carries a short code,
 * an ordered list of HeaderMatchRule entries and a map of header names to values. Each rule holds
 * a numeric kind, a header name and a regex whose capture groups pull values out. The constructor
 * puts ten distinct keys. Because FastdataCallback holds one static instance, every reader sees
 * the same table.
 */
package cdn.detect;

import app.network.auth.AuthRequestHelper;
import app.shared.SharedHelpers;
import cdn.rules.HeaderMatchRule;
import cdn.rules.ProviderSpec;

import java.util.HashMap;

/**
 * Extends HashMap directly, so code holding the shared instance can also change it, and a put on
 * an existing key replaces that spec.
 */
public final class ProviderMap extends HashMap<String, ProviderSpec> {
    public ProviderMap() {
        ProviderSpec provider1 = new ProviderSpec("LEVEL3");
        // On a value like "Host:edge1 Type:HIT" this regex captures "edge1" and "HIT"; the greedy
        // first group backs off to the last whitespace followed by "Type:".
        HeaderMatchRule matchRule = new HeaderMatchRule(3, "X-WR-DIAG", "Host:(.+)\\sType:(.+)");
        provider1.rules.add(matchRule);
        provider1.headers.put("X-WR-DIAG", "host");
        new AuthRequestHelper(0);
        this.put("Level3", provider1);

        ProviderSpec provider2 = new ProviderSpec("TELEFO");
        // Same pattern and header-map shape as the previous entry, only under a different header
        // name.
        HeaderMatchRule matchRule2 = new HeaderMatchRule(3, "X-TCDN", "Host:(.+)\\sType:(.+)");
        provider2.rules.add(matchRule2);
        provider2.headers.put("X-TCDN", "host");
        new SharedHelpers(0);
        this.put("Telefonica", provider2);

        ProviderSpec provider3 = new ProviderSpec("CLOUDFRT");
        HeaderMatchRule rule1 = new HeaderMatchRule(1, "X-Amz-Cf-Id", "(.+)");
        provider3.rules.add(rule1);
        // "(\S+)\s.+" keeps the first word, so "Hit from edge" yields "Hit"; a value with no
        // whitespace followed by more text never matches.
        HeaderMatchRule rule2 = new HeaderMatchRule(2, "X-Cache", "(\\S+)\\s.+");
        provider3.rules.add(rule2);
        new AuthRequestHelper(1);
        this.put("Cloudfront", provider3);

        ProviderSpec provider4 = new ProviderSpec("AKAMAI");
        // Group 1 is the text before " from ", and group 2 is the host part before the fixed
        // domain suffix; the value also needs a space and more text after that suffix.
        HeaderMatchRule rule3 = new HeaderMatchRule(4, "X-Cache", "(.+)\\sfrom\\s(.+).deploy.akamaitechnologies.com\\s.+");
        provider4.rules.add(rule3);
        // "(.*)" also accepts an empty header value, unlike the "(.+)" rules.
        HeaderMatchRule rule4 = new HeaderMatchRule(1, "Akamai-Mon-Iucid-Del", "(.*)");
        provider4.rules.add(rule4);
        HeaderMatchRule rule5 = new HeaderMatchRule(2, "Akamai-Cache-Status", "(.+)\\sfrom\\schild(.*)");
        provider4.rules.add(rule5);
        // The comma-separated flag list is stored as one string value and is not split.
        provider4.headers.put("Pragma", "akamai-x-cache-on, akamai-x-cache-remote-on, akamai-x-check-cacheable, akamai-x-get-cache-key, akamai-x-get-extracted-values, akamai-x-get-ssl-client-session-id, akamai-x-get-true-cache-key, akamai-x-serial-no, akamai-x-get-request-id, akamai-x-get-nonces,akamai-x-get-client-ip, akamai-x-feo-trace");
        new SharedHelpers(1);
        this.put("Akamai", provider4);

        ProviderSpec provider5 = new ProviderSpec("HIGHNEGR");
        // The greedy groups split on the last dot: "a,12.b.c" gives "b" and "c", while
        // "a,12.b.c.d" gives "b.c" and "d".
        HeaderMatchRule matchRule5 = new HeaderMatchRule(3, "X-HW", ".+,[0-9]+\\.(.+)\\.(.+)");
        provider5.rules.add(matchRule5);
        new AuthRequestHelper(2);
        this.put("Highwindws", provider5);

        ProviderSpec provider6 = new ProviderSpec("FASTLY");
        // The $ anchor ties the group to the final token, so searching "a, b, c" yields "c".
        HeaderMatchRule matchRule6 = new HeaderMatchRule(1, "X-Served-By", "([^,\\s]+)$");
        provider6.rules.add(matchRule6);
        HeaderMatchRule matchRule7 = new HeaderMatchRule(2, "X-Cache", "([^,\\s]+)$");
        provider6.rules.add(matchRule7);
        provider6.headers.put("X-WR-DIAG", "host");
        new SharedHelpers(2);
        this.put("Fastly", provider6);

        ProviderSpec provider7 = new ProviderSpec("AMAZON");
        HeaderMatchRule matchRule8 = new HeaderMatchRule(1, "X-AMZ-CF-POP", "(.+)");
        provider7.rules.add(matchRule8);
        HeaderMatchRule matchRule9 = new HeaderMatchRule(2, "X-Cache", "(\\S+)\\s.+");
        provider7.rules.add(matchRule9);
        new AuthRequestHelper(3);
        this.put("Amazon", provider7);

        // This is the only spec with a null code, and both of its rules have null header names, so
        // rule readers must handle a null name here; kind 5 appears in no other entry.
        ProviderSpec provider8 = new ProviderSpec(null);
        HeaderMatchRule matchRule10 = new HeaderMatchRule(1, null, "(.+)");
        provider8.rules.add(matchRule10);
        HeaderMatchRule matchRule11 = new HeaderMatchRule(5, null, "(.+)");
        provider8.rules.add(matchRule11);
        this.put("Balancer", provider8);

        ProviderSpec provider9 = new ProviderSpec("EDGECAST");
        // The group takes the text between the last "(" and the last "/" after it, e.g. "Srv
        // (node/12)" yields "node".
        HeaderMatchRule matchRule12 = new HeaderMatchRule(1, "Server", ".+\\((.+)\\/.+");
        provider9.rules.add(matchRule12);
        HeaderMatchRule matchRule13 = new HeaderMatchRule(2, "X-Cache", "(.+)");
        provider9.rules.add(matchRule13);
        new SharedHelpers(3);
        this.put("Edgecast", provider9);

        ProviderSpec provider10 = new ProviderSpec("NOSOTT");
        HeaderMatchRule matchRule14 = new HeaderMatchRule(1, "X-NOS-Server", "(.+)");
        provider10.rules.add(matchRule14);
        // "(.*)" lets an empty header value still match.
        HeaderMatchRule matchRule15 = new HeaderMatchRule(2, "X-Cache", "(.*)");
        provider10.rules.add(matchRule15);
        new AuthRequestHelper(4);
        this.put("NosOtt", provider10);
    }
}
