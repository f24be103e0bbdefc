/*
 * An abstract base class with no members, state or behaviour.
 */
package app.base;

public abstract class AbstractBase {

}
