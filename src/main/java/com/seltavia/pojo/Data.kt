/*
 * Describes a city or country entry that can nest further Data entries; it is Serializable, so the
 * nested list serializes too.
 */
package com.seltavia.pojo

import java.io.Serializable
import java.util.ArrayList

data class Data(
    val is_launched: Int, val city_name: String, val city_id: String, val my_city_id: Int,
    var is_get_notification: Int = 0, val country_id: String, val country_name: String,
    val country: String, var isSelected: Boolean = false, var is_voted: Int = 0, var is_follow: Int = 0,
    val data: ArrayList<Data>
) : Serializable {
}
