package app.flow.internal;

/**
 * A value holder whose current value can be read directly.
 */
public interface ReadableState extends ValueHolder {
   Object getValue();
}
