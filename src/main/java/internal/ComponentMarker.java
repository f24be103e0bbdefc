// internal.ComponentMarker: dagger.hilt.internal.GeneratedComponent under its obfuscated name.
package internal;

/**
 * Marks a generated component, so that Hilt's EntryPoints cast it to an entry point.
 */
public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
