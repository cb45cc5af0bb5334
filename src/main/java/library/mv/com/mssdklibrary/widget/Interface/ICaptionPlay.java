/*
 * Single no-argument callback that returns nothing, so the implementer owns all the refresh work.
 */
package library.mv.com.mssdklibrary.widget.Interface;

/**
 * 刷新字幕
 */
public interface ICaptionPlay {
    void refreshFontState();
}
