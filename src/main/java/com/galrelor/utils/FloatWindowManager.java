package com.galrelor.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * The SDK's float logo over the game's screen. It shows only while AppConfig.isShowFloatWindow is
 * set, that is while an account is logged in, and sits in the activity's content view, so it goes
 * with that activity.
 */
public class FloatWindowManager {

    private ImageView mFloatView;

    private static class Holder {
        private static final FloatWindowManager INSTANCE = new FloatWindowManager();
    }

    public static FloatWindowManager getInstance() {
        return Holder.INSTANCE;
    }

    public void show(Activity activity) {
        hide();
        if (!AppConfig.isShowFloatWindow) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        mFloatView = new ImageView(activity);
        mFloatView.setImageResource(ResIdUtil.getDrawableId(activity, "ej_ic_float_logo"));
        int size = activity.getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(activity, "dp_25")) * 2;
        content.addView(mFloatView, new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void hide() {
        if (mFloatView != null && mFloatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
        }
        mFloatView = null;
    }
}
