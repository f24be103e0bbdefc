// descriptors.ValueParameter: kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor under a renamed name.
package descriptors

typealias ValueParameter = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
