/*
 * Gives a settings fragment injection and a context bound to this fragment. The component manager
 * is built lazily under a lock. Both attach callbacks create the context wrapper once and then
 * call inject, and the injected flag keeps the injector from running more than once.
 */
package acr.browser.lightning.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_AppsSettingsFragment extends AbstractSettingsFragment implements g7.b_2 {
  public ContextWrapper contextWrapper;

  public boolean contextIsActivity;

  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object r() {
    // Double-checked locking: volatile on the field keeps a second thread from seeing a partly
    // built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.r();
  }



  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.k(), this);
      contextIsActivity = d7.a_2.a(super.k());
    }
  }

  @Override
  public void D(Activity activity) {
    // Marks the attach callback as handled without going through the superclass.
    O = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on a first attach, when no wrapper exists yet, or when the existing wrapper resolves
    // to the same activity.
    w4.b_2.d(
        contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void E(Context context) {
    super.E(context);
    initContextWrapper();
    inject();
  }


  @Override
  public LayoutInflater L(Bundle savedInstanceState) {
    LayoutInflater result = super.L(savedInstanceState);
    // Rebuilds the inflater over a context wrapper bound to this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(result, this));
  }

  @Override
  public Context k() {
    // Returns null only when there is no base context and none was recorded as an activity;
    // otherwise the cached wrapper comes back.
    if (super.k() == null && !contextIsActivity) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }



  public void inject() {
    if (!injected) {
      injected = true;
      ((AppsSettingsFragment_GeneratedInjector) r()).g((AppsSettingsFragment) this);
    }
  }
}
