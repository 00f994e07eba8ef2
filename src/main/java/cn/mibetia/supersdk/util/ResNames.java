/*
 * Collects resource and view names as strings, grouped by kind into nested holder classes for
 * layouts, drawables, animations and view ids. Every value carries the ewan_supersdk_ prefix.
 * Strings of this kind suit by-name lookups such as AnimationUtil.loadAnimationByName, which takes
 * a name rather than an id. Because nothing at compile time ties a string to a resource, renaming
 * a resource file or view id means changing the matching value here in step. Changing the Java
 * field name alone leaves lookups unaffected.
 */
package cn.mibetia.supersdk.util;

/**
 * 此类存放控件和资源的name。
 */
public class ResNames {
	/**
	 * 布局文件
	 */
	public static final class LayoutResIds {
		/**
		 * Names the layout listed for the convert flow's main activity. Its container id,
		 * transformMainFl, appears under the Main Activity heading below.
		 */
		public static final String activityConvertMain = "ewan_supersdk_activity_convert_main";
		public static final String layoutConvertDialogNormal = "ewan_supersdk_layout_convert_dialog_normal";
		public static final String layoutConvertDialogInput = "ewan_supersdk_layout_convert_dialog_input";
		public static final String layoutActivityCommonWeb = "ewan_supersdk_layout_activity_common_web";
		public static final String fragmentConvertNotice = "ewan_supersdk_fragment_convert_notice";
		public static final String fragmentConvertChooseRegister = "ewan_supersdk_fragment_convert_choose_register";
		public static final String fragmentConvertRegisterPhone = "ewan_supersdk_fragment_convert_register_phone";
		public static final String fragmentConvertSetPsw = "ewan_supersdk_fragment_convert_set_psw";
		/**
		 * The values are public static final String constants, so Java inlines them into callers
		 * at compile time. After changing a value, the classes that use it must be rebuilt to see
		 * the new string.
		 */
		public static final String layoutPopupWindowConvertAlert = "ewan_supersdk_layout_popup_window_convert_alert";
		public static final String fragmentConvertRegisterAccount = "ewan_supersdk_fragment_convert_register_account";
		public static final String fragmentConvertBindPhone = "ewan_supersdk_fragment_convert_bind_phone";
	}

	/**
	 * 图片文件
	 */
	public static final class DrawableResIds {
		/**
		 * Names a drawable whose name marks it as a selector, alongside a shape drawable for a
		 * forbidden button state.
		 */
		public static final String selectorConvertYellowBtn = "ewan_supersdk_selector_convert_yellow_btn";
		public static final String shapeConvertBtnForbidden = "ewan_supersdk_shape_convert_btn_forbidden";
	}

	/**
	 * 动画文件
	 */
	public static final class AnimResIds {
		/**
		 * Two animation names that differ only in fake versus real, so a by-name lookup must use
		 * the exact suffix.
		 */
		public static final String animFakeProgress = "ewan_supersdk_anim_fake_progress";
		public static final String animRealProgress = "ewan_supersdk_anim_real_progress";
	}

	/**
	 * 资源文件中控件ID
	 */
	public static final class ConvertResIds {
		// ///////////////////////////////Dialog//////////////////////////////////////////////
		public static final String convertDialogTitle = "ewan_supersdk_convert_dialog_title";
		/**
		 * The four Dialog ids pair with layoutConvertDialogNormal above by their shared
		 * convert_dialog stem: title, message, left button and right button.
		 */
		public static final String convertDialogMsg = "ewan_supersdk_convert_dialog_msg";
		public static final String convertDialogLeftBtn = "ewan_supersdk_convert_dialog_left_btn";
		public static final String convertDialogRightBtn = "ewan_supersdk_convert_dialog_right_btn";

		// ///////////////////////////////Input Dialog//////////////////////////////////////////////
		public static final String convertDialogInputEt = "ewan_supersdk_convert_dialog_input_et";
		/**
		 * The Input Dialog ids add an input field and a delete button to the left and right button
		 * pair, and share the convert_dialog_input stem with layoutConvertDialogInput.
		 */
		public static final String convertDialogInputDeleteBtn = "ewan_supersdk_convert_dialog_input_delete_btn";
		public static final String convertDialogInputLeftBtn = "ewan_supersdk_convert_dialog_input_left_btn";
		public static final String convertDialogInputRightBtn = "ewan_supersdk_convert_dialog_input_right_btn";

		// ///////////////////////////////Notice Fragment//////////////////////////////////////////////
		public static final String convertStepsContentSv = "ewan_supersdk_convert_steps_content_sv";
		/**
		 * Notice Fragment ids pair with fragmentConvertNotice by their convert_notice stem.
		 * convertStepsContentSv and convertStepBtn use a convert_step stem instead, so a search on
		 * the notice stem alone misses them.
		 */
		public static final String convertNoticeTv = "ewan_supersdk_convert_notice_tv";
		public static final String convertStepBtn = "ewan_supersdk_convert_step_btn";
		public static final String convertNoticeBtn = "ewan_supersdk_convert_notice_btn";
		public static final String convertNoticeSwitchAccountBtn = "ewan_supersdk_convert_notice_switch_account_btn";
		// ///////////////////////////////Main Activity//////////////////////////////////////////////
		public static final String transformMainFl = "ewan_supersdk_transform_main_fl";

