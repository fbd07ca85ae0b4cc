package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

/**
 * Stand-in for room-rxjava3's RxRoom (not served): only createFlowable, which the hand-written
 * IdiomDaoImpl calls. The query runs on the database's executor at subscription and again each
 * time one of the tables changes; a query that finds no row (null) emits nothing.
 */
public class RxRoom {

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
                                                 String[] tableNames, Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        return Flowable.create(source -> {
            FlowableEmitter<T> emitter = source.serialize();
            Runnable query = () -> {
                if (emitter.isCancelled()) return;
                try {
                    T value = callable.call();
                    if (value != null) emitter.onNext(value);
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            };
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    // Each change queues its own query, so on a multi-thread executor two runs can
                    // overlap and emit out of order; room-rxjava3 runs them one after another
                    // through observeOn and flatMapMaybe.
                    executor.execute(query);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            executor.execute(query);
        }, BackpressureStrategy.LATEST);
    }
}
