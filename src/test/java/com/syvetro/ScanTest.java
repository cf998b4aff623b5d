/*
 * End-to-end scan tests against a small site served by the JDK's HttpServer on a free local port.
 * serve builds the pages before each test and records every path asked for, so a test can check
 * which links were followed; unserve stops the server afterwards. The tests drive the screen
 * through AppTest helpers. They read results from the text views, the file saved in the Downloads
 * collection, the shared preferences and the foreground service. Waits go through host.await with
 * timeouts, since results show up on the screen while the test is still running.
 */
package com.syvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Scanning a site served on 127.0.0.1: start, stop, resume, the popup, and a scan that outlives its screen. */
public class ScanTest extends AppTest {
    private HttpServer server;
    private String site;
    /**
     * Handler threads append while the test thread reads, hence a copy-on-write list; entries keep
     * arrival order, which the resume test relies on.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        // The scan also tries https:// on the same port: drop a request that never comes instead of waiting for it.
        System.setProperty("sun.net.httpserver.maxReqTime", "1");
        // Port 0 lets the system pick a free port, which is read back into site so absolute links
        // can point at it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site = "http://127.0.0.1:" + server.getAddress().getPort();
        // The index links to a.html relatively, to b.html by absolute URL, to a page under
        // /private/ and to a .pdf, giving the first test a page-text filter, a blocked term and a
        // skipped file type to check.
        page("/index.html", "Contact: alice.smith@mailhost.org, test@mailhost.org <a href=\"/a.html\">a</a> <a href='" + site
                + "/b.html'>b</a> <a href=\"/private/c.html\">c</a> <a href=\"/doc.pdf\">d</a>");
        // a.html links back to the index with a relative href and holds a repeat and an all-digit
        // address, neither of which should be counted again.
        page("/a.html", "Contact bob.jones@mailhost.org alice.smith@mailhost.org 12345@mailhost.org <a href=\"index.html\">home</a>");
        page("/b.html", "carol.white@mailhost.org");
        page("/private/c.html", "Contact dave.brown@mailhost.org");
        page("/doc.pdf", "Contact erin.green@mailhost.org");
        server.start();
    }

    /**
     * Each path gets its own handler, which logs the request and then answers 200 with the body
     * wrapped in html tags; the length sent is the UTF-8 byte count, not the string length.
     */
    private void page(String path, String body) {
        server.createContext(path, exchange -> {
            requested.add(path);
            byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @After
    public void unserve() {
        // A delay of 0 closes the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Looks the file up by display name in the Downloads collection and returns its text, or an
     * empty string when no row matches.
     */
    private String saved(String name) throws Exception {
        try (Cursor cursor = host.app.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Downloads._ID}, MediaStore.Downloads.DISPLAY_NAME + " = ?", new String[] {name}, null)) {
            if (!cursor.moveToFirst()) {
                return "";
            }
            // The query's only column is the row id, appended to the collection URI to get the
            // item's own URI.
            Uri uri = Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cursor.getString(0));
            try (InputStream in = host.app.getContentResolver().openInputStream(uri)) {
                return IOUtils.toString(in, StandardCharsets.UTF_8);
            }
        }
    }

    private void start(String url) {
        type(R.id.editTextUrl, url);
        type(R.id.editTextSave, "emails");
        clickStart();
    }

    @Test
    public void scanSavesEachGoodAddressOnceWithTheFilters() throws Exception {
        launch();
        // The stored term "private" is what the final asserts expect to keep /private/c.html from
        // being fetched.
        prefs("BLACK_MX_SERVER").edit().putString("BLACK_MX_SERVER", "private").commit();
        // Only pages whose text contains "contact" count; b.html lacks it, so its address is
        // skipped and the skip is logged with its URL.
        type(R.id.editTextPageContains, "contact");
        start(site + "/index.html");
        assertEquals("Stop", text(R.id.buttonStart));
        assertFalse(main.findViewById(R.id.editTextUrl).isEnabled());
        // Two addresses are expected: the real one on the index and the new one on a.html; the
        // placeholder, the repeat and the all-digit address don't count.
        assertTrue(host.await(() -> requested.contains("/b.html") && text(R.id.textViewTotal).equals("2"), 60));
        // A condition that never holds turns await into a plain 3-second wait, letting the scan
        // settle before the file is read.
        host.await(() -> false, 3);
        assertEquals("alice.smith@mailhost.org\nbob.jones@mailhost.org\n", saved("emails.txt"));
        assertTrue(text(R.id.editTextLog).contains("Skipped because page not contains: 'contact' *" + site + "/b.html*"));
        assertFalse(requested.contains("/private/c.html") || requested.contains("/doc.pdf"));
        // The scan's foreground notification is expected to use id 345546.
        assertEquals(345546, shadowOf(host.service.get()).getLastForegroundNotificationId());
    }

    @Test
    public void stopAsksThenStopsAndFreesTheFields() throws Exception {
        launch();
        start(site + "/index.html");
        // Waits for the dim-screen service to exist, so its shutdown on stop can be checked.
        assertTrue(host.await(() -> DimScreenService.instance != null, 10));
        clickStart();
        assertEquals("Are you sure you want to stop hunting emails?", shadowOf(dialog()).getMessage().toString());
        // Cancelling the confirmation leaves the scan running; only the positive button sets
        // stopRequested.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(main.scanTask.running);
        clickStart();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.scanTask.stopRequested);
        assertEquals("Run", text(R.id.buttonStart));
        assertTrue(main.findViewById(R.id.editTextUrl).isEnabled() && main.findViewById(R.id.editTextSave).isEnabled());
        // Stopping also clears DimScreenService.instance, and once the task has finished the
        // IS_RUNNUNG flag reads false.
        assertEquals(null, DimScreenService.instance);
        assertTrue(finished(main.scanTask));
        assertFalse(prefs("IS_RUNNUNG").getBoolean("IS_RUNNUNG", true));
    }

