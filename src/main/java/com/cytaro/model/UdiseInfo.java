/*
 * Small holder pairing a UDISEID with a FromClass to ToClass range, all held as strings.
 */
package com.cytaro.model;

public class UdiseInfo {

    private String UDISEID;
    private String FromClass;
    private String ToClass;

    public String getUDISEID() {
        return UDISEID;
    }

    /**
     * Returns only UDISEID, so anything that renders the object through toString shows the code
     * alone. A null code makes toString itself return null.
     */
    @Override
    public String toString() {
        return  UDISEID;
    }

    public void setUDISEID(String UDISEID) {
        this.UDISEID = UDISEID;
    }

    public String getFromClass() {
        return FromClass;
    }

    public void setFromClass(String fromClass) {
        FromClass = fromClass;
    }

    public String getToClass() {
        return ToClass;
    }

    public void setToClass(String toClass) {
        ToClass = toClass;
    }
}
