/*
 * Holds string constants naming Android resource types and six nested holder classes of public
 * static int fields, grouped by the kind of resource their comments describe. getResourceId and
 * loadResources carry no logic in Java: each packs its arguments with a fixed number into an
 * Object array and hands it to cI or cV. The holder fields are process-wide, non-final and
 * unsynchronized, so every caller shares them, and any field not yet assigned reads as the Java
 * default of 0.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

public class ResourceLoader {

    // 打印日志TAG
    private static final String TAG = "LoadResources";
    // 资源的Type，如id，layout，drawable，string，style，color
    public static final String TYPE_ID = "id";
    /**
     * Together with TYPE_ID, these strings equal the type segment of an Android resource
     * reference, so R.layout.x belongs to type "layout" and R.color.y to type "color".
     */
    public static final String TYPE_LAYOUT = "layout";
    public static final String TYPE_DRAWABLE = "drawable";
    public static final String TYPE_STRING = "string";
    public static final String TYPE_STYLE = "style";
    public static final String TYPE_COLOR = "color";

    /**
     * 根据id名和id的Type来获得该id的值
     *
     * @param context 上下文
     * @param name    id名
     * @param type    id的Type
     * @return id值
     */
    public static int getResourceId(Context context, String name, String type) {
        // The int from cI is returned unchanged with no check here; Android reserves 0 as the null
        // resource id, so a caller that receives 0 has no usable resource to pass on.
        return JniLib1552634389.cI(new Object[]{context, name, type, 758});
    }

    public static void loadResources(Context context) {
        // Returns nothing, so its result shows only through state it changes; any holder field
        // below that nothing has assigned still reads 0.
        JniLib1552634389.cV(new Object[]{context, 759});
    }

    /**
     * Like each holder below, a final class with only static fields and no methods, serving as a
     * namespace; its fields can be reassigned by any class at any time.
     */
    public static final class DialogRes {
        /**
         * @Fields ewan_supersdk_loading_dialog : ProgressDialog的Loading动画id。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_loading_dialog;
        /**
         * @Fields ewan_supersdk_Dialog : Dialog的style的id。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_Dialog;
        /**
         * @Fields supersdk_dialog : 用户中心CustomDialog id
         */
        public static int supersdk_dialog;
    }

    /**
     * Has no constructor or methods of its own; like the other holders it exists only to group
     * static int fields.
     */
    public static final class PayRes {
        /**
         * The only PayRes field whose name lacks the ewan_supersdk_ prefix used by all the others.
         */
        public static int payQaId;
        /**
         * @Fields ewan_supersdk_pay_wx : 微信支付。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_pay_wx;

        /**
         * @Fields ewan_supersdk_promt : 提示。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_promt;
        /**
         * @Fields ewan_supersdk_pay_creditcard : 信用卡支付。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_pay_creditcard;
        public static int ewan_supersdk_pay_savecard;
        public static int ewan_supersdk_pay_unionpay;
        /**
         * @Fields ewan_supersdk_pay_alipay : 支付宝支付。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_pay_alipay;
        public static int ewan_supersdk_sure;

    }

    /**
     * Besides entries documented as layouts, it holds entries documented as dialog buttons,
     * messages, titles and payment-screen fields, so its contents are not limited to layouts.
     */
    public static final class LayoutRes {
        /**
         * @Fields ewan_sus_message_right_iv : 悬浮窗右侧消息布局加载err。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_sus_message_right_iv;

        /**
         * @Fields ewan_sus_message_left_iv : 悬浮窗左侧消息布局加载error。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_sus_message_left_iv;
        /**
         * @Fields ewan_layout_suspension_platform_left : 悬浮窗左侧的个人中心布局加载。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_layout_suspension_platform_left;

        /**
         * @Fields ewan_layout_suspension_platform_right : 悬浮窗右侧的个人中心布局加载。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_layout_suspension_platform_right;

        /**
         * @Fields ewan_layout_suspension_switchaccount_left : 悬浮窗左侧的切换账号布局加载。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_layout_suspension_switchaccount_left;

        /**
         * @Fields ewan_layout_suspension_switchaccount_right : 悬浮窗右侧的切换账号布局加载。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_layout_suspension_switchaccount_right;


        /**
         * @Fields ewan_supersdk_pay_center_title : 充值中心标题。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_pay_center_title;


        /**
         * 取消对话框的按钮与消息
         */
        public static int ewan_supersdk_dialog_cancel_negativeButton;
        /**
         * A Javadoc comment attaches only to the next declaration, so the cancel-dialog note above
         * documents these two fields only by their position after the negative-button field.
         */
        public static int ewan_supersdk_dialog_cancel_positiveButton;
        public static int ewan_supersdk_dialog_cancel_message;

        /**
         * CustomDialog 的按钮、消息与标题
         */
        public static int ewan_supersdk_custom_dialog_negativeButton;
        /**
         * As with the cancel group, the CustomDialog note above is attached to the negative-button
         * field and covers this field and the two after it only by position.
         */
        public static int ewan_supersdk_custom_dialog_positiveButton;
        public static int ewan_supersdk_custom_dialog_message;
        public static int ewan_supersdk_custom_dialog_title;


        public static int ewan_supersdk_pay_select_type_lv;

        public static int ewan_supersdk_pay_load_type_layout;

        /**
         * 充值电话
         */
        public static int ewan_supersdk_pay_net_tel_tv;
        /**
         * 充值版本号
         */
        public static int ewan_supersdk_pay_net_module_version_tv;
        /**
         * 充值商品
         */
        public static int ewan_supersdk_pay_net_pay_product_tv;
        /**
         * 充值金额
         */
        public static int ewan_supersdk_pay_net_pay_money_tv;
        /**
         * Sits among the documented payment-screen fields without a note of its own.
         */
        public static int ewan_supersdk_pay_net_pay_note_tv;
        /**
         * 充值提示tv
         */
        public static int ewan_supersdk_pay_net_choose_type_tip_tv;
        /**
         * 立即支付btn
         */
        public static int ewan_supersdk_pay_net_go_pay_btn;

        public static int ewan_supersdk_pay_net_no_radio_tip_tv;

    }

    public static final class DrawableRes {
        /**
         * Fourteen numbered slots whose identifiers carry no resource name, so the resource each
         * holds is fixed only where it is assigned.
         */
        public static int drawableExtra1;
        public static int drawableExtra2;
        public static int drawableExtra3;
        public static int drawableExtra4;
        public static int drawableExtra5;
        public static int drawableExtra6;
        public static int drawableExtra7;
        public static int drawableExtra8;
        public static int drawableExtra9;
        public static int drawableExtra10;
        public static int drawableExtra11;
        public static int drawableExtra12;
        public static int drawableExtra13;
        public static int drawableExtra14;
        /**
         * @Fields ewan_supersdk_title_bg : 悬浮窗标题(个人中心与切换账号)背景图片。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_title_bg;

        /**
         * @Fields ewan_supersdk_back_nor : 悬浮窗标题(个人中心与切换账号)返回普通态图片。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_back_nor;

        /**
         * @Fields ewan_supersdk_back_sel : 悬浮窗标题(个人中心与切换账号)返回选中态图片。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_back_sel;

        /**
         * @Fields ewan_supersdk_close_nor : 悬浮窗标题(个人中心与切换账号)关闭普通态图片。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_close_nor;

        /**
         * @Fields ewan_supersdk_close_sel : 悬浮窗标题(个人中心与切换账号)关闭选中态图片。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_close_sel;
        /**
         * The left and right window entries are separate fields, each keeping its own value.
         */
        public static int ewan_supersdk_suspension_left_window_nor;
        public static int ewan_supersdk_suspension_right_window_nor;

        /**
         * @Fields ewan_supersdk_info : 个人中心提醒窗background。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_info;

        /**
         * 标题栏右侧图标
         */
        public static int ewan_supersdk_title_right_icon;
        /**
         * 标题栏左侧图标
         */
        public static int ewan_supersdk_title_left_icon;
        /**
         * @Fields ewan_supersdk_newupdate_bg : 自动更新弹窗背景图
         */
        public static int ewan_supersdk_newupdate_bg;
        /**
         * @Fields ewan_supersdk_platform_close_btn : 平台关闭按钮图片
         */
        public static int ewan_supersdk_platform_close_btn;
        /**
         * @Fields ewan_supersdk_platform_title_back_btn : 平台标题栏返回按钮图片
         */
        public static int ewan_supersdk_platform_title_back_btn;

        /**
         * Has no note; it is named like dialog_for_pay_exit in ActivityLayoutRes, but the two are
         * separate fields with separate values.
         */
        public static int ewan_supersdk_dialog_pay_exit_sure_btn;

        public static int ewan_supersdk_pay_sel_type;
        /**
         * 弹出我的可用卡券的窗口
         */
        public static int ewan_supersdk_cw_card_tip_dialog_bg;


        /**
         * 去充值通知notice
         */
        public static int ewan_supersdk_notice_frame;

        /**
         * @Fields ewan_supersdk_progressdialog : ProgressDialog黑框的id。要使用必须调用ResourceLoader.loadResources()初始化后
         */
        public static int ewan_supersdk_progressdialog;

        /**
         * 微信
         */
        public static int ewan_supersdk_pay_wx_sel;
        /**
         * 支付宝
         */
        public static int ewan_supersdk_pay_alipay_sel;
        /**
         * Of the four payment drawables, only the wx entry lacks a _nor partner; alipay,
         * creditcard and unionpay each have both a _sel and a _nor field.
         */
        public static int ewan_supersdk_pay_alipay_nor;
        /**
         * 信用卡
         */
        public static int ewan_supersdk_pay_creditcard_sel;
        public static int ewan_supersdk_pay_creditcard_nor;

        /**
         * unionpay
         */
        public static int ewan_supersdk_pay_unionpay_sel;
        public static int ewan_supersdk_pay_unionpay_nor;

    }

    /**
     * Holds a single background id, kept in its own class apart from DrawableRes.
     */
    public static final class BackgroundRes {
        /**
         * @Fields ewan_supersdk_background : 背景
         */
        public static int ewan_supersdk_background;
    }

    public static final class ActivityLayoutRes {
        /**
         * Generic numbered slots like the drawableExtra fields in DrawableRes, with no resource
         * name in their identifiers.
         */
        public static int layoutExtra1;
        public static int layoutExtra2;
        /**
         * @Fields ewan_supersdk_layout_loading_progressdialog : 加载动画布局文件
         */
        public static int ewan_supersdk_layout_loading_progressdialog;
        /**
         * @Fields ewan_supersdk_dialog_normal : Dialog的布局文件
         */
        public static int ewan_supersdk_dialog_normal;

        /**
         * 取消支付的dialog
         */
        public static int ewan_supersdk_dialog_for_pay_exit;

        /**
         * 取消按钮的dialog
         */
        public static int ewan_supersdk_dialog_for_cancel;

        /**
         * 充值中心布局
         */
        public static int ewan_supersdk_activity_pay_center;

        /**
         * 没有任何充值通道的空布局
         */
        public static int ewan_supersdk_layout_pay_net_no_radio;
    }

}
