// component.ComponentHandle: dagger.hilt.internal.GeneratedComponent (the type R8 gave the components' shared parent field).
package component;

/**
 * Any generated component (application, retained, activity, view model); the switching providers
 * keep their owning component under this type.
 */
public interface ComponentHandle extends dagger.hilt.internal.GeneratedComponent {
}
