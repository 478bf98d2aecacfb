// Stand-in for B4A's AdMob wrapper (AdViewWrapper and nested classes; own code): the banner is an empty view.
package anywheresoftware.b4a.admobwrapper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.AdRequest;

public class AdViewWrapper extends AbsObjectWrapper<View> {
    /** The banner: a plain empty view; adSize (a native AdSize) is sized by the caller's AddView. */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        setObject(new View(ba.context));
    }

    /** No ad is fetched: the banner stays empty and raises no event. */
    public void LoadAd() {
    }

    /**
     * No member exists here, unlike the real wrapper, which loads and shows full-screen ads.
     */
    public static class InterstitialAdWrapper {
    }

    public static class MobileAdsWrapper {
        /** Returns the sender of the "mobileads_ready" event, which is raised on the main looper. */
        public Object Initialize(BA ba) {
            new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(this, "mobileads_ready"));
            return this;
        }
    }

    public static class AdRequestBuilderWrapper extends AbsObjectWrapper<AdRequest.Builder> {
        public void Initialize() {
            setObject(new AdRequest.Builder());
        }
    }
}
