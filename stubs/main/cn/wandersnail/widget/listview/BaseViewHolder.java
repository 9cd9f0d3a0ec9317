package cn.wandersnail.widget.listview;

import android.view.View;

/**
 * Stands in for the cn.wandersnail list-view holder: makes one row view and binds items to it.
 */
public interface BaseViewHolder<T> {
    View createView();

    void onBind(T item, int position);
}
