/*
 * Keeps one Room database for the whole process, built on the first getInstance call, and hands
 * out its WifiDao for saving, listing and deleting speed-test records.
 */
package com.ixrotra.tool190.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrotra.tool190.model.HistoryRecord;

/**
 * The app's Room database of speed-test records. Main-thread queries are allowed because
 * TwoMainFragment inserts from the UI thread.
 */
@Database(entities = {HistoryRecord.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    // Volatile so that a thread seeing a non-null value in the unlocked first check also sees a
    // fully built database.
    private static volatile MyDatabase instance;

    public abstract WifiDao getWifiDao();

    // After the first build, any context passed here is ignored; the application context is kept
    // so no activity is held.
    public static MyDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MyDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "speed_history.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
