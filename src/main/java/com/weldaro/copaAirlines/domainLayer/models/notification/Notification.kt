/*
 * Holds a notification's timestamp, nullable message metadata, and non-null subtitle and body
 * text.
 */
package com.weldaro.copaAirlines.domainLayer.models.notification

/**
 * wasRead and accessManualToPUAFlight default to false when the constructor omits them.
 */
data class Notification(
        val timestamp: Long,
        val rawNotification: String?,
        val messageType: String?,
        val messageId: String?,
        val flightNumber: String?,
        val flightDate: String?,
        val subtitle: String,
        val body: String,
        val success: Boolean?,
        val wasRead: Boolean = false,
        val accessManualToPUAFlight: Boolean = false)
