/*
 * Exposes a WebView's settings as static calls that take the view as their first argument, each
 * reading or writing webView1.getSettings() directly with nothing cached. Getters for cache mode,
 * default zoom and plugin state turn platform constants into their names, and the matching setters
 * turn names back. Unknown cache names are ignored, while unknown zoom or plugin names throw from
 * valueOf.
 */
package br.com.veltazo.milionaria.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

import java.util.HashMap;
import java.util.Map;

/**
 * WebViewSettings library
 */
@BA.Author("Alex Sample")
@BA.ShortName("WebViewSettings")
@BA.Version(1.31f)
public class WebViewSettings {

	/**
	 * Only setMediaPlaybackRequiresUserGesture is an instance method, so an object is needed just
	 * for that call.
	 */
	public WebViewSettings() {
	}

	/**
	 * Reads the live value on each call; pairs with setAllowFileAccess.
	 */
	public static boolean getAllowFileAccess(final WebView webView1) {
		return webView1.getSettings().getAllowFileAccess();
	}

	public static String getCacheMode(final WebView webView1) {
		// The lookup map is rebuilt on every call; a mode outside these five yields null.
		final Map<Integer, String> strings = new HashMap<Integer, String>();
		strings.put(WebSettings.LOAD_CACHE_ELSE_NETWORK, "LOAD_CACHE_ELSE_NETWORK");
		strings.put(WebSettings.LOAD_CACHE_ONLY, "LOAD_CACHE_ONLY");
		strings.put(WebSettings.LOAD_DEFAULT, "LOAD_DEFAULT");
		strings.put(WebSettings.LOAD_NO_CACHE, "LOAD_NO_CACHE");
		strings.put(WebSettings.LOAD_NORMAL, "LOAD_NORMAL");
		return strings.get(webView1.getSettings().getCacheMode());
	}

	public static String getCursiveFontFamily(final WebView webView1) {
		return webView1.getSettings().getCursiveFontFamily();
	}

	public static String getDatabasePath(final WebView webView1) {
		return webView1.getSettings().getDatabasePath();
	}

	/**
	 * The size comes back as an int exactly as stored; setDefaultFixedFontSize writes it.
	 */
	public static int getDefaultFixedFontSize(final WebView webView1) {
		return webView1.getSettings().getDefaultFixedFontSize();
	}

	public static int getDefaultFontSize(final WebView webView1) {
		return webView1.getSettings().getDefaultFontSize();
	}

	public static String getDefaultTextEncodingName(final WebView webView1) {
		return webView1.getSettings().getDefaultTextEncodingName();
	}

	/**
	 * The result starts as an empty string, which is returned if the density matches none of the
	 * three cases. The names equal the constant names, so passing the result to setDefaultZoom
	 * round-trips.
	 */
	public static String getDefaultZoom(final WebView webView1) {
		String returnString = "";
		final WebSettings.ZoomDensity zoomDensity = webView1.getSettings().getDefaultZoom();
		switch (zoomDensity) {

		case CLOSE:
			returnString = "CLOSE";
			break;
		case FAR:
			returnString = "FAR";
			break;
		case MEDIUM:
			returnString = "MEDIUM";
			break;
		}
		return returnString;
	}

	public static boolean getDisplayZoomControls(final WebView webView1) {
		return webView1.getSettings().getDisplayZoomControls();
	}

	public static boolean getDOMStorageEnabled(final WebView webView1) {
		return webView1.getSettings().getDomStorageEnabled();
	}

	public static boolean getJavaScriptCanOpenWindowsAutomatically(final WebView webView1) {
		return webView1.getSettings().getJavaScriptCanOpenWindowsAutomatically();
	}

	public static boolean getLightTouchEnabled(final WebView webView1) {
		return webView1.getSettings().getLightTouchEnabled();
	}

	public static boolean getLoadsImagesAutomatically(final WebView webView1) {
		return webView1.getSettings().getLoadsImagesAutomatically();
	}

	public static boolean getLoadWithOverviewMode(final WebView webView1) {
		return webView1.getSettings().getLoadWithOverviewMode();
	}

	public static int getMinimumFontSize(final WebView webView1) {
		return webView1.getSettings().getMinimumFontSize();
	}

