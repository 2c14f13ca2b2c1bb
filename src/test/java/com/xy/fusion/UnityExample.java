/*
 * Runs one scripted session against MainActivity and prints what happens, with no assertions. play
 * first walks the activity through a full lifecycle round. It then dispatches each script line as
 * a key event, a dialog button press or a reflected method call, idles the main looper and calls
 * report. report uses its three fields as cursors so that each Unity line, toast and dialog is
 * printed once; the last dialog printed is also the one a button line presses.
 */
package com.xy.fusion;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: plays Unity's part. Robolectric starts MyApp and MainActivity from the manifest;
 * each line of the calls file (-Dcalls, default examples/calls.txt) names a public method of
 * MainActivity and its String arguments, separated by '|'. "back" sends a Back key-down and
 * "button|positive" or "button|negative" presses that button of the dialog on screen. What
 * reaches Unity, toasts, dialogs and started activities are printed after each line.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    /**
     * Number of Unity log lines already printed; report prints only the entries from this index
     * on.
     */
    private int unityLines;
    private Toast lastToast;
    /**
     * Set only by report, so a button line that comes before any dialog has been reported throws
     * NullPointerException.
     */
    private AlertDialog lastDialog;

    @Test
    public void play() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The host's own lifecycle round: background and back, a new intent, a rotation, focus and results.
        Configuration rotated = new Configuration(activity.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.pause().saveInstanceState(new Bundle()).stop().restart().resume()
                .newIntent(new Intent(Intent.ACTION_VIEW)).configurationChange(rotated).windowFocusChanged(true);
        shadowOf(activity).callOnActivityResult(1, 0, null);
        activity.onRequestPermissionsResult(2, new String[]{"android.permission.CAMERA"}, new int[]{0});
        report(activity);
        // Lines are trimmed, and blank lines and lines starting with # are skipped; a missing file
        // makes readAllLines throw, which ends the run.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/calls.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The limit -1 keeps trailing empty fields, so "showUserAgrement|" gives one empty
            // argument and selects the one-argument overload, not the one with no arguments.
            String[] parts = line.split("\\|", -1);
            String[] args = Arrays.copyOfRange(parts, 1, parts.length);
            if (parts[0].equals("back")) {
                KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                // dispatchKeyEvent follows the activity's normal key path, so Back reaches
                // onKeyDown as it would from the device.
                System.out.println("  consumed: " + activity.dispatchKeyEvent(down));
            } else if (parts[0].equals("button")) {
                // Any word other than positive presses the negative button.
                lastDialog.getButton(args[0].equals("positive") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            } else {
                // The lookup uses only the name and the argument count, so every parameter of the
                // chosen method must be a String. Otherwise invoke throws
                // IllegalArgumentException, and an exception raised inside the method comes back
                // wrapped in InvocationTargetException.
                Method method = find(parts[0], args.length);
                Object result = method.invoke(activity, (Object[]) args);
                if (method.getReturnType() != void.class) {
                    System.out.println("  returns " + result);
                }
            }
            // Runs posted work such as dialog clicks and advances the clock by one second, so
            // timed work due within that second also runs before report.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            report(activity);
        }
        controller.pause().stop().destroy();
    }

    private static Method find(String name, int arity) throws NoSuchMethodException {
        // Takes the first public match, inherited methods included; when two overloads have the
        // same arity, the choice depends on getMethods order, which Java does not specify.
        for (Method method : MainActivity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                return method;
            }
        }
        throw new NoSuchMethodException(name + " with " + arity + " arguments");
    }

    private void report(MainActivity activity) {
        List<ShadowLog.LogItem> unity = ShadowLog.getLogsForTag("Unity");
        for (ShadowLog.LogItem item : unity.subList(unityLines, unity.size())) {
            System.out.println("  Unity: " + item.msg);
        }
        unityLines = unity.size();
        // Toasts are compared by identity, so the same toast is not printed twice, but a new toast
        // with the same text is.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != lastDialog) {
            lastDialog = dialog;
            System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        }
        // Drains every activity started since the last report; a chooser prints its wrapped
        // intent's action and data, and any other intent prints its own data.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("  started: " + intent.getAction() + " " + (target != null ? target.getAction() + " " + target.getDataString() : intent.getDataString()));
        }
        if (activity.isFinishing()) {
            System.out.println("  activity finishing");
        }
    }
}
