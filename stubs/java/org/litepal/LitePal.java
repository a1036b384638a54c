// Stand-in for LitePal's entry point (org.litepal, not served by any registry):
// keeps the application context the database layer works in.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
