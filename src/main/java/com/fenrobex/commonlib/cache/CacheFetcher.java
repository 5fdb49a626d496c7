package com.fenrobex.commonlib.cache;

/**
 * Fills a cache from the server. Subclasses start their own requests in fetchFromRemote; the
 * writer given here (null when the results are saved elsewhere) is released by closeFetcher.
 */
public class CacheFetcher {

    private final CacheWriter writer;

    public CacheFetcher(CacheWriter writer) {
        this.writer = writer;
    }

    /**
     * Starts the fetch. This base has no source of its own, so subclasses add the request.
     */
    public void fetchFromRemote() {
    }

    /**
     * Releases the writer.
     */
    public void closeFetcher() {
        if (writer != null) {
            writer.closeWriter();
        }
    }
}
