/*
 * Holds one reply's result, fixed at construction: a parsed body on success, otherwise an error.
 */
package com.zenbevio.udp.common.network.http;

public class RestResponse<E> {
    private final Object body;
    private final E error;

    public RestResponse(Object body, E error) {
        this.body = body;
        this.error = error;
    }

    public Object getBody() {
        return body;
    }

    public E getError() {
        return error;
    }
}
