package com.galrelor.adapter;

import android.view.View;

class PayModeAdapter$ViewHolder$1 implements View.OnClickListener {

	final PayModeAdapter.ViewHolder holder;

	PayModeAdapter$ViewHolder$1(PayModeAdapter.ViewHolder holder) {
		this.holder = holder;
	}

	/**
	 * Does nothing when no target is set. The position is read at click time.
	 */
	@Override
	public void onClick(View v) {
		if (PayModeAdapter.access$3(PayModeAdapter.ViewHolder.access$0(holder)) == null) {
			return;
		}
		PayModeAdapter.access$3(PayModeAdapter.ViewHolder.access$0(holder))
				.onItemClick(v, holder.getAdapterPosition());
	}

}
