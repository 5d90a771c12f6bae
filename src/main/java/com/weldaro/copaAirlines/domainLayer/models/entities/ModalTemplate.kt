// The layout template an alert names (AlertEntity.template); AlertEntity.banner falls back to TEMPLATE1 for any other value
package com.weldaro.copaAirlines.domainLayer.models.entities

enum class ModalTemplate(val type: String) {
    TEMPLATE1("template1")
}
