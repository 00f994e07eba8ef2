/*
 * The Builder collects a message, an optional width and up to two buttons. show then builds, shows
 * and returns a dialog without a title, made from ej_dialog_common. bindButton hides any button
 * that has no text. The width is applied after show, once the window exists.
 */
package com.galrelor.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * A message with a positive and an optional negative button. Either button runs its listener, if
 * any, and closes the dialog.
 */
public class CommonDialog extends Dialog {

    /**
     * Private, so a dialog can only be made through Builder.show.
     */
    private CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Stays 0 until setWidth is called; show treats any value of 0 or below as unset.
         */
        private int mWidth;
        private String mMessage;
        private String mPositiveText;
        private View.OnClickListener mPositiveListener;
        private String mNegativeText;
        private View.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Width in pixels; without it the dialog wraps its content.
         */
        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public CommonDialog show() {
            CommonDialog dialog = new CommonDialog(mContext);
            // Must come before setContentView, because requesting a window feature after content
            // is set throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(ResIdUtil.getLayoutId(mContext, "ej_dialog_common"));
            TextView messageTv = dialog.findViewById(ResIdUtil.getViewId(mContext, "ej_dialog_message_tv"));
            // A null message leaves the text view empty.
            messageTv.setText(mMessage);
            bindButton(dialog, "ej_dialog_positive_btn", mPositiveText, mPositiveListener);
            bindButton(dialog, "ej_dialog_negative_btn", mNegativeText, mNegativeListener);
            dialog.show();
            if (mWidth > 0) {
                // Set after show so it replaces the layout the window was given when shown. The
                // height always wraps the content.
                dialog.getWindow().setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * A button without text is not shown.
         */
        private void bindButton(CommonDialog dialog, String idName, String text, View.OnClickListener listener) {
            Button button = dialog.findViewById(ResIdUtil.getViewId(mContext, idName));
            // Only null hides a button; an empty string still shows a button with no label.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // The dialog closes before the listener runs. With a null listener, the button only
            // closes the dialog.
            button.setOnClickListener(view -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            });
        }
    }
}
