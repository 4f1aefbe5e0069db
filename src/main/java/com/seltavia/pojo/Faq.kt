/*
 * Models FAQ sections that hold titled sub-points with details, plus a success flag.
 */
package com.seltavia.pojo

import java.util.ArrayList

class Faq {
    var data: ArrayList<FaqPoint>? = null
        /**
         * The private setter lets outside code read the list but not replace it.
         */
        private set
    var success: Boolean = false

    /**
     * Being inner, an instance can only be created through an outer Faq.
     */
    inner class FaqPoint {
        var faq_title: String? = null
        var data: ArrayList<FaqSubPoint>? = null
            private set

    }

    inner class FaqSubPoint {

        var faq_sub_title: String? = null
        var faq_details: String? = null
    }
}
