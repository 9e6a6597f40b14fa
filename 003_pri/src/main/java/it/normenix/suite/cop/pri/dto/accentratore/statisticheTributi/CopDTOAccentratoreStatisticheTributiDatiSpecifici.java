/*
 * Holds one set of specific tax statistics: a subject count plus four detail objects for
 * occupazioni, mezzi, commissioni and altriImporti, each of type
 * CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail. The four details are created when the
 * object is built, so callers can fill them in through the getters without creating them first.
 * The subject count is the only field whose setter changes what it receives.
 */
package it.normenix.suite.cop.pri.dto.accentratore.statisticheTributi;

import java.io.Serializable;

public class CopDTOAccentratoreStatisticheTributiDatiSpecifici implements Serializable {

    /**
     * Starts null and stays null until setNumSoggetti is called; once the setter has run it is
     * never null.
     */
    private Integer numSoggetti;
    /**
     * Created eagerly, but the setters store whatever they receive, including null, so
     * getOccupazioni() returns null after setOccupazioni(null).
     */
    private CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail occupazioni = new CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail();
    private CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail mezzi = new CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail();
    private CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail commissioni = new CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail();
    private CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail altriImporti = new CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail();

    public void setNumSoggetti(Integer numSoggetti) {
        // A null count is stored as 0, so setNumSoggetti(null) followed by getNumSoggetti() gives
        // 0.
        if (numSoggetti == null) {
            numSoggetti = 0;
        }
        this.numSoggetti = numSoggetti;
    }

    public Integer getNumSoggetti() {
        return numSoggetti;
    }

    public void setOccupazioni(CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail occupazioni) {
        this.occupazioni = occupazioni;
    }

    public CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail getOccupazioni() {
        return occupazioni;
    }

    public void setMezzi(CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail mezzi) {
        this.mezzi = mezzi;
    }

    public CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail getMezzi() {
        return mezzi;
    }

    public void setCommissioni(CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail commissioni) {
        this.commissioni = commissioni;
    }

    public CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail getCommissioni() {
        return commissioni;
    }


    public void setAltriImporti(CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail altriImporti) {
        this.altriImporti = altriImporti;
    }

    public CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail getAltriImporti() {
        return altriImporti;
    }
}
