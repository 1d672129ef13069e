package o;

import java.util.List;

public interface GeoFenceListener {
    /**
     * Registers a fence around lat and lon with a radius in meters. The responder receives an
     * Item.
     */
    void addGeoFence(
            double lat,
            double lon,
            double radiusInMeters,
            double oneDayTime,
            List<? extends Item> items,
            final Responder<? super CustomNamedCurves$2, ? super String, ? super Item, ScriptResult> responder
    );

    void removeGeoFence(BasicConstraints<? super CustomNamedCurves$2, ScriptResult> handler);
}
