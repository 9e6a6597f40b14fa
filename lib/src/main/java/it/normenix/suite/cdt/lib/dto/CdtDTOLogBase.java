/*
 * Holds the audit data a DTO carries back and forth: when and by which user it was inserted and
 * last updated, and its update count, through plain getters and setters.
 */
package it.normenix.suite.cdt.lib.dto;

import java.util.Date;

/** A DTO that carries who made and last changed it, when, and how many times it was changed. */
public class CdtDTOLogBase extends CdtDTOPkBase {

    private Date dataIns;
    /**
     * Filled by CdtMapper.toCdtDTOUserLog with the user's pkid and, as text, a description it
     * caches by pkid.
     */
    private CdtDTOUserLog idUtenteIns;
    private Date dataUpd;
    private CdtDTOUserLog idUtenteUpd;
    /**
     * CdtMapper.resolveCountUpd copies this value onto the DAC before a save.
     */
    private Long countUpd;

    public Date getDataIns() {
        return dataIns;
    }

    public void setDataIns(Date dataIns) {
        this.dataIns = dataIns;
    }

    public CdtDTOUserLog getIdUtenteIns() {
        return idUtenteIns;
    }

    public void setIdUtenteIns(CdtDTOUserLog idUtenteIns) {
        this.idUtenteIns = idUtenteIns;
    }

    public Date getDataUpd() {
        return dataUpd;
    }

    public void setDataUpd(Date dataUpd) {
        this.dataUpd = dataUpd;
    }

    public CdtDTOUserLog getIdUtenteUpd() {
        return idUtenteUpd;
    }

    public void setIdUtenteUpd(CdtDTOUserLog idUtenteUpd) {
        this.idUtenteUpd = idUtenteUpd;
    }

    public Long getCountUpd() {
        return countUpd;
    }

    public void setCountUpd(Long countUpd) {
        this.countUpd = countUpd;
    }
}
