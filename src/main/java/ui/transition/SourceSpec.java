package ui.transition;

/**
 * Where an animation composition comes from (Lottie's LottieCompositionSpec), such as Url.
 */
public interface SourceSpec {
}
