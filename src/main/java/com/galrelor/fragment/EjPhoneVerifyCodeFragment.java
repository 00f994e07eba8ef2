/*
 * Takes the phone number from its arguments and shows it in the prompt. The register button sends
 * that number with the trimmed code through CommonApiRequest.phoneRegister. Success hands the
 * whole result to the game's loginSuccess callback, starts certification with the account's valid
 * flag and closes the activity. A refusal or a network error only shows a toast and leaves the
 * screen open, so the code can be typed again.
 */
package com.galrelor.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galrelor.core.Certification;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.response.RequestResult;
import com.galrelor.sdk.OfficialSdk;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.widget.MultiDrawableEditText;

/**
 * Registers a new phone number with the verify code sent to it, which logs the account in. An
 * empty code is toasted and sends nothing. The request's results arrive on the main thread.
 */
public class EjPhoneVerifyCodeFragment extends EjBaseFragment {

    private static final String KEY_PHONE_NUM = "key_phone_num";

    private TextView mMessageTv;
    private MultiDrawableEditText mCodeEt;
    private Button mRegisterBtn;
    /**
     * Read in initData from the arguments; register sends it as given, with no check of its own.
     */
    private String mPhoneNum;

    public static Fragment newInstance(String phoneNum) {
        Fragment fragment = new EjPhoneVerifyCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE_NUM, phoneNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(getActivity(), "ej_view_login_phone_code");
    }

    @Override
    protected void initView(View view) {
        mMessageTv = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_phone_code_msg_tv"));
        mCodeEt = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_phone_code_et"));
        mRegisterBtn = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_phone_code_register_btn"));
        mCodeEt.preType(MultiDrawableEditText.PreType.TYPE_CLEAR);
    }

    @Override
    protected void initEvent() {
        mRegisterBtn.setOnClickListener(view -> register());
    }

    @Override
    protected void initData() {
        // getArguments is non-null here only because newInstance always sets it; a fragment built
        // any other way would fail on this line.
        mPhoneNum = getArguments().getString(KEY_PHONE_NUM);
        mMessageTv.setText(getString(ResIdUtil.getStringId(getActivity(), "ej_login_phone_code_msg"), mPhoneNum));
    }

    private void register() {
        // The code is trimmed first, so a code of only spaces counts as empty and never reaches
        // the server.
        String code = mCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(getActivity(), WrapStringUtil.getString("ej_msg_verify_code_is_not_null"));
            return;
        }
        CommonApiRequest.getDefault().phoneRegister(getActivity(), mPhoneNum, code,
                new HttpRequestListener() {
                    @Override
                    public <T> void onSuccess(RequestResult<T> result) {
                        // The order matters: the game's callback first, then certification, which
                        // reads getContext, and only then is the activity closed.
                        OfficialSdk.getInstance().getCallback().loginSuccess(result);
                        Certification.start(getContext(), ((LoginInfo) result.getData()).getValid());
                        finishActivity();
                    }

                    @Override
                    public void onFailure(Object error) {
                        // A null error shows as the text null.
                        ToastUtil.showToast(getActivity(), String.valueOf(error));
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(getActivity(), msg);
                    }
                });
    }
}
