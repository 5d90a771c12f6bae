// Stand-in for the document reader SDK's device report (the vendor's reader, a device-side engine with a vendor service, is not
// served): what the capture screen learns of the app and the device (cameras,
// battery, brightness, user id); it is kept here and sent nowhere.
package info;

import android.util.Size;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ReaderInfo {
    public static String packageName;
    public static String appVersion;
    public static String cameraId;
    public static String userId;
    public static JSONArray cameras;
    public static int screenBrightness;
    public static int batteryLevel;

    private ReaderInfo() {
    }

    public static void addCamera(JSONArray cameras, String id, String facing, int orientation, int hardwareLevel,
                                 Size[] sizes, float focalLength, float horizontalFov, float verticalFov, int minIso,
                                 int maxIso, int minExposure, int maxExposure, float exposureStep) {
        try {
            JSONArray sizeList = new JSONArray();
            if (sizes != null) for (Size size : sizes) sizeList.put(size.toString());
            cameras.put(new JSONObject().put("id", id).put("facing", facing).put("orientation", orientation)
                    .put("hardwareLevel", hardwareLevel).put("sizes", sizeList).put("focalLength", focalLength)
                    .put("horizontalFov", horizontalFov).put("verticalFov", verticalFov).put("minIso", minIso)
                    .put("maxIso", maxIso).put("minExposure", minExposure).put("maxExposure", maxExposure)
                    .put("exposureStep", exposureStep));
        } catch (org.json.JSONException e) {
            logging.ErrorLog.report(e);
        }
    }
}
