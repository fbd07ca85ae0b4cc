/*
 * getInstance opens the database lazily with the application context from Utils. It hands every
 * caller one shared instance, and that instance's DAO serves the queries.
 */
package com.dalvivo.ideiom.data.local;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.data.bean.IdiomNewBean;

import app.db.IdiomDao;

/**
 * The app's Room database: the imported idiom dictionary (idiom_info) and the word book
 * (idiom_new). One instance per process, opened on first use.
 */
@Database(entities = {IdiomMeanBean.class, IdiomNewBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DB_NAME = "ideiom.db";

    // volatile, so a thread that skips the lock still sees a fully built instance.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock, so two threads racing past the first check build
                // only one database.
                if (instance == null) {
                    instance = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract IdiomDao getIdiomDao();
}
