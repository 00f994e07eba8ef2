/*
 * Empty FrameLayout subclass with only the Context constructor, so it can be created from code but
 * not inflated from XML.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 网络异常处理view: held by the pay screens.
 */
public class NetView extends FrameLayout {

    public NetView(Context context) {
        super(context);
    }
}
