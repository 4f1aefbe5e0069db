/*
 * Maps layout resource ids and view tags to generated binding classes for the data binding
 * runtime. A static table turns each of 27 layout ids into a local number from 1 to 27.
 * getDataBinder switches on that number, checks that the view carries the matching
 * "layout/<name>_0" tag, and builds the matching binding class. getLayoutId works in reverse, from
 * a tag string to a layout id, and convertBrIdToString turns the two BR ids back into their names,
 * both through nested holder classes. collectDependencies hands back the base adapters mapper.
 * Every table is filled in a static initializer and only read afterwards.
 */
package com.seltavia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavia.databinding.ActivityAddJanazaBindingImpl;
import com.seltavia.databinding.ActivityChangePasswordBindingImpl;
import com.seltavia.databinding.ActivityChooseCityBindingImpl;
import com.seltavia.databinding.ActivityChooseCountryBindingImpl;
import com.seltavia.databinding.ActivityChooseLanguageBindingImpl;
import com.seltavia.databinding.ActivityConfirmBeforeAddBindingImpl;
import com.seltavia.databinding.ActivityDeadwashersBindingImpl;
import com.seltavia.databinding.ActivityFaqBindingImpl;
import com.seltavia.databinding.ActivityForgotPasswordBindingImpl;
import com.seltavia.databinding.ActivityGraveyardsBindingImpl;
import com.seltavia.databinding.ActivityLoginRegisterBindingImpl;
import com.seltavia.databinding.ActivityMainBindingImpl;
import com.seltavia.databinding.ActivityMosquesBindingImpl;
import com.seltavia.databinding.ActivityMyCitiesBindingImpl;
import com.seltavia.databinding.ActivityPreviewJanazaBindingImpl;
import com.seltavia.databinding.ActivityProfileBindingImpl;
import com.seltavia.databinding.ActivitySettingsBindingImpl;
import com.seltavia.databinding.RowAddPersonBindingImpl;
import com.seltavia.databinding.RowCitiesBindingImpl;
import com.seltavia.databinding.RowJanazaBindingImpl;
import com.seltavia.databinding.RowJanazaConfirmBindingImpl;
import com.seltavia.databinding.RowJanazaPersonBindingImpl;
import com.seltavia.databinding.RowJanazaPreviewBindingImpl;
import com.seltavia.databinding.RowJanazaPreviewPersonBindingImpl;
import com.seltavia.databinding.RowJanazaTimeBindingImpl;
import com.seltavia.databinding.RowMainCityJanazaBindingImpl;
import com.seltavia.databinding.RowMyCityNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup below answers 0 or null, not an exception, for a layout id, tag or BR id this class
 * does not list; getDataBinder never touches the view in that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 27 with no gaps and no zero; zero stays free because
     * SparseIntArray.get returns 0 for a missing key, so the > 0 test in getDataBinder can tell
     * listed layouts from unlisted ones.
     */
    private static final int LAYOUT_ACTIVITYADDJANAZA = 1;
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;
    private static final int LAYOUT_ACTIVITYCHOOSECITY = 3;
    private static final int LAYOUT_ACTIVITYCHOOSECOUNTRY = 4;
    private static final int LAYOUT_ACTIVITYCHOOSELANGUAGE = 5;
    private static final int LAYOUT_ACTIVITYCONFIRMBEFOREADD = 6;
    private static final int LAYOUT_ACTIVITYDEADWASHERS = 7;
    private static final int LAYOUT_ACTIVITYFAQ = 8;
    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;
    private static final int LAYOUT_ACTIVITYGRAVEYARDS = 10;
    private static final int LAYOUT_ACTIVITYLOGINREGISTER = 11;
    private static final int LAYOUT_ACTIVITYMAIN = 12;
    private static final int LAYOUT_ACTIVITYMOSQUES = 13;
    private static final int LAYOUT_ACTIVITYMYCITIES = 14;
    private static final int LAYOUT_ACTIVITYPREVIEWJANAZA = 15;
    private static final int LAYOUT_ACTIVITYPROFILE = 16;
    private static final int LAYOUT_ACTIVITYSETTINGS = 17;
    /**
     * Row layouts continue the same sequence, 18 to 27, after the 17 activity layouts.
     */
    private static final int LAYOUT_ROWADDPERSON = 18;
    private static final int LAYOUT_ROWCITIES = 19;
    private static final int LAYOUT_ROWJANAZA = 20;
    private static final int LAYOUT_ROWJANAZACONFIRM = 21;
    private static final int LAYOUT_ROWJANAZAPERSON = 22;
    private static final int LAYOUT_ROWJANAZAPREVIEW = 23;
    private static final int LAYOUT_ROWJANAZAPREVIEWPERSON = 24;
    private static final int LAYOUT_ROWJANAZATIME = 25;
    private static final int LAYOUT_ROWMAINCITYJANAZA = 26;
    /**
     * A layout handled here needs four pieces: a constant here, a put in the static block, a case
     * in getDataBinder and a tag entry in InnerLayoutIdLookup; without the put, getDataBinder
     * returns null for it.
     */
    private static final int LAYOUT_ROWMYCITYNOTIFICATION = 27;

    /**
     * Keys are R.layout ids and values are the local numbers above; 27 is only the initial
     * capacity.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Filled once during class initialization, which the JVM completes before any method of
        // this class runs, so no lookup sees a partly filled table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_janaza, LAYOUT_ACTIVITYADDJANAZA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_country, LAYOUT_ACTIVITYCHOOSECOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_language, LAYOUT_ACTIVITYCHOOSELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_before_add, LAYOUT_ACTIVITYCONFIRMBEFOREADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deadwashers, LAYOUT_ACTIVITYDEADWASHERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graveyards, LAYOUT_ACTIVITYGRAVEYARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mosques, LAYOUT_ACTIVITYMOSQUES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cities, LAYOUT_ACTIVITYMYCITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_janaza, LAYOUT_ACTIVITYPREVIEWJANAZA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_person, LAYOUT_ROWADDPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cities, LAYOUT_ROWCITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_janaza, LAYOUT_ROWJANAZA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_janaza_confirm, LAYOUT_ROWJANAZACONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_janaza_person, LAYOUT_ROWJANAZAPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_janaza_preview, LAYOUT_ROWJANAZAPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_janaza_preview_person, LAYOUT_ROWJANAZAPREVIEWPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_janaza_time, LAYOUT_ROWJANAZATIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_city_janaza, LAYOUT_ROWMAINCITYJANAZA);
        // SparseIntArray.put replaces an existing key, so each R.layout id has to appear only once
        // for every local number to stay reachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_city_notification, LAYOUT_ROWMYCITYNOTIFICATION);
    }

    /**
     * Resolves a single-root layout: the layout id is first turned into a local number, then the
     * view's tag must name that same layout. Example: layoutId = R.layout.row_cities gives 19, so
     * the tag must equal "layout/row_cities_0" and a RowCitiesBindingImpl is built over component
     * and view; an unlisted layoutId gives 0 and the method returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get falls back to 0 when layoutId has no entry.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for listed layouts, so an unlisted id paired with a null view
            // still returns null rather than failing.
            final Object tag = view.getTag();
            // A null tag fails for every listed layout before the switch, with a RuntimeException
            // rather than the IllegalArgumentException used for a wrong tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares with equals on the expected string, so a tag of another type or
            // for another layout, for example "layout/row_cities_0" arriving with the activity_faq
            // id, falls through to that case's throw.
            switch(localizedLayoutId) {
                // The constructor gets the same component and view this method received; nothing
                // is cached, so every call builds a new binding.
                case  LAYOUT_ACTIVITYADDJANAZA: {
                    if ("layout/activity_add_janaza_0".equals(tag)) {
                        return new ActivityAddJanazaBindingImpl(component, view);
                    }
                    // The message names the expected layout and appends the received tag through
                    // string concatenation, which uses its toString.
                    throw new IllegalArgumentException("The tag for activity_add_janaza is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSECITY: {
                    if ("layout/activity_choose_city_0".equals(tag)) {
                        return new ActivityChooseCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSECOUNTRY: {
                    if ("layout/activity_choose_country_0".equals(tag)) {
                        return new ActivityChooseCountryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_country is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSELANGUAGE: {
                    if ("layout/activity_choose_language_0".equals(tag)) {
                        return new ActivityChooseLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONFIRMBEFOREADD: {
                    if ("layout/activity_confirm_before_add_0".equals(tag)) {
                        return new ActivityConfirmBeforeAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_confirm_before_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEADWASHERS: {
                    if ("layout/activity_deadwashers_0".equals(tag)) {
                        return new ActivityDeadwashersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deadwashers is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFAQ: {
                    if ("layout/activity_faq_0".equals(tag)) {
                        return new ActivityFaqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        return new ActivityForgotPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGRAVEYARDS: {
                    if ("layout/activity_graveyards_0".equals(tag)) {
                        return new ActivityGraveyardsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_graveyards is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINREGISTER: {
                    if ("layout/activity_login_register_0".equals(tag)) {
                        return new ActivityLoginRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
                }
                // Same pattern as every other case: one exact tag string, one binding class,
                // otherwise an IllegalArgumentException.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOSQUES: {
                    if ("layout/activity_mosques_0".equals(tag)) {
                        return new ActivityMosquesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mosques is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCITIES: {
                    if ("layout/activity_my_cities_0".equals(tag)) {
                        return new ActivityMyCitiesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_cities is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREVIEWJANAZA: {
                    if ("layout/activity_preview_janaza_0".equals(tag)) {
                        return new ActivityPreviewJanazaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_janaza is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILE: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ActivityProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                // From here on the cases cover the row layouts, numbers 18 to 27, under the same
                // exact-match rule.
                case  LAYOUT_ROWADDPERSON: {
                    if ("layout/row_add_person_0".equals(tag)) {
                        return new RowAddPersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_add_person is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCITIES: {
                    if ("layout/row_cities_0".equals(tag)) {
                        return new RowCitiesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_cities is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWJANAZA: {
                    if ("layout/row_janaza_0".equals(tag)) {
                        return new RowJanazaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_janaza is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWJANAZACONFIRM: {
                    if ("layout/row_janaza_confirm_0".equals(tag)) {
                        return new RowJanazaConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_janaza_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWJANAZAPERSON: {
                    if ("layout/row_janaza_person_0".equals(tag)) {
                        return new RowJanazaPersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_janaza_person is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWJANAZAPREVIEW: {
                    if ("layout/row_janaza_preview_0".equals(tag)) {
                        return new RowJanazaPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_janaza_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWJANAZAPREVIEWPERSON: {
                    if ("layout/row_janaza_preview_person_0".equals(tag)) {
                        return new RowJanazaPreviewPersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_janaza_preview_person is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWJANAZATIME: {
                    if ("layout/row_janaza_time_0".equals(tag)) {
                        return new RowJanazaTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_janaza_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMAINCITYJANAZA: {
                    if ("layout/row_main_city_janaza_0".equals(tag)) {
                        return new RowMainCityJanazaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_main_city_janaza is invalid. Received: " + tag);
                }
                // There is no default branch, yet every value above zero that the lookup can
                // return, 1 to 27, has a case here.
                case  LAYOUT_ROWMYCITYNOTIFICATION: {
                    if ("layout/row_my_city_notification_0".equals(tag)) {
                        return new RowMyCityNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_my_city_notification is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is unlisted, because each listed case either returns or
        // throws.
        return null;
    }

    /**
     * Variant for a binding over several root views; only the first view's tag is examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so the index views[0] below always
        // exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same layout-id lookup and zero fallback as the single-view method.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the tag of views[0] is tested; tags on the other views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch lists no layouts, so a listed id whose first view has a tag falls through
            // to null.
            switch(localizedLayoutId) {
            }
        }
        // So for any non-empty array the result is null unless the null-tag exception was thrown
        // above.
        return null;
    }

    /**
     * Reverse of the tag checks in getDataBinder: maps a tag string back to its layout id.
     * Example: "layout/activity_faq_0" gives R.layout.activity_faq, while a tag without the
     * trailing _0, or any unlisted string, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag answers 0 without touching InnerLayoutIdLookup, so that table is initialized
        // only on the first call with a real tag.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block, so the map is filled
        // once, on demand, under the JVM's class-initialization lock.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key yields null, which is turned into 0 here instead of being unboxed into a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a BR id back into its field name: 0 gives "_all", 1 gives "text", and any other id
     * gives null, since SparseArray.get is called without a default.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers this one depends on; here that is only the base adapters mapper from
     * the data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry; a new list and a new mapper are created on every
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is required because the simple name DataBinderMapperImpl would
        // refer to this class itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for BR id names, initialized only when convertBrIdToString first reads sKeys; its
     * entries match the constants in BR, _all as 0 and text as 1.
     */
    private static class InnerBrLookup {
        /**
         * Keys are BR ids and values are the field names; 3 is only the starting capacity.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // A BR id without a put here makes convertBrIdToString return null for it.
            sKeys.put(0, "_all");
            sKeys.put(1, "text");
        }
    }

    /**
     * Holder for the tag-to-layout table used by getLayoutId; its strings are the same ones the
     * cases in getDataBinder compare against.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are view tags of the form "layout/<name>_0" and values are R.layout ids.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Each tag has to match the string in the corresponding getDataBinder case exactly, or
            // getLayoutId and getDataBinder will disagree about that layout.
            sKeys.put("layout/activity_add_janaza_0", R.layout.activity_add_janaza);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
            sKeys.put("layout/activity_choose_country_0", R.layout.activity_choose_country);
            sKeys.put("layout/activity_choose_language_0", R.layout.activity_choose_language);
            sKeys.put("layout/activity_confirm_before_add_0", R.layout.activity_confirm_before_add);
            sKeys.put("layout/activity_deadwashers_0", R.layout.activity_deadwashers);
            sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
            sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            sKeys.put("layout/activity_graveyards_0", R.layout.activity_graveyards);
            sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_mosques_0", R.layout.activity_mosques);
            sKeys.put("layout/activity_my_cities_0", R.layout.activity_my_cities);
            sKeys.put("layout/activity_preview_janaza_0", R.layout.activity_preview_janaza);
            sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/row_add_person_0", R.layout.row_add_person);
            sKeys.put("layout/row_cities_0", R.layout.row_cities);
            sKeys.put("layout/row_janaza_0", R.layout.row_janaza);
            sKeys.put("layout/row_janaza_confirm_0", R.layout.row_janaza_confirm);
            sKeys.put("layout/row_janaza_person_0", R.layout.row_janaza_person);
            sKeys.put("layout/row_janaza_preview_0", R.layout.row_janaza_preview);
            sKeys.put("layout/row_janaza_preview_person_0", R.layout.row_janaza_preview_person);
            sKeys.put("layout/row_janaza_time_0", R.layout.row_janaza_time);
            sKeys.put("layout/row_main_city_janaza_0", R.layout.row_main_city_janaza);
            // 27 entries, one per local layout number, in the same order as the static block of
            // the outer class.
            sKeys.put("layout/row_my_city_notification_0", R.layout.row_my_city_notification);
        }
    }
}
