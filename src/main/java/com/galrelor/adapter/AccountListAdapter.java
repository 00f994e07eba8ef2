/*
 * Backs a RecyclerView of saved accounts with the same normal and delete modes. onCreateViewHolder
 * inflates rows, onBindViewHolder sets the name and applies the mode, and deleteUser toggles the
 * mode for all rows. The delete icon opens a confirmation dialog. Its confirm button removes the
 * account through AccountManager and runs the add-user listener once the list is empty.
 */
package com.galrelor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrelor.common.account.AccountManager;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.listener.AddUserListener;
import com.galrelor.listener.OnItemClickListener;
import com.galrelor.common.account.Account;
import com.galrelor.widget.CommonDialog;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.ViewHolder> {

    private List<Account> mAccounts;
    private Context mContext;
    private State mState = State.NORMAL;
    private OnItemClickListener mOnItemClickListener;
    private AddUserListener mAddUserListener;

    public AccountListAdapter(List<Account> accounts) {
        this.mAccounts = accounts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is captured before ViewHolder looks up its views; removeItem also needs it,
        // so it works only once a holder exists.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(ResIdUtil.getLayoutId(mContext,
                "ej_view_account_list_item"), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.accountTv.setText(mAccounts.get(position).getUserName());

        switch (mState) {
            case NORMAL:
                if (holder.deleteTv.getVisibility() == View.VISIBLE) {
                    // In normal mode the icon is hidden with INVISIBLE, keeping its space, and the
                    // row is made clickable again; the checks skip calls that would change
                    // nothing.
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
                    // Delete mode shows the icon and turns off row clicks; the click listener also
                    // ignores taps unless the mode is NORMAL.
                    holder.rootView.setClickable(false);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        if (mAccounts != null) {
            return mAccounts.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setAddUserListener(AddUserListener addUserListener) {
        this.mAddUserListener = addUserListener;
    }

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
                    // The account is removed by position through AccountManager and all rows are
                    // rebound; the empty check then reads mAccounts after the removal.
                    AccountManager.getDefault().removeAccount(mContext, position);
                    notifyDataSetChanged();
                    if (mAccounts.size() <= 0 && mAddUserListener != null) {
                        mAddUserListener.execute();
                    }
                }).show();
    }

    /**
     * Each call flips the mode, from NORMAL to DELETE_USER and back, then rebinds all rows so each
     * shows or hides its delete icon.
     */
    public void deleteUser() {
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

    class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView accountTv;
        ImageView deleteTv;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            initEvent();
        }

        private void initView(View rootView) {
            this.rootView = rootView;
            accountTv = rootView.findViewById(ResIdUtil.getViewId(mContext,
                    "ej_account_list_item_account_tv"));
            deleteTv = rootView.findViewById(ResIdUtil.getViewId(mContext,
                    "ej_account_list_item_delete_iv"));
        }

        private void initEvent() {
            rootView.setOnClickListener(view -> {
                switch (mState) {
                    case NORMAL:
                        if (mOnItemClickListener != null) {
                            // getAdapterPosition is read at tap time, so the callback gets the
                            // holder's current position rather than the one it was first bound to.
                            mOnItemClickListener.onItemClick(view, getAdapterPosition());
                        }
                        break;
                }
            });

            deleteTv.setOnClickListener(view -> {
                // The same current position goes to the delete dialog, so the removal targets the
                // account this row now shows.
                removeItem(getAdapterPosition());
            });
        }
    }
}
