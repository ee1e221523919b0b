/*
 * Room entity for one speed-test history entry, with every measurement kept as text;
 * HistoryRvAdapter reads the ping, time, download and upload values to fill its rows.
 */
package com.ixrotra.tool190.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HistoryRecord {
    /**
     * Boxed, so a record built without an id leaves it null and Room assigns the next key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String historyTime;
    private String ip;
    private String download;
    private String updata;

    public String getIp() {
        return ip;
    }

    public String getDownload() {
        return download;
    }

    public void setUpdata(String updata) {
        this.updata = updata;
    }

    public String getPing() {
        return ping;
    }

    public String getUpdata() {
        return updata;
    }

    public String getHistoryTime() {
        return historyTime;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    /**
     * Holds milliseconds as text: the history list appends "ms" for display and parses it with
     * Double.valueOf.
     */
    private String ping;

    public void setId(Long id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public Long getId() {
        return id;
    }

    public void setHistoryTime(String historyTime) {
        this.historyTime = historyTime;
    }
}
