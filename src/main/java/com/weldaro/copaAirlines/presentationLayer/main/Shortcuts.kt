// The app's dynamic shortcuts (MainActivity registers four): each opens MainActivity with the extras its handleIntent reads.
package com.weldaro.copaAirlines.presentationLayer.main

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import com.weldaro.copaAirlines.domainLayer.models.ShortcutType

fun createShortcut(context: Context, destination: Int, option: ShortcutType, shortLabel: Int, iconId: Int): ShortcutInfo {
    // NEW_TASK lets the shortcut start MainActivity from outside an activity. CLEAR_TOP brings
    // back an existing MainActivity by finishing what sits above it.
    val intent = Intent(context, MainActivity::class.java)
        .setAction(Intent.ACTION_VIEW)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("redirectNavigationTo", destination)
        .putExtra("shortcut_options", option.name)
    // The id is the ShortcutType name, so each type has one id, and the same type replaces its
    // earlier shortcut.
    return ShortcutInfo.Builder(context, option.name)
        .setShortLabel(context.getString(shortLabel))
        .setIcon(Icon.createWithResource(context, iconId))
        .setIntent(intent)
        .build()
}
