/*
 * Fetcher whose remote fetch runs the base class step and then starts CacheService with the
 * application context, which downloads and caches the dictionary lists; closing only defers to the
 * base class.
 */
package com.norberel.manager.component.cache;

import android.content.Intent;

import com.fenrobex.commonlib.cache.CacheFetcher;
import com.fenrobex.commonlib.cache.CacheWriter;
import com.norberel.manager.base.MyApplication;

public class DicCodeFetcher extends CacheFetcher {

    public DicCodeFetcher(CacheWriter writer) {
        super(writer);
    }

    @Override
    public void fetchFromRemote() {
        super.fetchFromRemote();

        Intent intent = new Intent(MyApplication.getInstance().getApplicationContext(),CacheService.class);
        MyApplication.getInstance().getApplicationContext().startService(intent);
    }

    @Override
    public void closeFetcher() {
        super.closeFetcher();
    }

}
