/*
 * errorMessage is set only by the constructor that takes a code and a message. When built from a
 * throwable, it stays null and the cause carries the detail.
 */
package com.velvirio.core.http.rxjava;

/**
 * A failed request: the server's extensions.code (or a client-side code) and the message to show.
 */
public class ApiException extends Exception {
    public int code;
    public String errorMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public ApiException(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }
}
