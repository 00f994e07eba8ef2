/*
 * Keeps one float logo, and at most one menu, in an activity's content view through a single
 * shared instance. show always calls hide first, so calling it again, or from another activity,
 * moves the logo instead of adding a second copy. It adds the logo only when
 * AppConfig.isShowFloatWindow holds. The logo's click opens or closes the menu, and a null mMenu
 * marks the menu as closed. openMenu fills the menu through addMenuEntry, which reads the logo's
 * size, so the logo must already be in place. closeMenu and hide detach their views from whatever
 * parent holds them and then clear the fields.
 */
package com.galrelor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrelor.activity.EjWebViewActivity;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * The SDK's float logo over the game's screen. It shows only while AppConfig.isShowFloatWindow is
 * set, that is while an account is logged in, and sits in the activity's content view, so it goes
 * with that activity. A tap on it opens or closes the float menu beside it: one entry for each page
 * the init answer turned on, each opening its page from the login answer.
 */
public class FloatWindowManager {

    /**
     * Null whenever no logo is shown; hide sets it back to null.
     */
    private ImageView mFloatView;
    /**
     * Null while the menu is closed; the logo's click listener tests this to choose between
     * opening and closing.
     */
    private LinearLayout mMenu;

    /**
     * Holder-class idiom: INSTANCE is built on the first getInstance call, and class
     * initialisation keeps that to one instance.
     */
    private static class Holder {
        private static final FloatWindowManager INSTANCE = new FloatWindowManager();
    }

    public static FloatWindowManager getInstance() {
        return Holder.INSTANCE;
    }

    public void show(Activity activity) {
        // Runs even when the flag below is off, so calling show after the flag is cleared removes
        // what was shown before.
        hide();
        if (!AppConfig.isShowFloatWindow) {
            return;
        }
        // Without a content frame nothing is added, and both fields stay null from the hide call
        // above.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        mFloatView = new ImageView(activity);
        mFloatView.setImageResource(ResIdUtil.getDrawableId(activity,
                AppConfig.isShowFloatLogoNew() ? "ej_ic_float_logo_new" : "ej_ic_float_logo"));
        // Twice the dp_25 dimension in pixels; if dp_25 resolves to 50px, the logo is 100px
        // square. The same size later sets the menu's height and left margin.
        int size = activity.getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(activity, "dp_25")) * 2;
        content.addView(mFloatView, new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        // The listener keeps the activity, content view and size from this call, so the menu
        // always opens in the activity the logo was shown in.
        mFloatView.setOnClickListener(v -> {
            if (mMenu != null) {
                closeMenu();
            } else {
                openMenu(activity, content, size);
            }
        });
    }

    /**
     * Builds a new menu on every open, so its entries follow the AppConfig flags and URLs as they
     * are at that moment.
     */
    private void openMenu(Activity activity, ViewGroup content, int logoSize) {
        mMenu = new LinearLayout(activity);
        mMenu.setBackgroundColor(Color.WHITE);
        addMenuEntry(activity, AppConfig.isShowFloatUser, false, "ej_float_menu_user", AppConfig.userInfoUrl);
        addMenuEntry(activity, AppConfig.isShowFloatCs, AppConfig.isShowFloatCsNew, "ej_float_menu_cs", AppConfig.customerServiceUrl);
        addMenuEntry(activity, AppConfig.isShowFloatGiftBag, AppConfig.isShowFloatGiftBagNew, "ej_float_menu_gift_bag", AppConfig.giftBagUrl);
        addMenuEntry(activity, AppConfig.isShowFloatRecommend, false, "ej_float_menu_recommend", AppConfig.recommendUrl);
        addMenuEntry(activity, AppConfig.isShowFloatAnnouncement, AppConfig.isShowFloatAnnouncementNew,
                "ej_float_menu_announcement", AppConfig.announcementUrl);
        // Same height as the logo and centred vertically like it, with a left margin of one logo
        // size so the menu sits right beside the logo.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                logoSize, Gravity.START | Gravity.CENTER_VERTICAL);
        params.leftMargin = logoSize;
        content.addView(mMenu, params);
    }

    /**
     * Adds nothing when isShow is false, so a menu whose flags are all off opens as an empty white
     * strip.
     */
    private void addMenuEntry(Activity activity, boolean isShow, boolean isNew, String name, String url) {
        if (!isShow) {
            return;
        }
        String label = activity.getString(ResIdUtil.getStringId(activity, name));
        TextView entry = new TextView(activity);
        // ej_float_menu_new is used as a format string that takes the label as its one argument.
        entry.setText(isNew ? activity.getString(ResIdUtil.getStringId(activity, "ej_float_menu_new"), label) : label);
        entry.setTextColor(Color.BLACK);
        entry.setGravity(Gravity.CENTER);
        // The horizontal padding is a quarter of the logo size: 25px for a 100px logo. This reads
        // mFloatView, which is set whenever openMenu runs, because the menu is only opened by the
        // logo's click.
        int padding = mFloatView.getLayoutParams().width / 4;
        entry.setPadding(padding, 0, padding, 0);
        // Closes the menu before opening the page, so the logo shows with its menu closed when the
        // user comes back.
        entry.setOnClickListener(v -> {
            closeMenu();
            EjWebViewActivity.startAction(activity, url);
        });
        mMenu.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Works when the menu is already closed or detached: the view is removed only from a ViewGroup
     * parent, and the field is cleared either way.
     */
    private void closeMenu() {
        if (mMenu != null && mMenu.getParent() instanceof ViewGroup) {
            ((ViewGroup) mMenu.getParent()).removeView(mMenu);
        }
        mMenu = null;
    }

    /**
     * Called by show before each new logo. Afterwards both fields are null.
     */
    public void hide() {
        closeMenu();
        if (mFloatView != null && mFloatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
        }
        mFloatView = null;
    }
}
