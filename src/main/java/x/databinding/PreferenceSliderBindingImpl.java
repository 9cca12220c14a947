/*
 * Binds the preference slider layout, keeping only a dirty-flag word guarded by the instance lock.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package x.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.slions.taldevik.full.download.R;

public class PreferenceSliderBindingImpl extends PreferenceSliderBinding  {

  // Maps view ids to their index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(android.R.id.title, 1);
    sViewsWithIds.put(android.R.id.summary, 2);
    sViewsWithIds.put(R.id.slider, 3);
    sViewsWithIds.put(R.id.seekbar_value, 4);
  }
  // state
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending, so both the mapper's -1 and this 1 read as dirty.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public PreferenceSliderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
