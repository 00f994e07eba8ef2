/*
 * A second text watcher for ConvertRegisterPhoneFragment, built like
 * ConvertRegisterPhoneFragment$1 but using the numbers 939, 940 and 941. Its events therefore
 * reach JniLib1552634389.cV as entries separate from the first watcher's.
 */
package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1552634389;

class ConvertRegisterPhoneFragment$2 implements TextWatcher {
    /**
     * Fragment this watcher belongs to. It travels with this in each array passed to cV.
     */
    final ConvertRegisterPhoneFragment this$0;

    ConvertRegisterPhoneFragment$2(ConvertRegisterPhoneFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        JniLib1552634389.cV(new Object[]{this, editable, 939});
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        JniLib1552634389.cV(new Object[]{this, text, start, count, after, 940});
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        JniLib1552634389.cV(new Object[]{this, text, start, before, count, 941});
    }
}
