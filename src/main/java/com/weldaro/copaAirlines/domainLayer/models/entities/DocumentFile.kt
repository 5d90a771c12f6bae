/*
 * Pairs a name string with an Android Uri pointing to one document.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import android.net.Uri

data class DocumentFile(
    val name: String,
    val uri: Uri
)
