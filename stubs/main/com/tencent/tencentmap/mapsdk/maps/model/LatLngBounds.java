// Stand-in for the Tencent map SDK's LatLngBounds (com.tencent.tencentmap.mapsdk.maps.model): the box
// around the points included, which the map stand-in takes and does not keep.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLngBounds {
    private LatLngBounds() {
    }

    public static final class Builder {
        private boolean empty = true;

        public Builder include(LatLng point) {
            empty = false;
            return this;
        }

        public Builder include(Iterable<LatLng> points) {
            for (LatLng point : points) {
                include(point);
            }
            return this;
        }

        /** Null when no point was included. */
        public LatLngBounds build() {
            return empty ? null : new LatLngBounds();
        }
    }
}
