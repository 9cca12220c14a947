/*
 * Maps layout ids and layout tags to generated bindings for the single preference slider layout. A
 * layout id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag and builds a PreferenceSliderBindingImpl from the mapped child
 * views. getLayoutId goes the other way, from tag string to layout id, and collectDependencies
 * supplies the base adapters mapper.
 */
package x;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x.databinding.PreferenceSliderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PREFERENCESLIDER = 1;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so any value
   * above zero marks a supported layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.preference_slider, LAYOUT_PREFERENCESLIDER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PREFERENCESLIDER: {
          // The tag must equal this string exactly; any other tag on a known layout reaches the
          // IllegalArgumentException below.
          if ("layout/preference_slider_0".equals(tag)) {
            // Index 0 is the root layout, 1..4 the views listed in sViewsWithIds
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                PreferenceSliderBindingImpl.sViewsWithIds);
            // Each cast assumes the view with that id has the named widget type; a different type
            // throws ClassCastException here.
            TextView seekbarValue = (TextView) bindings[4];
            Slider slider = (Slider) bindings[3];
            TextView summary = (TextView) bindings[2];
            TextView title = (TextView) bindings[1];
            PreferenceSliderBindingImpl binding = new PreferenceSliderBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for preference_slider is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not know the layout id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "no layout" value the id lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/preference_slider_0", net.slions.taldevik.full.download.R.layout.preference_slider);
    }
  }


}
