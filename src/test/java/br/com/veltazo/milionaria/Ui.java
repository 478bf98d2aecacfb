package br.com.veltazo.milionaria;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.Msgbox;

import static org.robolectric.Shadows.shadowOf;

/** What a person does on the screen: taps, long taps, and answers to the app's modal dialogs. */
final class Ui {
    private Ui() {
    }

    /**
     * Runs every message already queued on the main looper, so posted events, delayed calls that
     * are due and resumed subs finish before the test goes on.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Object view) {
        ((View) view).performClick();
        idle();
    }

    static void longTap(Object view) {
        ((View) view).performLongClick();
        idle();
    }

    /**
     * Answers the next modal dialogs from a second thread, as a person would while the app waits:
     * each answer is a button (AlertDialog.BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2, BUTTON_NEUTRAL
     * -3) or, for a list, the index of the item to tap.
     */
    static Thread answer(int... answers) {
        Thread thread = new Thread(() -> {
            Dialog last = null;
            for (int which : answers) {
                Dialog dialog;
                long end = System.currentTimeMillis() + 10000;
                // Waits up to 10 seconds for a showing dialog other than the one just answered,
                // since that one stays current until its posted click runs.
                while (((dialog = Msgbox.current) == null || dialog == last || !dialog.isShowing())
                        && System.currentTimeMillis() < end) {
                    sleep(20);
                }
                // Gives up on the remaining answers when no new dialog appeared in time.
                if (dialog == null || dialog == last) {
                    return;
                }
                last = dialog;
                final AlertDialog alert = (AlertDialog) dialog;
                // The click must run on the main looper, which a modal dialog keeps pumping while
                // the app waits.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (which < 0) {
                        alert.getButton(which).performClick();
                    } else {
                        alert.getListView().performItemClick(null, which, which);
                    }
                });
            }
        });
        // A daemon, so a thread still waiting does not keep the test JVM alive.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
