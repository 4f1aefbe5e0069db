/*
 * Immutable pair of time_id and time_name strings.
 */
package com.seltavia.pojo

data class Time(
    val time_id: String,
    val time_name: String
)
