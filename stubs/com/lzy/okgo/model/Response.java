/*
 * Stand-in for OkGo's Response: the result a callback hears.
 */
package com.lzy.okgo.model;

/**
 * The converted body of an answer; empty when an error stopped it.
 */
public class Response<T> {

    private final T body;

    /**
     * Holds only a body, unlike OkGo's Response, which also carries the exception.
     */
    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
