/*
 * Implemented by navigation items that expose a route string through getRoute.
 */
package app.cms.state;

public interface NavigationEntry {
   String getRoute();
}
