// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls, answering
// on the main looper. A load fills for a non-empty ad unit id and fails for an empty one.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** What the stand-in's ad units share: their failure, their answers and their placeholder views. */
final class StubAnswers {
    private static final int NO_UNIT_CODE = 10001;
    private static final String NO_UNIT_MSG = "ad unit id is empty";

    private StubAnswers() {}

    interface Failure {
        void onAdFailed(int code, String msg);
    }

    static void answer(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** Answers a load on the main looper: filled for a non-empty unit id, else failed. */
    static void load(String unit, Runnable filled, Failure failed) {
        answer(() -> {
            if (unit != null && !unit.isEmpty())
                filled.run();
            else
                failed.onAdFailed(NO_UNIT_CODE, NO_UNIT_MSG);
        }, 0);
    }

    /** A plain solid block of the given size in dp. */
    static View placeholder(Context ctx, int color, int widthDp, int heightDp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        View view = new View(ctx);
        view.setBackgroundColor(color);
        view.setMinimumHeight((int) (heightDp * density));
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (widthDp * density), (int) (heightDp * density)));
        return view;
    }
}
