/*
 * Result contract for requests in this package; both methods receive the same HttpResponse type.
 */
package com.cy.d;

/**
 * Called on the request thread: onSuccess for status 200, onFailure for any other reply.
 */
interface HttpCallback {

    void onSuccess(HttpResponse response);

    void onFailure(HttpResponse response);
}
