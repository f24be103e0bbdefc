// animation.ProgressFlow: com.airbnb.lottie.compose.LottieAnimationState (the splash animation's progress, value 0..1) under an invented readable name.
package animation

typealias ProgressFlow = com.airbnb.lottie.compose.LottieAnimationState
