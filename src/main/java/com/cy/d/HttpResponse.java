/*
 * Mutable two-field value object; its fields are package-visible and set by the constructor.
 */
package com.cy.d;

/**
 * What a request brought back: the HTTP status (-1 when no reply arrived) and the reply body.
 */
class HttpResponse {

    int statusCode;
    String body;

    HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
