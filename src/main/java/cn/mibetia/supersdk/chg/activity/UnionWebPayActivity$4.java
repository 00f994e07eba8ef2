/*
 * Runnable that shows an "order submitted" alert on the bound activity unless that activity is
 * finishing. The alert's message appends the service phone number taken from SdkManager's init
 * data, and its single button passes the click to JniLib1552634389.cV with the constant 458.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.manager.SdkManager;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1552634389;

class UnionWebPayActivity$4 implements Runnable {
    final UnionWebPayActivity activity;

    UnionWebPayActivity$4(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Checked first so that no dialog is attached to an activity that is closing; in that case
        // only a log line is written.
        if (activity.isFinishing()) {
            LogUtil2.i(UnionWebPayActivity.TAG, "当前activity已经关闭！");
        } else {
            activity.showAlertDialog(false, 0, "订单已提交", "若1-5分钟内没到账，请致电客服:" + SdkManager.getInstance().getInit(activity).getServicePhone(), "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    JniLib1552634389.cV(new Object[]{this, dialog, which, 458});
                }
            }, "", null);
        }
    }
}
