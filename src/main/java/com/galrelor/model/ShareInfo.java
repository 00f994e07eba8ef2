package com.galrelor.model;

/**
 * @content 分享信息. The official SDK does not share; a channel SDK that does reads its own subclass.
 */
public class ShareInfo {
}
