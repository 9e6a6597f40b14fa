/*
 * Pairs a vercatasfPkid Long with a list of GpxDTOValasfAssegnoGrid rows so both travel as one
 * object; both start null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.personale.pri.dto.custom.GpxDTOValasfAssegnoGrid;

import java.util.List;

public class GpxDTOValoriAssegno {

    private Long vercatasfPkid;

    /**
     * Declared without private, so other classes in this package can read or replace the list
     * directly, bypassing the getter and setter; the list is shared with the caller, not copied.
     */
    List<GpxDTOValasfAssegnoGrid> gpxDTOValasfAssegnoGrid;

    public Long getVercatasfPkid() {
        return vercatasfPkid;
    }

    public void setVercatasfPkid(Long vercatasfPkid) {
        this.vercatasfPkid = vercatasfPkid;
    }

    public List<GpxDTOValasfAssegnoGrid> getGpxDTOValasfAssegnoGrid() {
        return gpxDTOValasfAssegnoGrid;
    }

    public void setGpxDTOValasfAssegnoGrid(List<GpxDTOValasfAssegnoGrid> gpxDTOValasfAssegnoGrid) {
        this.gpxDTOValasfAssegnoGrid = gpxDTOValasfAssegnoGrid;
    }
}
