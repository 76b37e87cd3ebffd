/*
 * Holder of device identifiers in volatile fields, so a value set on one thread is seen on others
 * without locking. oaid, deviceid and cdid can be read and written; udid, aaid and vaid have only
 * setters here.
 */
package com.xm.ark.adcore.core;

/**
 * 设备标识集合：oaid/udid/aaid/vaid、设备id与数盟cdid
 */
public class MdidInfo {
    private volatile String oaid;
    private volatile String udid;
    private volatile String aaid;
    private volatile String vaid;
    private volatile String deviceid;
    private volatile String cdid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getCdid() {
        return cdid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }
}
