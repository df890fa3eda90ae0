/*
 * Package-private listener told when a step starts, progresses and finishes.
 */
package com.bririza.devices.ooler.ota;

interface OtaStepListener {
    void onFinish();

    void onProgress(int i, int i2);

    void onStart();
}
