/*
 * Holds one property value as a bean. The value sits in three typed fields (text, number, date),
 * and valore and the other grid fields are extra display data set beside them. References are
 * CdtDTOPkLite keys, except idEnumProprieta and idFascia, which are raw ids.
 */
package it.normenix.suite.core.tributi.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * The value of a property of an enrolment (or of a band, of an account position), from dataIni to
 * dataFin; valore, an1 and intestatario are filled for the grids: the value as text, the person
 * enrolled, who pays.
 */
public class TriDTOValProprieta extends CdtDTOLogBase {
    private CdtDTOPkLite defProprieta;
    /**
     * A raw id next to the enumProprieta reference; they are separate fields, and setting one does
     * not change the other.
     */
    private Long idEnumProprieta;
    private CdtDTOPkLite enumProprieta;
    private CdtDTOPkLite iscrizioneServizio;
    private CdtDTOPkLite posizioneContabile;
    private Long idFascia;
    /**
     * valoreTesto, valoreNumerico and valoreData are independent slots; nothing in this class
     * checks which of them is filled or that only one is.
     */
    private String valoreTesto;
    /**
     * A Double, so a decimal value is held in binary floating point: 0.1, for example, is not
     * stored exactly.
     */
    private Double valoreNumerico;
    private Date valoreData;
    /**
     * dataIni and dataFin are mutable Dates returned by reference, and nothing here checks that
     * dataIni comes before dataFin.
     */
    private Date dataIni;
    private Date dataFin;
    /**
     * The text form is kept apart from the typed fields above, so setting a typed value does not
     * update it.
     */
    private String valore;
    private String an1;
    private String intestatario;

    public CdtDTOPkLite getDefProprieta() {
        return defProprieta;
    }

    public void setDefProprieta(CdtDTOPkLite defProprieta) {
        this.defProprieta = defProprieta;
    }

    public Long getIdEnumProprieta() {
        return idEnumProprieta;
    }

    public void setIdEnumProprieta(Long idEnumProprieta) {
        this.idEnumProprieta = idEnumProprieta;
    }

    public CdtDTOPkLite getEnumProprieta() {
        return enumProprieta;
    }

    public void setEnumProprieta(CdtDTOPkLite enumProprieta) {
        this.enumProprieta = enumProprieta;
    }

    public CdtDTOPkLite getIscrizioneServizio() {
        return iscrizioneServizio;
    }

    public void setIscrizioneServizio(CdtDTOPkLite iscrizioneServizio) {
        this.iscrizioneServizio = iscrizioneServizio;
    }

    public CdtDTOPkLite getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    public Long getIdFascia() {
        return idFascia;
    }

    public void setIdFascia(Long idFascia) {
        this.idFascia = idFascia;
    }

    public String getValoreTesto() {
        return valoreTesto;
    }

    public void setValoreTesto(String valoreTesto) {
        this.valoreTesto = valoreTesto;
    }

    public Double getValoreNumerico() {
        return valoreNumerico;
    }

    public void setValoreNumerico(Double valoreNumerico) {
        this.valoreNumerico = valoreNumerico;
    }

    public Date getValoreData() {
        return valoreData;
    }

    public void setValoreData(Date valoreData) {
        this.valoreData = valoreData;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public String getValore() {
        return valore;
    }

    public void setValore(String valore) {
        this.valore = valore;
    }

    public String getAn1() {
        return an1;
    }

    public void setAn1(String an1) {
        this.an1 = an1;
    }

    public String getIntestatario() {
        return intestatario;
    }

    public void setIntestatario(String intestatario) {
        this.intestatario = intestatario;
    }
}
