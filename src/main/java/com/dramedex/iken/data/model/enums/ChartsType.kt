/*
 * Pairs each chart time range with the lowercase string value it carries.
 */
package com.dramedex.iken.data.model.enums

enum class ChartsType(val type: String) {
    Week("week"),
    Month("month"),
    Year("year"),
    Total("total")
}
