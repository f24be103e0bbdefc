/*
 * Declares a final MenuMapperModule implementation that adds no members of its own.
 */
package app.menu;

import app.mapper.MenuMapperModule;

public final class TopNavigationMapperModule implements MenuMapperModule {
}
