/*
 * Holds typed references to the bottom navigation bar's views, so callers reach each button and
 * the tab counter without looking them up by id. The views arrive already found through the
 * constructor and are kept in final fields; a subclass supplies the binding cycle.
 */
package taldevik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import taldevik.icon.TabCountView;

public abstract class BottomNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavigationBar;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final ImageButton navForward;

  @NonNull
  public final ImageButton navHome;

  @NonNull
  public final ImageButton navMenu;

  @NonNull
  public final TabCountView navTabs;

  @NonNull
  public final FrameLayout navTabsContainer;

  public BottomNavigationBarBinding(DataBindingComponent component, View view,
      LinearLayout bottomNavigationBar, ImageButton navBack,
      ImageButton navForward, ImageButton navHome, ImageButton navMenu, TabCountView navTabs,
      FrameLayout navTabsContainer) {
    // Zero tells the base class this binding watches no observable fields, so it sets up no field
    // listeners.
    super(component, view, 0);
    this.bottomNavigationBar = bottomNavigationBar;
    this.navBack = navBack;
    this.navForward = navForward;
    this.navHome = navHome;
    this.navMenu = navMenu;
    this.navTabs = navTabs;
    this.navTabsContainer = navTabsContainer;
  }
}
