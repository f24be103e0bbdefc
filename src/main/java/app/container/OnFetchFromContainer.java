/*
 * Event asking for a container's items starting at an offset; ContainerViewModel.processEvent
 * answers it by launching one more load.
 */
package app.container;

import app1001.common.domain.model.cms.Container;

public final class OnFetchFromContainer implements ContainerEvent {
    public final Container container;
    public final int offset;

    static {
        Container.Companion companion = Container.Companion;
    }

    public OnFetchFromContainer(Container container, int offset) {
        ai.r_2.s(container, "container");
        this.container = container;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnFetchFromContainer)) {
            return false;
        }
        OnFetchFromContainer that = (OnFetchFromContainer) other;
        // Two events are equal only when both the container and the offset match, so the same
        // container at different offsets gives distinct events.
        return ai.r_2.i(this.container, that.container) && this.offset == that.offset;
    }

    @Override
    public int hashCode() {
        int result = this.container.hashCode();
        // Combines the container hash and the offset with the usual factor 31, consistent with
        // equals.
        return (result * 31) + Integer.hashCode(this.offset);
    }

    @Override
    public String toString() {
        StringBuilder sb = (new StringBuilder("OnFetchFromContainer(container=")).append(this.container).append(", offset=").append(this.offset).append(")");
        return sb.toString();
    }
}
