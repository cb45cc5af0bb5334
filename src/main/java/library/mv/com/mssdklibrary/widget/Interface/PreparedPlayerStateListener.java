/*
 * Single no-argument callback, so implementers must reach any player state themselves.
 */
package library.mv.com.mssdklibrary.widget.Interface;

/**
 * 播放器prepared回调
 */
public interface PreparedPlayerStateListener {
    void onPrepared();
}
