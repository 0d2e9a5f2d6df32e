/*
 * Holds an integer code with optional text content as one mutable event value.
 */
package com.alrolix.ldmfls.bean

class EventBean {
    var code = 0
    var content: String? = null
}
