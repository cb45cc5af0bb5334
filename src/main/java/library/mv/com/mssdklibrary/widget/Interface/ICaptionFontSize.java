/*
 * Single no-argument callback, so the implementer supplies all the refresh behaviour.
 */
package library.mv.com.mssdklibrary.widget.Interface;

/**
 * 刷新字幕字体大小
 */
public interface ICaptionFontSize {
    void refreshFontSize();
}
