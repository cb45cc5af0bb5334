/*
 * Receives a player's preparation, status, progress, completion and error events.
 */
package app.video.player;

public interface PlayerCallback {

    void onPrepared(int duration);

    void onStatusChanged(int status);

    void onProgress(int progress);

    void onComplete();

    void onError(String message);
}
