// Stand-in for the speedlib speed-test library: callback for one ping, in milliseconds as text, "-1" for a lost one.
package com.tools.speedlib.listener;

public interface PingListener {
    void result(String result);
}
