/*
 * Builds view bindings for 29 layouts and maps layout tags and variable ids to names for the data
 * binding library. getDataBinder turns a layout resource id into a local key from 1 to 29 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root carries that layout's exact
 * "layout/<name>_0" tag and builds the layout's binding class around the views found in the tree.
 * getLayoutId goes the other way, from a tag string back to a resource id through
 * InnerLayoutIdLookup, so both tables and the tag strings in the switch must name the same
 * layouts. Unknown ids give null or 0 rather than an error, and collectDependencies names two
 * further mappers.
 */
package taldevik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taldevik.databinding.ActivityCodeEditorBindingImpl;
import taldevik.databinding.ActivityMainBindingImpl;
import taldevik.databinding.BookmarkDrawerViewBindingImpl;
import taldevik.databinding.BookmarkListItemBindingImpl;
import taldevik.databinding.DialogProgressBindingImpl;
import taldevik.databinding.FragmentConsoleBindingImpl;
import taldevik.databinding.FragmentCookiesBindingImpl;
import taldevik.databinding.FragmentDownloadsBindingImpl;
import taldevik.databinding.FragmentPageRequestsBindingImpl;
import taldevik.databinding.FragmentSettingsDomainBindingImpl;
import taldevik.databinding.FragmentSettingsOptionsBindingImpl;
import taldevik.databinding.FragmentSettingsPageHistoryBindingImpl;
import taldevik.databinding.MenuCustomBindingImpl;
import taldevik.databinding.SearchBinding;
import taldevik.databinding.SearchBindingImpl;
import taldevik.databinding.SearchInterfaceBinding;
import taldevik.databinding.SearchInterfaceBindingImpl;
import taldevik.databinding.SessionListBindingImpl;
import taldevik.databinding.SessionListItemBindingImpl;
import taldevik.databinding.SimpleListItemBindingImpl;
import taldevik.databinding.SlideIntroAcceptTermsBindingImpl;
import taldevik.databinding.SlideIntroAdBlockerBindingImpl;
import taldevik.databinding.SlideIntroTelemetryBindingImpl;
import taldevik.databinding.TabDesktopViewBindingImpl;
import taldevik.databinding.TabDrawerViewBindingImpl;
import taldevik.databinding.TabListItemBindingImpl;
import taldevik.databinding.TabListItemHorizontalBindingImpl;
import taldevik.databinding.ToolbarBinding;
import taldevik.databinding.ToolbarBindingImpl;
import taldevik.databinding.ToolbarButtonBindingImpl;
import taldevik.databinding.ToolbarContentBindingImpl;
import taldevik.databinding.TouchTabSwitcherBinding;
import taldevik.databinding.TouchTabSwitcherBindingImpl;
import taldevik.icon.TabCountView;
import taldevik.view.ImageView;
import taldevik.view.ProgressBar;
import taldevik.view.PullRefreshLayout;
import taldevik.view.SearchView;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all lookup state is static and is filled once by static initializers,
 * so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the switch keys 1 to 29 used by both
     * getDataBinder overloads. SparseIntArray.get returns 0 for an absent key, which is why no
     * layout is given 0 and callers test for a positive value. The capacity of 29 matches the
     * number of entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);
    static {
        // Keys are numbered in the alphabetical order of the layout names. A new layout needs an
        // entry here and a case in the switch, or this mapper returns null for it. It also needs a
        // tag entry in InnerLayoutIdLookup so that getLayoutId can find it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.activity_code_editor, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.activity_main, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.bookmark_drawer_view, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.bookmark_list_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.dialog_progress, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.fragment_console, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.fragment_cookies, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.fragment_downloads, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.fragment_page_requests, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.fragment_settings_domain, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.fragment_settings_options, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.fragment_settings_page_history, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.menu_custom, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.search, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.search_interface, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.session_list, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.session_list_item, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.simple_list_item, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.slide_intro_accept_terms, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.slide_intro_ad_blocker, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.slide_intro_telemetry, 21);
        // Key 22 is the only layout that also has a case in the View[] overload, because its
        // binding can span several root views.
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.tab_desktop_view, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.tab_drawer_view, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.tab_list_item, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.tab_list_item_horizontal, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.toolbar, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.toolbar_button, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.toolbar_content, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.slions.taldevik.full.download.R.layout.touch_tab_switcher, 29);
    }

    // Each binding is built in place: map the tagged views, mark all fields dirty,
    // clear the layout tags and attach the binding to its root view.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.toolbar yields 26 and selects the toolbar case. A resource id that
        // is not in the table yields 0, the positive test fails, and the method returns null
        // without reading the view at all.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The plain tag on the root names the layout variant that was inflated. Every case
            // below compares it with one exact string, so a root inflated some other way is
            // rejected rather than bound.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag is treated as an error, not as an unknown
                // layout, so null is never returned for a layout that is in the table.
                throw new RuntimeException("view must have a tag");
            }
            // Each case has the same shape. It accepts only the one tag string for its layout and
            // builds the binding, and for any other tag it throws IllegalArgumentException with
            // the received tag in the message.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the literal, so the comparison cannot throw even though
                    // the tag is typed as Object; a non-String tag simply fails the match.
                    if ("layout/activity_code_editor_0".equals(tag)) {
                        // mapBindings walks the tree under view and returns an array of the given
                        // length, here 3. Slot 0 holds the root, and the other slots hold views
                        // located through the ids listed in sViewsWithIds. No includes are passed,
                        // so no slot holds a nested binding.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                ActivityCodeEditorBindingImpl.sViewsWithIds);
                        // The constructor takes slots 2 and 1 in the order its parameters expect,
                        // not in slot order. A slot left unfilled by mapBindings is null, and a
                        // cast passes null through without error.
                        ActivityCodeEditorBindingImpl binding = new ActivityCodeEditorBindingImpl(component, view,
                                (CodeEditor) bindings[2], (Toolbar) bindings[1]);
                        // -1L has all 64 bits set, so every bit the binding uses for change
                        // tracking starts set before the first rebind is requested.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // setRootTag attaches the binding to the root so that a later lookup from
                        // the view finds it. Other cases do the same directly with setTag under
                        // R.id.dataBinding. The plain tag of the root, slot 0, was cleared just
                        // before.
                        binding.setRootTag(view);
                        // Asks for a full rebind of every expression. It is called last, after
                        // fields, tags and the root link are in place, so that the rebind works on
                        // a fully built binding.
                        binding.invalidateAll();
                        // Every successful case returns a fresh binding object; nothing is cached,
                        // so binding the same view twice creates two objects.
                        return binding;
                    }
                    // Reached when the root has a tag, but not this layout's tag, for example a
                    // view inflated from a different layout but passed with this layout's id.
                    throw new IllegalArgumentException("The tag for activity_code_editor is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // Seventeen slots, and sIncludes is passed as well, so the slots of
                        // included layouts receive the child bindings of those layouts rather than
                        // plain views. That is why slots 4, 5 and 6 are cast to binding types
                        // below.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17,
                                ActivityMainBindingImpl.sIncludes, ActivityMainBindingImpl.sViewsWithIds);
                        // The argument order follows the constructor, not the slots. The root in
                        // slot 0 goes first as a CoordinatorLayout, slot 7 goes second as a
                        // DrawerLayout, and the three child bindings come next, from slots 6, 5
                        // and 4.
                        ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view,
                                (CoordinatorLayout) bindings[0], (DrawerLayout) bindings[7],
                                (TouchTabSwitcherBinding) bindings[6], (SearchInterfaceBinding) bindings[5],
                                (LinearLayout) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[12],
                                (FrameLayout) bindings[13], (FrameLayout) bindings[14], (FrameLayout) bindings[15],
                                (FrameLayout) bindings[16], (PullRefreshLayout) bindings[10],
                                (PullRefreshLayout) bindings[11], (ToolbarBinding) bindings[4],
                                (LinearLayout) bindings[1], (CoordinatorLayout) bindings[3]);
                        // This layout sets the flags the same way as the rest, before any tag
                        // clearing or linking.
                        binding.mDirtyFlags = -1L;
                        // Only the views named in this case have their plain tags cleared: the
                        // root, layoutPageContainer, uiLayout and webViewFrame. The other slots
                        // are left as mapBindings found them.
                        binding.coordinatorLayout.setTag(null);
                        // An include field can be null, so each link is guarded before
                        // mContainingBinding on the child is set to this binding. Without the
                        // guard, a missing include would throw a NullPointerException partway
                        // through setup.
                        if (binding.fabInclude != null) {
                            binding.fabInclude.mContainingBinding = binding;
                        }
                        if (binding.findInPageInclude != null) {
                            binding.findInPageInclude.mContainingBinding = binding;
                        }
                        binding.layoutPageContainer.setTag(null);
                        if (binding.toolbarInclude != null) {
                            binding.toolbarInclude.mContainingBinding = binding;
                        }
                        binding.uiLayout.setTag(null);
                        binding.webViewFrame.setTag(null);
                        // The binding is stored as a keyed tag on the root under R.id.dataBinding.
                        // Keyed tags are separate from the plain tag cleared on the root above, so
                        // clearing one leaves the other in place.
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/bookmark_drawer_view_0".equals(tag)) {
                        // Five slots. The root in slot 0 is only cleared, and the constructor
                        // receives slots 2, 4 and 3 as an ImageView, a RecyclerView and a
                        // TextView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                BookmarkDrawerViewBindingImpl.sViewsWithIds);
                        BookmarkDrawerViewBindingImpl binding = new BookmarkDrawerViewBindingImpl(component, view,
                                (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for bookmark_drawer_view is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/bookmark_list_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                BookmarkListItemBindingImpl.sViewsWithIds);
                        BookmarkListItemBindingImpl binding = new BookmarkListItemBindingImpl(component, view,
                                (ImageButton) bindings[1], (MaterialCardView) bindings[0]);
                        binding.mDirtyFlags = -1L;
                        binding.buttonEdit.setTag(null);
                        // cardView is slot 0, the root, so this call also clears the root's layout
                        // tag before the binding is attached under R.id.dataBinding.
                        binding.cardView.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for bookmark_list_item is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_progress_0".equals(tag)) {
                        // Two slots are mapped, but the constructor receives only the component,
                        // the root and the int 0. The mapped array is used only to reach the root
                        // in slot 0 and clear its tag.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                DialogProgressBindingImpl.sViewsWithIds);
                        DialogProgressBindingImpl binding = new DialogProgressBindingImpl(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                }
                // Cases 6 through 12 share this shape. Each layout is a single
                // FragmentContainerView, and only the tag string and the binding class change from
                // case to case.
                case  6: {
                    if ("layout/fragment_console_0".equals(tag)) {
                        // With a length of 1 and neither includes nor ids, the array holds only
                        // the root. Slot 0 is therefore the FragmentContainerView that forms the
                        // whole layout.
                        FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(component,
                                view, 1, null, null)[0];
                        FragmentConsoleBindingImpl binding = new FragmentConsoleBindingImpl(component, view, container);
                        binding.mDirtyFlags = -1L;
                        // fragmentContainerView is the root, so clearing its tag removes the
                        // layout tag that was checked above.
                        binding.fragmentContainerView.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_console is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_cookies_0".equals(tag)) {
                        FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(component,
                                view, 1, null, null)[0];
                        FragmentCookiesBindingImpl binding = new FragmentCookiesBindingImpl(component, view, container);
                        binding.mDirtyFlags = -1L;
                        binding.fragmentContainerView.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_cookies is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_downloads_0".equals(tag)) {
                        FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(component,
                                view, 1, null, null)[0];
                        FragmentDownloadsBindingImpl binding = new FragmentDownloadsBindingImpl(component, view,
                                container);
                        binding.mDirtyFlags = -1L;
                        binding.fragmentContainerView.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_page_requests_0".equals(tag)) {
                        FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(component,
                                view, 1, null, null)[0];
                        FragmentPageRequestsBindingImpl binding = new FragmentPageRequestsBindingImpl(component, view,
                                container);
                        binding.mDirtyFlags = -1L;
                        binding.fragmentContainerView.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_page_requests is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fragment_settings_domain_0".equals(tag)) {
                        FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(component,
                                view, 1, null, null)[0];
                        FragmentSettingsDomainBindingImpl binding = new FragmentSettingsDomainBindingImpl(component,
                                view, container);
                        binding.mDirtyFlags = -1L;
                        binding.fragmentContainerView.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_domain is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fragment_settings_options_0".equals(tag)) {
                        FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(component,
                                view, 1, null, null)[0];
                        FragmentSettingsOptionsBindingImpl binding = new FragmentSettingsOptionsBindingImpl(component,
                                view, container);
                        binding.mDirtyFlags = -1L;
                        binding.fragmentContainerView.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_options is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_settings_page_history_0".equals(tag)) {
                        FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(component,
                                view, 1, null, null)[0];
                        FragmentSettingsPageHistoryBindingImpl binding = new FragmentSettingsPageHistoryBindingImpl(
                                component, view, container);
                        binding.mDirtyFlags = -1L;
                        binding.fragmentContainerView.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_page_history is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/menu_custom_0".equals(tag)) {
                        // The largest layout here, with 39 slots. The root is in slot 0, and 38
                        // views are passed to the constructor in its parameter order, which jumps
                        // around the slots; for example, slot 6 comes first and slot 1 comes near
                        // the end.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 39, null,
                                MenuCustomBindingImpl.sViewsWithIds);
                        MenuCustomBindingImpl binding = new MenuCustomBindingImpl(component, view,
                                (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[7],
                                (CheckBox) bindings[28], (TextView) bindings[24], (TextView) bindings[35],
                                (TextView) bindings[13], (TextView) bindings[32], (TextView) bindings[33],
                                (CheckBox) bindings[27], (CheckBox) bindings[26], (TextView) bindings[22],
                                (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[25],
                                (TextView) bindings[36], (TextView) bindings[38], (TextView) bindings[14],
                                (TextView) bindings[17], (TextView) bindings[37], (TextView) bindings[10],
                                (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[21],
                                (TextView) bindings[31], (TextView) bindings[34], (TextView) bindings[29],
                                (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[23],
                                (TextView) bindings[11], (TextView) bindings[30], (ImageButton) bindings[2],
                                (ImageButton) bindings[4], (ImageButton) bindings[3], (ImageButton) bindings[5],
                                (ImageButton) bindings[1], (ScrollView) bindings[8]);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Only the root and the five shortcut buttons have their plain tags
                        // cleared; every other slot is left as mapBindings found it.
                        binding.menuShortcutBack.setTag(null);
                        binding.menuShortcutBookmarks.setTag(null);
                        binding.menuShortcutForward.setTag(null);
                        binding.menuShortcutHome.setTag(null);
                        binding.menuShortcutRefresh.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for menu_custom is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/search_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                SearchBindingImpl.sViewsWithIds);
                        // The SearchView and ImageView types here come from this app's own view
                        // package, not from the platform widgets with the same simple names.
                        SearchBindingImpl binding = new SearchBindingImpl(component, view, (SearchView) bindings[2],
                                (ImageView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/search_interface_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                SearchInterfaceBindingImpl.sViewsWithIds);
                        SearchInterfaceBindingImpl binding = new SearchInterfaceBindingImpl(component, view,
                                (ImageButton) bindings[2], (ImageButton) bindings[3], (ImageButton) bindings[4],
                                (AppBarLayout) bindings[0], (EditText) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        // searchBar is the AppBarLayout in slot 0, the root, so this single call
                        // clears the root's layout tag.
                        binding.searchBar.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for search_interface is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/session_list_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                SessionListBindingImpl.sViewsWithIds);
                        // Three buttons come from slots 1, 3 and 2, followed by a RecyclerView
                        // from slot 5 and a MaterialToolbar from slot 4.
                        SessionListBindingImpl binding = new SessionListBindingImpl(component, view,
                                (ImageButton) bindings[1], (ImageButton) bindings[3], (ImageButton) bindings[2],
                                (RecyclerView) bindings[5], (MaterialToolbar) bindings[4]);
                        binding.mDirtyFlags = -1L;
                        binding.buttonEditSessions.setTag(null);
                        binding.buttonNewSession.setTag(null);
                        // The three buttons and the root have their tags cleared, while the list
                        // and the toolbar in slots 5 and 4 are left as found.
                        binding.buttonSaveSession.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for session_list is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/session_list_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                SessionListItemBindingImpl.sViewsWithIds);
                        SessionListItemBindingImpl binding = new SessionListItemBindingImpl(component, view,
                                (ImageButton) bindings[2], (ImageButton) bindings[1], (MaterialCardView) bindings[0]);
                        binding.mDirtyFlags = -1L;
                        // All three constructor views have their tags cleared. layoutBackground is
                        // slot 0, the root.
                        binding.buttonDelete.setTag(null);
                        binding.buttonEdit.setTag(null);
                        binding.layoutBackground.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for session_list_item is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/simple_list_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                SimpleListItemBindingImpl.sViewsWithIds);
                        // Same shape as dialog_progress: the constructor gets no child views and
                        // only the root in slot 0 is touched.
                        SimpleListItemBindingImpl binding = new SimpleListItemBindingImpl(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/slide_intro_accept_terms_0".equals(tag)) {
                        // Cases 19 to 21 each map four slots but pass none of them to the
                        // constructor. Only the FrameLayout root in slot 0 has its tag cleared.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                SlideIntroAcceptTermsBindingImpl.sViewsWithIds);
                        SlideIntroAcceptTermsBindingImpl binding = new SlideIntroAcceptTermsBindingImpl(component,
                                view, 0);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for slide_intro_accept_terms is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/slide_intro_ad_blocker_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                SlideIntroAdBlockerBindingImpl.sViewsWithIds);
                        SlideIntroAdBlockerBindingImpl binding = new SlideIntroAdBlockerBindingImpl(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for slide_intro_ad_blocker is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/slide_intro_telemetry_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                SlideIntroTelemetryBindingImpl.sViewsWithIds);
                        SlideIntroTelemetryBindingImpl binding = new SlideIntroTelemetryBindingImpl(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for slide_intro_telemetry is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/tab_desktop_view_0".equals(tag)) {
                        // This case does no mapping, flag setup or tag clearing in this method.
                        // The single root is wrapped in a one-element array and passed to the same
                        // multi-root constructor that the View[] overload calls.
                        return new TabDesktopViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tab_desktop_view is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/tab_drawer_view_0".equals(tag)) {
                        // Built from the root alone, without the mapping, dirty flags, tag
                        // clearing or invalidateAll steps the other cases perform here.
                        return new TabDrawerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_drawer_view is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/tab_list_item_0".equals(tag)) {
                        // Four slots are mapped, but only slot 0, the card view root, is passed to
                        // the constructor and cleared.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                TabListItemBindingImpl.sViewsWithIds);
                        TabListItemBindingImpl binding = new TabListItemBindingImpl(component, view,
                                (MaterialCardView) bindings[0]);
                        binding.mDirtyFlags = -1L;
                        binding.tabItemBackground.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for tab_list_item is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/tab_list_item_horizontal_0".equals(tag)) {
                        // Same as tab_list_item, except that five slots are mapped; still only the
                        // root card view is used.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                TabListItemHorizontalBindingImpl.sViewsWithIds);
                        TabListItemHorizontalBindingImpl binding = new TabListItemHorizontalBindingImpl(component,
                                view, (MaterialCardView) bindings[0]);
                        binding.mDirtyFlags = -1L;
                        binding.tabItemBackground.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for tab_list_item_horizontal is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/toolbar_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                ToolbarBindingImpl.sViewsWithIds);
                        // Two LinearLayout classes appear in this call. Slot 2 is
                        // taldevik.view.LinearLayout, and slot 0, the root, is
                        // android.widget.LinearLayout.
                        ToolbarBindingImpl binding = new ToolbarBindingImpl(component, view, (ProgressBar) bindings[3],
                                (FrameLayout) bindings[1], (taldevik.view.LinearLayout) bindings[2],
                                (LinearLayout) bindings[0]);
                        binding.mDirtyFlags = -1L;
                        // toolbarLayout is the android.widget.LinearLayout in slot 0, the root, so
                        // this call clears the root's layout tag.
                        binding.toolbarLayout.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/toolbar_button_0".equals(tag)) {
                        // A single slot with no includes and no id list, so only the root is
                        // mapped. It is cast only to View because setTag is the only call made on
                        // it.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                        ToolbarButtonBindingImpl binding = new ToolbarButtonBindingImpl(component, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((View) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for toolbar_button is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/toolbar_content_0".equals(tag)) {
                        // Eight slots with sIncludes but no id list. Slot 7 receives the child
                        // binding of the included search layout, and slots 0 to 6 hold tagged
                        // views, all of which are cleared below.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
                                ToolbarContentBindingImpl.sIncludes, null);
                        // The order is slot 7 binding, then buttons from slots 2, 3, 6, 1 and 4,
                        // then the TabCountView from slot 5.
                        ToolbarContentBindingImpl binding = new ToolbarContentBindingImpl(component, view,
                                (SearchBinding) bindings[7], (ImageButton) bindings[2], (ImageButton) bindings[3],
                                (ImageButton) bindings[6], (ImageButton) bindings[1], (ImageButton) bindings[4],
                                (TabCountView) bindings[5]);
                        binding.mDirtyFlags = -1L;
                        // Guarded like the includes in activity_main: a null addressBarInclude
                        // skips the link instead of throwing.
                        if (binding.addressBarInclude != null) {
                            binding.addressBarInclude.mContainingBinding = binding;
                        }
                        binding.buttonActionBack.setTag(null);
                        binding.buttonActionForward.setTag(null);
                        binding.buttonMore.setTag(null);
                        binding.buttonReload.setTag(null);
                        binding.homeButton.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.tabsButton.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for toolbar_content is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/touch_tab_switcher_0".equals(tag)) {
                        // No id list is given, and all four slots have their tags cleared
                        // afterwards: fabContainer is slot 0, the root, and the three buttons fill
                        // slots 1 to 3.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
                        TouchTabSwitcherBindingImpl binding = new TouchTabSwitcherBindingImpl(component, view,
                                (FloatingActionButton) bindings[2], (LinearLayout) bindings[0],
                                (FloatingActionButton) bindings[1], (FloatingActionButton) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        binding.fabBack.setTag(null);
                        binding.fabContainer.setTag(null);
                        binding.fabForward.setTag(null);
                        binding.fabTabClose.setTag(null);
                        view.setTag(net.slions.taldevik.full.download.R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for touch_tab_switcher is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id that is absent from the table, because keys 1 to 29 all
        // have cases. The caller gets null rather than an exception.
        return null;
    }

    /**
     * Handles layouts whose content has more than one top-level view. Only tab_desktop_view is
     * supported this way; the single-view overload wraps its root for that same layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root to read a tag from, so the method returns null before any
        // lookup.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload. An unknown id gives 0 and falls through to
        // null, as does any known layout other than key 22, because the switch has no case for it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the tag of the first root is checked; the remaining roots are handed to the
            // binding without a check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  22: {
                    if ("layout/tab_desktop_view_0".equals(tag)) {
                        // All roots are passed through unchanged, so the binding covers every
                        // top-level view of the layout.
                        return new TabDesktopViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for tab_desktop_view is invalid. Received: " + tag);
                }
            }
        }
        // For example, R.layout.toolbar maps to 26, which has no case here, so a multi-root call
        // for the toolbar returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag, so callers test a single value.
        // Android resource ids are never 0, so 0 cannot be confused with a real layout.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/search_0" gives R.layout.search. The Integer is unboxed only after
        // the null test, because unboxing null would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 and 1, so the caller receives null
        // for an unknown id. Id 0 gives "_all" and id 1 gives "uiController".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, sized for exactly the two mappers added, so callers
        // may change it without affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The list keeps insertion order: the base adapters mapper comes first, then the one from
        // package x, and each is a new instance per call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new x.DataBinderMapperImpl());
        return result;
    }

    /**
     * Indexed by variable id. The two entries are put once, when the nested class is first used,
     * which happens on the first convertBrIdToString call.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 2 matches the two ids put below; any other id has no entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "uiController");
        }
    }

    /**
     * The inverse of the tag checks in getDataBinder. Each key is a root tag string and each value
     * is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a case key, so tag, resource id
     * and case key line up. The table loads on the first getLayoutId call.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Holds one entry per layout, 29 in all, and is only read after the static block has
         * filled it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

        static {
            // Every key ends in _0 to match the exact string the switch requires. A tag with any
            // other suffix finds no entry, and getLayoutId returns 0 for it.
            sKeys.put("layout/activity_code_editor_0", net.slions.taldevik.full.download.R.layout.activity_code_editor);
            sKeys.put("layout/activity_main_0", net.slions.taldevik.full.download.R.layout.activity_main);
            sKeys.put("layout/bookmark_drawer_view_0", net.slions.taldevik.full.download.R.layout.bookmark_drawer_view);
            sKeys.put("layout/bookmark_list_item_0", net.slions.taldevik.full.download.R.layout.bookmark_list_item);
            sKeys.put("layout/dialog_progress_0", net.slions.taldevik.full.download.R.layout.dialog_progress);
            sKeys.put("layout/fragment_console_0", net.slions.taldevik.full.download.R.layout.fragment_console);
            sKeys.put("layout/fragment_cookies_0", net.slions.taldevik.full.download.R.layout.fragment_cookies);
            sKeys.put("layout/fragment_downloads_0", net.slions.taldevik.full.download.R.layout.fragment_downloads);
            sKeys.put("layout/fragment_page_requests_0", net.slions.taldevik.full.download.R.layout.fragment_page_requests);
            sKeys.put("layout/fragment_settings_domain_0", net.slions.taldevik.full.download.R.layout.fragment_settings_domain);
            sKeys.put("layout/fragment_settings_options_0", net.slions.taldevik.full.download.R.layout.fragment_settings_options);
            sKeys.put("layout/fragment_settings_page_history_0", net.slions.taldevik.full.download.R.layout.fragment_settings_page_history);
            sKeys.put("layout/menu_custom_0", net.slions.taldevik.full.download.R.layout.menu_custom);
            sKeys.put("layout/search_0", net.slions.taldevik.full.download.R.layout.search);
            sKeys.put("layout/search_interface_0", net.slions.taldevik.full.download.R.layout.search_interface);
            sKeys.put("layout/session_list_0", net.slions.taldevik.full.download.R.layout.session_list);
            sKeys.put("layout/session_list_item_0", net.slions.taldevik.full.download.R.layout.session_list_item);
            sKeys.put("layout/simple_list_item_0", net.slions.taldevik.full.download.R.layout.simple_list_item);
            sKeys.put("layout/slide_intro_accept_terms_0", net.slions.taldevik.full.download.R.layout.slide_intro_accept_terms);
            sKeys.put("layout/slide_intro_ad_blocker_0", net.slions.taldevik.full.download.R.layout.slide_intro_ad_blocker);
            sKeys.put("layout/slide_intro_telemetry_0", net.slions.taldevik.full.download.R.layout.slide_intro_telemetry);
            sKeys.put("layout/tab_desktop_view_0", net.slions.taldevik.full.download.R.layout.tab_desktop_view);
            sKeys.put("layout/tab_drawer_view_0", net.slions.taldevik.full.download.R.layout.tab_drawer_view);
            sKeys.put("layout/tab_list_item_0", net.slions.taldevik.full.download.R.layout.tab_list_item);
            sKeys.put("layout/tab_list_item_horizontal_0", net.slions.taldevik.full.download.R.layout.tab_list_item_horizontal);
            sKeys.put("layout/toolbar_0", net.slions.taldevik.full.download.R.layout.toolbar);
            sKeys.put("layout/toolbar_button_0", net.slions.taldevik.full.download.R.layout.toolbar_button);
            sKeys.put("layout/toolbar_content_0", net.slions.taldevik.full.download.R.layout.toolbar_content);
            // This is the last of the 29 entries, and like the other entries, its key and resource
            // id match a case of the switch in getDataBinder.
            sKeys.put("layout/touch_tab_switcher_0", net.slions.taldevik.full.download.R.layout.touch_tab_switcher);
        }
    }
}
