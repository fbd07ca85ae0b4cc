/*
 * Checks the idiom dictionary and the word book against the app's database. The repository imports
 * the dictionary in the background, so the first test polls isDictionaryLoaded before looking
 * anything up. Reactive DAO queries are subscribed on the io scheduler and awaited from the test
 * thread, and the one plain lookup runs on its own thread.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.data.bean.IdiomNewBean;
import com.dalvivo.ideiom.data.local.AppDatabase;

import app.data.repository.DataRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dictionary import from assets/idiom.json and the word book, through AppDatabase and the
 * hand-written IdiomDaoImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class IdiomDaoTest {
    private final IdiomDao dao = AppDatabase.getInstance().getIdiomDao();

    /**
     * Runs the synchronous lookup on a new single thread and waits for its result, which is null
     * when the idiom isn't in the book.
     */
    private IdiomNewBean findNew(String idiom) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> dao.findNewByIdiom(idiom)).get();
    }

    @Test
    public void dictionaryImportIsLookedUpByName() throws Exception {
        DataRepository.getInstance().initDictionary();
        // Polls up to 500 times at 10 ms, about five seconds, before the assertion below fails.
        for (int i = 0; i < 500 && !DataRepository.getInstance().isDictionaryLoaded(); i++) Thread.sleep(10);
        assertTrue(DataRepository.getInstance().isDictionaryLoaded());

        // Blocks for the first emission and fails after five seconds. In this entry the key
        // matches the first letter of the spelling.
        IdiomMeanBean mean = dao.findMeanByName("守株待兔").subscribeOn(Schedulers.io()).timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals("shǒu zhū dài tù", mean.getSpell());
        assertTrue(mean.getDerivation().startsWith("《韩非子·五蠹》"));
        assertEquals("S", mean.getKey());
        // An idiom that isn't in the dictionary emits no value at all within the 300 ms wait.
        TestSubscriber<IdiomMeanBean> none = dao.findMeanByName("不存在的词").subscribeOn(Schedulers.io()).test();
        none.await(300, TimeUnit.MILLISECONDS);
        none.assertNoValues();
    }

    @Test
    public void wordBookAddsListsAndRemoves() throws Exception {
        // The list query emits again on every change: value 0 is the empty book, value 1 follows
        // the insert, and value 2 follows the delete.
        TestSubscriber<List<IdiomNewBean>> book = dao.getAllNewIdioms().subscribeOn(Schedulers.io()).test();
        book.awaitCount(1);
        assertEquals(0, book.values().get(0).size());

        IdiomNewBean word = new IdiomNewBean();
        word.setIdiom("画蛇添足");
        word.setMean("做了多余的事");
        dao.insertNew(word).subscribeOn(Schedulers.io()).blockingAwait();
        book.awaitCount(2);
        assertEquals("画蛇添足", book.values().get(1).get(0).getIdiom());
        assertNotNull(findNew("画蛇添足"));

        dao.deleteByIdiom("画蛇添足").subscribeOn(Schedulers.io()).blockingAwait();
        book.awaitCount(3);
        assertEquals(0, book.values().get(2).size());
        assertNull(findNew("画蛇添足"));
        // Cancelling ends the live query's subscription.
        book.cancel();
    }
}
