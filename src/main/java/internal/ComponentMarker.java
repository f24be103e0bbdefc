// internal.ComponentMarker: dagger.hilt.internal.GeneratedComponent under its obfuscated name.
package internal;

import component.ComponentHandle;

/**
 * Marks a generated component, so that Hilt's EntryPoints cast it to an entry point. The same
 * interface as component.ComponentHandle, under its other name.
 */
public interface ComponentMarker extends ComponentHandle {
}
