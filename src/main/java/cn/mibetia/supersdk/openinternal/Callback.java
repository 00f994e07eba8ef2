/*
 * A ResponseOrder reaches onSuccess typed as its base Response, so implementers cast it.
 */
package cn.mibetia.supersdk.openinternal;

/**
 * Result of a server request: onSuccess with the reply, or onFail with a code and error text.
 */
public interface Callback {

    void onFail(int code, String error);

    void onSuccess(Response response);
}
