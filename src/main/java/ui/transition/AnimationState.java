/*
 * Compose State type whose implementer reports animation progress as a Float.
 */
package ui.transition;

import androidx.compose.runtime.State;

public interface AnimationState extends State {}
