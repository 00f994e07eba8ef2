/*
 * Result callback for a request tied to one phone number. onFail forwards the code and description
 * with 942, and onSuccess forwards the Response with 943, both to JniLib1552634389.cV.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1552634389;

class ConvertRegisterPhoneFragment$3 implements Callback {
    final ConvertRegisterPhoneFragment this$0;
    /**
     * Phone number captured at construction and never reassigned.
     */
    final String val$phone;

    ConvertRegisterPhoneFragment$3(ConvertRegisterPhoneFragment fragment, String phone) {
        this$0 = fragment;
        val$phone = phone;
    }

    @Override
    public void onFail(int code, String desc) {
        JniLib1552634389.cV(new Object[]{this, code, desc, 942});
    }

    @Override
    public void onSuccess(Response response) {
        JniLib1552634389.cV(new Object[]{this, response, 943});
    }
}
