/*
 * Holds app-wide values in a singleton object: the default server base URL, the key names used
 * with StoreUserData, and one mutable shared map.
 */
package com.seltavia.utils

object Constants {

    /**
     * Default Retrofit base URL, used unless the system property read in RetrofitHelper is set.
     * Retrofit requires it to end with a slash.
     */
    const val URL = "https://203.0.113.10/"

    const val textString = "text"

    /**
     * A plain HashMap held in a var, so any code can replace or change it, and nothing
     * synchronizes access to it.
     */
    var TEXTS = HashMap<String, String>()

    // StoreData
    const val USER_LANGUAGE_ID = "USER_LANGUAGE_ID"
    const val USER_LANGUAGE_CODE = "USER_LANGUAGE_CODE"
    const val TODAY_DATE = "TODAY_DATE"
    const val PROFILE_IMAGE = "PROFILE_IMAGE"
    const val USER_ID = "USER_ID"
    const val USER_TYPE = "USER_TYPE"
    const val USER_FCM = "USER_FCM"
    const val USER_NAME = "USER_NAME"
    const val USER_EMAIL = "USER_EMAIL"
    const val USER_MOBILE = "USER_MOBILE"
    const val DATE_WESTERN = "DATE_WESTERN"
    const val DATE_HIJRI = "DATE_HIJRI"
    const val DEVICE_ID = "DEVICE_ID"
    const val COUNTRY_ID = "COUNTRY_ID"
    const val CITY_ID = "CITY_ID"
    const val DATE_TYPE = "DATE_TYPE"
    const val DATA_TYPE = "DATA_TYPE"
    const val TODAY_JANAZA = "TODAY_JANAZA"
    const val MOSQUE = "MOSQUE"
    const val GRAVEYARD = "GRAVEYARD"
    const val DEAD_WASHER = "DEAD_WASHER"

    const val THEME_TYPE = "THEME_TYPE"
    const val THEME_COLOR = "THEME_COLOR"
    const val THEME_BLACK_WHITE = "THEME_BLACK_WHITE"
    const val FONT_LARGE = "FONT_LARGE"
    const val FONT_SIZE = "FONT_SIZE"
    const val FONT_SMALL = "FONT_SMALL"
}
