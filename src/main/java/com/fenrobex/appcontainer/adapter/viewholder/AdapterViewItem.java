package com.fenrobex.appcontainer.adapter.viewholder;

/**
 * One row of a BaseRecyclerViewAdapter: the view type that selects its delegate and the data it
 * shows.
 */
public class AdapterViewItem<T> {

    private int viewType;
    private T t;

    public AdapterViewItem(int viewType) {
        this.viewType = viewType;
    }

    public AdapterViewItem(int viewType, T t) {
        this.viewType = viewType;
        this.t = t;
    }

    public int getViewType() {
        return viewType;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