    @Test
    public void aKilledScanResumesFromItsQueueOrIsCleared() throws Exception {
        // A set IS_RUNNUNG flag and a one-line URL_CACHE make launch treat the last scan as
        // killed; "Buffer: 1" is the count of cached lines.
        prefs("IS_RUNNUNG").edit().putBoolean("IS_RUNNUNG", true).commit();
        prefs("URL_CACHE").edit().putString("URL_CACHE", site + "/a.html\n").commit();
        launch();
        assertEquals("Buffer: 1", text(R.id.textViewQueue));
        assertEquals("The old scanning process was killed unexpectedly, do you want to resume?", dialogText());
        // Declining clears both the flag and the cache.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(prefs("IS_RUNNUNG").getBoolean("IS_RUNNUNG", true));
        assertEquals("", prefs("URL_CACHE").getString("URL_CACHE", null));

        // The same state is set again and the screen paused and resumed to bring the prompt back;
        // accepting scans the cached a.html before anything else, as the first recorded request
        // shows.
        prefs("IS_RUNNUNG").edit().putBoolean("IS_RUNNUNG", true).commit();
        prefs("URL_CACHE").edit().putString("URL_CACHE", site + "/a.html\n").commit();
        type(R.id.editTextUrl, site + "/index.html");
        type(R.id.editTextSave, "emails");
        controller.pause().resume();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(host.await(() -> text(R.id.editTextLog).contains("bob.jones@mailhost.org"), 30));
        assertEquals("/a.html", requested.get(0));
    }

    @Test
    public void theSuggestionPopupPausesARunningScan() throws Exception {
        launch();
        start(site + "/index.html");
        assertTrue(host.await(() -> {
            // Sets the step counter to 24 on every poll, so the scan reaches the count at which
            // the popup is expected, then waits up to 2 seconds for it; the outer wait repeats
            // this for up to 30 seconds.
            main.scanTask.stepCounter.set(24);
            return host.await(() -> Main.suggestPopupShown, 2);
        }, 30));
        assertEquals("To be continue, please watch an ads or Remove Limit...", dialogText());
        // While the popup shows the task is paused; the positive button resumes it, clears the
        // flag and stores a nonzero LAST_SHOW_SUGGEST_ADS time.
        assertTrue(main.scanTask.paused);
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(main.scanTask.paused || Main.suggestPopupShown);
        assertTrue(prefs("LAST_SHOW_SUGGEST_ADS").getLong("LAST_SHOW_SUGGEST_ADS", 0) > 0);
    }

    @Test
    public void aRunningScanOutlivesItsScreen() throws Exception {
        launch();
        start(site + "/index.html");
        EmailScanTask task = main.scanTask;
        assertTrue(host.await(() -> task.running, 10));
        // Pausing and stopping the activity leaves the task held by the application's scanner
        // field.
        controller.pause().stop();
        assertNotNull(((MyApplication) host.app).scanner);
        // A new activity built afterwards is expected to pick up the same task, show Stop, and
        // keep logging until an address from a.html appears.
        ActivityController<Main> next = Robolectric.buildActivity(Main.class).setup();
        host.idle();
        main = next.get();
        assertEquals(task, main.scanTask);
        assertEquals("Stop", text(R.id.buttonStart));
        assertTrue(host.await(() -> text(R.id.editTextLog).contains("bob.jones@mailhost.org"), 60));
    }
}
