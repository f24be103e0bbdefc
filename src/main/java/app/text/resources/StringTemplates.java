/*
 * Holds a Context, the same three patterns and {{value}} placeholder that ResourceStrings uses,
 * and an override map that starts as EmptyMap; setDictionary swaps in a whole new map.
 */
package app.text.resources;

import android.content.Context;

import bi.EmptyMap;

import kotlin.text.Regex;

import java.util.Map;

public final class StringTemplates implements StringTemplateSource {
    public final Context context;
    public final String valuePlaceholder;
    public final Regex printfPattern;
    public final Regex positionalPattern;
    public final Regex templatePattern;
    public Map resourceOverrides;

    public StringTemplates(Context context) {
        this.context = context;
        this.valuePlaceholder = "{{value}}";
        this.printfPattern = new Regex("%[dsf]");
        this.positionalPattern = new Regex("%.\\$[dsf]");
        this.templatePattern = new Regex("\\{\\{(.*?)\\}\\}");
        this.resourceOverrides = EmptyMap.INSTANCE;
    }

    /**
     * Replaces the CMS dictionary the strings are looked up in first.
     */
    @Override
    public void setDictionary(Map dictionary) {
        // The caller's map is stored itself, not copied, so later changes the caller makes to it
        // are seen here.
        this.resourceOverrides = dictionary;
    }
}
