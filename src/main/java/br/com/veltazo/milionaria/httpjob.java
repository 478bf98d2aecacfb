package br.com.veltazo.milionaria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * One HTTP request. _download hands the job to httputils2service, which runs it off the main
 * thread and then raises JobDone(job) on the target module, where _success and _getstring are
 * read.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    /**
     * htSubs is static: the sub table is loaded once for the class and shared by every job.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.veltazo.milionaria.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Resets every field, so a job initialized again starts with no response, link or error
        // from its previous run.
        _class_globals();
    }

    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    public String _link = "";
    // the body of a successful response, kept in memory
    byte[] _response = new byte[0];

    public String _class_globals() throws Exception {
        _jobname = "";
        _success = false;
        _errormessage = "";
        _target = null;
        _link = "";
        _response = new byte[0];
        return "";
    }

    /** The target is the module whose JobDone sub receives this job (main.getObject() for main). */
    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        innerInitialize(_ba);
        _jobname = _name;
        _target = _targetmodule;
        return "";
    }

    /** Sends a GET request to the link. */
    public String _download(String _link) throws Exception {
        // Stored on the job because the worker thread reads the link from here.
        this._link = _link;
        httputils2service._submitjob(this);
        return "";
    }

    /** The response body as UTF-8 text (empty when the job failed). */
    public String _getstring() throws Exception {
        return new String(_response, StandardCharsets.UTF_8);
    }

    /**
     * Records the sender and answers SubNotFound for every sub name.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
