/*
 * Encodes a string as an Aztec or QR code and paints its dark modules as points scaled to the
 * view's width. encodeBarcode stores the encoded matrix in bitMatrix and calls invalidate, and
 * onDraw then reads that matrix. Until an encode succeeds, or after one fails, bitMatrix is null
 * and nothing is painted. Both encoding and drawing log their elapsed time in milliseconds.
 */
package com.weldaro.copaAirlines.util.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import logging.ErrorLogger
import app.service.ErrorReport

class BarcodeView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val writer = MultiFormatWriter()
    private val paint = Paint()
    /**
     * Null until encodeBarcode succeeds, and set back to null when a later encode fails.
     */
    private var bitMatrix: BitMatrix? = null;
    /**
     * Requested matrix size in modules. onDraw walks the rows and columns of the encoded matrix.
     */
    private val barcodeSize = 57

    init {
        // With the stroke width set to one module in onDraw, each drawn point covers one module.
        paint.style = Paint.Style.FILL_AND_STROKE;
        paint.color = Color.BLACK;
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)


    }


    /**
     * Runs on the calling thread, and replaces any matrix from an earlier call.
     */
    fun encodeBarcode(barcode: String, useAztec:Boolean) {
        val initTime = System.currentTimeMillis()

        var format: BarcodeFormat
        if (useAztec) {
            format = BarcodeFormat.AZTEC;
        } else {
            format = BarcodeFormat.QR_CODE
        }


        // Stays null if encode throws, so bad input clears the previous barcode instead of leaving
        // it on screen.
        var matrix:BitMatrix? = null
        try {
            matrix =
                writer.encode(barcode, format, barcodeSize, barcodeSize)
        } catch (ex: IllegalArgumentException) {
            // The failure is reported to ErrorLogger and not rethrown.
            ErrorLogger.instance.log(ErrorReport(12, ex))
        }


        bitMatrix=matrix

        Log.i("encode barcode", (System.currentTimeMillis() - initTime).toString())
        // Schedules onDraw so the new matrix, or the now empty view, is painted.
        invalidate()
    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = bitMatrix?.width
        // Skips all drawing when no matrix is held.
        if(width!=null){
            val start=System.currentTimeMillis()

            // Pixels per module: a 570 px wide view and a 57 module matrix give 10 px. The stroke
            // width is set to the same value so neighbouring points touch.
            val mod = this.width.toFloat() / width

            paint.strokeWidth = mod;
            // Only set modules are painted, and each one lands at its column and row times mod.
            for (y in 0 until (bitMatrix?.height ?: 0)) {
                for (x in 0 until width) {
                    if (bitMatrix?.get(x, y) == true) {
                        canvas.drawPoint(x * mod, y * mod, paint)
                    }
                }
            }


            Log.i("draw barcode", (System.currentTimeMillis() - start).toString())
        }

    }


}
