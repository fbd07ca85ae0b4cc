/*
 * Tests the dictionary and the word book, reached from the home screen, with Player logged in and
 * the dictionary loaded in DataRepository before every test. Screens are reached as a player would
 * reach them: tapEntry clicks a home entry by its content description, follow builds the started
 * activity from its intent, and tapRow and search act on the lists. frames moves the main looper
 * on 100 ms so that rebinds and layouts complete. Saved idioms are checked directly in Room
 * through wordBook, and the detail dialog is found by its "mean" tag.
 */
package com.dalvivo.ideiom.ui.dictionary;

import static com.dalvivo.ideiom.Player.await;
import static com.dalvivo.ideiom.Player.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.data.bean.IdiomNewBean;
import com.dalvivo.ideiom.data.bean.IdiomSection;
import com.dalvivo.ideiom.data.local.AppDatabase;
import com.dalvivo.ideiom.databinding.ActivityDictionaryBinding;
import com.dalvivo.ideiom.databinding.ActivityNewWordBinding;
import com.dalvivo.ideiom.databinding.DialogIdiomDetailBinding;
import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.ui.adapter.IdiomNewAdapter;
import com.dalvivo.ideiom.ui.adapter.IdiomSectionAdapter;
import com.dalvivo.ideiom.ui.main.MainActivity;
import com.dalvivo.ideiom.widget.dialog.IdiomDetailDialog;

