// Replacement for com.futuremind:recyclerviewfastscroll (not served by any registry here): a strip beside a list;
// touching or dragging it scrolls the list to the same share of its length.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends View {
    private RecyclerView recyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null || getHeight() == 0) {
            return false;
        }
        int count = recyclerView.getAdapter().getItemCount();
        float share = Math.max(0, Math.min(1, event.getY() / getHeight()));
        recyclerView.scrollToPosition(Math.round(share * (count - 1)));
        return true;
    }
}
