/*
 * Concrete binding for the bottom navigation bar, with nothing to evaluate, so its binding cycle
 * only sets and clears a dirty flag. invalidateAll marks the bar dirty and requests a rebind,
 * hasPendingBindings reports the flag, and executeBindings resets it.
 */
package taldevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import taldevik.icon.TabCountView;

import net.slions.taldevik.full.download.R;

public class BottomNavigationBarBindingImpl extends BottomNavigationBarBinding {

    /**
     * Maps each listed layout view id to a fixed index; it is filled once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits, where zero means nothing waits to be bound; every access here is inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_nav_divider, 1);
        sViewsWithIds.put(R.id.bottom_navigation_content, 2);
        sViewsWithIds.put(R.id.nav_back, 3);
        sViewsWithIds.put(R.id.nav_forward, 4);
        sViewsWithIds.put(R.id.nav_home, 5);
        sViewsWithIds.put(R.id.nav_tabs_container, 6);
        sViewsWithIds.put(R.id.nav_tabs, 7);
        sViewsWithIds.put(R.id.nav_menu, 8);
    }

    public BottomNavigationBarBindingImpl(DataBindingComponent component, View view, LinearLayout layout,
            ImageButton backButton, ImageButton forwardButton, ImageButton homeButton, ImageButton menuButton,
            TabCountView tabsView, FrameLayout tabsContainer) {
        super(component, view, layout, backButton, forwardButton, homeButton, menuButton, tabsView, tabsContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks everything dirty; requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there are no cases, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, binding only clears the flags; hasPendingBindings stays
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
