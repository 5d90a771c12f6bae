/*
 * Two-state flag marking a document as scanned or not scanned.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

enum class DocumentStatus {
    SCANNED, NOT_SCANNED
}
