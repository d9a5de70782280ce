/*
 * Callback contract that reports the end of a sync as an integer status.
 */
package com.cytaro.shalakosh.school.SLA.Extras;

public interface CustomListener {
    void onSyncComplete(int syncStatus);
}
