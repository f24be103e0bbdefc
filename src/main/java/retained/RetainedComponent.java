// retained.RetainedComponent: dagger.hilt.android.components.ActivityRetainedComponent under its obfuscated name.
package retained;

/**
 * The component that outlives configuration changes of one activity.
 */
public interface RetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
