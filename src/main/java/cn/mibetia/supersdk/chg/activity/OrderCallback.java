/*
 * Callback bound to a PayCenterActivity. Both outcomes go to JniLib1552634389.cV: onFail with the
 * int code and error text under selector 425, and onSuccess with the Response under 426.
 */
package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1552634389;

class OrderCallback implements Callback {
    final PayCenterActivity activity;

    OrderCallback(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String error) {
        JniLib1552634389.cV(new Object[]{this, code, error, 425});
    }

    @Override
    public void onSuccess(Response response) {
        JniLib1552634389.cV(new Object[]{this, response, 426});
    }
}
