/*
 * RecyclerView adapter over a list of PayData; each row inflates a layout looked up by name and
 * shows getPayName. Row taps go through PayModeClickListener, which reaches this adapter's
 * listener through the holder's adapter reference and the static accessors, and passes the row's
 * current position.
 */
package com.galrelor.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.listener.OnItemClickListener;
import com.galrelor.model.PayData;

import java.util.List;

/**
 * The pay modes, one cell each with the mode's name. A tap reaches the item click listener.
 */
public class PayModeAdapter extends RecyclerView.Adapter<PayModeAdapter.ViewHolder> {

    /**
     * Held as given, not copied. A null list counts as zero rows, and later changes show only
     * after notify calls.
     */
    private final List<PayData> mPayModes;
    private OnItemClickListener mOnItemClickListener;

    public PayModeAdapter(List<PayData> payModes) {
        mPayModes = payModes;
    }

    /**
     * Static accessor that lets PayModeClickListener, in the same package, reach the private
     * listener.
     */
    static OnItemClickListener getOnItemClickListener(PayModeAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    /**
     * May be set after rows are bound, since the listener is looked up on every click.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                ResIdUtil.getLayoutId(parent.getContext(), "ej_view_pay_mode_item"), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Assumes a non-null list, which holds whenever getItemCount returned more than zero.
        holder.nameTv.setText(mPayModes.get(position).getPayName());
    }

    @Override
    public int getItemCount() {
        return mPayModes == null ? 0 : mPayModes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captures the enclosing adapter so the static getAdapter can return it.
         */
        final PayModeAdapter adapter = PayModeAdapter.this;
        final TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(ResIdUtil.getViewId(itemView.getContext(), "ej_pay_mode_item_name_tv"));
            // One listener per holder, created once; it reads the position at click time, so
            // reused holders stay correct.
            itemView.setOnClickListener(new PayModeClickListener(this));
        }

        static PayModeAdapter getAdapter(ViewHolder holder) {
            return holder.adapter;
        }
    }
}