		// ///////////////////////////////Choose Fragment//////////////////////////////////////////////
		public static final String convertChooseBackBtn = "ewan_supersdk_convert_choose_back_btn";
		/**
		 * Choose Fragment ids carry the convert_choose stem of fragmentConvertChooseRegister:
		 * back, start and other buttons.
		 */
		public static final String convertChooseStartBtn = "ewan_supersdk_convert_choose_start_btn";
		public static final String convertChooseOtherBtn = "ewan_supersdk_convert_choose_other_btn";

		// ////////////////////////////////Register Account Fragement///////////////////////////
		public static final String convertStartBtn = "ewan_supersdk_convert_start_btn";
		/**
		 * Register Account ids share the convert_register_account stem with
		 * fragmentConvertRegisterAccount. convertStartBtn, just above, lacks that stem even though
		 * it sits under the same heading.
		 */
		public static final String convertRegisterAccountBackBtn = "ewan_supersdk_convert_register_account_back_btn";
		public static final String convertRegisterAccountEt = "ewan_supersdk_convert_register_account_et";
		public static final String convertRegisterAccountDeleteBtn = "ewan_supersdk_convert_register_account_delete_btn";
		public static final String convertRegisterAccountPswEt = "ewan_supersdk_convert_register_account_psw_et";
		/**
		 * The user agreement appears three times per register screen, as a checkbox (cb), a text
		 * view (tv) and a button (btn). Each pair must match its view type when cast after lookup.
		 */
		public static final String convertRegisterAccountUserAgreementCb = "ewan_supersdk_convert_register_account_user_agreement_cb";
		public static final String convertRegisterAccountUserAgreementTv = "ewan_supersdk_convert_register_account_user_agreement_tv";
		public static final String convertRegisterAccountUserAgreementBtn = "ewan_supersdk_convert_register_account_user_agreement_btn";
		public static final String convertRegisterAccountRegisterBtn = "ewan_supersdk_convert_register_account_register_btn";

		// ////////////////////////////////Register Phone Fragement///////////////////////////
		public static final String convertRegisterPhoneBackBtn = "ewan_supersdk_convert_register_phone_back_btn";
		/**
		 * Register Phone ids mirror the account screen with a phone field, a code field and a
		 * get-code button in place of the account and password fields.
		 */
		public static final String convertRegisterPhoneEt = "ewan_supersdk_convert_register_phone_et";
		public static final String convertRegisterPhoneCodeEt = "ewan_supersdk_convert_register_phone_code_et";
		public static final String convertRegisterPhoneGetCodeBtn = "ewan_supersdk_convert_register_phone_get_code_btn";
		public static final String convertRegisterPhoneUserAgreementCb = "ewan_supersdk_convert_register_phone_user_agreement_cb";
		public static final String convertRegisterPhoneUserAgreementTv = "ewan_supersdk_convert_register_phone_user_agreement_tv";
		public static final String convertRegisterPhoneSubmitBtn = "ewan_supersdk_convert_register_phone_submit_btn";
		/**
		 * Listed last here, unlike the account screen, where the agreement button comes before the
		 * register button. The order of fields has no effect on lookups.
		 */
		public static final String convertRegisterPhoneUserAgreementBtn = "ewan_supersdk_convert_register_phone_user_agreement_btn";

		// /////////////////////////////Bind Phone Fragment////////////////////////////////////////////////
		public static final String convertBindPhoneSkipBtn = "ewan_supersdk_convert_bind_phone_skip_btn";
		/**
		 * Bind Phone ids share the phone, code and get-code pattern of the register phone screen,
		 * with skip and bind buttons.
		 */
		public static final String convertBindPhoneEt = "ewan_supersdk_convert_bind_phone_et";
		public static final String convertBindPhoneCodeEt = "ewan_supersdk_convert_bind_phone_code_et";
		public static final String convertBindPhoneGetCodeBtn = "ewan_supersdk_convert_bind_phone_get_code_btn";
		public static final String convertBindPhoneBindBtn = "ewan_supersdk_convert_bind_phone_bind_btn";

		// //////////////////////////////Popup Window//////////////////////////////
		public static final String popupWindowTipTv = "ewan_supersdk_popup_window_tip_tv";

		// //////////////////////////////web/////////////////////////////
		public static final String commonWebBackBtn = "ewan_supersdk_common_web_back_btn";
		/**
		 * Web ids follow the common_web stem of layoutActivityCommonWeb. commonWebview ends in
		 * webview with no underscore before view.
		 */
		public static final String commonWebCloseBtn = "ewan_supersdk_common_web_close_btn";
		public static final String commonWebTitleTv = "ewan_supersdk_common_web_title_tv";
		public static final String commonWebProgressBar = "ewan_supersdk_common_web_progress_bar";
		/**
		 * Names the WebView itself. Its progress bar and title text view are the ids just above.
		 */
		public static final String commonWebview = "ewan_supersdk_common_webview";

		// /////////////////////////////Set Password Fragment////////////////////////////////////////////////
		public static final String convertSetPswSubmitBtn = "ewan_supersdk_convert_set_psw_submit_btn";
		/**
		 * Set Password ids pair with fragmentConvertSetPsw by the convert_set_psw stem.
		 */
		public static final String convertSetPswUsernameTv = "ewan_supersdk_convert_set_psw_username_tv";
		public static final String convertSetPswEt = "ewan_supersdk_convert_set_psw_et";
		public static final String convertSetPswEditUsernameBtn = "ewan_supersdk_convert_set_psw_edit_username_btn";
		/**
		 * Suffix cb marks a checkbox id. The code casting the looked-up view must use a matching
		 * type.
		 */
		public static final String convertSetPswShowCb = "ewan_supersdk_convert_set_psw_show_cb";

	}
}
