/*
 * Declares the Room queries and inserts for the idiom_info and idiom_new tables; IdiomDaoImpl
 * supplies the bodies of the abstract methods and wraps insertInTransaction in a transaction of
 * its own.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.data.bean.IdiomNewBean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public abstract class IdiomDao {

    /**
     * Runs insertMeans inside the transaction the implementation opens around this call, so a list
     * is stored whole or not at all.
     */
    @Transaction
    public void insertInTransaction(List<IdiomMeanBean> means) {
        insertMeans(means);
    }

    @Query("select * from idiom_new")
    public abstract Flowable<List<IdiomNewBean>> getAllNewIdioms();

    @Query("select * from idiom_info where name = :idiom")
    public abstract Flowable<IdiomMeanBean> findMeanByName(String idiom);

    /**
     * Unlike the other reads, this returns directly on the calling thread and gives null when no
     * row matches.
     */
    @Query("select * from idiom_new where idiom = :idiom")
    public abstract IdiomNewBean findNewByIdiom(String idiom);

    @Insert
    public abstract void insertMeans(List<IdiomMeanBean> means);

    @Insert
    public abstract Completable insertNew(IdiomNewBean newIdiom);

    @Query("delete from idiom_new where idiom =:idiom")
    public abstract Completable deleteByIdiom(String idiom);
}
