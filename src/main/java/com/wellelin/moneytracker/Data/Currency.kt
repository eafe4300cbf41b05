/*
 * Currency fields, all strings defaulting to empty, including status.
 */
package com.wellelin.moneytracker.Data

data class Currency(

	val symbol: String = "",
	val currencyName: String = "",
	val id: String = "",
	val status: String = ""
)
