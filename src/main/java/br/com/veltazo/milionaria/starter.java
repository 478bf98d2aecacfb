/*
 * Android service that boots the B4A runtime for the process and relays service lifecycle calls to
 * named subs. On first creation it builds the shared processBA, runs main's
 * initializeProcessGlobals by reflection and registers this class's subs so raiseEvent can find
 * them by name. Start requests go through StarterHelper, which either runs the start sub now or
 * queues it with a repeated create event until layouts are ready. The subs at the end set up a
 * key-value store in a datastore file, seeding it from assets on first run, and resolve a shared
 * external folder. A nested receiver turns broadcasts into service starts.
 */
package br.com.veltazo.milionaria;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

public class starter extends Service {

    /**
     * Replaced by each onCreate, so it points at the latest service instance.
     */
    static starter mostCurrent;
    /**
     * Static, so it outlives service instances; the null check in onCreate means it is built only
     * once per process.
     */
    public static BA processBA;

    public
    static Class<?> getObject() {
       // Returns the class literal itself, not an instance.
       return starter.class;
    }
    /**
     * Made fresh in every onCreate and passed to the create event and start-intent handling.
     */
    private ServiceHelper _service;

	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            // The two strings are the package and this service's class name.
            processBA = new BA(this, null, null, "br.com.veltazo.milionaria", "br.com.veltazo.milionaria.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Global setup in main runs before any sub of this service; any reflection failure
                // becomes a RuntimeException and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's methods so later raiseEvent calls and the htSubs lookup in
            // handleStart can resolve subs by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.veltazo.milionaria.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Runs _service_create, which prepares the key-value store and the shared folder path.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Releases the start work that onStartCommand queued with addWaitForLayout.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Forwards to onStartCommand with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When the helper accepts the runnable, handleStart runs through it; a false result means
    	// the start must be deferred.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
    		// The deferred path raises service_create again before the start sub, then removes
    		// itself from the wait list.
    		ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
    			public void run() {
        		    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
    			}
    		});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android will not recreate the service after killing it unless a
		// new start request arrives.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// No registered service_start sub means a start only logs.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub here takes one IntentWrapper, so this branch wraps the incoming intent
    		// before raising the event.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    	// Only logs; no destroy sub is raised and no state is cleared.
    	BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind to this service.
        return null;
    }

    /**
     * Converts any broadcast into a start of this service, nesting the received intent under the
     * "b4a_internal_intent" extra when one arrives.
     */
    public static class starter_BR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            Intent in = new Intent(context, starter.class);
            if (intent != null) {
                in.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }
    }
/**
 * The fields and subs below are the service's own code, reached through raiseEvent by name.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static String _shared = "";
/**
 * Opened by _service_create and left open for the rest of the process.
 */
public static br.com.veltazo.lotofacil2.keyvaluestore _kvs = null;
public br.com.veltazo.milionaria.main _main = null;
/**
 * Runs once per process through the globals setup, before _service_create uses these fields.
 */
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_shared = "";
_kvs = new br.com.veltazo.lotofacil2.keyvaluestore();
return "";
}
/**
 * The store is initialized up to twice here: once inside the first-run block, closed, then once
 * more for normal use.
 */
public static String  _service_create() throws Exception{
 //First run: copy the bundled datastore and set the default prize
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datastore2.dat")==anywheresoftware.b4a.keywords.Common.False) { 
// Copying happens only while the internal file is absent, so later runs keep the saved data.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"datastore2.dat",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datastore2.dat");
_kvs._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datastore2.dat");
// Seeds "Premio" with the string "5" only if the copied file lacks that key.
if (anywheresoftware.b4a.keywords.Common.Not(_kvs._containskey("Premio"))) { 
_kvs._put("Premio",(Object)("5"));
 };
// Closed so the unconditional initialize below opens the same file fresh.
_kvs._close();
 };
// Runs on every create, so _kvs is open whether or not the first-run block ran.
_kvs._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datastore2.dat");
// Stores the path of a "shared" folder obtained from RuntimePermissions; nothing is written there
// by this code.
_shared = _rp.GetSafeDirDefaultExternal("shared");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Neither the error nor the stack trace is read; every error gets the same true result.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
