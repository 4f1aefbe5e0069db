/*
 * Wraps a success flag and a nullable list of languages, each with name, id and code strings.
 */
package com.seltavia.pojo

import java.util.ArrayList

class Language {
    var success: Boolean = false
    val data: ArrayList<DataItem>? = null

    inner class DataItem {
        var language_name: String? = null
        var language_id: String? = null
        var language_code: String? = null
    }
}
