/*
 * Observable start-up settings. Unless they are set from outside, isAdOpen keeps "1" and heartbeat
 * keeps 5 from the field defaults, while the agreement text and url stay null.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

public class InitBean extends BaseObservable {
    private String isAdOpen = "1";
    private int heartbeat = 5;
    private String privateAgreement;
    private String agreementUrl;

    public String getIsAdOpen() {
        return isAdOpen;
    }

    public int getHeartbeat() {
        return heartbeat;
    }

    public String getPrivateAgreement() {
        return privateAgreement;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }
}
