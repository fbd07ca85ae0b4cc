/*
 * Supplies what the Room runtime asks of a database class. That covers an open helper that creates
 * or drops the two tables, an invalidation tracker over them, table clearing, the required
 * converters and a lazily created IdiomDaoImpl bound to this database.
 */
package com.dalvivo.ideiom.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.db.IdiomDao;
import app.db.IdiomDaoImpl;

/**
 * The part of AppDatabase that Room's compiler would generate (no annotation processing runs
 * here): the schema of both tables, the invalidation tracker and the DAO. Room.databaseBuilder
 * finds it by its name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Stored in the file when the database is created and compared on each open, here as both the
     * expected and the legacy hash. Changing it makes an existing file fail that check.
     */
    private static final String IDENTITY_HASH = "ideiom-idiom_info-idiom_new-1";

    private volatile IdiomDao idiomDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1, the same as in the @Database annotation.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves tables that are already in the file untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `idiom_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `spell` TEXT, `name` TEXT, `derivation` TEXT, `id` INTEGER NOT NULL, `content` TEXT, `samples` TEXT, `key` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `idiom_new` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idiom` TEXT, `mean` TEXT)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `idiom_info`");
                db.execSQL("DROP TABLE IF EXISTS `idiom_new`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Keeps the opened database on this instance, then starts the invalidation tracker
                // on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Reports every opened schema as valid; no table or column is compared.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build();
        // The open helper comes from the factory in the builder's configuration, with
        // RoomOpenHelper as its callback for create, open and version checks.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks both tables, with no shadow tables or views, so observed queries on either table
        // re-run after a write to it.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "idiom_info", "idiom_new");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction. endTransaction in finally commits only if
            // setTransactionSuccessful was reached, and otherwise rolls back.
            beginTransaction();
            db.execSQL("DELETE FROM `idiom_info`");
            db.execSQL("DELETE FROM `idiom_new`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // Declares only IdiomDao's converter list; Room checks that each listed converter was
        // supplied to the builder.
        converters.put(IdiomDao.class, IdiomDaoImpl.getRequiredConverters());
        return converters;
    }

    @Override
    public IdiomDao getIdiomDao() {
        if (idiomDao == null) {
            // Double-checked on the volatile field, so concurrent first calls create only one
            // IdiomDaoImpl.
            synchronized (this) {
                if (idiomDao == null) {
                    idiomDao = new IdiomDaoImpl(this);
                }
            }
        }
        return idiomDao;
    }
}
