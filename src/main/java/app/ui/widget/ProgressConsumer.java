package app.ui.widget;

import com.velvirio.gamecenter.view.ProgressButton;

/**
 * Sets the button's progress from each received value. A non-Integer value throws
 * ClassCastException, and null throws NullPointerException.
 */
public final class ProgressConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ProgressButton progressButton;

    public ProgressConsumer(ProgressButton progressButton) {
        this.progressButton = progressButton;
    }

    // Each received value is an Integer progress for the button.
    @Override
    public final void accept(Object progress) {
        progressButton.setProgress(((Integer) progress).intValue());
    }
}
