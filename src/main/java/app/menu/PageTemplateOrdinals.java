/*
 * Declares an abstract class with no members, so it adds no behaviour.
 */
package app.menu;

public abstract class PageTemplateOrdinals {
}
