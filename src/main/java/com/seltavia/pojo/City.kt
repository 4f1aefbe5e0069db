/*
 * Pairs a city's Janaza list with its total; counter defaults to -1.
 */
package com.seltavia.pojo

import java.util.ArrayList

data class City(var counter: Int = -1, val city_name: String, var total_city_janza: Int, val data: ArrayList<Janaza>)
