/*
 * Abstract view-model component base that joins the view-model entry point and the component
 * marker interface.
 */
package app.actions;

import components.ViewModelComponentEntry;

import internal.ComponentMarker;

public abstract class ComponentBase implements ViewModelComponentEntry, ComponentMarker {
}
