package androidx.activity;

import com.syvetro.Main;

/**
 * Work a CrawlWorker posts to the main thread. Kind 5: the suggestion popup on the current screen.
 */
public final class b implements Runnable {
    public final int w;
    public final Object x;

    public b(Object x, int kind) {
        this.w = kind;
        this.x = x;
    }

    @Override
    public final void run() {
        Main main = Main.instance;
        if (main != null) {
            main.showSuggestPopup();
        }
    }
}
