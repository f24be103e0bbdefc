package cytelin;

/**
 * A view captured while walking the view hierarchy, such as ViewNodeWrapper.
 */
public interface CapturedView {
}
