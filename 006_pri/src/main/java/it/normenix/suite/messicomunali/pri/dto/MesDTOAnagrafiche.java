/*
 * Carries one registry entry between layers as plain bean properties, with linked records held as
 * CdtDTOPkLite references and amounts and validity bounds as nullable wrapper values.
 */
package it.normenix.suite.messicomunali.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A messenger (tipo 1) or an institution (tipo 2) of the messengers' registry. */
public class MesDTOAnagrafiche extends CdtDTOCodBase {

    /**
     * Linked records, here and in recapito, zona and the two ente fields, are CdtDTOPkLite values
     * rather than full DTOs.
     */
    private CdtDTOPkLite an1;
    /**
     * setTipo stores any Integer as given, null included; no check in this class limits it to
     * particular values.
     */
    private Integer tipo;
    private CdtDTOPkLite recapito;
    private CdtDTOPkLite zona;
    private CdtDTOPkLite enteAddebito;
    private CdtDTOPkLite enteRestituzione;
    /**
     * Both spese fields are Integer, unlike the Double amount in MesDTOEsiti, so they hold whole
     * numbers only and may be null.
     */
    private Integer speseDirittiNotifica;
    private Integer spesePostali;
    /**
     * The validity start and end are independent Date fields; nothing in this class orders them or
     * requires both.
     */
    private Date dataValiditaIni;
    private Date dataValiditaFin;

    public CdtDTOPkLite getAn1() {
        return an1;
    }

    public void setAn1(CdtDTOPkLite an1) {
        this.an1 = an1;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public CdtDTOPkLite getRecapito() {
        return recapito;
    }

    public void setRecapito(CdtDTOPkLite recapito) {
        this.recapito = recapito;
    }

    public CdtDTOPkLite getZona() {
        return zona;
    }

    public void setZona(CdtDTOPkLite zona) {
        this.zona = zona;
    }

    public CdtDTOPkLite getEnteAddebito() {
        return enteAddebito;
    }

    public void setEnteAddebito(CdtDTOPkLite enteAddebito) {
        this.enteAddebito = enteAddebito;
    }

    public CdtDTOPkLite getEnteRestituzione() {
        return enteRestituzione;
    }

    public void setEnteRestituzione(CdtDTOPkLite enteRestituzione) {
        this.enteRestituzione = enteRestituzione;
    }

    public Integer getSpeseDirittiNotifica() {
        return speseDirittiNotifica;
    }

    public void setSpeseDirittiNotifica(Integer speseDirittiNotifica) {
        this.speseDirittiNotifica = speseDirittiNotifica;
    }

    public Integer getSpesePostali() {
        return spesePostali;
    }

    public void setSpesePostali(Integer spesePostali) {
        this.spesePostali = spesePostali;
    }

    public Date getDataValiditaIni() {
        return dataValiditaIni;
    }

    public void setDataValiditaIni(Date dataValiditaIni) {
        this.dataValiditaIni = dataValiditaIni;
    }

    public Date getDataValiditaFin() {
        return dataValiditaFin;
    }

    public void setDataValiditaFin(Date dataValiditaFin) {
        this.dataValiditaFin = dataValiditaFin;
    }
}
