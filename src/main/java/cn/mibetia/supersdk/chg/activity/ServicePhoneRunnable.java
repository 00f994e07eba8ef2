/*
 * Runnable that shows an alert on its PayCenterActivity whose message ends with
 * activity.servicePhone, with one confirm button whose anonymous listener forwards to cV with
 * selector 424.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1552634389;

class ServicePhoneRunnable implements Runnable {
    final PayCenterActivity activity;

    ServicePhoneRunnable(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // servicePhone is read at the moment run executes, not when the runnable is built, so it
        // reflects any value set in between.
        activity.showAlertDialog(false, 0, "\u8ba2\u5355\u5df2\u63d0\u4ea4", "\u82e51-5\u5206\u949f\u5185\u6ca1\u5230\u8d26\uff0c\u8bf7\u81f4\u7535\u5ba2\u670d:" + activity.servicePhone, "\u786e\u5b9a", new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                JniLib1552634389.cV(new Object[]{this, dialogInterface, i, 424});
            }
        }, "", null);
    }
}
