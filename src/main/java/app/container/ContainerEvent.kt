package app.container

import app1001.common.domain.model.cms.Container

/**
 * Events of the container screen. LoadItems asks for a container's items from an offset; it is
 * the OnFetchFromContainer event.
 */
interface ContainerEvent {
    companion object {
        fun LoadItems(container: Container, offset: Int): ContainerEvent = OnFetchFromContainer(container, offset)
    }
}
