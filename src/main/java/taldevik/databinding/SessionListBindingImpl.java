/*
 * Binding with no variables and no expressions, whose only state is mDirtyFlags. invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it, so
 * a rebind writes no views and only ends the pending state.
 */
package taldevik.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SessionListBindingImpl extends SessionListBinding {

    /**
     * Nonzero means a rebind is pending; read and written only while holding the lock on this.
     */
    public long mDirtyFlags;

    public SessionListBindingImpl(DataBindingComponent component, View view, ImageButton newSessionButton,
            ImageButton saveSessionButton, RecyclerView sessionsList) {
        super(component, view, newSessionButton, saveSessionButton, sessionsList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, and requestRebind is called after the lock is
                // released.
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
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
