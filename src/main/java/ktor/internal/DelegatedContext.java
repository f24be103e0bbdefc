/*
 * A ContextKind that only keeps the ContextPart it was given as delegate.
 */
package ktor.internal;

import context.ContextPart;

import scope.ContextKind;

public final class DelegatedContext extends ContextKind {

    public final ContextPart delegate;

    public DelegatedContext(ContextPart delegate) {
        this.delegate = delegate;
    }

}
