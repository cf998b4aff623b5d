package com.syvetro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints its screen. With -Durl and -Dfile it types them in and
 * presses Start, then prints the total, the buffer and the log as they change, until the scan stops
 * or -Dseconds (120) pass. Run: mvn -q test -Dtest=Start [-Durl=... -Dfile=... -Dseconds=...]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host host = new Host();
        Main main = host.launch().get();
        print(main.findViewById(R.id.mainScroll));
        String url = System.getProperty("url");
        if (url == null) {
            return;
        }
        ((TextView) main.findViewById(R.id.editTextUrl)).setText(url);
        ((TextView) main.findViewById(R.id.editTextSave)).setText(System.getProperty("file", "emails"));
        main.findViewById(R.id.buttonStart).performClick();
        String[] last = {""};
        host.await(() -> {
            String now = ((TextView) main.findViewById(R.id.textViewTotal)).getText() + " found, "
                    + ((TextView) main.findViewById(R.id.textViewQueue)).getText() + "\n"
                    + ((TextView) main.findViewById(R.id.editTextLog)).getText();
            if (!now.equals(last[0])) {
                System.out.println(now.substring(0, Math.min(now.length(), 2000)) + "\n----");
                last[0] = now;
            }
            return main.scanTask == null || !main.scanTask.running;
        }, Integer.getInteger("seconds", 120));
        System.out.println("Saved in " + android.os.Environment.getExternalStorageDirectory() + "/Download/syvetro/");
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(id + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
