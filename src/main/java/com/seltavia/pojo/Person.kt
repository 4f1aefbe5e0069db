/*
 * Serializable record of a person's name, id, reason and notes, all nullable strings.
 */
package com.seltavia.pojo

import java.io.Serializable

class Person : Serializable {
    var person_name: String? = null
    var person_id: String? = null
    var reason: String? = null
    var notes: String? = null
}
