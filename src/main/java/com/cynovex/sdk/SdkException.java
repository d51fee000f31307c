/*
 * Checked exception SdkFacade throws when a platform has no usable adapter.
 */
package com.cynovex.sdk;

public class SdkException extends Exception
{
    public SdkException(String message)
    {
        super(message);
    }
}
