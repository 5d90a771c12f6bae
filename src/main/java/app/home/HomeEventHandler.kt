/*
 * Routes home-screen events for the fragment it holds to nav-graph moves, activity launches,
 * dialogs and browser links. The branch fixed at construction decides how invoke reads its
 * argument: 0 treats it as a NotificationDatabase destination, 1 as a DialogDestination, and any
 * other value ignores it and reloads the profile. Most cases either navigate away from
 * homeFragment, start an activity with a scene transition, or open a URL from a string resource.
 * Notification redirects read their details from the fragment's arguments and clear them
 * afterwards. invoke returns Unit on every path.
 */
package app.home

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import analytics.AppUtils
import app.banner.BannerState
import app.data.ResourceHandler
import app.data.ServiceHub
import app.paylater3.UiHelpers
import app.tasks.TaskRunnable
import app.obriNo.TripIntentFactory
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew
import com.weldaro.copaAirlines.mvvm.stories.StoriesActivity
import com.weldaro.copaAirlines.mvvm.peltedorHub.PeltedorHubActivity
import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity
import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.scheduleChangeSummary.ScheduleChangeSummaryActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.simpleRebook.SimpleRebookActivity
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.launch
import navigation.Booking
import navigation.BoardingPass
import navigation.CheckIn
import navigation.Contact
import navigation.Baggage
import navigation.DefaultWebExplorer
import navigation.NotificationDatabase
import navigation.DialogDestination
import navigation.DisplayCheckInDialog
import navigation.Dismiss
import navigation.SollaVan
import navigation.Feedback
import navigation.Flights
import navigation.Help
import navigation.Home
import navigation.Logout
import navigation.Notifications
import navigation.Offers
import navigation.Promotion
import navigation.RedirectFromNotification
import navigation.Rewards
import navigation.Seats
import navigation.Story
import navigation.TripDetails
import navigation.TripList
import transition.TransitionOptions

/**
 * branch is read on every invoke and never changes, so one instance always handles a single kind
 * of event for its fragment.
 */
