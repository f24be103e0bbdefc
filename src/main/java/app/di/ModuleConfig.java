/*
 * Assembles a module's configuration from the fields of the constructor argument: an adapter list,
 * settings, items and sources. Explicitly listed adapters are combined with adapters looked up per
 * type, and settings fall back to a default when none is supplied.
 */
package app.di;

import androidx.fragment.app.e_2;

import config.Settings;

import data.AdapterDefaults;
import data.DownloadsRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import user.UserProvider;

public final class ModuleConfig {
    public final ArrayList adapters;
    public final Settings settings;
    public final List items;
    public final List sources;

    public ModuleConfig(e_2 builder) {
        List list = (List) builder.b;
        Set set = (Set) builder.e;
        LinkedHashSet builtIn = AdapterDefaults.builtIn;
        // The combined list starts with the directly given adapters and then adds one lookup
        // result per class in the set, in the set's iteration order.
        ArrayList allAdapters = new ArrayList();
        allAdapters.addAll(list);
        Iterator types = set.iterator();
        while (types.hasNext()) {
            allAdapters.add(AdapterDefaults.adaptersByType.get((Class) types.next()));
        }
        this.adapters = allAdapters;
        Settings configured = (Settings) builder.f;
        // When the argument supplies no settings, a new Settings is built from that same argument
        // and 29.
        this.settings = configured == null ? new Settings(builder, 29) : configured;
        this.items = (List) builder.d;
        this.sources = (List) builder.c;
        UserProvider userProvider = new UserProvider(this.sources, Collections.emptyMap());
        new DownloadsRepository(userProvider);
    }
}
