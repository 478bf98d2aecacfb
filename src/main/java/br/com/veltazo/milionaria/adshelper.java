/*
 * Wraps Google Mobile Ads app open and rewarded ads, and the User Messaging Platform consent flow,
 * behind one B4A class. Static native callback classes receive the SDK's load and show results and
 * raise events back into this instance through the static target set by setEventCallback. Those
 * event subs then forward to the caller's module with CallSubDelayed, using the event prefix the
 * caller supplied. _initialize must run before anything else, because it creates the context and
 * consent-information objects that the loaders, show methods and consent subs use. App open ads
 * are reloaded by a loop that wakes every minute, and _background records the timestamp that
 * decides when one may be shown again.
 */
package br.com.veltazo.milionaria;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.reflect.Method;
import java.util.HashMap;

public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; the first instance fills it by reflection
     * and later BA objects receive the filled table.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * BA is created only on the first call, but the class_globals step runs on every call, so
     * calling _initialize again resets every field to a fresh wrapper and drops any loaded ad
     * callbacks.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.veltazo.milionaria.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", adshelper.class).invoke(this, (Object[]) null);
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 /**
  * Receives app open load results from the SDK. The public ad field is the ad cache: it is read by
  * reflection in the show method and in the load loop, where null means another load is needed.
  * Events go to the static target, so setEventCallback must have run before loading;
  * _setopenadcallbackmodule does this.
  */
 public static class MyAddOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public AppOpenAd ad;

     @Override
     public void onAdLoaded(AppOpenAd appOpenAd) {
         BA.Log("OpenAd received");
         ad = appOpenAd;
         // The tag AppOpenAd selects case 0 in _event_receivead, which forwards to the app open
         // callback module.
         target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_receivead", false, new Object[] {"AppOpenAd"});
     }

     @Override
     public void onAdFailedToLoad(LoadAdError loadAdError) {
         BA.Log("Failed to load OpenAd: " + loadAdError);
         target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_failedtoreceivead", false, new Object[] {loadAdError.toString(), "AppOpenAd"});
     }
 }


/**
 * One instance is created for each ad type. isShowingAd stops a second show while one is on
 * screen. The reward state it reads and clears is static, so it is shared with showRewardedVideoAd
 * and with every instance.
 */
public static class MyFullScreenContentCallback extends FullScreenContentCallback {
    public boolean isShowingAd;

    @Override
    public void onAdDismissedFullScreenContent() {
        BA.Log("full screen content dismissed");
        isShowingAd = false;
        // lastRewardItem is set only when a reward is earned. After that, every dismissal raises
        // this event; when rewarded is false, _event_dismissed_rewarded only logs.
        if (lastRewardItem != null)
            target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_dismissed_rewarded", false, new Object[] {rewarded, lastRewardItem, lastRewardShownType});
        // Cleared so that the next dismissal reports rewarded as false unless a new reward is
        // earned in between.
        lastRewardShownType = "";
        rewarded = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Reset only in onAdDismissedFullScreenContent.
        isShowingAd = true;
    }
}


    /**
     * Same pattern as the app open callback. The tag RewardedVideo selects case 1 in the event
     * subs, and the ad field is what _estadisponivelrewardedvideoad and _mostrarrewardedvideoad
     * read.
     */
    public static class MyRewardedAdCallback extends RewardedAdLoadCallback {
        public RewardedAd ad;

        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            BA.Log("RewardedVideoAd received");
            target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_receivead", false, new Object[] {"RewardedVideo"});
            ad = rewardedAd;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadadError) {
            BA.Log("Failed to load RewardedVideoAd: " + loadadError);
            target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_failedtoreceivead", false,
                    new Object[]{loadadError.toString(), "RewardedVideo"});
        }
    }

/**
 * Converts the full screen width to dp for the anchored adaptive banner. For example, 1080 px at
 * scale 2.625 gives 411.43, which is truncated to 411. It returns a map holding the native AdSize
 * and its width and height in pixels. It also replaces _ctxt with a new context wrapper.
 */
