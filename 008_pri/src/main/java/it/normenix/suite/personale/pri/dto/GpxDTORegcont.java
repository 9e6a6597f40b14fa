/*
 * Pairs a sector with a kind of contribution rule and a start date as a plain bean with no checks.
 * Unlike the sector, the kind is held as a whole GpxDTOTpregcontr object, not as a CdtDTOPkLite.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A contribution rule of a sector, by its kind of rule and the date it starts from.
 */
public class GpxDTORegcont extends CdtDTOLogBase
{
    private CdtDTOPkLite settore;
    private GpxDTOTpregcontr tpregcontr;
    /**
     * java.util.Date is mutable and the accessors share the same instance, so changing the
     * returned date changes this object.
     */
    private Date dtainizio;
    /**
     * Free text with no link to the other fields; nothing here builds it from them.
     */
    private String desSearch;

    public CdtDTOPkLite getSettore() {
        return settore;
    }

    public void setSettore(CdtDTOPkLite settore) {
        this.settore = settore;
    }

    public GpxDTOTpregcontr getTpregcontr() {
        return tpregcontr;
    }

    public void setTpregcontr(GpxDTOTpregcontr tpregcontr) {
        this.tpregcontr = tpregcontr;
    }

    public Date getDtainizio() {
        return dtainizio;
    }

    public void setDtainizio(Date dtainizio) {
        this.dtainizio = dtainizio;
    }

    public String getDesSearch() {
        return desSearch;
    }

    public void setDesSearch(String desSearch) {
        this.desSearch = desSearch;
    }
}
