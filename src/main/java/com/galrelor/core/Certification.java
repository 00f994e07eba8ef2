/*
 * Static check run with the server's valid flag: anything but the exact string "1", null included,
 * shows a not-certified toast, and nothing else happens.
 */
package com.galrelor.core;

import android.content.Context;

import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.utils.WrapStringUtil;

/**
 * 实名认证. After a login the server tells whether the account's real name is verified (valid
 * "1"). An account that is not verified is told so.
 */
public class Certification {

    public static void start(Context context, String valid) {
        if (!"1".equals(valid)) {
            ToastUtil.showToast(context, WrapStringUtil.getString("ej_msg_not_certified"));
        }
    }
}
