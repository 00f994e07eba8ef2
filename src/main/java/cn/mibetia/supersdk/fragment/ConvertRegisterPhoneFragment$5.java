/*
 * Dialog button listener for the fragment. onClick hands the dialog, the pressed button value and
 * 946 to JniLib1552634389.cV, passing which unchanged.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1552634389;

class ConvertRegisterPhoneFragment$5 implements DialogInterface.OnClickListener {
    final ConvertRegisterPhoneFragment this$0;

    ConvertRegisterPhoneFragment$5(ConvertRegisterPhoneFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1552634389.cV(new Object[]{this, dialog, which, 946});
    }
}
