/*
 * Builds a value lazily from seven untyped fields, which are cast only when invoke runs. Kind 0
 * creates an AndroidViewHolder and returns its layoutNode, and any other kind loads annotations
 * through the loader's components and returns them as a list. A field of the wrong type fails with
 * ClassCastException at call time, not at construction.
 */
package android.interop

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import collections.CollectionUtils
import deserialization.AnnotationKind
import deserialization.LoaderComponents
import deserialization.MemberLoader
import deserialization.OwnerContainer
import descriptors.ReceiverDescriptor
import proto.ProtoMessage
import runtime.CompositionParent
import state.RequestValue

class LayoutNodeFactory(
    val index: Int,
    val kind: Int,
    val context: Any?,
    val factoryLambda: Any?,
    val parent: Any?,
    val registry: Any?,
    val ownerView: Any?
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? { return when (kind) {
        0 -> {
            // ownerView must be both a View and an Owner, or one of the two casts throws.
            val view = ownerView as View?
            AndroidViewHolder(context as Context, (factoryLambda as (Context) -> View), (parent as CompositionParent), (registry as RequestValue), index, (view as Owner)).layoutNode
        }
        else -> CollectionUtils.toList(
            ((context as MemberLoader).context.components as LoaderComponents).annotationLoader
                .loadAnnotations(factoryLambda as OwnerContainer, parent as ProtoMessage, registry as AnnotationKind, index, ownerView as ReceiverDescriptor) as Iterable<*>
        )
    } }
}
