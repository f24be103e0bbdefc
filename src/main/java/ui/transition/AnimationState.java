package ui.transition;

import w0.m3_2;

/**
 * Adds nothing beyond m3_2. ProgressAnimationState implements it.
 */
public interface AnimationState extends m3_2 {}
