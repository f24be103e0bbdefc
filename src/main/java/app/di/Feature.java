/*
 * Marks a component type as a feature, adding no members.
 */
package app.di;

import core.Component;

public interface Feature extends Component {}