	/**
	 * Same pattern as getDefaultZoom, with names for OFF, ON and ON_DEMAND and an empty string
	 * otherwise, so the result can be fed back to setPluginState.
	 */
	public static String getPluginState(final WebView webView1) {
		String returnString = "";
		final WebSettings.PluginState pluginState = webView1.getSettings().getPluginState();
		switch (pluginState) {

		case OFF:
			returnString = "OFF";
			break;
		case ON:
			returnString = "ON";
			break;
		case ON_DEMAND:
			returnString = "ON_DEMAND";
			break;
		}
		return returnString;
	}

	public static boolean getSaveFormData(final WebView webView1) {
		return webView1.getSettings().getSaveFormData();
	}

	public static boolean getSavePassword(final WebView webView1) {
		return webView1.getSettings().getSavePassword();
	}

	public static boolean getUseWideViewPort(final WebView webView1) {
		return webView1.getSettings().getUseWideViewPort();
	}

	/**
	 * Returns the user agent currently in effect; pairs with setUserAgentString.
	 */
	public static String getUserAgentString(final WebView webView1) {
		return webView1.getSettings().getUserAgentString();
	}

	/**
	 * The flag is passed straight through; getAllowFileAccess reads it back.
	 */
	public static void setAllowFileAccess(final WebView webView1, final boolean allow) {
		webView1.getSettings().setAllowFileAccess(allow);
	}

	/**
	 * enable or disable app cache
	 * <p>
	 * note that you also need to setAppCachePath and setAppCacheMaxSize
	 */
	public static void setAppCacheEnabled(final WebView webView1, final boolean flag) {
		webView1.getSettings().setAppCacheEnabled(flag);
	}

	/**
	 * set app cache max size
	 * <p>
	 * note that you also need to setAppCacheEnabled and setAppCachePath
	 */
	public static void setAppCacheMaxSize(final WebView webView1, final long appCacheMaxSize) {
		webView1.getSettings().setAppCacheMaxSize(appCacheMaxSize);
	}

	/**
	 * set app cache path
	 * <p>
	 * note that you also need to setAppCacheEnabled and setAppCacheMaxSize
	 */
	public static void setAppCachePath(final WebView webView1, final String appCachePath) {
		webView1.getSettings().setAppCachePath(appCachePath);
	}

	public static void setCacheMode(final WebView webView1, final String cacheMode) {
		// Inverse of the map in getCacheMode; lookup is exact and case-sensitive, so
		// "load_default" matches nothing.
		final Map<String, Integer> integers = new HashMap<String, Integer>();
		integers.put("LOAD_CACHE_ELSE_NETWORK", WebSettings.LOAD_CACHE_ELSE_NETWORK);
		integers.put("LOAD_CACHE_ONLY", WebSettings.LOAD_CACHE_ONLY);
		integers.put("LOAD_DEFAULT", WebSettings.LOAD_DEFAULT);
		integers.put("LOAD_NO_CACHE", WebSettings.LOAD_NO_CACHE);
		integers.put("LOAD_NORMAL", WebSettings.LOAD_NORMAL);
		// An unknown or null name leaves the current mode unchanged instead of failing.
		if (integers.containsKey(cacheMode)) {
			webView1.getSettings().setCacheMode(integers.get(cacheMode));
		}
	}

	public static void setCursiveFontFamily(final WebView webView1, final String font) {
		webView1.getSettings().setCursiveFontFamily(font);
	}

	/**
	 * enable or disable database storage API
	 * <p>
	 * note that you also need to setDatabasePath
	 */
	public static void setDatabaseEnabled(final WebView webView1, final boolean enabled) {
		webView1.getSettings().setDatabaseEnabled(enabled);
	}

	/**
	 * set database storage path
	 * <p>
	 * note that you also need to setDatabaseEnabled
	 */
	public static void setDatabasePath(final WebView webView1, String databasePath) {
		// Comparing from the literal keeps a null path from throwing here. Only the exact empty
		// string is replaced, so null is forwarded unchanged; getDir with mode 0 creates the
		// private directory if needed.
		if ("".equals(databasePath)) {
			// an empty path falls back to the app's "database" directory
			databasePath = BA.applicationContext.getDir("database", 0).getPath();
		}
		webView1.getSettings().setDatabasePath(databasePath);
	}

