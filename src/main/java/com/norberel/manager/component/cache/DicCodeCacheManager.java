/*
 * Singleton holding dictionary lists, keyed by their numeric code as a string. fetchFromRemote
 * hands the refresh to DicCodeFetcher, which starts CacheService. That service later calls
 * saveDictionList for each code, and getDictionListByCode reads a list back through a lazily
 * created CacheReader.
 */
package com.norberel.manager.component.cache;

import com.fenrobex.commonlib.cache.AbstractBaseCacheManager;
import com.fenrobex.commonlib.cache.CacheHandler;
import com.fenrobex.commonlib.cache.CacheReader;
import com.fenrobex.commonlib.cache.CacheWriter;
import com.fenrobex.commonlib.data.SharedUtil;
import com.norberel.manager.common.bean.DictionItemBean;

import java.util.ArrayList;

public class DicCodeCacheManager extends AbstractBaseCacheManager{



    @Override
    public void fetchFromRemote() {

        if (fetcher == null){
            if (writer == null){
                writer = new CacheWriter(CacheHandler.getInstance());
            }
            // The fetcher gets null, not the writer created above; that writer stays on this
            // manager for saveDictionList.
            fetcher = new DicCodeFetcher(null);
        }

        fetcher.fetchFromRemote();
    }

    private static volatile DicCodeCacheManager instance = null;

    public static DicCodeCacheManager getInstance() {
        if (instance == null) {
            synchronized (DicCodeCacheManager.class) {
                if (instance == null) {
                    instance = new DicCodeCacheManager();
                }
            }
        }

        return instance;
    }

    private DicCodeCacheManager() {

    }


    public void saveDictionList(int code, ArrayList<DictionItemBean> list) {
        if (writer == null){
            writer = new CacheWriter(CacheHandler.getInstance());
        }
        // Each list is written twice under the same key, e.g. code 15 under "15": once to
        // SharedUtil and once through the writer.
        SharedUtil.saveSerializeObject(String.valueOf(code),list);
        writer.setSerializeObject(String.valueOf(code),list);

    }

    public ArrayList<DictionItemBean> getDictionListByCode(int code){

        if (reader == null){
            reader = new CacheReader(CacheHandler.getInstance());
        }

        Object serializeObject = reader.getSerializeObject(String.valueOf(code), null);
        if (serializeObject == null)
            return null;

        // Unchecked cast: a non-null value that is not an ArrayList throws ClassCastException.
        return (ArrayList<DictionItemBean>)serializeObject ;
    }
}