import app.data.repository.DataRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dictionary and the word book, from the home screen, against the game-server stand-in and Room. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryScreensTest {

    @Before
    public void loggedIn() {
        Player.login();
        // Every test needs the dictionary data before it opens a screen, so the wait happens here,
        // once.
        await(() -> DataRepository.getInstance().isDictionaryLoaded());
    }

    /** Runs the main looper over a few frames, so that rebinds and layout passes happen. */
    private static void frames() {
        // Moves the looper clock on 100 ms without a real sleep, so work on other threads is
        // waited for with await instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends FragmentActivity> T follow(FragmentActivity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // Class names are compared, so a wrong screen fails here with both names shown.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The started intent is passed on, so the new screen sees its extras.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        frames();
        return activity;
    }

    /** Taps the home-screen entry that carries this description. */
    public static void tapEntry(FragmentActivity home, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Matches on content description rather than visible text, so image-only entries are
        // found; the first match is clicked.
        home.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertFalse("no " + description, found.isEmpty());
        found.get(0).performClick();
    }

    private static DictionaryActivity openDictionary() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        frames();
        tapEntry(home, "词典");
        DictionaryActivity dictionary = follow(home, DictionaryActivity.class);
        ActivityDictionaryBinding b = binding(dictionary);
        // Waits for the section list to fill, then runs one more pass of frames so the rows are
        // laid out for tapRow.
        await(() -> b.recyclerView.getAdapter().getItemCount() > 0);
        frames();
        return dictionary;
    }

    private static List<IdiomSection> items(RecyclerView list) {
        return ((IdiomSectionAdapter) list.getAdapter()).getData();
    }

    /** Taps the row of the list that shows this text (it must be on screen). */
    private static void tapRow(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled off the screen is not found even
        // though the adapter holds it.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Player.find(row, text) != null) {
                row.performClick();
                frames();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static IdiomDetailDialog detail(FragmentActivity activity) {
        // Waits for the fragment by its tag, then runs frames so that its view exists for
        // requireView.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("mean") != null);
        frames();
        return (IdiomDetailDialog) activity.getSupportFragmentManager().findFragmentByTag("mean");
    }

    private static List<IdiomNewBean> wordBook() {
        // Reads the Room table on the io scheduler and blocks for the first emission, which holds
        // the current contents.
        return AppDatabase.getInstance().getIdiomDao().getAllNewIdioms().subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static void search(ActivityDictionaryBinding b, String text) {
        // The search action is sent by hand, as the keyboard would send it.
        b.searchInput.requestFocus();
        b.searchInput.setText(text);
        b.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        frames();
    }

    @Test
    public void browsesSectionsAndTheLetterBarScrollsToALetter() {
        DictionaryActivity dictionary = openDictionary();
        ActivityDictionaryBinding b = binding(dictionary);
        List<IdiomSection> sections = items(b.recyclerView);
        // The sections start with the "A" header; IdiomSection equality is used for headers and
        // rows alike.
        assertEquals(new IdiomSection("A", true), sections.get(0));
        int s = sections.indexOf(new IdiomSection("S", true));
        assertTrue(sections.get(s).isHeader());
        // The "S" header is found and 守株待兔 lies in it or in a later section.
        assertTrue(sections.subList(s, sections.size()).contains(new IdiomSection("守株待兔", false)));

        // The side bar is laid out by hand at 40×520, so touch positions map to fixed letter
        // bands.
        b.sideBar.layout(0, 0, 40, 520);
        long t = SystemClock.uptimeMillis();
        // S is the 19th of 26 letters: its band on a 520-pixel bar is 360..380.
        b.sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 370, 0));
        // An up event at the same point ends the touch; the list must then show the S header as
        // its first visible row.
        b.sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 370, 0));
        frames();
        assertEquals(s, ((GridLayoutManager) b.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());

        // Back finishes the dictionary.
        b.backButton.performClick();
        assertTrue(dictionary.isFinishing());
    }

    @Test
    public void searchFiltersAndCancelBringsTheSectionsBack() {
        ActivityDictionaryBinding b = binding(openDictionary());
        // A search swaps the section list for the result list at once, but the results arrive
        // later, hence the await.
        search(b, "一");
        assertEquals(View.GONE, b.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, b.searchResultRecyclerView.getVisibility());
        await(() -> b.searchResultRecyclerView.getAdapter().getItemCount() > 0);
        // Every result must contain the searched character.
        for (IdiomSection found : items(b.searchResultRecyclerView)) {
            assertTrue(found.getText(), found.getText().contains("一"));
        }
        assertTrue(items(b.searchResultRecyclerView).contains(new IdiomSection("一心一意", false)));

        // Cancel brings the section list back and empties the input.
        b.cancelText.performClick();
        frames();
        assertEquals(View.VISIBLE, b.recyclerView.getVisibility());
        assertEquals(View.GONE, b.searchResultRecyclerView.getVisibility());
        assertEquals("", b.searchInput.getText().toString());
    }

    @Test
    public void searchWithNoMatchShowsAnEmptyList() {
        ActivityDictionaryBinding b = binding(openDictionary());
        search(b, "没有这样的成语");
        // Waits until the view model has published a result, here an empty one, before counting
        // rows; the cancel text stays visible.
        await(() -> b.getViewModel().searchResults.getValue() != null);
        frames();
        assertEquals(0, b.searchResultRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.cancelText.getVisibility());
    }

    @Test
    public void opensAnIdiomWithItsCharactersMeaningOriginAndExample() {
        DictionaryActivity dictionary = openDictionary();
        ActivityDictionaryBinding b = binding(dictionary);
        // The detail's text must begin with the first heading and contain the other two, and it
        // must list 4 character cells, one for each character of 安居乐业; loading must be off by
        // then.
        tapRow(b.recyclerView, "安居乐业");
        DialogIdiomDetailBinding d = DataBindingUtil.getBinding(detail(dictionary).requireView());
        String text = d.meaningText.getText().toString();
        assertTrue(text, text.startsWith("释义：\n"));
        assertTrue(text, text.contains("出处：\n") && text.contains("例子：\n"));
        assertEquals(4, d.recyclerView.getAdapter().getItemCount());
        assertFalse(b.getViewModel().showLoading.getValue());
    }

    @Test
    public void addingTheSameIdiomTwiceKeepsOneEntry() {
        DictionaryActivity dictionary = openDictionary();
        ActivityDictionaryBinding b = binding(dictionary);
        for (int i = 0; i < 2; i++) {
            tapRow(b.recyclerView, "安居乐业");
            IdiomDetailDialog dialog = detail(dictionary);
            DialogIdiomDetailBinding d = DataBindingUtil.getBinding(dialog.requireView());
            // After the add, the action loses its click listener, and await takes that as the sign
            // that the save has finished.
            d.dialogIdiomAction.performClick();
            await(() -> !d.dialogIdiomAction.hasOnClickListeners());
            dialog.dismiss();
        frames();
            // meaning is reset to null between rounds, so the second round starts from the same
            // state as the first.
            b.getViewModel().meaning.setValue(null);
        }
        List<IdiomNewBean> book = wordBook();
        // Adding the same idiom twice leaves one row in the word book.
        assertEquals(1, book.size());
        assertEquals("安居乐业", book.get(0).getIdiom());
    }

    @Test
    public void wordBookListsTheSavedIdiomWithItsMeaningAndRemovesIt() {
        DictionaryActivity dictionary = openDictionary();
        ActivityDictionaryBinding b = binding(dictionary);
        tapRow(b.recyclerView, "安居乐业");
        IdiomDetailDialog dialog = detail(dictionary);
        DialogIdiomDetailBinding d = DataBindingUtil.getBinding(dialog.requireView());
        d.dialogIdiomAction.performClick();
        // Waits on Room itself rather than on the UI before leaving the dictionary.
        await(() -> wordBook().size() == 1);
        dialog.dismiss();
        frames();

        // actionText opens the word book.
        b.actionText.performClick();
        NewWordActivity book = follow(dictionary, NewWordActivity.class);
        ActivityNewWordBinding nb = binding(book);
        await(() -> nb.recyclerView.getAdapter().getItemCount() == 1);
        frames();
        IdiomNewBean saved = ((IdiomNewAdapter) nb.recyclerView.getAdapter()).getItem(0);
        assertNotNull(Player.find(nb.recyclerView, "安居乐业"));
        assertNotNull("the word book shows the meaning", Player.find(nb.recyclerView, saved.getMean()));
        // The saved meaning is the same text that the dialog showed after its first heading.
        assertTrue(d.meaningText.getText().toString().startsWith("释义：\n" + saved.getMean()));

        // In the word book, the detail's action removes the idiom: the list empties, Room empties,
        // and Player.toast reports the removal.
        nb.recyclerView.getChildAt(0).performClick();
        IdiomDetailDialog remove = detail(book);
        DialogIdiomDetailBinding rd = DataBindingUtil.getBinding(remove.requireView());
        rd.dialogIdiomAction.performClick();
        await(() -> nb.recyclerView.getAdapter().getItemCount() == 0);
        assertEquals(0, wordBook().size());
        assertEquals("已将\"安居乐业\"移出生词本", Player.toast());

        nb.backButton.performClick();
        assertTrue(book.isFinishing());
    }

    @Test
    public void aLookupWithNoRowTurnsLoadingOffAndLetsTheNextOneRun() {
        DictionaryActivity dictionary = openDictionary();
        ActivityDictionaryBinding b = binding(dictionary);
        // A lookup for an idiom that does not exist turns loading on at once, must turn it off
        // again and must open no dialog.
        b.getViewModel().loadMeaning("没有这样的成语");
        assertTrue(b.getViewModel().showLoading.getValue());
        await(() -> !b.getViewModel().showLoading.getValue());
        assertNull(dictionary.getSupportFragmentManager().findFragmentByTag("mean"));

        // A real lookup afterwards must still open the dialog.
        tapRow(b.recyclerView, "安居乐业");
        assertNotNull(detail(dictionary));
    }
}
