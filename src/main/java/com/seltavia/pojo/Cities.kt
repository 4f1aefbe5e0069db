/*
 * Bundles city, time and field lists with a success flag.
 */
package com.seltavia.pojo

import java.util.ArrayList

data class Cities (
    val data: ArrayList<Data>,
    val city: ArrayList<Data>,
    val time: ArrayList<Time>,
    val dynamic_filed: ArrayList<Fields>,
    val success: Boolean
)
