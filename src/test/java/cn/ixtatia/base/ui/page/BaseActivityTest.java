/*
 * Starts small activities on BaseActivity to check what the base class wires up. The layout named
 * in BindingConfig becomes the binding of the content view, and a LiveData bound in that layout
 * shows its new value once the main looper runs. The view model's errorMessage and showLoading
 * drive a toast and a loading dialog. createBindingConfig reads the viewModel field, so each
 * page's initViewModel must already have set it.
 */
package cn.ixtatia.base.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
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
import com.dalvivo.ideiom.databinding.ActivityDrawBinding;
import com.dalvivo.ideiom.ui.state.DrawActivityViewModel;
import lib.mvvm.base.ui.page.BindingConfig;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class PageViewModel extends BaseViewModel {
    }

    public static class Page extends BaseActivity<PageViewModel> {
        @Override
        protected BindingConfig createBindingConfig() {
            // Any data-binding layout works here; the loading dialog's layout is reused.
            return new BindingConfig(R.layout.dialog_base_loading, 14, viewModel);
        }

        @Override
        protected void initViewModel() {
            viewModel = getActivityScopeViewModel(PageViewModel.class);
        }
    }

    /** A page on the wheel's layout, whose binding shows the view model's coins. */
    public static class CoinPage extends BaseActivity<DrawActivityViewModel> {
        @Override
        protected BindingConfig createBindingConfig() {
            return new BindingConfig(com.dalvivo.ideiom.R.layout.activity_draw, 14, viewModel);
        }

        @Override
        protected void initViewModel() {
            viewModel = getActivityScopeViewModel(DrawActivityViewModel.class);
        }
    }

    @Test
    public void aBoundLiveDataShowsItsNewValueOnThePage() {
        CoinPage page = Robolectric.buildActivity(CoinPage.class).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        ActivityDrawBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // Idling lets pending binding work run, so the text shows its starting 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", binding.drawCoinCount.getText().toString());

        page.viewModel.coinCount.setValue(1234);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1234", binding.drawCoinCount.getText().toString());
    }

    @Test
    public void pageIsBoundToItsLayoutAndShowsItsViewModelsMessages() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof DialogBaseLoadingBindingImpl);

        // With LiveData, setValue on the main thread reaches active observers at once, so the
        // toast is already there without idling.
        page.viewModel.errorMessage.setValue("network error");
        assertEquals("network error", ShadowToast.getTextOfLatestToast());

        page.viewModel.showLoading.setValue(true);
        // The latest dialog is the one showLoading opened, and setting false hides that same
        // dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        page.viewModel.showLoading.setValue(false);
        assertFalse(loading.isShowing());
    }
}
