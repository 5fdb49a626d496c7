package com.fenrobex.commonlib.cache;

/**
 * Base of the app's caches: a reader and a writer for the stored values, and a fetcher that fills
 * them from the server. Subclasses create the three when they first need them.
 */
public abstract class AbstractBaseCacheManager {

    protected ICacheManager.Writer writer;

    protected ICacheManager.Reader reader;

    protected CacheFetcher fetcher;

    /**
     * Fetches the cached data from the server through the fetcher, if one is set.
     */
    public void fetchFromRemote() {
        if (fetcher != null) {
            fetcher.fetchFromRemote();
        }
    }
}
