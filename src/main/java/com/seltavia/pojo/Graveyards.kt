/*
 * Nests countries, then cities, then Cementry lists, beside a flat Cementry list and a success
 * flag.
 */
package com.seltavia.pojo

import java.util.ArrayList

class Graveyards {
    var success: Boolean = false

    val data: ArrayList<Country>? = null
    val graveyards: ArrayList<Cementry>? = null

    /**
     * As inner classes, every Country or City instance needs an enclosing Graveyards instance.
     */
    inner class Country {
        var country: String? = null
        val data: ArrayList<City>? = null
    }

    inner class City {
        var city_name: String? = null
        val mobile_no = ArrayList<String>()
        var data = ArrayList<Cementry>()
    }
}
