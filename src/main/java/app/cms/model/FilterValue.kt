// app.cms.model.FilterValue: the serializer of a page's containers (ContainerModel's generated serializer), under the name Page2 uses.
package app.cms.model

import kotlinx.serialization.KSerializer

object FilterValue : KSerializer<ContainerModel> by ContainerModel.serializer()
