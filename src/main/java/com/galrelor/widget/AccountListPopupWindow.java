/*
 * Inflates ej_view_account_list_popup as a focusable popup and backs its list with
 * AccountManager's account list, which it shares with the adapter. Row clicks, the add text and
 * the adapter's add-user callback all dismiss the popup before calling their listener. The delete
 * text only tells the adapter to switch mode. Listeners are set after construction and checked for
 * null at click time, so with a listener unset a click only dismisses the popup.
 */
package com.galrelor.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galrelor.adapter.AccountList2Adapter;
import com.galrelor.common.account.Account;
import com.galrelor.common.account.AccountManager;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.listener.AddUserListener;

import java.util.List;

/**
 * The saved accounts in a drop-down list. Picking one hands it to the select listener; "delete"
 * switches the rows into delete mode, where each row's delete icon removes its account after a
 * confirm; "add" and removing the last account hand over to the add-user listener. The popup
 * closes when it hands over.
 */
public class AccountListPopupWindow extends PopupWindow {

    private final AccountList2Adapter mAdapter;
    private final List<Account> mAccounts;
    private AddUserListener mAddUserListener;
    private SelectAccountListener mSelectAccountListener;

    public AccountListPopupWindow(Context context, int width, int height) {
        // The final true makes the popup focusable, so it takes input focus from the window
        // beneath it while open.
        super(LayoutInflater.from(context).inflate(ResIdUtil.getLayoutId(context, "ej_view_account_list_popup"), null),
                width, height, true);
        View view = getContentView();
        mAccounts = AccountManager.getDefault().getAccounts();
        mAdapter = new AccountList2Adapter(mAccounts);
        ListView listView = view.findViewById(ResIdUtil.getViewId(context, "ej_account_list_lv"));
        listView.setAdapter(mAdapter);
        // The row click reads the account at the clicked position from mAccounts, the same list
        // object the adapter was given.
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // Dismisses before calling the listener, so whatever the listener opens does not have
            // the popup on top of it.
            dismiss();
            if (mSelectAccountListener != null) {
                mSelectAccountListener.onSelectAccount(mAccounts.get(position));
            }
        });
        // Shares addUser with the add text, so both ways of handing over dismiss the popup first.
        mAdapter.setAddUserListener(this::addUser);
        view.findViewById(ResIdUtil.getViewId(context, "ej_account_list_add_user_tv")).setOnClickListener(v -> addUser());
        // Only switches the adapter into delete mode; the popup stays open.
        view.findViewById(ResIdUtil.getViewId(context, "ej_account_list_delete_tv")).setOnClickListener(v -> mAdapter.deleteUser());
    }

    private void addUser() {
        dismiss();
        if (mAddUserListener != null) {
            mAddUserListener.execute();
        }
    }

    public void setAddUserListener(AddUserListener addUserListener) {
        mAddUserListener = addUserListener;
    }

    public void setSelectAccountListener(SelectAccountListener selectAccountListener) {
        mSelectAccountListener = selectAccountListener;
    }

    public interface SelectAccountListener {
        void onSelectAccount(Account account);
    }
}
