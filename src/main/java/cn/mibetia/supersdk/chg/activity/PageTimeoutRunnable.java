/*
 * Runnable that reaches the activity through its PageWebViewClient. It either logs under
 * AliPayActivity.TAG or shows an alert whose message ends with the service phone from SdkData's
 * init data. The alert has a single confirm button whose click goes to cV with selector 408.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.data.SdkData;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1552634389;

class PageTimeoutRunnable implements Runnable {
    final PageWebViewClient client;

    PageTimeoutRunnable(PageWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // Checking isFinishing first keeps a dialog from being opened on an activity that is
        // already closing; in that case the runnable only writes a log line.
        if (client.activity.isFinishing()) {
            LogUtil2.i(AliPayActivity.TAG, "\u5f53\u524dactivity\u5df2\u7ecf\u5173\u95ed\uff01");
        } else {
            client.activity.showAlertDialog(false, 0, "\u8BA2\u5355\u5DF2\u63D0\u4EA4", "\u82E51-5\u5206\u949F\u5185\u6CA1\u5230\u8D26\uFF0C\u8BF7\u81F4\u7535\u5BA2\u670D:" + SdkData.getInstance().getInit(client.activity).getServicePhone(), "\u786E\u5B9A", new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    JniLib1552634389.cV(new Object[]{this, dialogInterface, i, 408});
                }
            }, "", null);
        }
    }
}
