/*
 * One transaction record with amount and date as text; each field has a default, and only uid can
 * be reassigned.
 */
package com.wellelin.moneytracker.Data

data class TransactionDataItem(
    var uid: Int = 0,
    val id: String = "",
    val isReminder: String = "",
    val amount: String = "",
    val amount_type: String = "",
    val name: String = "",
    val authKey: String = "",
    val client_auth: String = "",
    val message: String = "",
    val amount_date: String = "",
    val IsUploaded: Boolean = true
)
