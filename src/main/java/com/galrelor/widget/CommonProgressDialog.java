/*
 * The Builder holds a message and the outside-touch flag. show makes a dialog without a title from
 * ej_dialog_progress, shows it and returns it, so the caller can dismiss it when the request ends.
 */
package com.galrelor.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * A spinner with an optional message, shown while a request runs.
 */
public class CommonProgressDialog extends Dialog {

    private CommonProgressDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mMessage;
        /**
         * True by default, so a touch outside the dialog cancels it unless the caller turns this
         * off. Back still cancels either way, since the dialog stays cancelable.
         */
        private boolean mCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        public CommonProgressDialog show() {
            CommonProgressDialog dialog = new CommonProgressDialog(mContext);
            // Comes before setContentView, because window features cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(ResIdUtil.getLayoutId(mContext, "ej_dialog_progress"));
            TextView messageTv = dialog.findViewById(ResIdUtil.getViewId(mContext, "ej_progress_message_tv"));
            messageTv.setText(mMessage);
            // A null or empty message hides the text view completely, leaving only the spinner.
            messageTv.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.show();
            return dialog;
        }
    }
}
