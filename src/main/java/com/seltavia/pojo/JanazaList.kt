/*
 * Pairs a list of City entries with one janaza_date string.
 */
package com.seltavia.pojo

import java.util.ArrayList

data class JanazaList(
    val data: ArrayList<City>,
    val janaza_date: String
)
