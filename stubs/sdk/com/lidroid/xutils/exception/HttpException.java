// Stand-in for xUtils (no registry serves it): why an HTTP transfer failed (the message names
// the HTTP status, or the I/O error as cause).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
