/*
 * Handles a dialog button according to the action code. Code 0 dismisses Main's current dialog,
 * reached through the owner of an androidx.appcompat.widget.c target. Code 1 does nothing. Any
 * other value opens a fixed help URL using the target's w field. The target is typed Object, so
 * each branch casts it to the type it expects.
 */
package com.syvetro;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.zzt;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogCancelListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                ((Main) ((androidx.appcompat.widget.c) target).owner).currentDialog.dismiss();
                return;
            case 1:
                return;
            default:
                zzt.zzp();
                com.google.android.gms.ads.internal.util.zzt.zzT(((com.google.android.gms.ads.internal.util.b) target).w, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
