/*
 * Drives the settings, about, feedback, account-binding and web screens under Robolectric and
 * checks each one against the GameServer records and the intents it starts. Tests that need a
 * session call Player.login first and build the activity with Robolectric. They then act on views
 * through their data-binding objects or their visible text. Results are waited for by idling the
 * main looper or by polling with await. Screen changes are checked by popping the next started
 * intent, so each tap is matched to its own intent. The web test installs CountingWebView, whose
 * static counter is shared by every web view and must be reset before the measured page is built.
 */
package com.dalvivo.ideiom.ui.setting;

import static com.dalvivo.ideiom.Player.await;
import static com.dalvivo.ideiom.Player.binding;
import static com.dalvivo.ideiom.Player.find;
import static com.dalvivo.ideiom.Player.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dalvivo.ideiom.databinding.ActivityAboutBinding;
import com.dalvivo.ideiom.databinding.ActivityBinderBinding;
import com.dalvivo.ideiom.databinding.ActivityFeedbackBinding;
import com.dalvivo.ideiom.databinding.DialogPhoneBinderBinding;
import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.ui.web.WebActivity;

import app.core.util.UrlUtils;
import app.data.repository.DataRepository;
import app.stub.GameServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

/** Settings, about, feedback, account binding and web pages, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /**
     * Pops the oldest started intent not yet handed out, since the shadow removes what it returns.
     * A failure here means the preceding click opened nothing. Calling it twice for one click
     * would read the next click's intent or fail.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    @Test
    public void settingsShowTheCacheSizeClearTheCacheAndOpenTheirPages() throws IOException {
        Player.login();
        // A 4096-byte file is written into the app's internal cache directory, so the size label
        // has a larger figure to drop from when the cache is cleared.
        File cache = new File(PathUtils.getInternalAppCachePath());
        try (FileOutputStream out = new FileOutputStream(new File(cache, "page.tmp"))) {
            out.write(new byte[4096]);
        }
        // The expected label is computed with FileUtils.getSize rather than written out, so the
        // check holds whatever unit text that call produces.
        String full = FileUtils.getSize(cache);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The label may appear only after setup, so await polls until some view in the decor tree
        // shows exactly this text.
        await(() -> find(settings.getWindow().getDecorView(), full) != null);

        tap(settings, "清除缓存");
        // idleFor advances the paused main looper's clock by 500 ms and runs what falls due, so
        // delayed work posted by the tap runs before the file is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(new File(cache, "page.tmp").exists());
        String cleared = FileUtils.getSize(cache);
        // The new size must differ from the figure that included the 4096-byte file, and that new
        // figure must then reach the screen.
        assertNotEquals(full, cleared);
        await(() -> find(settings.getWindow().getDecorView(), cleared) != null);

        // Each row tap must start exactly one activity, and next consumes it, so the following
        // tap's intent is checked on its own.
        tap(settings, "意见反馈");
        assertEquals(FeedbackActivity.class.getName(), next(settings).getComponent().getClassName());
        tap(settings, "关于我们");
        assertEquals(AboutUsActivity.class.getName(), next(settings).getComponent().getClassName());
        tap(settings, "账号绑定");
        assertEquals(BindAccountActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementAndPrivacyPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityAboutBinding b = binding(about);
        // Expected verbatim, so this assertion must follow any change to the version text the
        // screen shows.
        assertEquals("v1.0.0", b.tvVersion.getText().toString());
        b.vUserAgreement.performClick();
        Intent agreement = next(about);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        // Only the presence of a url extra is checked for the agreement link, while the privacy
        // link must match its URL exactly.
        assertTrue(agreement.hasExtra("url"));
        b.vUserPrivacy.performClick();
        assertEquals("http://app.example/h5/privacy", next(about).getStringExtra("url"));
        // The back icon must finish the activity itself instead of starting another one.
        b.ivBack.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsAText() {
        Player.login();
        // Read after login, so only submissions made by this test change the count.
        int before = GameServer.feedback().size();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding b = binding(feedback);
        // With the edit box empty, submit is refused on the device: idling lets the toast post,
        // the server count stays at before, and the screen stays open.
        b.textSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("反馈内容为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, GameServer.feedback().size());
        assertFalse(feedback.isFinishing());

        b.editFeedback.setText("第三关的提示不够用");
        b.textSubmit.performClick();
        // A successful send is detected by the activity finishing, which is awaited because it
        // does not happen inside the click. Only then is the server checked for the exact text.
        await(feedback::isFinishing);
        assertTrue(GameServer.feedback().contains("第三关的提示不够用"));
    }

    @Test
    public void bindWechatThroughTheSignInAnswer() {
        // login returns the server-side user record, whose bindWechat flag is read after the
        // screen reports success.
        GameServer.User user = Player.login();
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        ActivityBinderBinding b = binding(bind);
        assertEquals("去绑定", b.tvWechatState.getText().toString());
        b.tvWechatState.performClick();
        // The single tap must carry the bind through to the server and back to the label; await
        // polls until the label changes.
        await(() -> "已绑定".contentEquals(b.tvWechatState.getText()));
        assertTrue(user.bindWechat);
        // Both the server record and the repository's cached login user must show the binding, so
        // updating the label alone would fail here.
        assertTrue(DataRepository.getInstance().getLoginUser().isBindWechat());
    }

    @Test
    public void bindPhoneRefusesAMalformedNumberThenSendsTheCodeCountsDownAndBinds() {
        GameServer.User user = Player.login();
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        ActivityBinderBinding b = binding(bind);
        // The tap shows a dialog fragment tagged bindPhone. Idling lets the fragment transaction
        // commit before the lookup below, which would otherwise return null.
        b.tvPhoneState.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("bindPhone");
        DialogPhoneBinderBinding d = DataBindingUtil.getBinding(dialog.getView());
        assertEquals("获取验证码", d.textSend.getText().toString());

        // The last SMS code recorded by GameServer serves as the marker: it must stay the same for
        // a refused number and change once a code is really sent.
        String smsBefore = GameServer.lastSmsCode();
        // Ten digits, one fewer than the eleven-digit number accepted below. It is refused with a
        // toast, and no code is issued, so lastSmsCode stays at smsBefore.
        d.inputPhone.setText("1380013800");
        d.textSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号", Player.toast());
        assertEquals(smsBefore, GameServer.lastSmsCode());

        d.inputPhone.setText("13800138000");
        d.textSend.performClick();
        // Once the code is sent, the send button turns into a countdown that starts at 60s.
        await(() -> "60s".contentEquals(d.textSend.getText()));
        assertNotEquals(smsBefore, GameServer.lastSmsCode());
        assertEquals("绑定", d.textSubmit.getText().toString());

        // The code the server just recorded is typed back, so the bind request carries a valid
        // code.
        d.inputCode.setText(GameServer.lastSmsCode());
        d.textSubmit.performClick();
        // Success removes the dialog fragment. After that, the server's bindMobile flag and the
        // row label are both checked.
        await(() -> bind.getSupportFragmentManager().findFragmentByTag("bindPhone") == null);
        assertTrue(user.bindMobile);
        await(() -> "已绑定".contentEquals(b.tvPhoneState.getText()));
    }

    /** Counts the pages a web view is asked to load. */
    @Implements(WebView.class)
    public static class CountingWebView extends ShadowWebView {
        /**
         * Static, so it counts loads across every WebView and must be reset before the page being
         * measured is built.
         */
        static int loads;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Counts before delegating, so the shadow still records the URL that getLastLoadedUrl
            // reports.
            loads++;
            super.loadUrl(url);
        }
    }

    @Test
    @Config(shadows = CountingWebView.class)
    public void aWebPageLoadsOnceWalksBackAndHandsOtherLinksOut() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // openInviteRule only records a started intent, because Robolectric does not launch
        // activities. next hands that intent to a WebActivity built by hand.
        UrlUtils.openInviteRule(about);
        // Reset after the about screen exists and before WebActivity is built, so the count covers
        // only that activity's loads.
        CountingWebView.loads = 0;
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next(about)).setup().get();
        WebView view = findWebView(web.getWindow().getDecorView());
        assertEquals("http://app.example/h5/rule/invite", shadowOf(view).getLastLoadedUrl());
        assertEquals(1, CountingWebView.loads);

        // A title reported through the chrome client must appear on screen without another load;
        // the count must still be 1.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "邀请规则");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(web.getWindow().getDecorView(), "邀请规则"));
        assertEquals(1, CountingWebView.loads);

        // With history available, back steps the web view back once and keeps the activity open.
        shadowOf(view).setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());

        // A non-http scheme is taken over by the client (true) and handed out as an ACTION_VIEW
        // intent carrying the same URI.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business"));
        Intent out = next(web);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("weixin://dl/business", out.getDataString());

        // A download is also handed out as an ACTION_VIEW intent for the file's URL instead of
        // being fetched inside the page.
        shadowOf(view).getDownloadListener().onDownloadStart("http://app.example/app.apk", "", "", "application/vnd.android.package-archive", 1);
        Intent download = next(web);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.example/app.apk", download.getDataString());

        // With no history left, back finishes the activity.
        shadowOf(view).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /**
     * Depth-first search that returns the first WebView under view, or null when the tree holds
     * none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
