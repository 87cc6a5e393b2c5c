/*
 * Value holder grouping a view type, icon number, name and button text.
 */
package com.obbenex.weather.precise.entity

data class ResultFunc(
        val viewType: ViewType,
        val icon:Int,
        val name:String,
        val btn:String
)