public Map _getadaptiveadsize() throws Exception{
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
JavaObject jo = new JavaObject();
double _width = __c.PerXToCurrent((float) (100),getActivityBA());
double _scale = __c.GetDeviceLayoutValues(getActivityBA()).Scale;
JavaObject _adsize = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo.InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",new Object[]{(Object)(_ctxt.getObject()),(Object)((int) (_width/_scale))}));
return __c.createMap(new Object[] {(Object)("native"),_adsize.getObject(),(Object)("width"),_adsize.RunMethod("getWidthInPixels",new Object[]{(Object)(_ctxt.getObject())}),(Object)("height"),_adsize.RunMethod("getHeightInPixels",new Object[]{(Object)(_ctxt.getObject())})});
}
/**
 * Builds a new default AdRequest on each call; every ad load gets its request from here.
 */
public Object _getadrequest() throws Exception{
AdViewWrapper.AdRequestBuilderWrapper _builder = new AdViewWrapper.AdRequestBuilderWrapper();
_builder.Initialize();
return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.getObject())).RunMethod("build",(Object[])(__c.Null));
}
/**
 * Needs _consentinformation, so it can only be used after _initialize.
 */
public boolean _getconsentformavailable() throws Exception{
return BA.ObjectToBoolean(_consentinformation.RunMethod("isConsentFormAvailable",(Object[])(__c.Null)));
}
public String _getconsentstatus() throws Exception{
// Maps the SDK's integer status codes to names; any code not in the map becomes UNKNOWN. For
// example, 3 returns OBTAINED.
Map _m = __c.createMap(new Object[] {(Object)(1),(Object)("NOT_REQUIRED"),(Object)(2),(Object)("REQUIRED"),(Object)(3),(Object)("OBTAINED"),(Object)(0),(Object)("UNKNOWN")});
return BA.ObjectToString(_m.GetDefault((int) BA.ObjectToNumber(_consentinformation.RunMethod("getConsentStatus",(Object[])(__c.Null))),("UNKNOWN")));
}
public String _getconsenttype() throws Exception{
// Same lookup for the consent type; for example, 2 gives NON_PERSONALIZED.
Map _m = __c.createMap(new Object[] {(Object)(1),(Object)("PERSONALIZED"),(Object)(2),(Object)("NON_PERSONALIZED"),(Object)(0),(Object)("UNKNOWN")});
return BA.ObjectToString(_m.GetDefault((int) BA.ObjectToNumber(_consentinformation.RunMethod("getConsentType",(Object[])(__c.Null))),("UNKNOWN")));
}
/**
 * Leaves every JavaObject uninitialized, and the IsInitialized checks depend on this.
 * _consentdebugsettings stays uninitialized unless _setconsentdebugparameters runs. With
 * _ultimahora at 0, the first app open show passes the time gate at once.
 */
public String  _class_globals() throws Exception{
_retornodachamadadoanuncioabertoparaaplicativo = new JavaObject();
_retornodechamadaemtelacheiadeanuncioaberto = new JavaObject();
_devolucaodachamadaraddovideo = new JavaObject();
_retornodechamadaemtelacheiadoradvideo = new JavaObject();
_ctxt = new JavaObject();
_ultimahora = 0L;
_consentinformation = new JavaObject();
_consentdebugsettings = new JavaObject();
_nativeme = new JavaObject();
_moduloderetornodachamadarewardedvideo = new Object();
_moduloderetornoappopenad = new Object();
_eventorewardedvideo = "";
_eventoappopenad = "";
return "";
}
/**
 * True only while the rewarded load callback holds a loaded ad. It becomes false again once
 * _mostrarrewardedvideoad clears the field. Any exception while reading the field is recorded as
 * the last exception and yields false.
 */
public boolean _estadisponivelrewardedvideoad() throws Exception{
try {
		JavaObject _ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _devolucaodachamadaraddovideo.GetField("ad"));
return _ad.IsInitialized();
} 
       catch (Exception e17) {
			ba.setLastException(e17);
return false;
}
}
/**
 * Raised from the full screen callback on dismissal. The caller's _Rewarded sub is reached only
 * when a reward was earned during that show.
 */