	/**
	 * No range check is done here; the value goes straight to WebSettings.
	 */
	public static void setDefaultFixedFontSize(final WebView webView1, final int size) {
		webView1.getSettings().setDefaultFixedFontSize(size);
	}

	public static void setDefaultFontSize(final WebView webView1, final int size) {
		webView1.getSettings().setDefaultFontSize(size);
	}

	public static void setDefaultTextEncodingName(final WebView webView1, final String encoding) {
		webView1.getSettings().setDefaultTextEncodingName(encoding);
	}

	/**
	 * The density name must match a ZoomDensity constant exactly, e.g. "FAR". Any other string,
	 * including the empty string getDefaultZoom can return, makes valueOf throw
	 * IllegalArgumentException, and null throws as well.
	 */
	public static void setDefaultZoom(final WebView webView1, final String density) {
		webView1.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(density));
	}

	public static void setDisplayZoomControls(final WebView webView1, final boolean Enabled) {
		webView1.getSettings().setDisplayZoomControls(Enabled);
	}

	public static void setDOMStorageEnabled(final WebView webView1, final boolean Enabled) {
		webView1.getSettings().setDomStorageEnabled(Enabled);
	}

	/**
	 * enables or disables geolocation API
	 */
	public static void setGeolocationEnabled(final WebView webView1, final boolean Enabled) {
		webView1.getSettings().setGeolocationEnabled(Enabled);
	}

	public static void setJavaScriptCanOpenWindowsAutomatically(final WebView webView1, final boolean flag) {
		webView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(flag);
	}

	public static void setLightTouchEnabled(final WebView webView1, final boolean enabled) {
		webView1.getSettings().setLightTouchEnabled(enabled);
	}

	public static void setLoadsImagesAutomatically(final WebView webView1, final boolean flag) {
		webView1.getSettings().setLoadsImagesAutomatically(flag);
	}

	public static void setLoadWithOverviewMode(final WebView webView1, final boolean overview) {
		// Set whether the WebView loads a page with overview mode, that is, zooms out the content to fit
		// on screen by width.
		webView1.getSettings().setLoadWithOverviewMode(overview);
	}

	/**
	 * set whether any movie in a HTML5 video or an audio element requires a user gesture to be playing
	 */
	public void setMediaPlaybackRequiresUserGesture(final WebView webView1, final boolean Requires) {
		webView1.getSettings().setMediaPlaybackRequiresUserGesture(Requires);
	}

	/**
	 * Like the other font sizes, the value is forwarded without checking.
	 */
	public static void setMinimumFontSize(final WebView webView1, final int size) {
		webView1.getSettings().setMinimumFontSize(size);
	}

	public static void setPluginState(final WebView webView1, final String state) {
		// Same rule as setDefaultZoom: names like "ON_DEMAND" convert through valueOf and anything
		// else throws, unlike setCacheMode, which ignores unknown names.
		webView1.getSettings().setPluginState(WebSettings.PluginState.valueOf(state));
	}

	public static void setSaveFormData(final WebView webView1, final boolean save) {
		webView1.getSettings().setSaveFormData(save);
	}

	public static void setSavePassword(final WebView webView1, final boolean save) {
		webView1.getSettings().setSavePassword(save);
	}

	/**
	 * Pairs with supportZoom, which reads the same flag back.
	 */
	public static void setSupportZoom(final WebView webView1, final boolean support) {
		webView1.getSettings().setSupportZoom(support);
	}

	public static void setUseWideViewPort(final WebView webView1, final boolean use) {
		webView1.getSettings().setUseWideViewPort(use);
	}

	public static void setUserAgentString(final WebView webView1, final String userAgent) {
		webView1.getSettings().setUserAgentString(userAgent);
	}

	/**
	 * Reads the flag written by setSupportZoom; unlike the other readers it has no get prefix.
	 */
	public static boolean supportZoom(final WebView webView1) {
		return webView1.getSettings().supportZoom();
	}
}
