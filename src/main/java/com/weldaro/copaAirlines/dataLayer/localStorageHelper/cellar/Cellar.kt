/*
 * Loads the native-lib shared library once, when the Cellar class is initialized.
 */
package com.weldaro.copaAirlines.dataLayer.localStorageHelper.cellar

class Cellar {

  companion object {
    init {
      System.loadLibrary("native-lib")
    }
  }
}
