/*
 * A second result callback carrying a phone number, built like ConvertRegisterPhoneFragment$3 but
 * using 944 for failure and 945 for success, so the two callbacks stay distinct.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1552634389;

class ConvertRegisterPhoneFragment$4 implements Callback {
    final ConvertRegisterPhoneFragment this$0;
    /**
     * Final copy of the phone string given to the constructor.
     */
    final String val$phone;

    ConvertRegisterPhoneFragment$4(ConvertRegisterPhoneFragment fragment, String phone) {
        this$0 = fragment;
        val$phone = phone;
    }

    @Override
    public void onFail(int code, String desc) {
        JniLib1552634389.cV(new Object[]{this, code, desc, 944});
    }

    @Override
    public void onSuccess(Response response) {
        JniLib1552634389.cV(new Object[]{this, response, 945});
    }
}
