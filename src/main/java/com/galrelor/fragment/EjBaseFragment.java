/*
 * Template fragment for screens inside EjBaseActivity. Its helpers forward navigation to the host
 * activity, open EjWebViewActivity and post messages to a given handler.
 */
package com.galrelor.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrelor.activity.EjBaseActivity;
import com.galrelor.activity.EjWebViewActivity;

/**
 * Base of the screens shown in an EjBaseActivity. Its view is inflated from getLayoutId, then
 * initView, initEvent and initData run in that order.
 */
public abstract class EjBaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initEvent();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the fragment manager adds the view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        initEvent();
        // initData runs last, after initEvent, so listeners are in place before data is loaded.
        initData();
        return view;
    }

    /**
     * Casts the host, so this fragment must be shown in an EjBaseActivity and be attached; before
     * attach, getActivity is null.
     */
    public void addFragment(Fragment fragment) {
        ((EjBaseActivity) getActivity()).addFragment(fragment);
    }

    public void replaceFragment(Fragment fragment) {
        ((EjBaseActivity) getActivity()).replaceFragment(fragment);
    }

    public void finishActivity() {
        // Null before attach or after detach, and then nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void startWebView(String url) {
        EjWebViewActivity.startAction(getActivity(), url);
    }

    public void sendMessage(int what, Object obj, Handler handler) {
        // obtainMessage ties the message to handler, so sendToTarget queues it there.
        handler.obtainMessage(what, obj).sendToTarget();
    }
}
