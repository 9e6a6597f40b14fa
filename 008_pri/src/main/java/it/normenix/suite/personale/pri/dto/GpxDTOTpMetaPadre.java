package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;

/**
 * The parent kinds that a kind of curriculum information may take, the pkid of the one it has and
 * its link to it.
 */
public class GpxDTOTpMetaPadre {

    private GpxDTOTpmeta[] tpMeta;
    private Long itemTpMeta;
    private GpxDTOGertpmeta gpxDTOGertpmeta;

    public GpxDTOTpmeta[] getTpMeta() {
        return tpMeta;
    }

    public void setTpMeta(GpxDTOTpmeta[] tpMeta) {
        this.tpMeta = tpMeta;
    }

    public Long getItemTpMeta() {
        return itemTpMeta;
    }

    public void setItemTpMeta(Long itemTpMeta) {
        this.itemTpMeta = itemTpMeta;
    }

    public GpxDTOGertpmeta getGpxDTOGertpmeta() {
        return gpxDTOGertpmeta;
    }

    public void setGpxDTOGertpmeta(GpxDTOGertpmeta gpxDTOGertpmeta) {
        this.gpxDTOGertpmeta = gpxDTOGertpmeta;
    }
}
