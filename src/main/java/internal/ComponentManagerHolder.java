// internal.ComponentManagerHolder: dagger.hilt.internal.GeneratedComponentManager (through oe.b_2) under its obfuscated name.
package internal;

/**
 * Implemented by the application and activities that own a generated component. Hilt's
 * managers check for GeneratedComponentManager; oe.b_2 is the same interface under its other name.
 */
public interface ComponentManagerHolder extends oe.b_2 {
    @Override
    Object generatedComponent();

    @Override
    default Object a() {
        return generatedComponent();
    }
}
