/*
 * Runnable that launches a URL for a result. It builds an ACTION_VIEW intent from the URL, and if
 * PayManager reports that something can handle the intent, it starts that intent with the stored
 * request code. Otherwise it shows a dialog saying payment failed and asking the user to install
 * WeChat or choose another payment method.
 */
package cn.mibetia.supersdk.chg.pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.mibetia.supersdk.util.DialogUtils;

import com.bangcle.andJni.JniLib1552634389;

final class PayManager$1 implements Runnable {
    final String url;
    final Activity activity;
    final int requestCode;

    PayManager$1(String url, Activity activity, int requestCode) {
        this.url = url;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Checking first prevents startActivityForResult from throwing ActivityNotFoundException
        // when no installed app resolves the URL.
        if (PayManager.access$2100(activity, intent)) {
            // The result comes back to this activity's onActivityResult, tagged with requestCode.
            activity.startActivityForResult(intent, requestCode);
        } else {
            DialogUtils.showDialog(activity, "提示", "支付失败，请安装微信APP后重试，或换支付方式", "关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    JniLib1552634389.cV(new Object[]{this, dialog, which, 468});
                }
            }, null, null);
        }
    }
}