public String _event_dismissed_rewarded(boolean _rewarded,Object _item,String _ad) throws Exception{
__c.LogImpl("34259841","Event_Dismissed(Rewarded="+__c.SmartStringFormatter("",_rewarded)+", AdType="+__c.SmartStringFormatter("",_ad)+")",__c.Colors.Green);
if (_rewarded==__c.False) { 
return "";}
_event_rewarded(_item,_ad);
return "";
}
public String _event_failedtoreceivead(String _error,String _ad) throws Exception{
// switchObjectToInt returns the index of the matching tag; a tag that matches neither selects no
// case, and nothing is forwarded.
switch (BA.switchObjectToInt(_ad,"AppOpenAd","RewardedVideo")) {
case 0: {
// CallSubDelayed2 queues the call instead of running it now. The sub name is built from the stored
// prefix: a prefix of Ads gives Ads_FailedToReceiveAd, which receives the error text.
__c.CallSubDelayed2(ba,_moduloderetornoappopenad,_eventoappopenad+"_FailedToReceiveAd",(Object)(_error));
 break; }
case 1: {
__c.CallSubDelayed2(ba,_moduloderetornodachamadarewardedvideo,_eventorewardedvideo+"_FailedToReceiveAd",(Object)(_error));
 break; }
}
return "";
}
public String _event_receivead(String _ad) throws Exception{
switch (BA.switchObjectToInt(_ad,"AppOpenAd","RewardedVideo")) {
case 0: {
__c.CallSubDelayed(ba,_moduloderetornoappopenad,_eventoappopenad+"_ReceiveAd");
 break; }
case 1: {
__c.CallSubDelayed(ba,_moduloderetornodachamadarewardedvideo,_eventorewardedvideo+"_ReceiveAd");
 break; }
}
return "";
}
/**
 * Only the RewardedVideo tag is handled; rewards carrying any other tag are dropped.
 */
public String _event_rewarded(Object _item,String _ad) throws Exception{
switch (BA.switchObjectToInt(_ad,"RewardedVideo")) {
case 0: {
__c.CallSubDelayed2(ba,_moduloderetornodachamadarewardedvideo,_eventorewardedvideo+"_Rewarded",_item);
 break; }
}
return "";
}
/**
 * Must be called before the other methods. innerInitialize resets the globals, and then the
 * context and the consent information object are created, in that order, because
 * getConsentInformation needs the context.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
_ctxt.InitializeContext(this.ba);
JavaObject _usermessagingplatform = new JavaObject();
_usermessagingplatform.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
_consentinformation = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _usermessagingplatform.RunMethod("getConsentInformation",new Object[]{(Object)(_ctxt.getObject())}));
return "";
}
/**
 * Shows the cached app open ad only when the loader exists, more than _minutos minutes have passed
 * since _background, no ad is on screen, and an ad is cached. For example, if _background ran at
 * time T and _minutos is 4, the time check needs now to be later than T + 240000 ms.
 */
public String  _mostraranuncioabertosedisponivelminutos(int _minutos) throws Exception{
if (__c.Not(_retornodachamadadoanuncioabertoparaaplicativo.IsInitialized())) { 
return "";
 }else {
// show only when at least the given number of minutes has passed since the app went to the background
if (_ultimahora+(60000L*_minutos)<__c.DateTime.getNow()) { 
if (__c.Not(BA.ObjectToBoolean(_retornodechamadaemtelacheiadeanuncioaberto.GetField("isShowingAd")))) { 
JavaObject _ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _retornodachamadadoanuncioabertoparaaplicativo.GetField("ad"));
if (_ad.IsInitialized()==__c.False) { 
}else {
// The callback is attached before show so that isShowingAd and the dismissal handling follow this
// ad.
_ad.RunMethod("setFullScreenContentCallback",new Object[]{(Object)(_retornodechamadaemtelacheiadeanuncioaberto.getObject())});
_ad.RunMethod("show",new Object[]{(Object)(_ctxt.getObject())});
// Clearing the cache keeps an ad from being shown twice and makes the load loop request a new one
// when it next wakes.
_retornodachamadadoanuncioabertoparaaplicativo.SetField("ad",__c.Null);
 };
 };
 };
 };
