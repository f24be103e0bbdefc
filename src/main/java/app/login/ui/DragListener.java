/*
 * Callback that receives two long values and a float for each drag event.
 */
package app.login.ui;

public interface DragListener {
    public void onDrag(long first, long second, float value);
}
