/*
 * Template activity. onCreate inflates the subclass layout, wires the back and close views, keeps
 * back visibility in step with the fragment back stack, and then calls initView, initData and
 * initEvent in that order. Screens go in through addFragment and replaceFragment, which keep the
 * first screen off the back stack so back stays hidden on it. onBackPressed chooses between
 * popping a screen and closing, and subclasses may override onBack and onClose to change what
 * those do.
 */
package com.galrelor.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * Base of the SDK's screens: a title bar with a back and a close button above a container where
 * screens are shown as fragments. The layout must hold ej_base_back_iv, ej_base_close_iv and
 * ej_base_container_fl. Back goes to the previous screen and shows only while there is one.
 */
public abstract class EjBaseActivity extends FragmentActivity {

    private View mBackView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // findViewById returns null if the layout lacks this id, and the next line would then
        // throw; the close view has the same dependency.
        mBackView = findViewById(ResIdUtil.getViewId(this, "ej_base_back_iv"));
        mBackView.setOnClickListener(new BackClickListener(this));
        findViewById(ResIdUtil.getViewId(this, "ej_base_close_iv")).setOnClickListener(new CloseClickListener(this));
        // Runs after every back stack change. Example: a second addFragment makes the count 1 and
        // back shows; popping to the first screen makes it 0 and hides back.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                showBack();
            } else {
                hideBack();
            }
        });
        // The listener fires only on changes, so the starting state is set here, before any
        // fragment is added.
        hideBack();
        // Runs after the views and listeners exist, so a subclass may call addFragment from
        // initView.
        initView();
        initData();
        initEvent();
    }

    void onBack() {
        // The pop runs asynchronously, and the back stack listener then updates the back view.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Closes the screen; subclasses report what closing means.
     */
    protected void onClose() {
        finish();
    }

    /**
     * The system back key goes to the previous screen, and from the first screen closes.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            onBack();
        } else {
            onClose();
        }
    }

    /**
     * Shows the fragment as the next screen. The first screen is not put on the back stack.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        int containerId = ResIdUtil.getViewId(this, "ej_base_container_fl");
        // An empty container marks the first screen. commitNow adds it at once with no back stack
        // entry, so back or close from it closes the activity.
        if (manager.findFragmentById(containerId) == null) {
            manager.beginTransaction().add(containerId, fragment).commitNow();
        } else {
            // Later screens replace the current one and record the step, so a pop restores the
            // previous screen.
            manager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
        }
    }

    /**
     * Shows the fragment in place of the current screen, which back does not return to.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            // Pops synchronously so the container shows the previous screen, and addFragment then
            // takes its replace path. Example: depth 2 pops to 1, and the add brings it back to 2.
            manager.popBackStackImmediate();
            addFragment(fragment);
        } else {
            // With no back stack, the current screen is the first one, so it is swapped out
            // without an entry.
            manager.beginTransaction().replace(ResIdUtil.getViewId(this, "ej_base_container_fl"), fragment).commitNow();
        }
    }

    void showBack() {
        mBackView.setVisibility(View.VISIBLE);
    }

    void hideBack() {
        // INVISIBLE keeps the back view's space, so the title bar does not shift.
        mBackView.setVisibility(View.INVISIBLE);
    }
}
