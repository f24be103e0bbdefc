package app.actions;

import components.ActivityComponentEntry;
import components.ComponentBuilderEntry;

import internal.ComponentMarker;

import media.MediaInjector;

import screens.ScreenInjector;

/**
 * Activity-level component type. It gathers every injector interface so one object can inject all
 * screen types. (The player's injector, app.player.PlayerInjector, joins when the player's use
 * cases exist.)
 */
public abstract class CompositeBase implements ActivityComponentEntry, ComponentBuilderEntry, ComponentMarker, ScreenInjector, MediaInjector {
}
