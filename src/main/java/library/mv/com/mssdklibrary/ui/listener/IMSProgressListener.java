/*
 * Callback pair that reports a start duration and then current progress with a percent.
 */
package library.mv.com.mssdklibrary.ui.listener;

public interface IMSProgressListener {
    void onStart(int duration);
    void onProgressListener(int progressCurrent, int percent);
}
