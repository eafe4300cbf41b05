/*
 * Pairs a nullable transaction list with a message text and a status flag that defaults to false.
 */
package com.wellelin.moneytracker.Data

data class TransactionModelClass(
    val data: List<TransactionDataItem>?,
    val message: String = "",
    val status: Boolean = false
)
