/*
 * Holds a cemetery record and its linked mosque; every field is a nullable string that starts as
 * null.
 */
package com.seltavia.pojo

class Cementry {
    var mosques_name: String? = null
    var m_number: String? = null
    var notes: String? = null
    var mosques_id: String? = null
    var cemetery_id: String? = null
    /**
     * Coordinates are text, so callers must parse them before numeric use.
     */
    var latitude: String? = null
    var longitude: String? = null
    var cemetery_name: String? = null
    var cemetery_address: String? = null
    var dead_washers_id: String? = null
    var mosques_address: String? = null
}
