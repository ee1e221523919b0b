package com.ixrotra.tool190.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.tool190.model.HistoryRecord;

import java.util.List;

/**
 * Saved speed tests, newest first.
 */
@Dao
public interface WifiDao {
    /**
     * Room returns the row id of the new record.
     */
    @Insert
    long insert(HistoryRecord record);

    @Query("SELECT * FROM HistoryRecord ORDER BY id DESC")
    List<HistoryRecord> getAll();

    /**
     * Room matches by primary key and returns the number of rows removed, 0 if none matched.
     */
    @Delete
    int delete(HistoryRecord record);
}
