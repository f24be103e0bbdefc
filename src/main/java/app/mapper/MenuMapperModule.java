package app.mapper;

/**
 * Mapper module for the menus; TopNavigationMapperModule is its implementation.
 */
public interface MenuMapperModule extends navigation.MenuMapperModule {
}
