/*
 * One client's contact details and string totals, with a required Currency.
 */
package com.wellelin.moneytracker.Data

data class ClientDataItem(

	val client_auth: String = "",
	val total_give: String = "",
	val gender: String = "",
	val total_take: String = "",
	val phone_number: String = "",
	val currency: Currency,
	val fullname: String = ""
)
