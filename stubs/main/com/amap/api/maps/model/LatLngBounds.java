// Stand-in for the AMap SDK's LatLngBounds (com.amap.api.maps.model): the box around the points included,
// which the map stand-in takes and does not keep.
package com.amap.api.maps.model;

public class LatLngBounds {
    private LatLngBounds() {
    }

    public static final class Builder {
        private boolean empty = true;

        public Builder include(LatLng point) {
            empty = false;
            return this;
        }

        /** Null when no point was included. */
        public LatLngBounds build() {
            return empty ? null : new LatLngBounds();
        }
    }
}
