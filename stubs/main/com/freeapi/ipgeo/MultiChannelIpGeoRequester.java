// Stand-in for the IP geolocation library com.freeapi.ipgeo (MultiChannelIpGeoRequester): there is no lookup
// service here, so an IP is placed nowhere ("nothing found": no results, no change reported).
package com.freeapi.ipgeo;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class MultiChannelIpGeoRequester {
    public void setListener(OnResultChangeListener listener) {
    }

    public List<IpGeoResult> getMostLikelyResults() {
        return Collections.emptyList();
    }

    /** @param useCache whether a recent answer may be reused; no answer is cached here */
    public void request(Context context, String ip, boolean useCache) {
        IPGeo.log("ip " + ip + ": nothing found");
    }

    public interface OnResultChangeListener {
        void onResultChange();
    }
}
