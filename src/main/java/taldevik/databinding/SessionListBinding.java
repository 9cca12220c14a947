/*
 * Base binding for the sessions popup: it gives ViewDataBinding the root view and keeps the two
 * buttons and the list that SessionsPopupWindow wires up.
 */
package taldevik.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a final reference to each view of the sessions popup, assigned once in the constructor.
 */
public abstract class SessionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonNewSession;

  @NonNull
  public final ImageButton buttonSaveSession;

  @NonNull
  public final RecyclerView sessionsList;

  public SessionListBinding(DataBindingComponent component, View view,
      ImageButton buttonNewSession, ImageButton buttonSaveSession, RecyclerView sessionsList) {
    // The 0 declares no observed local fields, matching the empty onFieldChange of
    // SessionListBindingImpl.
    super(component, view, 0);
    this.buttonNewSession = buttonNewSession;
    this.buttonSaveSession = buttonSaveSession;
    this.sessionsList = sessionsList;
  }
}
