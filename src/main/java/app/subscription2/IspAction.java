package app.subscription2;

/**
 * Actions of the ISP subscription flow, such as NavigateToISPApp.
 */
public interface IspAction {
}
