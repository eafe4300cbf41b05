/*
 * Currency list response, where the list and its items may be null.
 */
package com.wellelin.moneytracker.Data

data class CurrencyModel(

	val data: List<DataItem?>?,
	val message: String = "",
	val status: Boolean = false
)
