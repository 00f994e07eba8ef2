/*
 * Receives its text, its forced flag and its listener in the constructor, and binds them to the
 * ej_dialog_updata layout in onCreate, which runs the first time the dialog is shown.
 */
package com.galrelor.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * 版本更新弹框. Shows what the new version brings, with an update button (button_updata) and, unless
 * the update is forced, a later button (next_button_updata). Both clicks go to the listener.
 */
public class UpdataDialog extends Dialog {

    private final String mText;
    private final boolean mIsForce;
    private final UpdataListener mListener;

    /**
     * themeResId goes straight to Dialog. The listener must not be null, because onCreate binds
     * method references to it.
     */
    public UpdataDialog(Context context, int themeResId, String text, boolean isForce, UpdataListener listener) {
        super(context, themeResId);
        mText = text;
        mIsForce = isForce;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        setContentView(ResIdUtil.getLayoutId(context, "ej_dialog_updata"));
        TextView textTv = findViewById(ResIdUtil.getViewId(context, "text_updata"));
        textTv.setText(mText);
        View updateBtn = findViewById(ResIdUtil.getViewId(context, "button_updata"));
        View nextBtn = findViewById(ResIdUtil.getViewId(context, "next_button_updata"));
        // Both buttons share one listener, which tells them apart by the clicked view, for example
        // by its id. The dialog does not dismiss itself on either click.
        updateBtn.setOnClickListener(mListener::onClick);
        nextBtn.setOnClickListener(mListener::onClick);
        // GONE rather than INVISIBLE, so when the update is forced the later button also gives up
        // its space.
        nextBtn.setVisibility(mIsForce ? View.GONE : View.VISIBLE);
    }

    public interface UpdataListener {
        void onClick(View v);
    }
}
