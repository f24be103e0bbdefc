/*
 * Resolves Android string resources inside Compose, letting an override map keyed by resource
 * entry name, supplied through resourceOverrideLocal, take precedence over packaged text.
 * getString returns plain text, while formatString (by id) and formatStringByName (by entry name)
 * also fill placeholders. Formatting rewrites bare and single-character positional specifiers into
 * {{value}}, fills those in argument order from strings and numbers, and fills {{name}} slots from
 * same-named fields of other arguments. An empty result falls back to platform formatting; a
 * missing resource yields the id or name.
 */
package app.text.resources;

import ai.Intrinsics;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.sequences.Sequence;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import app.regex.StringsKt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import locals.LocalDefaults;

import timber.log.Timber;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ResourceStrings {
    /**
     * Matches a bare %d, %s or %f; %1$s is not matched because a digit follows the %.
     */
    public static final Regex printfPattern = new Regex("%[dsf]");
    /**
     * Exactly one character may stand before the dollar, so %1$s matches but %10$s stays
     * unchanged.
     */
    public static final Regex positionalPattern = new Regex("%.\\$[dsf]");
    /**
     * The lazy group 1 captures the name between braces, so "{{a}} and {{b}}" yields a and b
     * rather than one match spanning both.
     */
    public static final Regex templatePattern = new Regex("\\{\\{(.*?)\\}\\}");
    public static final StaticProvidableCompositionLocal resourceOverrideLocal = new StaticProvidableCompositionLocal(LocalDefaults.RESOURCE_OVERRIDES);

    public static final Resources getLocalResources(Composer composer) {
        ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        Composer composerImpl = composer;
        // Reading LocalConfiguration subscribes the calling composition to it, so a configuration
        // change such as a new locale recomposes and fetches resources again.
        composerImpl.consume(localConfiguration);
        Resources resources = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }

    public static final String getString(int i, Composer composer, int changed) {
        Resources localResources = getLocalResources(composer);
        // An unknown id makes getResourceEntryName throw Resources.NotFoundException, which
        // getString does not catch.
        String resourceEntryName = localResources.getResourceEntryName(i);
        Intrinsics.checkNotNullExpressionValue(resourceEntryName, "getResourceEntryName(...)");
        StaticProvidableCompositionLocal overridesLocal = resourceOverrideLocal;
        Composer composerImpl = composer;
        composerImpl.consume(overridesLocal);
        // Overrides are looked up by entry name, not numeric id; a missing key gives null and the
        // packaged string is used.
        String str = (String) ((Map) composerImpl.consume(overridesLocal)).get(resourceEntryName);
        if (str == null) {
            composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            str = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(i);
        }
        return str;
    }

    public static final String formatString(int i, Object[] args, Composer composer) {
        Intrinsics.checkNotNullParameter(args, "formatArgs");
        StaticProvidableCompositionLocal overridesLocal = resourceOverrideLocal;
        Composer composerImpl = composer;
        composerImpl.consume(overridesLocal);
        Map resourceOverrides = (Map) composerImpl.consume(overridesLocal);
        Resources localResources = getLocalResources(composer);
        try {
            String resourceEntryName = localResources.getResourceEntryName(i);
            String str = (String) resourceOverrides.get(resourceEntryName);
            if (str == null) {
                str = localResources.getString(i);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            }
            // Printf-style specifiers are turned into the {{value}} placeholder.
            String replace = printfPattern.replace(str, "{{value}}");
            String replace2 = positionalPattern.replace(replace, "{{value}}");
            // Example: "Step %s of %d" with args "2" and 5 becomes "Step {{value}} of {{value}}",
            // then "Step 2 of 5", each string or number taking the first remaining placeholder;
            // the digit in %2$s plays no part in the order.
            for (Object obj : args) {
                if ((obj instanceof CharSequence) || (obj instanceof Number)) {
                    replace2 = StringsKt.replaceFirst(replace2, "{{value}}", obj.toString());
                } else {
                    // Any other argument fills named slots: each {{name}} in the current text is
                    // matched against the argument's declared fields, and every occurrence of that
                    // slot takes the field's toString. Such an argument uses up no {{value}}.
                    Sequence matches = templatePattern.findAll(replace2, 0);
                    // The collected names are not read afterwards.
                    ArrayList fieldNames = new ArrayList<>();
                    for (Iterator iterator = matches.iterator(); iterator.hasNext();) {
                        MatchResult matchResult = (MatchResult) iterator.next();
                        fieldNames.add(matchResult.getGroupValues().get(1));
                    }
                    for (Iterator iterator = matches.iterator(); iterator.hasNext();) {
                        MatchResult matchResult = (MatchResult) iterator.next();
                        // getDeclaredFields lists only the runtime class's own fields, not
                        // inherited ones; a null field value leaves the slot as it is.
                        for (Field field : obj.getClass().getDeclaredFields()) {
                            if (Intrinsics.areEqual(field.getName(), matchResult.getGroupValues().get(1))) {
                                // Needed to read private fields; a failure here or in field.get
                                // lands in the catch-all below and returns the id as text.
                                field.setAccessible(true);
                                Object obj2 = field.get(obj);
                                if (obj2 != null) {
                                    String obj3 = obj2.toString();
                                    if (obj3 != null) {
                                        replace2 = StringsKt.replace(replace2, (String) matchResult.getGroupValues().get(0), obj3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // An empty result is sent through IllegalStateException to the platform-formatting
            // fallback, so the template path never returns "" directly.
            if (replace2.length() != 0) {
                return replace2;
            }
            throw new IllegalStateException("Check failed.");
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(i);
        } catch (IllegalStateException e2) {
            Timber.Forest.e(e2);
            // The args array is passed through as is, so getString receives each element as its
            // own argument.
            Object[] objArr = args;
            String string = localResources.getString(i, objArr);
            Intrinsics.checkNotNull(string);
            return string;
        } catch (Exception e3) {
            Timber.Forest.e(e3);
            return String.valueOf(i);
        }
    }

    /**
     * Same steps as formatString, but the resource is found by entry name through getIdentifier,
     * with type string, in the context's package.
     */
    public static final String formatStringByName(String id, Object[] args, Composer composer) {
        Intrinsics.checkNotNullParameter(id, "id");
        StaticProvidableCompositionLocal overridesLocal = resourceOverrideLocal;
        Composer composerImpl = composer;
        composerImpl.consume(overridesLocal);
        Map resourceOverrides = (Map) composerImpl.consume(overridesLocal);
        Resources localResources = getLocalResources(composer);
        // An empty name returns "" before any identifier lookup.
        if (id.length() == 0) {
            return "";
        }
        // getIdentifier gives 0 when no such string exists; the override lookup still runs first,
        // so a name present only in the overrides map still formats.
        int identifier = localResources.getIdentifier(id, "string", ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageName());
        try {
            String str2 = (String) resourceOverrides.get(id);
            if (str2 == null) {
                // With identifier 0 this throws Resources.NotFoundException, and the catch below
                // returns the name itself.
                str2 = localResources.getString(identifier);
                Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
            }
            // Printf-style specifiers are turned into the {{value}} placeholder.
            String replace = printfPattern.replace(str2, "{{value}}");
            String replace2 = positionalPattern.replace(replace, "{{value}}");
            for (Object obj : args) {
                if ((obj instanceof CharSequence) || (obj instanceof Number)) {
                    replace2 = StringsKt.replaceFirst(replace2, "{{value}}", obj.toString());
                } else {
                    Sequence matches = templatePattern.findAll(replace2, 0);
                    // The collected names are not read afterwards.
                    ArrayList fieldNames = new ArrayList<>();
                    for (Iterator iterator = matches.iterator(); iterator.hasNext();) {
                        MatchResult matchResult = (MatchResult) iterator.next();
                        fieldNames.add(matchResult.getGroupValues().get(1));
                    }
                    for (Iterator iterator = matches.iterator(); iterator.hasNext();) {
                        MatchResult matchResult = (MatchResult) iterator.next();
                        for (Field field : obj.getClass().getDeclaredFields()) {
                            if (Intrinsics.areEqual(field.getName(), matchResult.getGroupValues().get(1))) {
                                field.setAccessible(true);
                                Object obj2;
                                try {
                                    obj2 = field.get(obj);
                                } catch (IllegalAccessException e) {
                                    // IllegalAccessException is checked, so it is rethrown
                                    // unchecked; neither catch here matches it, so it reaches the
                                    // caller.
                                    throw sneakyThrow(e);
                                }
                                if (obj2 != null) {
                                    String obj3 = obj2.toString();
                                    if (obj3 != null) {
                                        replace2 = StringsKt.replace(replace2, (String) matchResult.getGroupValues().get(0), obj3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (replace2.length() != 0) {
                return replace2;
            }
            throw new IllegalStateException("Check failed.");
        } catch (Resources.NotFoundException unused) {
            return id;
        } catch (IllegalStateException e2) {
            Timber.Forest.e(e2);
            Object[] objArr = args;
            String string = localResources.getString(identifier, objArr);
            Intrinsics.checkNotNull(string);
            return string;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