return "";
}
/**
 * Mirrors the app open show, but the actual show goes through showRewardedVideoAd, which is
 * reached through a JavaObject over this instance so that the reward listener can be attached in
 * Java.
 */
public String  _mostrarrewardedvideoad() throws Exception{
if (__c.Not(_devolucaodachamadaraddovideo.IsInitialized())) { 
return "";
 }else {
if (__c.Not(BA.ObjectToBoolean(_retornodechamadaemtelacheiadoradvideo.GetField("isShowingAd")))) { 
JavaObject _ad = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _devolucaodachamadaraddovideo.GetField("ad"));
if (_ad.IsInitialized()==__c.False) { 
}else {
_ad.RunMethod("setFullScreenContentCallback",new Object[]{(Object)(_retornodechamadaemtelacheiadoradvideo.getObject())});
// Cleared before showing. Rewarded ads are loaded only by _buscarrewardedvideoad, so the caller
// must call it again to have another ad ready.
_devolucaodachamadaraddovideo.SetField("ad",__c.Null);
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_nativeme.RunMethod("showRewardedVideoAd",new Object[]{(Object)(_ad.getObject()),(Object)(_ctxt.getObject()),(Object)("RewardedVideoAd_Event")});
 };
 };
 };
return "";
}
/**
 * Empty on purpose. The listener proxies created with the event prefix callback raise
 * callback_event, and the consent subs resume on that event through WaitFor rather than through
 * this body.
 */
public void  _callback_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Stores the time in milliseconds that _mostraranuncioabertosedisponivelminutos compares against.
 */
public String  _background() throws Exception{
_ultimahora = __c.DateTime.getNow();
return "";
}
/**
 * Runs the first pass of the load loop and returns once the loop reaches its first Sleep.
 */
public void  _buscaropenad(String _appopenadunit,Object _callbackmodule,String _event) throws Exception{
ResumableSub_BuscarOpenAd __ref = new ResumableSub_BuscarOpenAd(this,_appopenadunit,_callbackmodule,_event);
__ref.resume(ba, null);
}
/**
 * Each call registers the callback module and creates new load and full screen callbacks,
 * replacing the earlier ones along with any ad they held, and then starts a load whose result
 * reaches MyRewardedAdCallback.
 */
public String  _buscarrewardedvideoad(String _rewardedadunit,Object _callbackmodule,String _event) throws Exception{
_setmodulorewardedvideodevolta(_callbackmodule,_event);
JavaObject _rewardedad = new JavaObject();
_rewardedad.InitializeStatic("com.google.android.gms.ads.rewarded.RewardedAd");
_devolucaodachamadaraddovideo.InitializeNewInstance(__c.Application.getPackageName()+".adshelper$MyRewardedAdCallback",(Object[])(__c.Null));
_retornodechamadaemtelacheiadoradvideo.InitializeNewInstance(__c.Application.getPackageName()+".adshelper$MyFullScreenContentCallback",(Object[])(__c.Null));
if (_devolucaodachamadaraddovideo.GetField("ad") != null) {
return "";
}
_rewardedad.RunMethod("load",new Object[]{(Object)(_ctxt.getObject()),(Object)(_rewardedadunit),(Object)(_getadrequest()),(Object)(_devolucaodachamadaraddovideo.getObject())});
return "";
}
/**
 * A state machine for the app open loop. State 0 prepares the callbacks, states 1, 3 and 4 test
 * the cache, state 6 loads, and state 7 sleeps 60000 ms and resumes at state 9, which returns to
 * state 1. Each call to _buscaropenad starts its own loop.
 */
