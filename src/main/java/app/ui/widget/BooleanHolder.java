package app.ui.widget;

/**
 * A simple wrapper around a boolean that allows the value to change.
 */

public class BooleanHolder {

    /**
     * Starts false. There is no synchronization, so use it from one thread.
     */
    private boolean value;

    public BooleanHolder() {
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean v) {
        value = v;
    }

}
