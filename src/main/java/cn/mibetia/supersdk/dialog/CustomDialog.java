package cn.mibetia.supersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bangcle.andJni.JniLib1552634389;

/**
 * Adds nothing to Dialog except two constructors. The builder assembles its content.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * theme is a style id such as ResourceLoader.DialogRes.ewan_supersdk_Dialog. Before
     * loadResources() that field is 0, and Dialog treats 0 as the default theme.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects the title, message, button texts, listeners and an optional content view. build()
     * turns them into a CustomDialog.
     */
    public static class CustomDialogBuilder {
        private String title;
        private String positiveText;
        private String negativeText;
        private String message;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private View contentView;
        private Context context;

        public CustomDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * The result is cast, so any value that is not a CustomDialog throws ClassCastException
         * here.
         */
        public CustomDialog build() {
            return (CustomDialog) JniLib1552634389.cL(new Object[]{this, 785});
        }

        /**
         * Set the positive button resource and it's listener
         *
         * @param positiveResId
         */
        public CustomDialogBuilder setPositiveButton(int positiveResId,
                                                     DialogInterface.OnClickListener listener) {
            // The int overloads take string resource ids and the String overloads take literal
            // text. Every setter returns a builder so calls can be chained.
            return (CustomDialogBuilder) JniLib1552634389.cL(new Object[]{this, positiveResId, listener, 786});
        }

        /**
         * Set the positive button text and it's listener
         *
         * @param positiveText
         */
        public CustomDialogBuilder setPositiveButton(String positiveText,
                                                     DialogInterface.OnClickListener listener) {
            return (CustomDialogBuilder) JniLib1552634389.cL(new Object[]{this, positiveText, listener, 787});
        }

        /**
         * Set the negative button resource and it's listener
         *
         * @param negativeResId
         */
        public CustomDialogBuilder setNegativeButton(int negativeResId,
                                                     DialogInterface.OnClickListener listener) {
            return (CustomDialogBuilder) JniLib1552634389.cL(new Object[]{this, negativeResId, listener, 788});
        }

        /**
         * Set a custom content view for the Dialog.
         *
         * @param v
         */
        public CustomDialogBuilder setContentView(View v) {
            // v is passed on as given.
            return (CustomDialogBuilder) JniLib1552634389.cL(new Object[]{this, v, 789});
        }

        /**
         * Set the negative button text and it's listener
         *
         * @param negativeText
         */
        public CustomDialogBuilder setNegativeButton(String negativeText,
                                                     DialogInterface.OnClickListener listener) {
            return (CustomDialogBuilder) JniLib1552634389.cL(new Object[]{this, negativeText, listener, 790});
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         */
        public CustomDialogBuilder setMessage(int message) {
            return (CustomDialogBuilder) JniLib1552634389.cL(new Object[]{this, message, 791});
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title
         */
        public CustomDialogBuilder setTitle(int title) {
            return (CustomDialogBuilder) JniLib1552634389.cL(new Object[]{this, title, 792});
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         */
        public CustomDialogBuilder setTitle(String title) {
            return (CustomDialogBuilder) JniLib1552634389.cL(new Object[]{this, title, 793});
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         */
        public CustomDialogBuilder setMessage(String message) {
            return (CustomDialogBuilder) JniLib1552634389.cL(new Object[]{this, message, 794});
        }

    }
}
