/*
 * Lists wallet records in a paged list fragment, supplying a WalletRecordAdapter for the rows and
 * turning on load-more in the base list fragment.
 */
package com.dalvivo.ideiom.ui.account;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvivo.ideiom.data.bean.WalletRecordBean;
import com.dalvivo.ideiom.ui.adapter.WalletRecordAdapter;
import com.dalvivo.ideiom.ui.base.SCBaseListFragment;
import com.dalvivo.ideiom.ui.state.WalletRecordViewModel;

public class WalletRecordFragment
        extends SCBaseListFragment<WalletRecordBean, WalletRecordViewModel> {
    public static WalletRecordFragment newInstance() {
        return new WalletRecordFragment();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new WalletRecordAdapter();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Returns a constant true, so paging is on for every instance.
        return true;
    }
}
