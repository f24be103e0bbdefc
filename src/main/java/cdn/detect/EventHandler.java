/*
 * Declares an abstract TestTagModifier subtype that adds no members of its own.
 */
package cdn.detect;

import modifiers.TestTagModifier;

public abstract class EventHandler extends TestTagModifier {

}