public static class ResumableSub_BuscarOpenAd extends BA.ResumableSub {
public ResumableSub_BuscarOpenAd(adshelper parent,String _appopenadunit,Object _callbackmodule,String _event) {
this.parent = parent;
this._appopenadunit = _appopenadunit;
this._callbackmodule = _callbackmodule;
this._event = _event;
}
adshelper parent;
String _appopenadunit;
Object _callbackmodule;
String _event;
JavaObject _appopenad = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._setopenadcallbackmodule(_callbackmodule,_event);
_appopenad = new JavaObject();
_appopenad.InitializeStatic("com.google.android.gms.ads.appopen.AppOpenAd");
// New callback instances replace earlier ones, so the cache starts empty on every call.
parent._retornodachamadadoanuncioabertoparaaplicativo.InitializeNewInstance(parent.__c.Application.getPackageName()+".adshelper$MyAddOpenAdCallback",(Object[])(parent.__c.Null));
parent._retornodechamadaemtelacheiadeanuncioaberto.InitializeNewInstance(parent.__c.Application.getPackageName()+".adshelper$MyFullScreenContentCallback",(Object[])(parent.__c.Null));
break;

case 1:
// endless loop: load a new app open ad whenever none is cached, then wait a minute
this.state = 8;
this.state = 3;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// The field is null before the first load, after a failed load, and after a show. For example,
// after a failure the load is retried on the next one-minute wake.
if (parent._retornodachamadadoanuncioabertoparaaplicativo.GetField("ad")== null) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Loads in portrait orientation, using the constant read from the AppOpenAd class.
_appopenad.RunMethod("load",new Object[]{(Object)(parent._ctxt.getObject()),(Object)(_appopenadunit),(Object)(parent._getadrequest()),(Object)(_appopenad.GetField("APP_OPEN_AD_ORIENTATION_PORTRAIT")),(Object)(parent._retornodachamadadoanuncioabertoparaaplicativo.getObject())});
break;

case 7:
this.state = 1;
// Sleep hands control back; when it resumes, the loop continues at state 9.
parent.__c.Sleep(parent.getActivityBA(),this,(int) (60000));
this.state = 9;
return;

case 8:
this.state = -1;
break;

case 9:
this.state = 1;
break;

default:
break;
            }
        }
    }
}
    /**
     * Stores the sender so that Sender works inside the called sub, then returns SubNotFound for
     * every name, leaving sub lookup to BA.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * These statics are shared by all instances and by both callback types, so callbacks raise events
 * on whichever instance registered last.
 */
static String lastRewardShownType;
static RewardItem lastRewardItem;
static B4AClass target;
static Boolean rewarded;

/**
 * Called through a JavaObject from both callback-module setters.
 */
public void setEventCallback(B4AClass target1){
target = target1;
}

/**
 * The reward state is reset before show so that the dismissal callback reports only this show. The
 * listener records the reward item and sets rewarded, and MyFullScreenContentCallback reads both
 * when the ad is dismissed.
 */
public void showRewardedVideoAd(RewardedAd ad1, Activity activity, String rvtype)
{
rewarded = false;
lastRewardShownType = "RewardedVideo";
if (ad1 != null) {
ad1.show(activity, new OnUserEarnedRewardListener() {
@Override
public void onUserEarnedReward(RewardItem item) {
BA.Log("The user earned the reward.");
rewarded = true;
lastRewardItem = item;
target.getBA().raiseEventFromDifferentThread(target, null, 0, "theEvent", false, new Object[] {(Object) item});
}
});
}
else {
// Reached only when the ad passed in is null; nothing is shown, and no reward state is recorded
// beyond the reset above.
BA.Log("O anúncio não está pronto.");
}
}
public Common __c = null;
public JavaObject _devolucaodachamadaraddovideo = null;
public String _eventorewardedvideo = "";
public main _main = null;
public Object _moduloderetornodachamadarewardedvideo = null;
public JavaObject _nativeme = null;
/**
 * Load callback for app open ads; its ad field is the cache shared by the load loop and the show
 * method.
 */
public JavaObject _retornodachamadadoanuncioabertoparaaplicativo = null;
public JavaObject _retornodechamadaemtelacheiadeanuncioaberto = null;
public JavaObject _retornodechamadaemtelacheiadoradvideo = null;
public starter _starter = null;
/**
 * Time in milliseconds from DateTime.Now, set by _background.
 */
public long _ultimahora = 0L;
public JavaObject _ctxt = null;
public JavaObject _consentinformation = null;
public String _eventoappopenad = "";
public Object _moduloderetornoappopenad = null;
public JavaObject _consentdebugsettings = null;

