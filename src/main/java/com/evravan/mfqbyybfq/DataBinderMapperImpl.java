/*
 * Resolves data-binding objects for this app's layouts. A layout resource id is first turned into
 * a small case index through layoutIndexByLayoutId. The view's tag is then checked against the
 * exact string expected for that layout before the matching binding class is built. getLayoutId
 * runs the other way, from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. The three tables are filled in
 * static initializers and only read by the methods here, so each layout must appear in both layout
 * tables with matching tag strings. collectDependencies lists three further mappers from other
 * packages.
 */
package com.evravan.mfqbyybfq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.databinding.ActivityAboutUsBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivityContactUsBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivityGuideBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivityLoginAccountBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivityLoginBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivityMainBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivityMineBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivityPlayerPageBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivitySecretSettingBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivitySuggestionBindingImpl;
import com.evravan.mfqbyybfq.databinding.ActivityWebviewBindingImpl;
import com.evravan.mfqbyybfq.databinding.AdapterItemPagerBindingImpl;
import com.evravan.mfqbyybfq.databinding.DialogPermissionBindingImpl;
import com.evravan.mfqbyybfq.databinding.DialogRingMusicItemBindingImpl;
import com.evravan.mfqbyybfq.databinding.DialogRingMusicListBindingImpl;
import com.evravan.mfqbyybfq.databinding.DialogTipBindingImpl;
import com.evravan.mfqbyybfq.databinding.EmptyViewBindingImpl;
import com.evravan.mfqbyybfq.databinding.FragmentHomeBindingImpl;
import com.evravan.mfqbyybfq.databinding.FragmentLocalMusicBindingImpl;
import com.evravan.mfqbyybfq.databinding.FragmentRingMusicBindingImpl;
import com.evravan.mfqbyybfq.databinding.FragmentSearchBindingImpl;
import com.evravan.mfqbyybfq.databinding.FragmentSearchItemBindingImpl;
import com.evravan.mfqbyybfq.databinding.ItemHistoryBindingImpl;
import com.evravan.mfqbyybfq.databinding.ItemTabViewBindingImpl;
import com.evravan.mfqbyybfq.databinding.ListitemPermissionBindingImpl;
import com.evravan.mfqbyybfq.databinding.SearchMusicItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places: a case constant, an entry in
 * layoutIndexByLayoutId, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
 * Adding or renaming a layout means changing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case indices run from 1 to 26 without gaps. 0 is left free because SparseIntArray.get
     * returns 0 for an unknown key, and getDataBinder treats 0 as a layout this mapper does not
     * handle.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;
    private static final int LAYOUT_ACTIVITYCONTACTUS = 2;
    private static final int LAYOUT_ACTIVITYGUIDE = 3;
    private static final int LAYOUT_ACTIVITYLOGIN = 4;
    private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 5;
    private static final int LAYOUT_ACTIVITYMAIN = 6;
    private static final int LAYOUT_ACTIVITYMINE = 7;
    private static final int LAYOUT_ACTIVITYPLAYERPAGE = 8;
    private static final int LAYOUT_ACTIVITYSECRETSETTING = 9;
    private static final int LAYOUT_ACTIVITYSUGGESTION = 10;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 11;
    private static final int LAYOUT_ADAPTERITEMPAGER = 12;
    private static final int LAYOUT_DIALOGPERMISSION = 13;
    private static final int LAYOUT_DIALOGRINGMUSICITEM = 14;
    private static final int LAYOUT_DIALOGRINGMUSICLIST = 15;
    private static final int LAYOUT_DIALOGTIP = 16;
    private static final int LAYOUT_EMPTYVIEW = 17;
    private static final int LAYOUT_FRAGMENTHOME = 18;
    private static final int LAYOUT_FRAGMENTLOCALMUSIC = 19;
    private static final int LAYOUT_FRAGMENTRINGMUSIC = 20;
    private static final int LAYOUT_FRAGMENTSEARCH = 21;
    private static final int LAYOUT_FRAGMENTSEARCHITEM = 22;
    private static final int LAYOUT_ITEMHISTORY = 23;
    private static final int LAYOUT_ITEMTABVIEW = 24;
    private static final int LAYOUT_LISTITEMPERMISSION = 25;
    /**
     * The highest index equals the number of layouts, 26, which is also the initial capacity given
     * to both layout tables.
     */
    private static final int LAYOUT_SEARCHMUSICITEM = 26;

    // Maps layout resource ids to the local case index used in getDataBinder
    public static final SparseIntArray layoutIndexByLayoutId = new SparseIntArray(26);

    static {
        // Keys are R.layout resource ids and values are the case constants above. Each resource id
        // must appear once, since a second put with the same key would replace the earlier index.
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_player_page, LAYOUT_ACTIVITYPLAYERPAGE);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_secret_setting, LAYOUT_ACTIVITYSECRETSETTING);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.dialog_ring_music_item, LAYOUT_DIALOGRINGMUSICITEM);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.dialog_ring_music_list, LAYOUT_DIALOGRINGMUSICLIST);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.empty_view, LAYOUT_EMPTYVIEW);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.fragment_local_music, LAYOUT_FRAGMENTLOCALMUSIC);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.fragment_ring_music, LAYOUT_FRAGMENTRINGMUSIC);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.fragment_search_item, LAYOUT_FRAGMENTSEARCHITEM);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.item_history, LAYOUT_ITEMHISTORY);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.item_tab_view, LAYOUT_ITEMTABVIEW);
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
        // Entries are only added in this static initializer, which runs before any method of the
        // class can read the table.
        layoutIndexByLayoutId.put(com.evravan.mfqbyybfq.R.layout.search_music_item, LAYOUT_SEARCHMUSICITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table yields 0, so the whole branch is skipped and the
        // method returns null. An id from a layout this class does not list takes this path.
        int localizedLayoutId = layoutIndexByLayoutId.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, and the tag on the root view decides which
            // binding is built.
            final Object tag = view.getTag();
            // A missing tag is an error rather than a null result, so a view inflated without the
            // tag fails here with RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Worked case: R.layout.dialog_tip maps to 16, and the LAYOUT_DIALOGTIP case compares
            // the tag with "layout/dialog_tip_0". On a match a new DialogTipBindingImpl is built
            // from the component and view. Any other tag, including a non-String object, fails
            // equals and throws IllegalArgumentException naming the layout and the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    // The string literal is the receiver of equals, so a tag of any type can be
                    // compared without a cast. This same string must be this layout's key in
                    // InnerLayoutIdLookup.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // A known layout id with the wrong tag throws. An unknown layout id returns
                    // null at the end instead.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTACTUS: {
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ActivityContactUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDE: {
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINACCOUNT: {
                    if ("layout/activity_login_account_0".equals(tag)) {
                        return new ActivityLoginAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
                }
                // Every case has the same shape: build the binding on a tag match, otherwise
                // throw. No case returns null, so a wrong tag never quietly falls through to
                // another layout.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMINE: {
                    if ("layout/activity_mine_0".equals(tag)) {
                        return new ActivityMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLAYERPAGE: {
                    if ("layout/activity_player_page_0".equals(tag)) {
                        return new ActivityPlayerPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_player_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSECRETSETTING: {
                    if ("layout/activity_secret_setting_0".equals(tag)) {
                        return new ActivitySecretSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_secret_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUGGESTION: {
                    if ("layout/activity_suggestion_0".equals(tag)) {
                        return new ActivitySuggestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERITEMPAGER: {
                    if ("layout/adapter_item_pager_0".equals(tag)) {
                        return new AdapterItemPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSION: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new DialogPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRINGMUSICITEM: {
                    if ("layout/dialog_ring_music_item_0".equals(tag)) {
                        return new DialogRingMusicItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ring_music_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRINGMUSICLIST: {
                    if ("layout/dialog_ring_music_list_0".equals(tag)) {
                        return new DialogRingMusicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ring_music_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTIP: {
                    if ("layout/dialog_tip_0".equals(tag)) {
                        return new DialogTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_EMPTYVIEW: {
                    if ("layout/empty_view_0".equals(tag)) {
                        return new EmptyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCALMUSIC: {
                    if ("layout/fragment_local_music_0".equals(tag)) {
                        return new FragmentLocalMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_local_music is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRINGMUSIC: {
                    if ("layout/fragment_ring_music_0".equals(tag)) {
                        return new FragmentRingMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ring_music is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHITEM: {
                    if ("layout/fragment_search_item_0".equals(tag)) {
                        return new FragmentSearchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORY: {
                    if ("layout/item_history_0".equals(tag)) {
                        return new ItemHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTABVIEW: {
                    if ("layout/item_tab_view_0".equals(tag)) {
                        return new ItemTabViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tab_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMPERMISSION: {
                    if ("layout/listitem_permission_0".equals(tag)) {
                        return new ListitemPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
                }
                // This is the last case. A new layout needs its own case with its own constant and
                // tag string, or its id will hit the default path and return null.
                case  LAYOUT_SEARCHMUSICITEM: {
                    if ("layout/search_music_item_0".equals(tag)) {
                        return new SearchMusicItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_music_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from layoutIndexByLayoutId, since each index from 1 to 26
        // has a case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so reading views[0] below never
        // goes out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload, with the same rule that 0 means an unknown
        // layout.
        int localizedLayoutId = layoutIndexByLayoutId.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are not
            // inspected.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout in the table has a case here. For a known layout, a tagged first view
            // still yields null and an untagged first view throws.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 before the map lookup, so callers get the same 0 for a null tag and
        // for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The match is exact: "layout/fragment_home_0" returns R.layout.fragment_home, while
        // "layout/fragment_home" without the suffix returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, which would otherwise throw NullPointerException
        // for a missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 9, so an unknown id comes back as null
        // rather than as an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, and the capacity of 3 matches the three mappers added
        // below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The mappers are returned in this order: the base adapters mapper from the androidx data
        // binding library first, then the two from other packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.hhjz.adlib.DataBinderMapperImpl());
        result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Index-to-name table for binding variable ids. 0 is "_all" and 1 to 9 are the view-model
     * variable names in alphabetical order, so convertBrIdToString(4) returns "mainViewModel".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            // Id 0 is the only entry whose name does not end in ViewModel.
            sKeys.put(0, "_all");
            sKeys.put(1, "guideViewModel");
            sKeys.put(2, "homeViewModel");
            sKeys.put(3, "localMusicViewModel");
            sKeys.put(4, "mainViewModel");
            sKeys.put(5, "mineViewModel");
            sKeys.put(6, "playMusicViewModel");
            sKeys.put(7, "ringMusicViewModel");
            sKeys.put(8, "searchItemViewModel");
            sKeys.put(9, "searchViewModel");
        }
    }

    /**
     * The reverse table used by getLayoutId. It holds one entry per layout in layoutIndexByLayoutId,
     * 26 in all, and each key must be the same tag string compared in the getDataBinder case for
     * that layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are the full tag strings, including the "layout/" prefix and the "_0" suffix.
         * Values are the same R.layout ids used as keys in layoutIndexByLayoutId.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

        static {
            // Round trip: getLayoutId("layout/activity_about_us_0") returns
            // R.layout.activity_about_us, and passing that id to getDataBinder with the same tag
            // selects case 1.
            sKeys.put("layout/activity_about_us_0", com.evravan.mfqbyybfq.R.layout.activity_about_us);
            sKeys.put("layout/activity_contact_us_0", com.evravan.mfqbyybfq.R.layout.activity_contact_us);
            sKeys.put("layout/activity_guide_0", com.evravan.mfqbyybfq.R.layout.activity_guide);
            sKeys.put("layout/activity_login_0", com.evravan.mfqbyybfq.R.layout.activity_login);
            sKeys.put("layout/activity_login_account_0", com.evravan.mfqbyybfq.R.layout.activity_login_account);
            sKeys.put("layout/activity_main_0", com.evravan.mfqbyybfq.R.layout.activity_main);
            sKeys.put("layout/activity_mine_0", com.evravan.mfqbyybfq.R.layout.activity_mine);
            sKeys.put("layout/activity_player_page_0", com.evravan.mfqbyybfq.R.layout.activity_player_page);
            sKeys.put("layout/activity_secret_setting_0", com.evravan.mfqbyybfq.R.layout.activity_secret_setting);
            sKeys.put("layout/activity_suggestion_0", com.evravan.mfqbyybfq.R.layout.activity_suggestion);
            sKeys.put("layout/activity_webview_0", com.evravan.mfqbyybfq.R.layout.activity_webview);
            sKeys.put("layout/adapter_item_pager_0", com.evravan.mfqbyybfq.R.layout.adapter_item_pager);
            sKeys.put("layout/dialog_permission_0", com.evravan.mfqbyybfq.R.layout.dialog_permission);
            sKeys.put("layout/dialog_ring_music_item_0", com.evravan.mfqbyybfq.R.layout.dialog_ring_music_item);
            sKeys.put("layout/dialog_ring_music_list_0", com.evravan.mfqbyybfq.R.layout.dialog_ring_music_list);
            sKeys.put("layout/dialog_tip_0", com.evravan.mfqbyybfq.R.layout.dialog_tip);
            sKeys.put("layout/empty_view_0", com.evravan.mfqbyybfq.R.layout.empty_view);
            sKeys.put("layout/fragment_home_0", com.evravan.mfqbyybfq.R.layout.fragment_home);
            sKeys.put("layout/fragment_local_music_0", com.evravan.mfqbyybfq.R.layout.fragment_local_music);
            sKeys.put("layout/fragment_ring_music_0", com.evravan.mfqbyybfq.R.layout.fragment_ring_music);
            sKeys.put("layout/fragment_search_0", com.evravan.mfqbyybfq.R.layout.fragment_search);
            sKeys.put("layout/fragment_search_item_0", com.evravan.mfqbyybfq.R.layout.fragment_search_item);
            sKeys.put("layout/item_history_0", com.evravan.mfqbyybfq.R.layout.item_history);
            sKeys.put("layout/item_tab_view_0", com.evravan.mfqbyybfq.R.layout.item_tab_view);
            sKeys.put("layout/listitem_permission_0", com.evravan.mfqbyybfq.R.layout.listitem_permission);
            sKeys.put("layout/search_music_item_0", com.evravan.mfqbyybfq.R.layout.search_music_item);
        }
    }
}
