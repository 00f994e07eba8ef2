/*
 * Phone registration and binding screen built as a fragment that listens for clicks and check-box
 * changes. Its lifecycle, view setup, validation and request methods all forward to
 * JniLib1552634389, picking cV, cI, cZ or cL by return type and passing this, the arguments and a
 * method number. The static access$ methods let the nested listener classes in this package reach
 * private members: they store phoneNumber, start the countdown, bind or register a phone, open the
 * popup dialog and read sendCodeButton. The views and phoneNumber are the state these paths share.
 */
package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 方法体由 JniLib1552634389 在本地代码中执行，末位参数为方法编号。
 */
public class ConvertRegisterPhoneFragment extends BaseConvertFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private EditText phoneInput;
    private EditText codeInput;

    private CheckBox agreeCheckBox;// 注册协议选项
    private Button registerButton;// 注册按钮
    private TextView tipText;// 界面提示信息文本
    private TextView agreementText;// 协议文本
    private Button sendCodeButton; // 发送验证短信按钮

    private LinearLayout rootLayout;
    private String phoneNumber;

    /**
     * Assigns phoneNumber on the given fragment and returns the same string, so a caller can store
     * and reuse the value in one expression.
     */
    static String access$2100(ConvertRegisterPhoneFragment fragment, String phone) {
        fragment.phoneNumber = phone;
        return phone;
    }

    /**
     * Package-level bridge to the private startCountdown for code outside this class.
     */
    static void access$2200(ConvertRegisterPhoneFragment fragment) {
        fragment.startCountdown();
    }

    /**
     * Bridge to the private bindPhone, passing the phone and code unchanged.
     */
    static void access$2300(ConvertRegisterPhoneFragment fragment, String phoneNum, String code) {
        fragment.bindPhone(phoneNum, code);
    }

    /**
     * Bridge to the private registerPhone. The argument order is phone, code, password.
     */
    static void access$2400(ConvertRegisterPhoneFragment fragment, String phoneNum, String code, String password) {
        fragment.registerPhone(phoneNum, code, password);
    }

    static void access$2500(ConvertRegisterPhoneFragment fragment) {
        fragment.initPopupDialog();
    }

    /**
     * Returns the field itself, so callers act on the same Button the fragment holds.
     */
    static Button access$2600(ConvertRegisterPhoneFragment fragment) {
        return fragment.sendCodeButton;
    }

    @Override
    protected int getLayoutId() {  
        // The layout id comes back from the int-returning cI call.
        return JniLib1552634389.cI(new Object[]{this, 948});
    }

    private void initArguments(Bundle savedInstanceState) {
        JniLib1552634389.cV(new Object[]{this, savedInstanceState, 955});
    }

    private void initViews(View root, Bundle savedInstanceState){
        JniLib1552634389.cV(new Object[]{this, root, savedInstanceState, 956});
    }
 
    private void initListeners() {
        JniLib1552634389.cV(new Object[]{this, 957});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        JniLib1552634389.cV(new Object[]{this, savedInstanceState, 950});
    }

    @Override
    public boolean isAgreementChecked() {
        // The boolean answer comes from cZ. There is no Java-side default.
        return JniLib1552634389.cZ(new Object[]{this, 949});
    }
    
    private void showError(String errorString) {
        JniLib1552634389.cV(new Object[]{this, errorString, 967});
    }

    private void requestSmsCode() {
        JniLib1552634389.cV(new Object[]{this, 959});
    }
    
    private void showAgreement() {
        JniLib1552634389.cV(new Object[]{this, 966});
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1552634389.cV(new Object[]{this, buttonView, isChecked, 951});
    }

    private void updateButtonState() {
        JniLib1552634389.cV(new Object[]{this, 960});
    }

    private void startCountdown() {
        JniLib1552634389.cV(new Object[]{this, 958});
    }

    private void registerPhone(String phoneNum, String code, String password) {
        JniLib1552634389.cV(new Object[]{this, phoneNum, code, password, 962});
    }

    /**
     * Both flags are boxed into the array as Booleans, and the result comes from cZ.
     */
    private boolean checkInput(boolean showToast,boolean isRegister) {
        return JniLib1552634389.cZ(new Object[]{this, showToast, isRegister, 963});
    }

    private void bindPhone(String phoneNum, String code) {
        JniLib1552634389.cV(new Object[]{this, phoneNum, code, 964});
    }

    private void verifyCode(String phoneNum, String code) {
        JniLib1552634389.cV(new Object[]{this, phoneNum, code, 965});
    }

    private void initPopupDialog() {
        JniLib1552634389.cV(new Object[]{this, 961});
    }

    @Override
    public void onClick(View v) {
        JniLib1552634389.cV(new Object[]{this, v, 952});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // cL returns Object, so this cast throws ClassCastException if anything other than a View
        // comes back. A null result passes the cast.
        return (View) JniLib1552634389.cL(new Object[]{this, inflater, container, savedInstanceState, 953});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JniLib1552634389.cV(new Object[]{this, view, savedInstanceState, 954});
    }
}
