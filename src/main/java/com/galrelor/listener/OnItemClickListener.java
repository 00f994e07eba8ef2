/*
 * A tap callback for a list row that passes the tapped view and its position in the list.
 */
package com.galrelor.listener;

import android.view.View;

/**
 * A tap on a list row.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
