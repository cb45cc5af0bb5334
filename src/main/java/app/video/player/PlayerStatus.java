/*
 * Integer status codes, also usable as an annotation marking int status values.
 */
package app.video.player;

public @interface PlayerStatus {
    int STATUS_IDLE = 1;
    int STATUS_PREPARING = 2;
    int STATUS_PLAYING = 3;
    int STATUS_PAUSED = 4;
    int STATUS_STOPPED = 5;
    int STATUS_ERROR = 6;
    int STATUS_COMPLETE = 7;
}
