/*
 * Hosts the crop screen: it finds or creates a CropFragment, and when the crop button is pressed
 * it turns the fragment's four corner points into a quad stored in the shared ReaderProvider
 * params. It then hands a copy of the fragment's bitmap to the reader for recognition, with a
 * CropCallback tied to this activity. Back and close both report code 3 with no data to
 * ReaderProvider. The cropInProgress flag links repeated button taps: it is set on the first tap
 * and cleared only when no recognition could be started.
 */
package com.ralnevio.documentreader.api;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.mttnow.android.copa.production.R;

import java.util.Map;

public class CropImageActivity extends screens.BaseActivity {
    public CropFragment cropFragment;
    public View loadingLayout;
    public boolean cropInProgress;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        ReaderProvider.getInstance().complete(3, null);
    }

    public void onCloseButtonClicked(View v) {
        ReaderProvider.getInstance().close(this, 3, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_activity);
        loadingLayout = findViewById(R.id.loadingLt);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(
                theming.ThemeUtils.getAccentColor(this), PorterDuff.Mode.SRC_ATOP);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looked up by tag first because after a configuration change the FragmentManager restores
        // the old fragment; adding a new one unconditionally would stack a second CropFragment
        // over it.
        cropFragment = (CropFragment) fragmentManager.findFragmentByTag("cropFragmentTag");
        if (cropFragment == null) {
            cropFragment = new CropFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(com.qualtrics.R.id.content, cropFragment, "cropFragmentTag");
            transaction.commit();
        }
    }

    public void onCropButtonClicked(View v) {
        if (cropInProgress) return;

        cropInProgress = true;

        Map<Integer, PointF> points = cropFragment.cropView.getPoints();
        // Anything other than exactly four points, including null, shows an error dialog and nulls
        // points, so the branch below falls through to clearing cropInProgress.
        boolean isValidSize = points != null && points.size() == 4;
        if (!isValidSize) {
            AlertDialog.Builder builder = new AlertDialog.Builder(cropFragment.getActivity());
            builder.setPositiveButton(R.string.strOK, new DismissClickListener());
            builder.setTitle(R.string.strError);
            builder.setMessage("Can't crop the image, change the points");
            builder.show();

            points = null;
        }

        if (points != null && this.cropFragment.bitmap != null) {
            loadingLayout.setVisibility(View.VISIBLE);

            Bitmap bitmap = this.cropFragment.bitmap;
            recognition.ImageInputParam startSessionData = new recognition.ImageInputParam(bitmap.getWidth(), bitmap.getHeight(), 254);
            startSessionData.pageIndex = 0;

            ReaderProvider.getInstance().logger.debug("Start new session failed: DocumentReader not init");

            geometry.Quad regulaQuad = new geometry.Quad();
            regulaQuad.leftTop = new points.MutablePoint(11);
            regulaQuad.leftBottom = new points.MutablePoint(11);
            regulaQuad.rightTop = new points.MutablePoint(11);
            regulaQuad.rightBottom = new points.MutablePoint(11);
            // Point keys map as 0 left-top, 1 right-top, 2 left-bottom and 3 right-bottom; the int
            // cast truncates, so (12.9, 40.2) becomes (12, 40).
            regulaQuad.leftTop.x = (int) points.get(0).x;
            regulaQuad.leftTop.y = (int) points.get(0).y;
            regulaQuad.rightTop.x = (int) points.get(1).x;
            regulaQuad.rightTop.y = (int) points.get(1).y;
            regulaQuad.leftBottom.x = (int) points.get(2).x;
            regulaQuad.leftBottom.y = (int) points.get(2).y;
            regulaQuad.rightBottom.x = (int) points.get(3).x;
            regulaQuad.rightBottom.y = (int) points.get(3).y;

            ReaderProvider.getInstance().params.documentQuad = regulaQuad;

            // The recognizer gets a new bitmap with the same config and mutability, so it does not
            // share pixels with the bitmap the fragment shows.
            Bitmap copy = this.cropFragment.bitmap.copy(
                    this.cropFragment.bitmap.getConfig(),
                    this.cropFragment.bitmap.isMutable());

            Bitmap img = copy;
            DocumentReaderCore reader = ReaderProvider.getInstance();
            recognition.RecognitionInput data = new recognition.RecognitionInput(startSessionData, ReaderProvider.getInstance().params);
            callbacks.CropCallback h = new callbacks.CropCallback(CropImageActivity.this);

            // recognize is called only when both the argument check and the readiness check pass;
            // once it is called, cropInProgress stays true, so further taps return at once.
            if (platform.SdkUtils.checkArguments(h, false, registry.CallInfo.currentMethod(), img, data)) {
                if (reader.isReady(h)) {
                    reader.recognize(img, data, h);
                }
            }
        } else {
            cropInProgress = false;
        }
    }
}
