/*
 * Runs httpjob requests. _submitjob creates a cached pool of daemon threads on first use, and
 * _fetch runs the GET on a worker. That call fills the job's _success and either _response or
 * _errormessage. _completejob is then posted to the main-thread handler and calls JobDone(job) on
 * the job's target with the job's BA.
 */
package br.com.veltazo.milionaria;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the HTTP jobs: each request on a worker thread, then, on the main thread, JobDone(job) is
 * raised on the job's target module. Success means a 2xx status.
 */
public class httputils2service {
    /**
     * Used for both connecting and reading, so a stalled request ends in an IOException that is
     * caught below.
     */
    private static final int TIMEOUT_MS = 30000;
    private static ExecutorService workers;

    public static String _process_globals() throws Exception {
        if (workers == null) {
            // Daemon threads do not keep the JVM alive, and the cached pool reuses idle threads or
            // adds one per concurrent job.
            workers = Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "httputils2service");
                thread.setDaemon(true);
                return thread;
            });
        }
        return "";
    }

    public static void _submitjob(httpjob job) throws Exception {
        // Makes sure the pool exists even when _process_globals was never called.
        _process_globals();
        workers.execute(() -> {
            _fetch(job);
            BA.handler.post(() -> _completejob(job));
        });
    }

    private static void _fetch(httpjob job) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(job._link).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            // For example, 204 counts as success, while 404 or 500 does not.
            boolean success = status >= 200 && status < 300;
            // A non-2xx body comes from the error stream, which can be null, hence the null check.
            InputStream in = success ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = new byte[0];
            if (in != null) {
                try (in) {
                    body = in.readAllBytes();
                }
            }
            if (success) {
                job._response = body;
            } else {
                // The error text is the body when there is one, otherwise the status and message,
                // such as "404 Not Found".
                job._errormessage = body.length > 0 ? new String(body, StandardCharsets.UTF_8)
                        : status + " " + connection.getResponseMessage();
            }
            job._success = success;
        } catch (IOException e) {
            // Network failures such as timeouts or unreachable hosts also mark the job as failed.
            job._success = false;
            job._errormessage = e.toString();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (!job._success) {
            BA.LogInfo("ResponseError. Reason: " + job._errormessage + ", Url: " + job._link);
        }
    }

    private static void _completejob(httpjob job) {
        Common.CallSubDelayed2(job.getBA(), job._target, "JobDone", job);
    }
}
