package cn.mibetia.supersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bangcle.andJni.JniLib1552634389;

public class CustomExitDialog extends Dialog {

    public CustomExitDialog(Context context) {
        super(context);
    }

    /**
     * theme is a style id. An unloaded ResourceLoader field passes 0, which Dialog treats as the
     * default theme.
     */
    public CustomExitDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Has the same setters as CustomDialogBuilder, but it works with two click handler classes, $1
     * and $2, where CustomDialog has one.
     */
    public static class CustomExitDialogBuilder {
        private String title;
        private String positiveText;
        private String negativeText;
        private String message;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private View contentView;
        private Context context;

        public CustomExitDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * The result is cast, so any value that is not a CustomExitDialog throws
         * ClassCastException here.
         */
        public CustomExitDialog build() {
            return (CustomExitDialog) JniLib1552634389.cL(new Object[]{this, 797});
        }

        /**
         * Set the positive button resource and it's listener
         *
         * @param positiveResId
         */
        public CustomExitDialogBuilder setPositiveButton(int positiveResId,
                                                         DialogInterface.OnClickListener listener) {
            // The int overloads take string resource ids and the String overloads take literal
            // text. Each setter returns a builder for chaining.
            return (CustomExitDialogBuilder) JniLib1552634389.cL(new Object[]{this, positiveResId, listener, 798});
        }

        /**
         * Set a custom content view for the Dialog.
         *
         * @param v
         */
        public CustomExitDialogBuilder setContentView(View v) {
            return (CustomExitDialogBuilder) JniLib1552634389.cL(new Object[]{this, v, 799});
        }

        /**
         * Set the positive button text and it's listener
         *
         * @param positiveText
         */
        public CustomExitDialogBuilder setPositiveButton(String positiveText,
                                                         DialogInterface.OnClickListener listener) {
            return (CustomExitDialogBuilder) JniLib1552634389.cL(new Object[]{this, positiveText, listener, 800});
        }

        /**
         * Set the negative button resource and it's listener
         *
         * @param negativeResId
         */
        public CustomExitDialogBuilder setNegativeButton(int negativeResId,
                                                         DialogInterface.OnClickListener listener) {
            return (CustomExitDialogBuilder) JniLib1552634389.cL(new Object[]{this, negativeResId, listener, 801});
        }

        /**
         * Set the negative button text and it's listener
         *
         * @param negativeText
         */
        public CustomExitDialogBuilder setNegativeButton(String negativeText,
                                                         DialogInterface.OnClickListener listener) {
            return (CustomExitDialogBuilder) JniLib1552634389.cL(new Object[]{this, negativeText, listener, 802});
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title
         */
        public CustomExitDialogBuilder setTitle(int title) {
            return (CustomExitDialogBuilder) JniLib1552634389.cL(new Object[]{this, title, 803});
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         */
        public CustomExitDialogBuilder setMessage(int message) {
            return (CustomExitDialogBuilder) JniLib1552634389.cL(new Object[]{this, message, 804});
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         */
        public CustomExitDialogBuilder setTitle(String title) {
            return (CustomExitDialogBuilder) JniLib1552634389.cL(new Object[]{this, title, 805});
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         */
        public CustomExitDialogBuilder setMessage(String message) {
            return (CustomExitDialogBuilder) JniLib1552634389.cL(new Object[]{this, message, 806});
        }
    }
}
