package cn.mibetia.supersdk.openinternal;

/**
 * Base of the server replies handed to a Callback.
 */
public class Response {
}
