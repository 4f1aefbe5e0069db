/*
 * Holds one field's label, id, Int required flag and value, which defaults to empty.
 */
package com.seltavia.pojo

data class Fields(
    var meta_filed_value: String = "",
    var meta_filed_label: String,
    var meta_filed_id: String,
    var meta_filed_required: Int
)
