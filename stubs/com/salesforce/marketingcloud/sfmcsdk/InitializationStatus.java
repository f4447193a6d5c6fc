// Stand-in for the Marketing Cloud SDK (see README).
package com.salesforce.marketingcloud.sfmcsdk;

public final class InitializationStatus {

    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    private final int status;

    public InitializationStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "InitializationStatus(status=" + status + ")";
    }
}
