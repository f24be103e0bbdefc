/*
 * A category event asking for the next page from a given offset. It is a plain value: equality and
 * hash use only the offset, and the text form names the class with that offset.
 */
package app.category;

import app.compose.screens.HashUtils;

public final class OnLoadNextPage implements CategoryEvent {

    public final int offset;

    public OnLoadNextPage(int component) {
        super();
        // The parameter named component is the offset.
        this.offset = component;
    }

    @Override
    public final boolean equals(Object component) {
        if (this == component) {
            return true;
        }
        if (!(component instanceof OnLoadNextPage)) {
            return false;
        }
        OnLoadNextPage that = (OnLoadNextPage)component;
        if (this.offset != that.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return HashUtils.appendIntAndBuild(new StringBuilder("OnLoadNextPage(offset="), this.offset, ")");
    }

}
