/*
 * A cache fetcher for permissions whose two overrides just hand off to CacheFetcher, so it behaves
 * exactly like its base class.
 */
package com.norberel.manager.component.permission;

import com.fenrobex.commonlib.cache.CacheFetcher;
import com.fenrobex.commonlib.cache.CacheWriter;

public class PermissionFetcher extends CacheFetcher {

    public PermissionFetcher(CacheWriter writer) {
        super(writer);
    }

    @Override
    public void fetchFromRemote() {
        super.fetchFromRemote();
    }

    @Override
    public void closeFetcher() {
        super.closeFetcher();
    }


}
