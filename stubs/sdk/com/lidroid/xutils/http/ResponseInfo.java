// Stand-in for xUtils (no registry serves it): the outcome of a successful HTTP transfer.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    /**
     * Only the result here; the xUtils class also carries the response status and headers.
     */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
