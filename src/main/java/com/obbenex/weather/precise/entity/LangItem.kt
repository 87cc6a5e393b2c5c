/*
 * Pairs a language label with its Locale and a mutable checked flag for selection lists. equals
 * compares all three fields, and the generated hashCode covers them too, so toggling checked
 * changes both.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import java.util.Locale

data class LangItem(
    val lang: String,
    val local: Locale,
    var checked: Boolean = false
) {
    /** [checked] under the name LangActivity uses. */
    var isChecked: Boolean
        /**
         * Without these JVM names, this property's setter would clash with the setChecked setter
         * generated for checked. Both accessors simply read and write checked.
         */
        @JvmName("isCheckedAlias") get() = checked
        @JvmName("setCheckedAlias") set(value) {
            checked = value
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is LangItem) {
            return false
        } else {
            val item = other as LangItem
            return !(this.lang != item.lang) && !(this.local != item.local) && this.checked == item.checked
        }
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.lang)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.local)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.checked)
        builder.append(')')
        return builder.toString()
    }
}
