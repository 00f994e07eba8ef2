/*
 * Dialog button listener that also carries a checked flag and a message captured when it was made.
 * onClick passes only the dialog, which and 947, so the handler reaches val$checked and
 * val$message through this.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1552634389;

class ConvertRegisterPhoneFragment$6 implements DialogInterface.OnClickListener {
    final ConvertRegisterPhoneFragment this$0;
    final boolean val$checked;
    final String val$message;

    ConvertRegisterPhoneFragment$6(ConvertRegisterPhoneFragment fragment, boolean checked, String message) {
        this$0 = fragment;
        val$checked = checked;
        val$message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1552634389.cV(new Object[]{this, dialog, which, 947});
    }
}
