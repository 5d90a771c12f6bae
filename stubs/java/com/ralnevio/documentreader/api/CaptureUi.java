// Stand-in for the document reader SDK's capture overlay (the vendor's reader, a device-side engine with a vendor service, is not
// served): the frame, hints, buttons and card animations drawn over the camera
// preview. This version of the capture screen never attaches one (its uiController stays null); the members are
// the ones it reads.
package com.ralnevio.documentreader.api;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import animator.CardFlipAnimator;
import com.ralnevio.documentreader.api.internal.utils.HologramRectView;
import com.ralnevio.documentreader.api.internal.utils.PreviewMaskView;
import settings.CameraSettingsHolder;

public class CaptureUi extends Fragment {
    public static final Object ANIM_LOCK = new Object();
    public CameraHost host;
    public CameraSettingsHolder cameraSettings;
    public CardFlipAnimator cardAnimator;
    public ImageView frontCard, backCard, tiltImage, placeholderImage;
    public ImageButton flashButton, torchButton, switchButton, helpButton, lightButton;
    public View cardView, dimOverlay, pageIndicator, popupView, statusBar;
    public ViewGroup topContainer, bottomContainer;
    public TextView topText, bottomText;
    public ProgressBar progressBar;
    public PreviewMaskView frameView;
    public HologramRectView livenessView;
    public Paint.Cap lineCap;
    public boolean overlayHidden, frameReady;
    public int frameWidth, frameHeight, viewWidth, viewHeight, previewMode, highlightColor;
    public int frameLineLength, frameShape, frameStyle, frameThickness, stripeStyle;
    public double widthRatio, heightRatio, borderRatio;
    public float cornerSize;
    private Rect frameRect;
    private boolean processing, flashEnabled = true, switchEnabled = true;

    public boolean isAttached() {
        return isAdded() && getView() != null;
    }

    public Rect getFrameRect() {
        return frameRect;
    }

    public void resetFrame() {
        frameRect = null;
    }

    public float getCardScale(ImageView card) {
        return 1.0F;
    }

    public void setCameraMode(int color, String cameraMode) {
        highlightColor = color;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
        if (isAttached()) flashButton.setEnabled(enabled);
    }

    public void setSwitchEnabled(boolean enabled) {
        switchEnabled = enabled;
        if (isAttached()) switchButton.setEnabled(enabled);
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
        if (isAttached()) progressBar.setVisibility(processing ? View.VISIBLE : View.INVISIBLE);
    }

    public void setHintVisibility(int visibility, boolean top) {
        if (isAttached()) (top ? topText : bottomText).setVisibility(visibility);
    }

    public void setHintBackgroundColor(int color, boolean top) {
        if (isAttached()) (top ? topText : bottomText).setBackgroundColor(color);
    }

    public void setWhiteLightDrawable(Drawable drawable) {
        if (isAttached()) flashButton.setImageDrawable(drawable);
    }
}
