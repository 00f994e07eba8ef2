/*
 * Watches text edits for a ConvertRegisterPhoneFragment. Each of the three TextWatcher callbacks
 * builds an Object array holding itself, its arguments and a fixed number (936, 937 or 938), and
 * passes it to JniLib1552634389.cV, which does the handling and returns nothing.
 */
package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1552634389;

class ConvertRegisterPhoneFragment$1 implements TextWatcher {
    /**
     * Outer fragment, set once in the constructor. It is reachable through this in every array.
     */
    final ConvertRegisterPhoneFragment this$0;

    ConvertRegisterPhoneFragment$1(ConvertRegisterPhoneFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        JniLib1552634389.cV(new Object[]{this, editable, 936});
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        JniLib1552634389.cV(new Object[]{this, text, start, count, after, 937});
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        JniLib1552634389.cV(new Object[]{this, text, start, before, count, 938});
    }
}
