/*
 * Runnable that calls PayCenterActivity.showUnpaidHint, so that call can be passed around as a
 * task.
 */
package cn.mibetia.supersdk.chg.activity;

class UnpaidHintRunnable implements Runnable {
    final PayCenterActivity activity;

    UnpaidHintRunnable(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showUnpaidHint();
    }
}
