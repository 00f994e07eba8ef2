/*
 * Runnable whose run() only calls the static ActivityHelper.update(); run() never reads the
 * PayCenterActivity it stores.
 */
package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.base.ActivityHelper;

class ActivityHelperRunnable implements Runnable {
    final PayCenterActivity activity;

    ActivityHelperRunnable(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityHelper.update();
    }
}
