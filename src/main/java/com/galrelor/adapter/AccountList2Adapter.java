/*
 * Backs a ListView of saved accounts that has a normal mode and a delete mode. getView reuses row
 * views through a ViewHolder kept in the view tag, and refreshView fills in the name and applies
 * the mode. deleteUser toggles the mode for every row. In delete mode, rows stop reacting to taps
 * and the delete icon opens a confirmation dialog. Its confirm button removes the account through
 * AccountManager and, once the list is empty, runs the add-user listener.
 */
package com.galrelor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrelor.common.account.AccountManager;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.listener.AddUserListener;
import com.galrelor.listener.OnItemClickListener;
import com.galrelor.common.account.Account;
import com.galrelor.widget.CommonDialog;

import java.util.List;

public class AccountList2Adapter extends BaseAdapter {

    private List<Account> mAccounts;
    private Context mContext;
    /**
     * The mode is shared by all rows and changed only by deleteUser.
     */
    private State mState = State.NORMAL;
    private OnItemClickListener mOnItemClickListener;
    private AddUserListener mAddUserListener;

    public AccountList2Adapter(List<Account> accounts) {
        this.mAccounts = accounts;
    }

    @Override
    public int getCount() {
        if (mAccounts == null) {
            return 0;
        }
        return mAccounts.size();
    }

    @Override
    public Object getItem(int position) {
        return mAccounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context is captured from the parent here; ViewHolder lookups and removeItem depend
        // on it, so removeItem works only after at least one row has been built.
        mContext = parent.getContext();
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(ResIdUtil.getLayoutId(mContext,
                    "ej_view_account_list_item"), parent, false));
            convertView = viewHolder.rootView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        refreshView(viewHolder, position);
        return convertView;
    }

    private void refreshView(ViewHolder holder, int position) {
        holder.accountTv.setText(mAccounts.get(position).getUserName());
        // A row view may be recycled for another position, so the holder's position is refreshed
        // on each bind; the click listeners read it when tapped.
        holder.position = position;

        switch (mState) {
            case NORMAL:
                if (holder.deleteTv.getVisibility() == View.VISIBLE) {
                    // INVISIBLE rather than GONE, so the icon keeps its space in the layout; the
                    // checks skip calls that would change nothing.
                    holder.deleteTv.setVisibility(View.INVISIBLE);
                }
                if (!holder.rootView.isClickable()) {
                    holder.rootView.setClickable(true);
                }
                break;
            case DELETE_USER:
                if (holder.deleteTv.getVisibility() != View.VISIBLE) {
                    holder.deleteTv.setVisibility(View.VISIBLE);
                }
                if (holder.rootView.isClickable()) {
                    // Rows are made non-clickable in delete mode; the row click listener also
                    // ignores taps unless the mode is NORMAL.
                    holder.rootView.setClickable(false);
                }
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setAddUserListener(AddUserListener addUserListener) {
        this.mAddUserListener = addUserListener;
    }

    /**
     * Shows a confirmation dialog with texts looked up by resource name; the cancel button has no
     * action, and only confirming removes the account at the given position.
     */
    public void removeItem(int position) {
        Resources resources = mContext.getResources();
        int msgId = ResIdUtil.getStringId(mContext, "ej_delete_user_dialog_msg");
        int negativeId = ResIdUtil.getStringId(mContext, "ej_delete_user_dialog_negative");
        int positiveId = ResIdUtil.getStringId(mContext, "ej_delete_user_dialog_positive");
        String msg = resources.getString(msgId);
        String negative = resources.getString(negativeId);
        String positive = resources.getString(positiveId);
        new CommonDialog.Builder(mContext)
                .setMessage(msg)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, view -> {
                    AccountManager.getDefault().removeAccount(mContext, position);
                    notifyDataSetChanged();
                    // Checked after the removal, so the add-user listener runs only when mAccounts
                    // is empty and a listener is set.
                    if (mAccounts.size() <= 0 && mAddUserListener != null) {
                        mAddUserListener.execute();
                    }
                }).show();
    }

    public void deleteUser() {
        // Toggles the mode: NORMAL becomes DELETE_USER and a second call goes back to NORMAL;
        // notifyDataSetChanged then rebinds every row in the new mode.
        switch (mState) {
            case NORMAL:
                mState = State.DELETE_USER;
                break;
            case DELETE_USER:
                mState = State.NORMAL;
                break;
        }

        notifyDataSetChanged();
    }

    enum State {
        NORMAL, DELETE_USER
    }

    class ViewHolder {
        View rootView;
        TextView accountTv;
        ImageView deleteTv;
        int position;

        public ViewHolder(View rootView) {
            initView(rootView);
            initEvent();
        }

        private void initView(View rootView) {
            this.rootView = rootView;
            accountTv = rootView.findViewById(ResIdUtil.getViewId(mContext,
                    "ej_account_list_item_account_tv"));
            deleteTv = rootView.findViewById(ResIdUtil.getViewId(mContext,
                    "ej_account_list_item_delete_iv"));
        }

        /**
         * The listeners are set once per holder and read position and mState when tapped, so a
         * recycled row acts on the account it currently shows.
         */
        private void initEvent() {
            rootView.setOnClickListener(view -> {
                switch (mState) {
                    case NORMAL:
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, position);
                        }
                        break;
                }
            });

            deleteTv.setOnClickListener(view -> {
                removeItem(position);
            });
        }
    }
}
