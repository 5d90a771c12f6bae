// Stand-in for the document reader SDK's crop fragment (the vendor's reader, a device-side engine with a vendor service, is
// not served): shows the last picture the reader was given, with its four corners as the crop points (keys 0 to 3:
// left-top, right-top, left-bottom, right-bottom). With no picture there are no points.
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;

public class CropFragment extends Fragment {
    public CropView cropView;
    public Bitmap bitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bitmap = DocumentReader.getInstance().image;
        cropView = new CropView(inflater.getContext(), bitmap);
        return cropView;
    }

    public static final class CropView extends ImageView {
        private final Map<Integer, PointF> points = new HashMap<>();

        public CropView(Context context, Bitmap bitmap) {
            super(context);
            setImageBitmap(bitmap);
            if (bitmap == null) return;
            float right = bitmap.getWidth(), bottom = bitmap.getHeight();
            points.put(0, new PointF(0, 0));
            points.put(1, new PointF(right, 0));
            points.put(2, new PointF(0, bottom));
            points.put(3, new PointF(right, bottom));
        }

        public Map<Integer, PointF> getPoints() {
            return new HashMap<>(points);
        }
    }
}
