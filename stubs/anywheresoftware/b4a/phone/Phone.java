// Stand-in for the B4A runtime's Phone library (own code, written from its callers).
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Runs the command (split on spaces, then the extra arguments), waits for it and returns its
     * exit code; its output and error streams go into the two builders.
     */
    public static int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr)
            throws IOException, InterruptedException {
        ArrayList<String> words = new ArrayList<>();
        for (String word : command.trim().split(" +")) {
            words.add(word);
        }
        if (args != null) {
            words.addAll(Arrays.asList(args));
        }
        Process process = new ProcessBuilder(words).start();
        process.getOutputStream().close();
        StringBuilder errors = new StringBuilder();
        Thread errorReader = new Thread(() -> readAll(process.getErrorStream(), errors));
        errorReader.start();
        StringBuilder output = new StringBuilder();
        readAll(process.getInputStream(), output);
        int exitCode = process.waitFor();
        errorReader.join();
        if (stdOut != null) {
            stdOut.append(output);
        }
        if (stdErr != null) {
            stdErr.append(errors);
        }
        return exitCode;
    }

    private static void readAll(InputStream in, StringBuilder into) {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) > 0;) {
                into.append(buffer, 0, n);
            }
        } catch (IOException e) {
            into.append(e);
        }
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }
}
