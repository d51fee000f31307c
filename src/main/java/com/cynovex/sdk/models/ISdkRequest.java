package com.cynovex.sdk.models;

import android.os.Bundle;

/**
 * Two steps: load() stores the arguments, then perform() carries out the request.
 */
public interface ISdkRequest {
    /**
     * Load parameters from SDK core.
     */
    void load(Bundle args);

    /**
     * Perform the request.
     */
    void perform();
}
