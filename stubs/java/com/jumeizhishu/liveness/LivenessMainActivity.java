/*
 * Stand-in for the liveness (face) detection SDK's screen (com.jumeizhishu.liveness), not served here and
 * needing a camera: it detects nothing and at once returns no pass, RESULT_CANCELED with no data.
 */
package com.jumeizhishu.liveness;

import android.app.Activity;
import android.os.Bundle;

public class LivenessMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
