/*
 * Shows the amount from PayRequester's current PayParams and fetches the server's pay modes into a
 * three-column grid. A tap on a mode turns into an order request. Every request here reports
 * through PayListener, whose subclasses supply only onSuccess: the pay-config success fills the
 * grid, and the order success pushes EjPayWebFragment with the order's pay URL. mPayParams is read
 * once in initData and reused for whichever mode is tapped, so the params must be set on
 * PayRequester before this screen opens.
 */
package com.galrelor.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrelor.adapter.PayModeAdapter;
import com.galrelor.common.GridItemDecoration;
import com.galrelor.common.PayRequester;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.model.OrderInfo;
import com.galrelor.model.PayData;
import com.galrelor.model.PayParams;
import com.galrelor.model.response.PayConfig;
import com.galrelor.model.response.RequestResult;
import com.galrelor.sdk.OfficialSdk;

import java.util.List;

/**
 * The amount to pay and the server's pay modes in a grid. Picking a mode places the order (the
 * mode "platform" pays from the platform balance) and opens its pay page. When the modes or the
 * order can't be had, the payment fails with the server's message and the screen closes. The
 * requests' results arrive on the main thread.
 */
public class EjPayModeFragment extends EjBaseFragment {

    /**
     * The layout manager and the item decoration share this value, so the spacing is worked out
     * for the same number of columns.
     */
    private static final int SPAN_COUNT = 3;
    private static final String PAY_CHAR_PLATFORM = "platform";

    private TextView mAmountTv;
    private RecyclerView mPayModeRv;
    private PayParams mPayParams;

    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(getActivity(), "ej_view_pay_mode");
    }

    /**
     * The grid is made here rather than in the layout, which keeps RecyclerView's own styled
     * attributes out of inflation.
     */
    @Override
    protected void initView(View view) {
        mAmountTv = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_pay_amount_tv"));
        mPayModeRv = new RecyclerView(getActivity());
        mPayModeRv.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        // The dimension dp_25, resolved to whole pixels for the current screen density.
        int space = getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(getActivity(), "dp_25"));
        mPayModeRv.addItemDecoration(new GridItemDecoration(SPAN_COUNT, space));
        ViewGroup container = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_pay_mode_container_fl"));
        container.addView(mPayModeRv);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        mPayParams = PayRequester.getInstance().getPayParams();
        mAmountTv.setText(getString(ResIdUtil.getStringId(getActivity(), "ej_pay_amount"), mPayParams.amount));
        CommonApiRequest.getDefault().getPayConfig(getActivity(), new PayListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                // The grid and the click handler hold this same list, so a tapped position indexes
                // the mode shown in that cell; e.g. position 4 is the second cell of the second
                // row.
                List<PayData> payModes = ((PayConfig) result.getData()).getPaylist();
                PayModeAdapter adapter = new PayModeAdapter(payModes);
                adapter.setOnItemClickListener((view, position) -> placeOrder(payModes.get(position)));
                mPayModeRv.setAdapter(adapter);
            }
        });
    }

    private void placeOrder(PayData payMode) {
        PayListener listener = new PayListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                addFragment(EjPayWebFragment.newInstance(((OrderInfo) result.getData()).getPayUrl()));
            }
        };
        // Only the exact, case-sensitive value platform takes the balance path, which sends no
        // mode. Any other value, null included, goes to commonPay as the mode.
        if (PAY_CHAR_PLATFORM.equals(payMode.getPayChar())) {
            CommonApiRequest.getDefault().platformPay(getActivity(), mPayParams, listener);
        } else {
            CommonApiRequest.getDefault().commonPay(getActivity(), mPayParams, payMode.getPayChar(), listener);
        }
    }

    /**
     * A refused or failed request fails the payment and closes the pay screen.
     */
    private abstract class PayListener implements HttpRequestListener {
        @Override
        public void onFailure(Object error) {
            // A null error becomes the text null, so this path never passes null on.
            fail(String.valueOf(error));
        }

        @Override
        public void onError(String msg) {
            fail(msg);
        }

        private void fail(String msg) {
            // The game's callback hears of the failure first, and then the whole activity closes,
            // not just this screen, so no retry happens here.
            OfficialSdk.getInstance().getCallback().payFailure(msg);
            finishActivity();
        }
    }
}
