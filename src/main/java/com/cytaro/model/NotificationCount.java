/*
 * Read-only pair of unread and read counts held as strings, with no setters.
 */
package com.cytaro.model;

public class NotificationCount {
    private String NUnRead;
    public String getNUnRead() {
        return NUnRead;
    }
    private String NRead;
    public String getNRead() {
        return NRead;
    }
}
