/* Stand-in for the consent SDK (not rebuilt here): see UserMessagingPlatform. */
package com.google.android.ump;

public class FormError {
}
