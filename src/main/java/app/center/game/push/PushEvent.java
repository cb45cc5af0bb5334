/*
 * Immutable value object: the payload is set once in the constructor and only read afterwards.
 */
package app.center.game.push;

/**
 * EventBus event carrying the "extra" JSON of a clicked push message.
 */
public class PushEvent {
    private final String data;

    public PushEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
