// managers.RootComponent: dagger.hilt.components.SingletonComponent, the type of the application's root component.
package managers;

/**
 * The application-wide (singleton) component type that the app's root component implements.
 */
public interface RootComponent extends dagger.hilt.components.SingletonComponent {
}
