package cn.ixtatia.base.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ixtatia.base.R;
import cn.ixtatia.base.databinding.DialogBaseLoadingBindingImpl;
import cn.ixtatia.base.ui.state.BaseViewModel;
import lib.mvvm.base.ui.page.BindingConfig;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class PageViewModel extends BaseViewModel {
    }

    public static class Page extends BaseActivity<PageViewModel> {
        @Override
        protected BindingConfig createBindingConfig() {
            return new BindingConfig(R.layout.dialog_base_loading, 14, viewModel);
        }

        @Override
        protected void initViewModel() {
            viewModel = getActivityScopeViewModel(PageViewModel.class);
        }
    }

    @Test
    public void pageIsBoundToItsLayoutAndShowsItsViewModelsMessages() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof DialogBaseLoadingBindingImpl);

        page.viewModel.errorMessage.setValue("network error");
        assertEquals("network error", ShadowToast.getTextOfLatestToast());

        page.viewModel.showLoading.setValue(true);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        page.viewModel.showLoading.setValue(false);
        assertFalse(loading.isShowing());
    }
}
