package cn.mibetia.supersdk.openinternal;

/**
 * The server's reply to an order request.
 */
public class ResponseOrder extends Response {
}
