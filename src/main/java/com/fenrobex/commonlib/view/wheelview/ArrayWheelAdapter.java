/*
 * Shows a List as wheel items: getItemsCount reports the list size, and getItemText turns the
 * element at an index into display text.
 */
package com.fenrobex.commonlib.view.wheelview;

import android.content.Context;

import java.util.List;

/**
 * The simple Array wheel adapter.
 * 
 * 
 * @param <T>
 *            the element type
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

	// items
	protected List<T> itemList;

	public ArrayWheelAdapter(Context context, List<T> itemList) {
		super(context);
		this.itemList = itemList;
	}

	@Override
	public CharSequence getItemText(int index) {
		// An out-of-range index gives null instead of throwing; CharSequence elements are returned
		// unchanged, and any other element goes to getItemText(T).
		if (index >= 0 && index < itemList.size()) {
			T item = itemList.get(index);
			if (item instanceof CharSequence) {
				return (CharSequence) item;
			}
			return getItemText(item);
		}
		return null;
	}

	/**
	 * Subclasses can override this to format elements; a null element gives null text.
	 */
	protected String getItemText(T item) {
		return item == null ? null : item.toString();
	}

	@Override
	public int getItemsCount() {
		return itemList.size();
	}
}
