/*
 * Holds a success flag, notification status, per-city notification entries, Language.DataItem
 * entries, and contact and about text.
 */
package com.seltavia.pojo

import java.util.ArrayList

class Settings {
    var success: Boolean = false
    var notification_status: Int = 0
    val notification: ArrayList<DataItem>? = null
    val language: ArrayList<Language.DataItem>? = null
    var contact_us_email: String = ""
    var contact_us_no: String = ""
    var about: String = ""

    inner class DataItem {
        var my_city_id: Int? = null
        /**
         * Starts at 0, while my_city_id and city_name start null.
         */
        var is_get_notification: Int? = 0
        var city_name: String? = null
    }
}
