/*
 * Pairs the numeric pkidContatto with a list of GpxDTOMetaNodo. The list setter and getter use the
 * raw List type, so element types are not checked at compile time.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class GpxDTOSubNode extends CdtDTOLogBase {

    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    long pkidContatto;
    private List<GpxDTOMetaNodo> gpxDTOMetaNodoList;

    public void setPkidContatto(long pkidContatto) {
        this.pkidContatto = pkidContatto;
    }

    public long getPkidContatto() {
        return pkidContatto;
    }

    public void setGpxDTOMetaNodoList(List gpxDTOMetaNodoList) {
        this.gpxDTOMetaNodoList = gpxDTOMetaNodoList;
    }

    public List getGpxDTOMetaNodoList() {
        return gpxDTOMetaNodoList;
    }
}
