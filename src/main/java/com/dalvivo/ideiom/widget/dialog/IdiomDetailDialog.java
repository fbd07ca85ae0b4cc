/*
 * Shows one idiom's characters with their spelling, its meaning, source and examples, plus one
 * button that adds the idiom to or removes it from a word book stored through AppDatabase's idiom
 * DAO. newInstance puts the IdiomMeanBean and a mode flag into the arguments. initContent reads
 * them, fills the list and the text, then calls observeFavorite, which queries the DAO on an io
 * thread and sets up the button on the main thread. In new-idiom mode the button removes the entry
 * and then dismisses. Otherwise it saves the idiom when it is not yet stored, or shows the added
 * image when it is. onDestroyView disposes the lookup subscription.
 */
package com.dalvivo.ideiom.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.data.bean.IdiomNewBean;
import com.dalvivo.ideiom.data.local.AppDatabase;
import com.dalvivo.ideiom.databinding.DialogIdiomDetailBinding;
import com.dalvivo.ideiom.ui.adapter.IdiomDetailAdapter;
import com.dalvivo.ideiom.widget.LayoutDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class IdiomDetailDialog extends DialogFragment {

    private DialogIdiomDetailBinding binding;

    private IdiomMeanBean idiomMean = null;
    /**
     * When true, the button offers removal whatever the lookup returns.
     */
    public boolean isNewIdiom = false;
    /**
     * Only the lookup subscription is held here; the save and delete subscriptions are not stored.
     */
    private Disposable subscription;

    /**
     * Each flag is set on the first tap and never cleared, so one dialog saves or removes at most
     * once, however often the button is tapped.
     */
    private boolean isSaving = false;
    private boolean isRemoving = false;

    /**
     * The "new" flag selects remove mode for the action button.
     */
    public static IdiomDetailDialog newInstance(IdiomMeanBean idiomMeanBean, boolean isNewIdiom) {
        IdiomDetailDialog dialog = new IdiomDetailDialog();
        Bundle args = new Bundle();
        args.putParcelable("idiomInfo", idiomMeanBean);
        args.putBoolean("new", isNewIdiom);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_idiom_detail, container, false);
        initContent();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops onNext from touching the binding after the view is gone.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) return;
            // Unlike the other dialogs, this one never calls setCancelable(false), so the
            // DialogFragment default of cancelable applies.
            window.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    private void initContent() {
        // Both the "idiomInfo" key and a non-null bean are required; otherwise the view stays
        // empty and observeFavorite never starts.
        if (getArguments() != null && getArguments().containsKey("idiomInfo")) {
            isNewIdiom = getArguments().getBoolean("new", false);
            IdiomMeanBean idiomMeanBean = getArguments().getParcelable("idiomInfo");
            if (idiomMeanBean != null) {
                idiomMean = idiomMeanBean;
                IdiomDetailAdapter detailAdapter = new IdiomDetailAdapter();
                // The adapter gets the name and the spelling together, so it can show each
                // character with its reading.
                detailAdapter.setIdiomWords(idiomMeanBean.getName(), idiomMeanBean.getSpell());
                binding.recyclerView.addItemDecoration(new LayoutDecoration(10.0F));
                binding.recyclerView.setAdapter(detailAdapter);
                // Each non-empty field adds a label line, its text and a blank line. For example,
                // a meaning and examples with no source give two sections, and the text ends in
                // "\n\n".
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(idiomMeanBean.getContent())) {
                    stringBuilder.append("释义：\n");
                    stringBuilder.append(idiomMeanBean.getContent());
                    stringBuilder.append("\n\n");
                }
                if (!TextUtils.isEmpty(idiomMeanBean.getDerivation())) {
                    stringBuilder.append("出处：\n");
                    stringBuilder.append(idiomMeanBean.getDerivation());
                    stringBuilder.append("\n\n");
                }
                if (!TextUtils.isEmpty(idiomMeanBean.getSamples())) {
                    stringBuilder.append("例子：\n");
                    stringBuilder.append(idiomMeanBean.getSamples());
                    stringBuilder.append("\n\n");
                }
                binding.meaningText.setText(stringBuilder);
                binding.dialogIdiomClose.setOnClickListener(this::onCloseClick);
                // This runs last because observeFavorite reads idiomMean, which is set above.
                observeFavorite();
            }
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    // Looks the idiom up in the word book off the main thread, then sets up the add/remove button.
    private void observeFavorite() {
        if (idiomMean != null) {
            // Flowable.just emits the name once. Because of subscribeOn, the map to isCollected
            // runs on an io thread, and onNext is delivered on the main thread.
            subscription = Flowable.just(idiomMean.getName())
                    .map(this::isCollected)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean exist) {
                            // Skips the UI update when the fragment has been detached from its
                            // host.
                            if (isDetached()) return;
                            if (isNewIdiom) {
                                binding.dialogIdiomAction.setImageResource(R.drawable.btn_ycscb);
                                binding.dialogIdiomAction.setOnClickListener(IdiomDetailDialog.this::removeClick);
                            } else {
                                // An idiom already stored keeps the added image with no click
                                // listener. One not yet stored keeps the layout's image and is
                                // wired to save.
                                if (exist) {
                                    binding.dialogIdiomAction.setImageResource(R.drawable.btn_yjrscb);
                                } else {
                                    binding.dialogIdiomAction.setOnClickListener(IdiomDetailDialog.this::saveClick);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Returns true when findNewByIdiom finds a row for idiomMean's name. An exception thrown here
     * reaches onError, which leaves the button as the layout set it.
     */
    private Boolean isCollected(String name) throws Throwable {
        return AppDatabase.getInstance().getIdiomDao().findNewByIdiom(idiomMean.getName()) != null;
    }

    private void removeClick(View v) {
        removeIdiom();
    }

    private void saveClick(View v) {
        saveIdiom();
    }

    /**
     * The isRemoving flag is set before the null check, so the flag is on even when there is
     * nothing to delete.
     */
    private void removeIdiom() {
        if (isRemoving) return;
        isRemoving = true;
        if (idiomMean != null) {
            // The delete runs on an io thread, and onRemoved runs on the main thread once it
            // completes.
            AppDatabase.getInstance().getIdiomDao().deleteByIdiom(idiomMean.getName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRemoved);
        }
    }

    private void onRemoved() throws Throwable {
        if (isDetached()) return;
        // The toast says the quoted idiom name was moved out of the word book; the dialog then
        // closes.
        ToastUtils.showShort("已将\"" + idiomMean.getName() + "\"移出生词本");
        // The state-loss variant lets the dialog close even if the delete finishes after the host
        // saved its state.
        dismissAllowingStateLoss();
    }

    private void saveIdiom() {
        if (isSaving) return;
        isSaving = true;
        if (idiomMean != null) {
            // The new row holds only the idiom name and the meaning text from the bean.
            IdiomNewBean idiomNewBean = new IdiomNewBean();
            idiomNewBean.setIdiom(idiomMean.getName());
            // The word book shows the stored text as the idiom's meaning.
            idiomNewBean.setMean(idiomMean.getContent());
            AppDatabase.getInstance().getIdiomDao().insertNew(idiomNewBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSaved);
        }
    }

    /**
     * After the insert completes, the added image is shown and the listener is cleared so the
     * button does nothing more. isSaving stays true.
     */
    private void onSaved() throws Throwable {
        if (isDetached()) return;
        binding.dialogIdiomAction.setImageResource(R.drawable.btn_yjrscb);
        binding.dialogIdiomAction.setOnClickListener(null);
    }
}
