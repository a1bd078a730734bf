/*
 * Keeps one lazily created manager whose cache operations are native methods, plus a one-thread
 * executor that is made on first request. getInstance builds the instance on its first call and
 * returns the same object on later calls.
 */
package com.testin.agent.d.store;

import com.testin.agent.d.reader.BaseFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide singleton whose constructor runs init() exactly once.
 */
public final class CacheManager extends BaseFetcher {

    private static CacheManager instance;
    /**
     * Raw list with no element type; init empties it.
     */
    private List entries = new ArrayList<>();
    private String path;
    private String name;

    private CacheManager() {
        this.init();
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    private native void c(String cachePath);

    private native boolean d(String key);

    /**
     * Starts the manager with no entries.
     */
    private void init() {
        this.entries.clear();
    }

    public native boolean a(String key);

    public ExecutorService getExecutor() {
        if (this.executor == null) {
            // A pool of one thread runs submitted tasks one at a time, in submission order.
            this.executor = Executors.newFixedThreadPool(1);
        }
        return this.executor;
    }

    public native void b(String sourcePath);

    public native void c();

    public native File d();

}
