/*
 * Holds four nullable Notification values under the fields en, es, pt and fr.
 */
package com.weldaro.copaAirlines.domainLayer.models.notification

data class ReceiveNotification (
        val en: Notification?,
        val es: Notification?,
        val pt: Notification?,
        val fr: Notification?)
