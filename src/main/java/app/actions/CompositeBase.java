package app.actions;

import app.player.PlayerInjector;

import components.ActivityComponentEntry;
import components.ComponentBuilderEntry;

import internal.ComponentMarker;

import media.MediaInjector;

import navigation.NavigationInjector;

import overlays.OverlayInjector;

import pages.PageInjector;

import screens.ScreenInjector;

/**
 * Activity-level component type. It gathers every injector interface so one object can inject all
 * screen types.
 */
public abstract class CompositeBase implements ActivityComponentEntry, ComponentBuilderEntry, ComponentMarker, AssetFlowOwner, ScreenInjector, MediaInjector, PageInjector, NavigationInjector, PlayerInjector, OverlayInjector {
}
