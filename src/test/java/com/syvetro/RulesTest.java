/*
 * Unit checks of the scan's filtering rules and of the Start button's input checks. The task
 * helper builds an EmailScanTask by hand, setting its lock, found-address set, pattern, context
 * and the "common" pending and visited lists. That lets the static extractEmails and extractLinks
 * run without starting a scan. The last test drives the real screen through the helpers inherited
 * from AppTest instead, and checks that a missing field leaves no scan task.
 */
package com.syvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.junit.Test;

/** The rules the scan rests on: which addresses are kept, which links are queued, the input checks. */
public class RulesTest extends AppTest {

    /**
     * Each field is set as the static helpers read it; pendingUrls and visitedUrls each need a
     * "common" key up front, because links() calls get("common") and then add or returns it, which
     * would fail on a missing key.
     */
    private EmailScanTask task() {
        EmailScanTask task = new EmailScanTask();
        task.lock = new Object();
        task.foundEmails = Collections.synchronizedSet(new HashSet<>());
        // Several addresses the tests below expect to be dropped still match this pattern (a
        // two-letter local part, an all-digit one, a placeholder word), so those rules come from
        // extractEmails rather than the pattern.
        task.emailPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}");
        task.context = host.app;
        task.pendingUrls = new ConcurrentHashMap<>();
        task.pendingUrls.put("common", Collections.synchronizedList(new ArrayList<>()));
        task.visitedUrls = new ConcurrentHashMap<>();
        task.visitedUrls.put("common", Collections.synchronizedList(new ArrayList<>()));
        return task;
    }

    /**
     * extractEmails takes a StringBuffer; the string it returns holds each newly kept address
     * followed by a newline.
     */
    private String emails(EmailScanTask task, String page) {
        return EmailScanTask.extractEmails(task, new StringBuffer(page));
    }

    @Test
    public void extractEmailsKeepsRealAddressesOnce() {
        EmailScanTask task = task();
        // Three matches with one repeat give two lines and an emailCount of 2.
        assertEquals("maria.lopez@shop.co.uk\nmark@mail.shop.com\n",
                emails(task, "maria.lopez@shop.co.uk, mark@mail.shop.com, maria.lopez@shop.co.uk"));
        assertEquals(2, task.emailCount);
        // The same task is reused, so an address already found comes back as an empty string.
        assertEquals("", emails(task, "mark@mail.shop.com"));
        // placeholder words, a local part of up to two characters or all digits, a leading hyphen
        assertEquals("", emails(task, "test@shop.com info@example.com noreply@shop.com ab@shop.com 12345@shop.com -x.y@shop.com"));
        // more than two dots after the @, a part of one character, an all-digit part
        assertEquals("", emails(task, "anna@a.b.c.com anna@x.com anna@shop.123.com anna@shop..com"));
        // Neither ':' nor '"' is in the pattern's character sets, so the match stops short of the
        // mailto: prefix and the closing quote.
        assertEquals("anna.lee@shop-mail.com\n", emails(task, "mailto:anna.lee@shop-mail.com\""));
    }

    /**
     * Builds a fresh task per call, marks one page as visited, and returns the common pending list
     * that extractLinks filled; blocked becomes blockedTerms.
     */
    private List<String> links(String current, String page, String... blocked) {
        EmailScanTask task = task();
        task.blockedTerms = blocked;
        task.visitedUrls.get("common").add("http://site.test/seen.html");
        EmailScanTask.extractLinks(task, current, new StringBuffer(page));
        return task.pendingUrls.get("common");
    }

    @Test
    public void extractLinksQueuesNewPagesOnly() {
        // Relative links resolve against the site root whatever the current page's directory
        // ('b.html' seen from /dir/ gives /b.html). Both quote styles and upper-case HREF are
        // read, and absolute and www links are kept as written. Left out: the repeat, the visited
        // page, the current page, the empty href, and the .PNG and .tar.gz files.
        assertEquals(Arrays.asList("http://site.test/a.html", "http://site.test/b.html", "https://other.test/c", "www.other.test/d"),
                links("http://site.test/dir/page.html", "<a href=\"/a.html\"> <A HREF='b.html'> <a href=\"https://other.test/c\">"
                        + " <a href=\"www.other.test/d\"> <a href=\"/a.html\"> <a href=\"http://site.test/seen.html\">"
                        + " <a href=\"logo.PNG\"> <a href=\"f.tar.gz\"> <a href=\"\"> <a href=\"http://site.test/dir/page.html\">"));
        // Blocked terms match regardless of case ("login" drops /Login/x, "ADS" drops /ads), and
        // the empty term does not block everything, since news is still queued.
        assertEquals(Arrays.asList("http://site.test/news"),
                links("http://site.test", "<a href=\"/Login/x\"> <a href=\"news\"> <a href=\"/ads\">", "login", "", "ADS"));
        // An href with no closing quote queues nothing.
        assertEquals(Arrays.asList(), links("http://site.test", "<a href=\"/open"));
    }

    @Test
    public void startNeedsAUrlAndAFileName() {
        launch();
        type(R.id.editTextSave, "list");
        clickStart();
        // With only a file name, Start shows the URL prompt; the positive button closes it before
        // the second try.
        assertEquals("Please input URL...", dialogText());
        press(android.app.AlertDialog.BUTTON_POSITIVE);
        type(R.id.editTextUrl, "http://site.test");
        type(R.id.editTextSave, "");
        clickStart();
        // With a URL but an empty file name the file prompt shows instead, and neither failed
        // start leaves a scan task on main.
        assertEquals("Please select file to save hunter emails first ...", dialogText());
        assertNull(main.scanTask);
    }
}
