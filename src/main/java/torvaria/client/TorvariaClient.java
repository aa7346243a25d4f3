/*
 * Registers this device with a remote server and reports link tracking, both over
 * HttpURLConnection on the calling thread. registerDevice builds an XML fragment of extra
 * parameters, hashes the registration inputs and skips the network call when the stored hash
 * matches; otherwise it POSTs a form and, on a Success reply, stores the new hash in
 * SharedPreferences named by mobileAppUuid. trackLink sends a GET to the tracking base URL. The
 * shared instance's baseUrl, trackingBaseUrl and mobileAppUuid must be set before use, and
 * failures surface as TorvariaException or IOException.
 */
package torvaria.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;



import com.torvaria.android.v1.TorvariaException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TorvariaClient {
    /**
     * Shared instance that the worker threads call.
     */
    public static final TorvariaClient instance = new TorvariaClient();
    /**
     * Prefix for the registration URL; the path is appended with no separator, so this should end
     * with a slash.
     */
    public String baseUrl;
    /**
     * Prefix for link-tracking URLs, to which r/?id= and the link fields are appended.
     */
    public String trackingBaseUrl;
    /**
     * Names the SharedPreferences file holding the registration hash; while it is null,
     * registerDevice returns without doing anything.
     */
    public String mobileAppUuid;

    /**
     * Hashes the ISO-8859-1 bytes of the string with SHA-256 and writes each digest byte in
     * lowercase hex.
     */
    public static String sha256Hex(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest instance2 = MessageDigest.getInstance("SHA-256");
        byte[] bytes = str.getBytes("iso-8859-1");
        instance2.update(bytes, 0, bytes.length);
        byte[] digest = instance2.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking with 255 turns a negative byte such as -1 into 255 before the hex
            // conversion.
            sb.append(Integer.toHexString(b & 255));
        }
        return sb.toString();
    }

    /**
     * Uses the String hashCode of ANDROID_ID as both halves of a UUID; a null id is hashed as the
     * text null because of the string concatenation.
     */
    public static String getDeviceId(Context context) {
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        return new UUID(("" + string).hashCode(), ("" + string).hashCode()).toString();
    }

    /**
     * Registers the device with token str and user key str2 plus optional extra parameters, where
     * a null map counts as empty. Returns silently when mobileAppUuid is null or identical data
     * was already sent, throws TorvariaException for configuration, server or hashing errors, and
     * IOException for network failures.
     */
    public void registerDevice(Context context, String str, String str2, Map map) throws TorvariaException, IOException {
        Map hashMap = map == null ? new HashMap() : map;
        String str4 = "<additionalParameters>";
        // Each entry appends one param element, so {level: 5} gives <additionalParameters><param
        // name="level" value="5"/></additionalParameters>.
        for (Iterator iterator = hashMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            StringBuilder builderFromString = new StringBuilder(str4);
            Object value2 = entry.getValue();
            String key = (String) entry.getKey();
            String str3;
            // Boxed values are converted by value; Byte, Character and Short go through int, so
            // the character A is sent as 65.
            if (value2 instanceof String) {
                str3 = (String) value2;
            } else if (value2 instanceof Integer) {
                str3 = String.valueOf(((Integer) value2).intValue());
            } else if (value2 instanceof Float) {
                str3 = String.valueOf(((Float) value2).floatValue());
            } else if (value2 instanceof Double) {
                str3 = String.valueOf(((Double) value2).doubleValue());
            } else if (value2 instanceof Long) {
                str3 = String.valueOf(((Long) value2).longValue());
            } else if (value2 instanceof Byte) {
                str3 = String.valueOf((int) ((Byte) value2).byteValue());
            } else if (value2 instanceof Character) {
                str3 = String.valueOf((int) ((Character) value2).charValue());
            } else if (value2 instanceof Short) {
                str3 = String.valueOf((int) ((Short) value2).shortValue());
            } else if (value2 instanceof Boolean) {
                str3 = ((Boolean) value2).booleanValue() ? "true" : "false";
            } else {
                str3 = value2.toString();
            }
            // Names and values are escaped so quotes, ampersands and less-than signs cannot break
            // the attribute markup.
            str4 = builderFromString.append("<param name=\"" + HtmlEscaper.escapeHtml(key) + "\" value=\"" + HtmlEscaper.escapeHtml(str3) + "\"/>").toString();
        }
        String additionalParameters = str4 + "</additionalParameters>";
        // Only this hash of the parameter XML enters the registration fingerprint, not the XML
        // itself.
        int hashCode = additionalParameters.hashCode();
        String uuid = this.mobileAppUuid;
        if (uuid == null) {
            return;
        }
        // Skips the request when the same registration data was already sent.
        boolean alreadyRegistered = false;
        // Mode 0 is Context.MODE_PRIVATE; the preferences file is named after mobileAppUuid.
        SharedPreferences sharedPreferences = context.getSharedPreferences(uuid, 0);
        try {
            // The fingerprint joins token, user key, parameter hash and device id, such as tokenA
            // + user1 + 42 + the UUID, and its SHA-256 hex is compared with the stored value.
            String shaId = str + str2 + hashCode + getDeviceId(context);
            String sha256Hex = sha256Hex(shaId);
            if (sha256Hex == null || sha256Hex.equals(sharedPreferences.getString("Torvaria_Android_SDK_shaId", null))) {
                alreadyRegistered = true;
            }
        } catch (Exception unused) {
            alreadyRegistered = false;
        }
        if (alreadyRegistered) {
            return;
        }
        // Form fields sent to the server; deviceImei receives the getDeviceId value.
        HashMap hashMap2 = new HashMap();
        hashMap2.put("registrationToken", str);
        hashMap2.put("mobileAppUuid", this.mobileAppUuid);
        hashMap2.put("userKey", str2);
        hashMap2.put("deviceImei", getDeviceId(context));
        hashMap2.put("deviceName", Build.DEVICE);
        hashMap2.put("deviceModel", Build.MODEL);
        hashMap2.put("deviceBrand", Build.BRAND);
        hashMap2.put("deviceManufacturer", Build.MANUFACTURER);
        hashMap2.put("osName", "android");
        hashMap2.put("osVersion", Build.VERSION.RELEASE);
        // Sends the display name of the current locale, such as English (United States), not a
        // language code.
        hashMap2.put("osLanguage", context.getResources().getConfiguration().locale.getDisplayName());
        hashMap2.put("additionalParams", additionalParameters);
        String value2;
        // baseUrl and mobileAppUuid are read under the instance lock, and each null case throws
        // its own TorvariaException code below, with baseUrl checked first.
        synchronized (this) {
            value2 = this.baseUrl;
        }

        String value3;
        synchronized (this) {
            value3 = this.mobileAppUuid;
        }
        try {
            if (value2 != null) {
                if (value3 != null) {
                    // A baseUrl of host/api/ yields host/api/nms/mobile/1/registerAndroid.jssp.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(value2 + "nms/mobile/1/registerAndroid.jssp").openConnection();

                    // Builds a URL-encoded form body: values are UTF-8 encoded, keys are written
                    // as they are, pairs are joined with & in HashMap iteration order, for example
                    // osName=android&deviceName=my+phone.
                    StringBuilder sb2 = new StringBuilder("");
                    for (String str5 : (Set<String>) hashMap2.keySet()) {
                        if (sb2.length() > 0) {
                            sb2.append("&");
                        }
                        sb2.append(str5 + "=");
                        sb2.append(URLEncoder.encode((String) hashMap2.get(str5), "UTF-8"));
                    }
                    String output = sb2.toString();

                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Accept-Language", "UTF-8");
                    // Only a connect timeout is set; reads use the connection's default.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setDoOutput(true);
                    // The writer uses the platform default charset, which is enough here because
                    // the URL-encoded body is plain ASCII.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream());
                    outputStreamWriter.write(output);
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                    // On status 200 only the first response line is read and interpreted; any
                    // other status throws with the HTTP reason phrase.
                    if (httpURLConnection.getResponseCode() == 200) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                        String readLine = bufferedReader.readLine();
                        bufferedReader.close();
                        httpURLConnection.disconnect();
                        // A missing line, an Error= reply and any line other than Success,
                        // compared ignoring case, each throw; only Success falls through to saving
                        // the hash.
                        if (readLine == null) {
                            throw new TorvariaException(8);
                        } else if (readLine.startsWith("Error=")) {
                            // A non-numeric code after "Error=" throws NumberFormatException
                            // rather than TorvariaException.
                            throw new TorvariaException(Integer.valueOf(readLine.substring(6)).intValue());
                        } else if (!readLine.equalsIgnoreCase("Success")) {
                            throw new TorvariaException(6);
                        }
                    } else {
                        throw new TorvariaException(httpURLConnection.getResponseMessage());
                    }
                } else {
                    throw new TorvariaException(23);
                }
            } else {
                throw new TorvariaException(20);
            }
        } catch (MalformedURLException unused2) {
            // A malformed URL is reported as a TorvariaException; other IOExceptions from the
            // connection propagate unchanged.
            throw new TorvariaException(24);
        }
        // Reached only after a Success reply: stores the fingerprint so an identical later call is
        // skipped, and removes the older separate keys if present.
        SharedPreferences sharedPreferences2 = context.getSharedPreferences(this.mobileAppUuid, 0);
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        try {
            // Recomputed from the same four inputs as the earlier check, so it equals what that
            // check will compare next time.
            String shaId2 = str + str2 + hashCode + getDeviceId(context);
            String sha256Hex2 = sha256Hex(shaId2);
            if (sha256Hex2 != null) {
                edit.putString("Torvaria_Android_SDK_shaId", sha256Hex2);
            }
            if (sharedPreferences2.getString("Torvaria_Android_SDK_registrationToken", null) != null) {
                edit.remove("Torvaria_Android_SDK_registrationToken");
            }
            if (sharedPreferences2.getString("Torvaria_Android_SDK_userKey", null) != null) {
                edit.remove("Torvaria_Android_SDK_userKey");
            }
            if (sharedPreferences2.getInt("Torvaria_Android_SDK_additionalParameters", 0) != 0) {
                edit.remove("Torvaria_Android_SDK_additionalParameters");
            }
        } catch (NoSuchAlgorithmException unused3) {
            // A hashing error after a successful reply throws before commit, so nothing is saved.
            throw new TorvariaException(3);
        } catch (UnsupportedEncodingException unused4) {
            throw new TorvariaException(3);
        }
        // commit writes synchronously on this thread, and its boolean result is not checked.
        edit.commit();
    }

    /**
     * Reports a tracked link with a GET whose URL packs the id in hex after an h, then the text
     * and the type; id 255, text abc and type 2 give the base plus r/?id=hff,abc,2.
     */
    public void trackLink(Integer num, String str, Integer num2) throws TorvariaException, IOException {
        String str2;

        // Throws before any network use when no tracking base URL is set.
        if (trackingBaseUrl != null) {
            synchronized (this) {
                str2 = trackingBaseUrl;
            }
            try {
                StringBuilder builder = new StringBuilder();
                builder.append(str2);
                builder.append("r/?id=h");
                builder.append(Integer.toHexString(num));
                builder.append(",");
                builder.append(str);
                builder.append(",");
                builder.append(String.valueOf(num2));

                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(builder.toString()).openConnection();
                httpURLConnection.setRequestMethod("GET");
                // Reading the response code sends the request; the status and body are not
                // checked, so an error status does not throw.
                httpURLConnection.getResponseCode();
                httpURLConnection.disconnect();
            } catch (MalformedURLException unused) {
                // A malformed URL becomes a TorvariaException, while other IOExceptions propagate
                // to the caller.
                throw new TorvariaException(24);
            }
        } else {
            throw new TorvariaException(21);
        }
    }
}
