package app.flow.api

/** The schedule change summary as its presenter holds it (ScheduleChangeSummaryActivity). */
interface ScheduleChangeSummaryView
