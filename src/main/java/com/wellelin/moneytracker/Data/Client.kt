/*
 * Response with string give/take totals, a nullable client list and status.
 */
package com.wellelin.moneytracker.Data

data class Client(

	val total_take: String = "",
	val data: ArrayList<ClientDataItem>?,
	val total_give: String = "",
	val message: String = "",
	val status: Boolean = false
)
