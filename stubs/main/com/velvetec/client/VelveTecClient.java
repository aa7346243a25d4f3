// Stand-in for the geolocation-compliance SDK's VelveTecClient (outside SDK, not served by any registry).
// The real client gathers location data and has its maker's service seal it into a geopacket; this one
// reads the device location that Android (or Robolectric) gives and writes the geopacket itself, as
// Base64 of a JSON object, for the host's backend to check against the licence it issued.
package com.velvetec.client;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class VelveTecClient implements IVelveTecClient {
    /** How long a request waits for a fresh fix when the device has no last known location. */
    private static final long FIX_TIMEOUT_MILLIS = 30_000L;

    private static VelveTecClient instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VelveTecClientListener eventListener;
    private VelveTecClientDeviceConfigListener deviceConfigEventListener;
    private String geolocationReason;
    private String userId;
    private String userPhoneNumber;
    private String license;
    /** Non-null while a request waits for its fix. */
    private CancellationSignal pending;

    private VelveTecClient(Context context) {
        this.context = context;
    }

    public static synchronized VelveTecClient getInstance(Context context)
            throws PermissionNotGrantedException, DependenciesNotFoundException, IncompatibleTargetSDKVersionException {
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
            throw new IncompatibleTargetSDKVersionException("targetSdkVersion below " + Build.VERSION_CODES.M);
        }
        if (context.getSystemService(Context.LOCATION_SERVICE) == null) {
            throw new DependenciesNotFoundException("no location service");
        }
        checkPermission(context);
        // One client per application (a test host starts a new application for each run).
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new VelveTecClient(context.getApplicationContext());
        }
        return instance;
    }

    private static void checkPermission(Context context) throws PermissionNotGrantedException {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionNotGrantedException("location permission not granted");
        }
    }

    public VelveTecClientListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(VelveTecClientListener eventListener) {
        this.eventListener = eventListener;
    }

    public VelveTecClientDeviceConfigListener getDeviceConfigEventListener() {
        return deviceConfigEventListener;
    }

    public void setDeviceConfigEventListener(VelveTecClientDeviceConfigListener deviceConfigEventListener) {
        this.deviceConfigEventListener = deviceConfigEventListener;
    }

    public String getGeolocationReason() {
        return geolocationReason;
    }

    public void setGeolocationReason(String geolocationReason) {
        this.geolocationReason = geolocationReason;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * Checks what can be checked at once (throwing), then finds the location and answers through the
     * event listener on the main thread.
     */
    @Override
    public synchronized void requestGeolocation() throws ClientDeviceConfigListenerNotFoundException,
            DependenciesNotFoundException, GeolocationInProgressException, InvalidLicenseFormatException,
            NetworkConnectionException, PermissionNotGrantedException {
        if (pending != null) {
            throw new GeolocationInProgressException("a geolocation request is running");
        }
        if (deviceConfigEventListener == null) {
            throw new ClientDeviceConfigListenerNotFoundException("no device config listener");
        }
        if (license == null || license.trim().isEmpty()) {
            throw new InvalidLicenseFormatException("no licence");
        }
        checkPermission(context);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null || connectivity.getActiveNetwork() == null) {
            throw new NetworkConnectionException("no active network");
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            throw new DependenciesNotFoundException("no location service");
        }
        CancellationSignal signal = new CancellationSignal();
        pending = signal;
        handler.post(() -> locate(locationManager, signal));
    }

    private void locate(LocationManager locationManager, CancellationSignal signal) {
        if (signal.isCanceled()) {
            return;
        }
        Long expiry = licenceExpiry(license);
        if (expiry == null) {
            fail(signal, Error.INVALID_LICENSE_FORMAT, "licence cannot be read");
            return;
        }
        if (expiry < System.currentTimeMillis()) {
            fail(signal, Error.LICENSE_EXPIRED, "licence expired at " + expiry);
            return;
        }
        List<String> providers = locationManager.getProviders(true);
        if (!locationManager.isLocationEnabled() || providers.isEmpty()) {
            boolean cancel = deviceConfigEventListener.onLocationServicesDisabled(
                    Collections.singleton(LocationServiceType.LOCATION));
            if (cancel) {
                fail(signal, Error.REQUEST_CANCELED, "location services are disabled");
                return;
            }
        }
        Location best = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            deliver(signal, best);
        } else if (providers.isEmpty()) {
            fail(signal, Error.UNEXPECTED, "no location provider");
        } else {
            Runnable timeout = () -> fail(signal, Error.UNEXPECTED, "no location fix");
            handler.postDelayed(timeout, FIX_TIMEOUT_MILLIS);
            locationManager.getCurrentLocation(providers.get(0), signal, handler::post, location -> {
                handler.removeCallbacks(timeout);
                if (location != null) {
                    deliver(signal, location);
                } else {
                    fail(signal, Error.UNEXPECTED, "no location fix");
                }
            });
        }
    }

    private void deliver(CancellationSignal signal, Location location) {
        String packet;
        try {
            JSONObject json = new JSONObject()
                    .put("licence", license)
                    .put("userId", userId)
                    .put("phone", userPhoneNumber)
                    .put("reason", geolocationReason)
                    .put("latitude", location.getLatitude())
                    .put("longitude", location.getLongitude())
                    .put("accuracy", (double) location.getAccuracy())
                    .put("time", location.getTime())
                    .put("provider", location.getProvider())
                    .put("mock", location.isMock());
            packet = Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (JSONException e) {
            fail(signal, Error.UNEXPECTED, e.getMessage());
            return;
        }
        if (finish(signal) && eventListener != null) {
            eventListener.onGeolocationAvailable(packet);
        }
    }

    private void fail(CancellationSignal signal, Error error, String message) {
        if (finish(signal) && eventListener != null) {
            eventListener.onGeolocationFailed(error, message);
        }
    }

    /** Ends the request; false when it was stopped or already ended. */
    private synchronized boolean finish(CancellationSignal signal) {
        if (pending != signal || signal.isCanceled()) {
            return false;
        }
        pending = null;
        return true;
    }

    /** The licence is Base64 of a JSON object whose "expiresAt" holds the end of its validity in ms. */
    private static Long licenceExpiry(String licence) {
        try {
            String json = new String(Base64.decode(licence, Base64.DEFAULT), StandardCharsets.UTF_8);
            JSONObject payload = new JSONObject(json);
            return payload.has("expiresAt") ? payload.getLong("expiresAt") : null;
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }

    @Override
    public synchronized void stopUpdating() {
        if (pending != null) {
            pending.cancel();
            pending = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
