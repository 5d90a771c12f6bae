/*
 * Answers one request from the core wrapper synchronously. Each call registers a fresh latch and a
 * default failure response (command 1) in ResponseRegistry under a random UUID hash, then fills in
 * the response or starts work for it according to the request's command. Calls that leave status
 * true block on the latch for up to 10 seconds, or 60 when command 300 starts a background
 * TransceiverTask. Whatever response is registered under the hash at that point is returned, and
 * both registry entries are removed so none outlive the call.
 */
package com.ralnevio.documentreader.api;

import android.Manifest;

import androidx.annotation.Keep;

import com.ralnevio.common.http.RequestResponseData;

import encoding.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

class UniversalDataTransceiver implements CoreWrapper.DataTransceiver {
    @Override
    @Keep
    public RequestResponseData send(RequestResponseData requestResponseData) {
        UUID uuid = UUID.randomUUID();
        String hash = uuid.toString();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        boolean status = false;
        int timeout = 10;
        boolean canSend;
        // canSend becomes status in most branches below: 100, 101 and 400 get false, 102, 200 and
        // 300 follow the INTERNET permission, and any other command gets true.
        switch (requestResponseData.command) {
            case 100:
            case 101:
            case 400:
                canSend = false;
                break;
            case 102:
            case 200:
            case 300:
                boolean internetPermission = platform.SdkUtils.hasPermission(platform.SdkUtils.getContext(), Manifest.permission.INTERNET);
                canSend = internetPermission;

                ReaderProvider.getInstance().logger.debug("Internet permission granted: " + internetPermission);
                break;
            default:
                canSend = true;
                break;
        }

        // Registered before the command switch so every branch can fetch the response by hash; the
        // default command 1 is what gets returned if nothing replaces it.
        registry.ResponseRegistry.getInstance().latches.put(hash, countDownLatch);

        RequestResponseData internalRrData = new RequestResponseData();
        internalRrData.command = 1;
        registry.ResponseRegistry.getInstance().responses.put(hash, internalRrData);

        ReaderProvider.getInstance().logger.debug("Core code command: " + requestResponseData.command + ", hash: " + hash);
        switch (requestResponseData.command) {
            case 100:
                internalRrData = registry.ResponseRegistry.getInstance().getResponse(hash);
                internalRrData.command = 1;
                ReaderProvider.getInstance().logger.debug("Nfc tag is null");
                status = canSend;
                break;
            // Without the INTERNET permission no task is started and status ends false, because
            // canSend came from the same permission check, so the call returns the command 1
            // default at once.
            case 300:
                if (!platform.SdkUtils.hasPermission(platform.SdkUtils.getContext(), Manifest.permission.INTERNET)) {
                    ReaderProvider.getInstance().logger.debug("Internet permission is not granted");
                } else {
                    // shutdown lets the already queued TransceiverTask run to completion while
                    // refusing new tasks, so this one-off executor's thread ends after it.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new TransceiverTask(0, this, requestResponseData, hash));
                    executor.shutdown();
                    timeout = 60;
                }
                status = canSend;
                break;
            case 400:
                // GUID built from two random UUID halves
                byte[] mostSigBits = ByteUtils.toBytes(UUID.randomUUID().getMostSignificantBits()); // First 8 bytes.
                byte[] leastSigBits = ByteUtils.toBytes(UUID.randomUUID().getLeastSignificantBits()); // Last 8 bytes.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    outputStream.write(mostSigBits);
                    outputStream.write(leastSigBits);
                } catch (IOException e) {
                    ReaderProvider.getInstance().logger.error(e);
                }

                // The result is 16 bytes: the high half of one random UUID followed by the low
                // half of another, returned in buffer with command 0.
                byte[] guid = outputStream.toByteArray();
                internalRrData = registry.ResponseRegistry.getInstance().getResponse(hash);
                internalRrData.command = 0;
                ReaderProvider.getInstance().logger.debug("Guid: " + Arrays.toString(guid));
                internalRrData.buffer = guid;
                status = canSend;
                break;
            case 102:
                JSONObject optJSONObject;
                String str = null;
                // Walks SDK_Scenario_Step then SDK_Request in the UTF-8 request JSON and reads its
                // @Type; a parse error leaves both the object and the type null.
                try {
                    String requestData = new String(requestResponseData.json, StandardCharsets.UTF_8);
                    optJSONObject = new JSONObject(requestData)
                            .optJSONObject("SDK_Scenario_Step")
                            .optJSONObject("SDK_Request");
                    str = optJSONObject.optString("@Type");
                } catch (JSONException e) {
                    ReaderProvider.getInstance().logger.error(e);
                    optJSONObject = null;
                }
                ReaderProvider.getInstance().logger.debug("Certificate type: " + str);
                JSONObject dataToSend = new JSONObject();
                internalRrData = registry.ResponseRegistry.getInstance().getResponse(hash);
                internalRrData.command = 0;
                // When the request object was found, the reply JSON is an empty object, {}; status
                // is never set in this branch, so 102 returns without waiting.
                if (optJSONObject != null) {
                    internalRrData = registry.ResponseRegistry.getInstance().getResponse(hash);
                    internalRrData.json = dataToSend.toString().getBytes();
                }

                // Only a KeyManagement request reaches the switch, and it publishes the password
                // status and PACE type from the request to the static NfcSession.passwordInfo.
                if (str != null && str.equals("KeyManagement")) {
                    switch (str) {
                        case "KeyManagement":
                            auth.PasswordInfo keyManagement = new auth.PasswordInfo();
                            keyManagement.managementStatus = optJSONObject.optInt("PwdManagementStatus");
                            keyManagement.available = true;
                            keyManagement.passwordType = optJSONObject.optInt("PACEPasswordType");
                            nfc.NfcSession.passwordInfo = keyManagement;
                            break;
                        case "TA_Resources":
                        case "TA_Signature":
                        case "PA_Resources":
                            throw null;
                    }
                }
                break;
            case 401:
                internalRrData = registry.ResponseRegistry.getInstance().getResponse(hash);
                String resultText = "";
                JSONObject jsonToSend = new JSONObject();
                try {
                    String requestData = new String(requestResponseData.json, StandardCharsets.UTF_8);
                    JSONObject requestJson = new JSONObject(requestData);
                    // A missing image key throws here and skips to the catch with the response
                    // still at command 1. A null result from convertImage also gives command 1;
                    // otherwise the result is command 0 with {"image": converted}.
                    resultText = requestJson.getString("image");

                    resultText = imaging.ImageUtils.convertImage(resultText);

                    if (resultText != null) {
                        jsonToSend.put("image", resultText);

                        internalRrData.command = 0;
                        internalRrData.json = jsonToSend.toString().getBytes();
                    } else internalRrData.command = 1;
                } catch (JSONException e) {
                    ReaderProvider.getInstance().logger.log(e);
                }

                status = canSend;
                break;
            default:
                status = canSend;
                break;
        }

        // Only here does send block; a timeout or interrupt falls through and returns whatever
        // response is registered under the hash at that moment.
        if (status) {
            try {
                countDownLatch.await(timeout, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                ReaderProvider.getInstance().logger.log(e);
            }
        }

        internalRrData = registry.ResponseRegistry.getInstance().getResponse(hash);
        registry.ResponseRegistry.getInstance().responses.remove(hash);
        registry.ResponseRegistry.getInstance().latches.remove(hash);
        ReaderProvider.getInstance().logger.debug("Return async value for hash: " + hash);
        return internalRrData;
    }
}