/**
 * Builds the request parameters, adds debug settings when they exist, and requests a consent
 * update. It then waits for callback_event and completes with True on success and False on
 * failure. A method name that matches neither listener falls through to state 10 and also
 * completes with False.
 */
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(adshelper parent,boolean _tagforunderageofconsent) {
this.parent = parent;
this._tagforunderageofconsent = _tagforunderageofconsent;
}
adshelper parent;
boolean _tagforunderageofconsent;
String _methodname = "";
Object[] _args = null;
JavaObject _consentrequestparameters = null;
Object _callback1 = null;
Object _callback2 = null;
JavaObject _formerror = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_consentrequestparameters = new JavaObject();
_consentrequestparameters.InitializeNewInstance("com.google.android.ump.ConsentRequestParameters$Builder",(Object[])(parent.__c.Null));
_consentrequestparameters.RunMethod("setTagForUnderAgeOfConsent",new Object[]{(Object)(_tagforunderageofconsent)});
break;

case 1:
this.state = 4;
// Initialized only if _setconsentdebugparameters ran after _initialize.
if (parent._consentdebugsettings.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_consentrequestparameters.RunMethod("setConsentDebugSettings",new Object[]{(Object)(parent._consentdebugsettings.getObject())});
break;

case 4:
this.state = 5;
// Both listeners use the prefix callback, so whichever one fires raises callback_event. WaitFor
// then resumes with result[0] holding the method name and result[1] holding its arguments.
_callback1 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateSuccessListener","callback",parent.__c.Null);
_callback2 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateFailureListener","callback",parent.__c.Null);
parent._consentinformation.RunMethod("requestConsentInfoUpdate",new Object[]{(Object)(parent._ctxt.getObject()),(Object)(_consentrequestparameters.RunMethod("build",(Object[])(parent.__c.Null))),_callback1,_callback2});
parent.__c.WaitFor("callback_event", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 5;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

case 5:
this.state = 10;
switch (BA.switchObjectToInt(_methodname,"onConsentInfoUpdateFailure","onConsentInfoUpdateSuccess")) {
case 0: 
this.state = 7;
break;
case 1: 
this.state = 9;
break;
}
break;

case 7:
this.state = 10;
// The failure listener's first argument is the FormError whose message and code are logged.
_formerror = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]);
parent.__c.LogImpl("33014671","onConsentInfoUpdateFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(parent.__c.Null)))+", code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(parent.__c.Null))),0);
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 9:
this.state = 10;
parent.__c.LogImpl("33014674","onConsentInfoUpdateSuccess",0);
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

case 10:
this.state = -1;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

default:
break;
            }
        }
    }
}
/**
 * Returns a wrapper so that the caller can Wait For its Complete event and receive the Boolean
 * result.
 */
public Common.ResumableSubWrapper  _requestconsentinformation(boolean _tagforunderageofconsent) throws Exception{
ResumableSub_RequestConsentInformation __ref = new ResumableSub_RequestConsentInformation(this,_tagforunderageofconsent);
__ref.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), __ref);
}
public String  _resetconsentstatus() throws Exception{
__c.LogImpl("32686977","Consent information is being reset!",0);
// Clears the stored consent state, so _getconsentstatus reports the state from scratch after the
// next request.
_consentinformation.RunMethod("reset",(Object[])(__c.Null));
return "";
}
/**
 * Forwards the first argument as the reward item under the RewardedVideo tag and always returns
 * True.
 */
public Object  _rewardedvideoad_event(Object[] _args) throws Exception{
_event_rewarded(_args[(int) (0)],"RewardedVideo");
return (Object)(__c.True);
}
/**
 * Passes 1 to setDebugGeography when the EEA flag is set and 2 otherwise. The id string is added
 * as one hashed test device id. This must run after _initialize, because the builder needs _ctxt.
 */
