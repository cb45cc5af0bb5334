/*
 * Holds an integer state for event subclasses; the one-argument constructor logs the value before
 * storing it, while the no-argument constructor leaves state at zero.
 */
package app.event;

import app.util.LogUtil;
public abstract class AbsEvent {
    private int state;

    public AbsEvent() {
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "AbsEvent{" +
                "state=" + state +
                '}';
    }

    public AbsEvent(int state) {
        LogUtil.logInfo("AbsEvent==state==" + state);
        this.state = state;
    }

}
