/*
 * Wraps a list of Data entries with a success flag; it is Serializable, and Data is too.
 */
package com.seltavia.pojo

import java.io.Serializable
import java.util.ArrayList

data class Countries(val data: ArrayList<Data>, val success: Boolean) : Serializable
