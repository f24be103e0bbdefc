// flows.ObserveLambda: y6.TransformingFlow (kind 4, ResetPasswordViewModel's form state) under the name
// ResetPasswordViewModel uses.
package flows

import kotlinx.coroutines.flow.Flow
import y6.TransformingFlow

class ObserveLambda(kind: Int, upstream: Flow<*>, target: Any?) : TransformingFlow(kind, upstream, target)
