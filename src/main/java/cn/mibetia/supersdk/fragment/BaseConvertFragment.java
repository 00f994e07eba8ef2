/*
 * Abstract fragment base whose subclasses supply their layout resource and report whether the
 * agreement is checked.
 */
package cn.mibetia.supersdk.fragment;

import android.app.Fragment;

/**
 * Base of the account convert screens.
 */
public abstract class BaseConvertFragment extends Fragment {

    protected abstract int getLayoutId();

    public abstract boolean isAgreementChecked();
}