public String  _setconsentdebugparameters(String _testdeviceshashedids,boolean _debuggeographyeea) throws Exception{
__c.LogImpl("33080193","Consent debug parameters are being set. Don't forget to remove before production.",0);
_consentdebugsettings.InitializeNewInstance("com.google.android.ump.ConsentDebugSettings$Builder",new Object[]{(Object)(_ctxt.getObject())});
int _debuggeography = 0;
if (_debuggeographyeea) { 
_debuggeography = (int) (1);}
else {
_debuggeography = (int) (2);};
_consentdebugsettings.RunMethod("setDebugGeography",new Object[]{(Object)(_debuggeography)});
_consentdebugsettings.RunMethod("addTestDeviceHashedId",new Object[]{(Object)(_testdeviceshashedids)});
// The builder wrapper is replaced by the built settings object, so calling this a second time
// without reinitializing starts from a new builder.
_consentdebugsettings = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _consentdebugsettings.RunMethod("build",(Object[])(__c.Null)));
return "";
}
/**
 * Points the static event target at this instance and stores the module and prefix that the
 * rewarded event subs forward to.
 */
public String  _setmodulorewardedvideodevolta(Object _modulocall,String _evento) throws Exception{
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_nativeme.RunMethod("setEventCallback",new Object[]{this});
_moduloderetornodachamadarewardedvideo = _modulocall;
_eventorewardedvideo = _evento;
return "";
}
/**
 * The same registration for app open ads; it is called from the first state of the load loop.
 */
public String  _setopenadcallbackmodule(Object _callback,String _event) throws Exception{
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_nativeme.RunMethod("setEventCallback",new Object[]{this});
_moduloderetornoappopenad = _callback;
_eventoappopenad = _event;
return "";
}
/**
 * Loads the consent form and waits for its load result. On success it shows the form and waits
 * again until the form is dismissed. Every path completes with True, including a load failure, so
 * the outcome must be read from _getconsentstatus.
 */
public static class ResumableSub_ShowConsentForm extends BA.ResumableSub {
public ResumableSub_ShowConsentForm(adshelper parent) {
this.parent = parent;
}
adshelper parent;
JavaObject _usermessagingplatform = null;
String _methodname = "";
Object[] _args = null;
Object _callback1 = null;
Object _callback2 = null;
Object _listener = null;
JavaObject _formerror = null;
JavaObject _form = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_usermessagingplatform = new JavaObject();
_usermessagingplatform.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
_callback1 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadSuccessListener","callback",parent.__c.Null);
_callback2 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadFailureListener","callback",parent.__c.Null);
_usermessagingplatform.RunMethod("loadConsentForm",new Object[]{(Object)(parent._ctxt.getObject()),_callback1,_callback2});
parent.__c.WaitFor("callback_event", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

case 1:
this.state = 6;
switch (BA.switchObjectToInt(_methodname,"onConsentFormLoadFailure","onConsentFormLoadSuccess")) {
case 0: 
this.state = 3;
break;
case 1: 
this.state = 5;
break;
}
break;

case 3:
this.state = 6;
_formerror = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]);
parent.__c.LogImpl("33145739","onConsentFormLoadFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(parent.__c.Null)))+", code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(parent.__c.Null))),0);
break;

case 5:
this.state = 6;
_form = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]);
// The dismissal listener also raises callback_event, so the second WaitFor resumes only when the
// user closes the form.
_listener = _form.CreateEventFromUI(ba,"com.google.android.ump.ConsentForm$OnConsentFormDismissedListener","callback",parent.__c.Null);
_form.RunMethod("show",new Object[]{(Object)(parent._ctxt.getObject()),_listener});
parent.__c.WaitFor("callback_event", ba, this, null);
this.state = 8;
return;
case 8:
this.state = 6;
_methodname = (String) result[0];
_args = (Object[]) result[1];
parent.__c.LogImpl("33145745","consent form dismissed",0);
break;

case 6:
this.state = -1;
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

default:
break;
            }
        }
    }
}
/**
 * Returns a wrapper so that the caller can Wait For completion.
 */
public Common.ResumableSubWrapper  _showconsentform() throws Exception{
ResumableSub_ShowConsentForm __ref = new ResumableSub_ShowConsentForm(this);
__ref.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), __ref);
}
}
