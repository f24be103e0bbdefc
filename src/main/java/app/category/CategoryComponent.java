// app.category.CategoryComponent: the category view model's assisted factory (Hilt @AssistedFactory), under its obfuscated name; app.actions.ProviderFactoryA implements it.
package app.category;

/**
 * The category screen's view model factory as the activity component hands it out; the screen
 * reads the component's providers through the implementation (CategoryViewModelFactory).
 */
public interface CategoryComponent {
}
