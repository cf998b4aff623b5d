package androidx.activity;

import com.syvetro.Main;

/**
 * Work a CrawlWorker posts to the main thread. Kind 5: the suggestion popup on the current screen.
 */
public final class b implements Runnable {
    public final int kind;
    public final Object target;

    public b(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Main main = Main.instance;
        if (main != null) {
            main.showSuggestPopup();
        }
    }
}
