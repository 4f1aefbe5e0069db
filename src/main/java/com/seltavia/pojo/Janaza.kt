/*
 * Describes a Janaza record with city, country, mosque and cemetery names, ids, addresses and
 * coordinates as strings, plus dates, times and notes. Because it is Serializable, every field
 * type, including the nested Janaza and Person lists, must stay serializable.
 */
package com.seltavia.pojo

import java.io.Serializable
import java.util.ArrayList

class Janaza : Serializable {

    var city_name: String? = null
    var city_id: String? = null
    var country_name: String? = null
    var country_id: String? = null
    var mosques_name: String? = null
    var mosques_id: String? = null
    var mosques_address: String? = null
    var mosques_latitude: String? = null
    var mosques_longitude: String? = null
    var cemetery_name: String? = null
    var cemetery_id: String? = null
    var cemetery_address: String? = null
    var cemetery_latitude: String? = null
    var cemetery_longitude: String? = null
    var janaza_id: String? = null
    /**
     * Nested entries of the same type; unlike perName and the other per-person lists, this starts
     * empty rather than null.
     */
    var janaza: ArrayList<Janaza> = ArrayList();
    var person: ArrayList<Person> = ArrayList();
    var perName: ArrayList<String>? = null
    var perNotes: ArrayList<String>? = null
    var perReason: ArrayList<String>? = null
    /**
     * The count is kept both as an Int, default 0, and as a String, default empty; nothing here
     * keeps the two in sync.
     */
    var janaza_count: Int = 0
    var count_janaza: String = ""
    var janaza_date: String? = null
    var janaza_time: String? = null
    var janaza_custom_time: String? = null
    var janaza_time_name: String? = null
    var hijri_janaza_date: String? = null
    var notes: String? = null
    var mosques_notes: String? = null
    var cemetery_notes: String? = null
    var dateType: String? = null
    /**
     * Every new instance starts with the value 1.
     */
    var item_type: Int = 1
}
