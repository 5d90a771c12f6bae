// The travel guide's modal: answers its caller with the booking ("pnr") it was shown for (ActionDispatcher kind 11).
package com.weldaro.copaAirlines.mvvm.travelguideModal

import androidx.activity.ComponentActivity

class TravelGuideModalActivity : ComponentActivity()