class HomeEventHandler(
	val fragment: HomeFragmentNew,
	val branch: Int,
) : (Any?) -> Any {
	override fun invoke(it: Any?): Any {
		when (branch) {
			0 -> {
				// The cast throws ClassCastException unless the event is a NotificationDatabase;
				// the when then runs the first matching case, and values matching none fall to the
				// empty else.
				val b = it as NotificationDatabase
				when (b) {
					is Seats -> {
						AppUtils.navigateIfCurrentWithDefaults(fragment.view, R.id.homeFragment, R.id.action_homeFragment_to_notificationHistoryFragment, null, 24)
					}
					is TripDetails -> {
						// Trip details opened from here get force_update false, unlike the
						// notification path below, which sets it true.
						val b2 = Bundle().apply {
							putBoolean("force_update", false)
						}
						run {
							val inlineBundle = b2
							val u = HomeFragmentNew.Companion.defaultCode
							fragment.openTripDetails(b.pnr, b.surname, inlineBundle)
						}
					}
					is Baggage -> {
						AppUtils.navigateIfCurrentWithDefaults(fragment.view, R.id.homeFragment, R.id.action_homeFragment_to_myTripsFragment, null, 24)
					}
					is Rewards -> {
						run {
							val u = HomeFragmentNew.Companion.defaultCode
							val intent = Intent(fragment.activity, SearchReservationActivity::class.java)
							// Started on the hosting activity rather than the fragment, so the
							// result for request code 1004 is delivered to the activity's
							// onActivityResult; nothing starts if the fragment has no activity.
							fragment.activity?.startActivityForResult(intent, 1004, ActivityOptions.makeSceneTransitionAnimation(fragment.activity).toBundle())
						}
					}
					is BoardingPass -> {
						val ctx = fragment.activity
						// Without an attached activity the boarding pass is skipped with no
						// message.
						if (ctx != null) {
							val defaultBoardingPassIndex = BoardingPassActivity.DEFAULT_INDEX
							val intentToStart: Intent = ServiceHub.createBoardingPassIntent(ctx, b.pnr, b.surname, b.flightNumber, false)
							ctx.startActivity(intentToStart)
						}
					}
					is CheckIn -> {
						val b2 = fragment.view
						// Check-in receives the booking under the keys pnr and lastName.
						val bundle = Bundle().apply {
							putString("pnr", b.pnr)
							putString("lastName", b.surname)
						}
						AppUtils.navigateIfCurrentWithDefaults(b2, R.id.homeFragment, R.id.action_homeFragment_to_checkInFragment, bundle, 16)
					}
					is Flights -> {
						run {
							val u = HomeFragmentNew.Companion.defaultCode
							// Started through the fragment, so request code 1001 comes back to the
							// fragment itself; requireActivity throws IllegalStateException when
							// the fragment is detached.
							fragment.startActivityForResult(Intent(fragment.requireActivity(), FlightStatusSearchActivity::class.java), 1001, ActivityOptions.makeSceneTransitionAnimation(fragment.activity).toBundle())
						}
					}
					is Booking -> {
						val b3 = fragment.context
						// With no context both values are null and are passed to openUrlInBrowser
						// unchanged.
						val absoluteUrl = fragment.context?.getString(R.string.flight_status_web_url)
						AppUtils.openUrlInBrowser(b3, absoluteUrl, false)
					}
					is Home -> {
						run {
							val u = HomeFragmentNew.Companion.defaultCode
							val activity = fragment.activity
							activity?.startActivityForResult(Intent(activity, AddTripActivity::class.java), 1006, ActivityOptions.makeSceneTransitionAnimation(fragment.activity).toBundle())
						}
					}
					is Logout -> {
						AppUtils.navigateIfCurrentWithDefaults(fragment.view, R.id.homeFragment, R.id.action_homeFragment_to_entertainmentFragment, null, 24)
					}
					is Offers -> {
						run {
							val b3 = fragment.context
							val absoluteUrl = fragment.context?.getString(R.string.home_help_center_link)
							AppUtils.openUrlInBrowser(b3, absoluteUrl, false)
						}
					}
					is Promotion -> {
						AppUtils.openUrlInBrowser(fragment.context, b.promoUrl, false)
					}
					is Help -> {
						run {
							AppUtils.navigateIfCurrentWithDefaults(fragment.view, R.id.homeFragment, R.id.action_homeFragment_to_contactUsFragment, null, 24)
						}
					}
					is Notifications -> {
						run {
							val b3 = fragment.context
							val absoluteUrl = fragment.context?.getString(R.string.home_help_travel_requirements_link)
							AppUtils.openUrlInBrowser(b3, absoluteUrl, false)
						}
					}
					is DefaultWebExplorer -> {
						AppUtils.openUrlInBrowser(fragment.context, b.link, false)
					}
					is Feedback -> {
						AppUtils.navigateIfCurrentWithDefaults(fragment.view, R.id.homeFragment, R.id.action_homeFragment_to_termsAndConditionsFragment, null, 24)
					}
					is RedirectFromNotification -> {
						// The tapped notification's details come from the fragment's arguments;
						// the destination supplies only the trip and flags. With no trip nothing
						// opens, but the arguments are still cleared below.
						val arguments = fragment.arguments
						val trip = b.trip
						if (trip != null) {
							val messageType = if (arguments != null) arguments.getString("messageType") else null
							val flightNumber = if (arguments != null) arguments.getString("flightNumber") else null
							val flightDate = if (arguments != null) arguments.getString("flightDate") else null
							// Prefers a flight whose date and number both match exactly; if none
							// does, the trip's findFlightOrNull lookup is tried, and flightKey
							// stays null when both fail.
							var flightKey = trip.flights?.firstOrNull {
								it.flightDate == flightDate && it.flightNumber == flightNumber
							}?.flightKey
							if (flightKey == null) {
								flightKey = trip.findFlightOrNull(flightDate, flightNumber)?.flightKey
							}
							when (messageType) {
								"BOARDINGTIME" -> {
									// Missing details are only logged; handling continues and
									// isAvailable decides whether anything opens.
									if (flightNumber.isNullOrEmpty() || flightDate.isNullOrEmpty()) {
										UiHelpers.logRawNotification(arguments?.getString("rawNotification"))
									}
									// Only an explicit true result continues; any other result
									// leaves the notification unhandled.
									if (trip.isAvailable(flightDate, flightNumber) == true) {
										val selectedFlightNumber = flightNumber ?: ""
										// The paper flag is matched on flight number alone,
										// ignoring the date, and is false when no flight matches.
										val isPaperBp = trip.flights?.firstOrNull {
											it.flightNumber == selectedFlightNumber
										}?.paperBP ?: false

										// Group bookings without selected travelers go through check-in first
										if (trip.isGroupPNR && trip.whoTravelerKeys.isNullOrEmpty()) {
											UiHelpers.navigateToCheckIn(trip, fragment)
										} else {
											val ctx = fragment.context
											if (ctx != null) {
												if (isPaperBp) {
													// Paper passes are not opened; the OK button has a
													// null listener, so pressing it just closes the
													// dialog.
													AlertDialog.Builder(ctx, R.style.AlertDialogCustom)
														.setMessage(ctx.getString(R.string.banner_content_paper_boarding_pass))
														.setPositiveButton(ctx.getString(R.string.alert_cta_ok), null)
														.show()
												} else {
													val activity = fragment.activity
													if (activity != null) {
														val defaultBoardingPassIndex = BoardingPassActivity.DEFAULT_INDEX
														val intentToStart: Intent = ServiceHub.createBoardingPassIntent(activity, trip.pnr, trip.surname, selectedFlightNumber, false)
														activity.startActivity(intentToStart)
													}
												}
											}
										}
									}
								}

								"CHECKINREMINDER", "CHECKINREMINDER12H" -> {
									if (flightNumber.isNullOrEmpty() || flightDate.isNullOrEmpty()) {
										UiHelpers.logRawNotification(arguments?.getString("rawNotification"))
									}
									// Same availability check as boarding time, but the only
									// outcome is check-in.
									if (trip.isAvailable(flightDate, flightNumber) == true) UiHelpers.navigateToCheckIn(trip, fragment)
								}

								"DEPARTUREPREP", "PUA", "PRICELOCKREMINDER", "GATECHANGENOTIFICATION", "GATEASSIGNEDNOTIFICATION", "GATEASSIGNEDPTY",
								"SC-MINOR", "SC-MAJOR", "SC-DISRUPTION", "FLIGHTCANCELLATION", "FLIGHTREINSTATED",
								"BAGGAGEADDED", "GATECHANGEDPTY", "ETDCHANGEDADVANCED", "ETDCHANGEDELAYED", "SEATSELECTIONREMINDER", "NewReservation" -> {
									// Here the check is on the resolved flightKey, so details that
									// are present but resolve to no flight are also logged.
									if (flightKey.isNullOrEmpty()) {
										UiHelpers.logRawNotification(arguments?.getString("rawNotification"))
									}
									// Whether a rebooking, schedule change, email or traveler screen took over
									val handled: Boolean
									// The checks run in order and the first match wins: a trip
									// that can rebook and also shows a schedule change summary
									// goes only to SimpleRebookActivity. Both of the first two
									// branches move the nav graph to myTrips before starting their
									// activity.
									if (trip.isAbleToRebookMajor() || trip.isAbleToRebookMin02()) {
										AppUtils.navigateIfCurrentWithDefaults(fragment.view, R.id.homeFragment, R.id.action_homeFragment_to_myTripsFragment, null, 24)
										val intent = Intent(fragment.context, SimpleRebookActivity::class.java)
										intent.putExtra("originCode", trip.flights?.firstOrNull()?.departureCode)
										intent.putExtra("destinationCode", trip.destinationResponse.destinationCode)
										intent.putExtra("rebookingType", trip.rebookingType.value)
										intent.putExtra("pnr", trip.pnr)
										intent.putExtra("lastName", trip.surname)
										val activity = fragment.activity
										if (activity != null) {
											activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
										}
										handled = true
									} else if (trip.checkIfIsScheduleChangeSummary() && !trip.isAbleToRebookMin01()) {
										AppUtils.navigateIfCurrentWithDefaults(fragment.view, R.id.homeFragment, R.id.action_homeFragment_to_myTripsFragment, null, 24)
										val intent = Intent(fragment.context, ScheduleChangeSummaryActivity::class.java)
										intent.putExtra("pnr", trip.pnr)
										intent.putExtra("surname", trip.surname)
										val activity = fragment.activity
										if (activity != null) {
											// Started on the activity, so request code 1020 is
											// delivered to the activity; nothing starts when the
											// fragment is detached.
											activity.startActivityForResult(intent, 1020, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
										}
										handled = true
									} else if (!trip.confirmEmail.isAbleToConfirmEmail || !b.isConnectedToServer) {
										if (trip.isGroupPNR && trip.whoTravelerKeys.isNullOrEmpty()) {
											AppUtils.navigateIfCurrentWithDefaults(fragment.view, R.id.homeFragment, R.id.action_homeFragment_to_myTripsFragment, Bundle().apply {
												putString("openLorveBexWithPnr", trip.pnr)
											}, 16)
											handled = true
										} else {
											handled = false
										}
									} else {
										// Reached only when the email can be confirmed and the
										// destination is connected; requireActivity throws if the
										// fragment is detached.
										fragment.resultLauncher.launch(trip, TransitionOptions.create(fragment.requireActivity()))
										handled = true
									}
									if (!handled) {
										val application = MyApplication.Companion.instance
										AppUtils.trackEvent(ResourceHandler.applicationInstance, "TripDetails_AccionableNotifications", null)
										val segmentId = flightKey ?: ""
										// Sets at most one flag chosen by the message type; other
										// listed types, such as FLIGHTCANCELLATION, add nothing.
										val tripDetailsBundle = Bundle().apply {
											when (messageType) {
												"DEPARTUREPREP" -> putBoolean("openTripPreparation", true)
												"SEATSELECTIONREMINDER" -> putBoolean("openSeatMap", true)
												"PUA" -> putBoolean("openPuaFromNotification", true)
												"PRICELOCKREMINDER" -> putBoolean("openPayLater", true)
												"BAGGAGEADDED" -> putBoolean("openBaggageAllowance", true)
												else -> {}
											}
										}
										val bundle = Bundle().apply {
											putBoolean("openTripPreparation", false)
											putBoolean("openPayLater", false)
											putBoolean("force_update", true)
											putBoolean("openPuaFromNotification", false)
											putBoolean("openSeatMap", false)
											// Merged last so a message flag overrides its false
											// default: SEATSELECTIONREMINDER yields openSeatMap
											// true, the other three open flags false and
											// force_update true. openBaggageAllowance has no
											// default and is present only for BAGGAGEADDED.
											putAll(tripDetailsBundle)
										}
										// The flight key goes in as the segment id, or an empty
										// value when no flight was resolved; needToRefresh comes
										// from the destination.
										fragment.startActivity(
											TripIntentFactory.tripDetailsIntent(trip.pnr, trip.surname, fragment.requireActivity(), b.needToRefresh, false, segmentId, bundle, 48))
									}
								}

								else -> {}
							}
						}
						// Cleared whether or not a trip was present, so a later
						// RedirectFromNotification reads a null messageType, matches the empty
						// else and opens nothing again.
						arguments?.remove("flightNumber")
						arguments?.remove("flightDate")
						arguments?.remove("messageId")
						arguments?.remove("messageType")
						arguments?.remove("rawNotification")
					}
					is Story -> {
						val groupId = b.groupId
						// The extra is added inside run, so the Intent returned by putExtra is the
						// one started.
						fragment.startActivity(Intent(fragment.requireActivity(), StoriesActivity::class.java).run {
							putExtra("groupId", groupId)
						})
					}
					is SollaVan -> {
						run {
							// The same launcher as the email branch above, here given the
							// destination's trip directly.
							fragment.resultLauncher.launch(b.trip, TransitionOptions.create(fragment.requireActivity()))
						}
					}
					// Contact is matched by equality with its single instance rather than by type.
					Contact.INSTANCE -> {
						run {
							val h = PeltedorHubActivity.Companion.zeroFlag
							fragment.startActivity(Intent(fragment.requireContext(), PeltedorHubActivity::class.java))
						}
					}
					else -> {}
				}
				return Unit
			}
			1 -> {
				// The cast throws ClassCastException unless the event is a DialogDestination.
				val q = it as DialogDestination
				when (q) {
					is DisplayCheckInDialog -> {
						run {
							val u = HomeFragmentNew.Companion.defaultCode
							val ctx = fragment.requireContext()
							// Lists two items, the existing flight shown with its arrival code and
							// pnr, and a new check-in; item clicks go to DialogClickListener with
							// the pnr and surname, and cancel only dismisses the dialog.
							AlertDialog.Builder(ctx, R.style.AlertDialogCustom)
								.setTitle(fragment.getString(R.string.checkin_dialog_title))
								.run {
									this.setNegativeButton(fragment.getString(R.string.checkin_dialog_cancel), null)
								}
								.setItems(arrayOf(fragment.getString(R.string.checkin_dialog_flight, q.arrivalCode, q.pnr), fragment.getString(R.string.checkin_dialog_new)), DialogClickListener(0, fragment, q.pnr, q.surname))
								.show()
						}
					}
					is Dismiss -> {
						run {
							val h = fragment.view
							// Posted to the view's message queue, so the task runs after the
							// current event finishes; if the view is gone nothing is posted.
							h?.post(TaskRunnable(11, fragment))
						}
					}
					is TripList -> {
						run {
							// Only sets the shared flag; no navigation happens for this
							// destination.
							BannerState.animationRunning = true
						}
					}
					else -> {}
				}
				return Unit
			}
			else -> {
				// Any argument is ignored on this path.
				val viewModel = fragment.viewModel
				// Runs in viewModelScope, so loading outlives this call, is cancelled when the
				// ViewModel is cleared, and invoke returns without waiting for it.
				viewModel.viewModelScope.launch { viewModel.loadProfile() }
				return Unit
			}
		}
	}
}
