/*
 * Row click listener that forwards the tapped view and the holder's adapter position to the
 * adapter's OnItemClickListener.
 */
package com.galrelor.adapter;

import android.view.View;

class PayModeClickListener implements View.OnClickListener {

	final PayModeAdapter.ViewHolder holder;

	PayModeClickListener(PayModeAdapter.ViewHolder holder) {
		this.holder = holder;
	}

	/**
	 * Does nothing when no target is set. The position is read at click time.
	 */
	@Override
	public void onClick(View v) {
		if (PayModeAdapter.getOnItemClickListener(PayModeAdapter.ViewHolder.getAdapter(holder)) == null) {
			return;
		}
		// getAdapterPosition can be NO_POSITION (-1) while the row is being removed, and that
		// value is passed on as is.
		PayModeAdapter.getOnItemClickListener(PayModeAdapter.ViewHolder.getAdapter(holder))
				.onItemClick(v, holder.getAdapterPosition());
	}

}
