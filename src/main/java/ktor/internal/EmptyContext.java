/*
 * A shared ContextKind singleton whose constructor ignores its ContextPart argument.
 */
package ktor.internal;

import context.ContextPart;

import scope.ContextKind;

public final class EmptyContext extends ContextKind {

    public static final EmptyContext INSTANCE = new EmptyContext(null);

    public EmptyContext(ContextPart contextPart) {
    }

}
