package certs

import android.content.pm.PackageManager

/** Reads an installed package's signing certificates (missing from the tree). */
interface SignatureSource {
    fun getSignatures(packageManager: PackageManager, packageName: String): ArrayList<ByteArray>?
}
