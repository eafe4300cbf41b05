/*
 * Currency entry whose Isselected flag is mutable, unlike its other fields.
 */
package com.wellelin.moneytracker.Data

data class DataItem(

	val symbol: String = "",
	val currency_name: String = "",
	val id: String = "",
	var Isselected: Boolean = false
)
