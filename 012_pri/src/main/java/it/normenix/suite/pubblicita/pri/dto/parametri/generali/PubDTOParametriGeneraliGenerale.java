/*
 * Holds thirteen general settings, Integer codes, Boolean flags, one Date and one CdtDTOPkLite
 * reference, each behind a plain getter and setter. No method checks ranges or ties one value to
 * another, so pageSize, for example, may be set to zero, a negative number or null and is returned
 * as given. Every field starts null until its setter is called.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** The general section of the general parameters of advertising. */
public class PubDTOParametriGeneraliGenerale extends CdtDTOLogBase {

    /**
     * Nullable Integer; a caller using it as an int must handle null first, since auto-unboxing
     * null throws NullPointerException.
     */
    private Integer pageSize;
    /**
     * The tipo fields are Integer codes with no constant or enum in this class limiting their
     * values.
     */
    private Integer tipoEnte;
    /**
     * java.util.Date is mutable, and this field keeps the very object passed to the setter.
     */
    private Date dataPosCont;
    private Integer tipoArrotondamentoSup;
    private Boolean flgArrotBifacSingolaFaccia;
    private Integer tipoArrotSupFrecce;
    private Integer tipoArrotSupFreccePolif;
    private Integer tipoTariffaPolifacciale;
    private Integer tipoSede;
    private Boolean flgIva;
    private Boolean flgAbilitaCtr;
    private Boolean flgShowSubentri;
    private CdtDTOPkLite zonaMezzi;

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTipoEnte() {
        return tipoEnte;
    }

    public void setTipoEnte(Integer tipoEnte) {
        this.tipoEnte = tipoEnte;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it through the returned reference
     * also changes this object's value.
     */
    public Date getDataPosCont() {
        return dataPosCont;
    }

    /**
     * Stores the caller's Date reference as is; later changes the caller makes to that Date show
     * here too.
     */
    public void setDataPosCont(Date dataPosCont) {
        this.dataPosCont = dataPosCont;
    }

    public Integer getTipoArrotondamentoSup() {
        return tipoArrotondamentoSup;
    }

    public void setTipoArrotondamentoSup(Integer tipoArrotondamentoSup) {
        this.tipoArrotondamentoSup = tipoArrotondamentoSup;
    }

    public Boolean getFlgArrotBifacSingolaFaccia() {
        return flgArrotBifacSingolaFaccia;
    }

    public void setFlgArrotBifacSingolaFaccia(Boolean flgArrotBifacSingolaFaccia) {
        this.flgArrotBifacSingolaFaccia = flgArrotBifacSingolaFaccia;
    }

    public Integer getTipoArrotSupFrecce() {
        return tipoArrotSupFrecce;
    }

    public void setTipoArrotSupFrecce(Integer tipoArrotSupFrecce) {
        this.tipoArrotSupFrecce = tipoArrotSupFrecce;
    }

    public Integer getTipoArrotSupFreccePolif() {
        return tipoArrotSupFreccePolif;
    }

    public void setTipoArrotSupFreccePolif(Integer tipoArrotSupFreccePolif) {
        this.tipoArrotSupFreccePolif = tipoArrotSupFreccePolif;
    }

    public Integer getTipoTariffaPolifacciale() {
        return tipoTariffaPolifacciale;
    }

    public void setTipoTariffaPolifacciale(Integer tipoTariffaPolifacciale) {
        this.tipoTariffaPolifacciale = tipoTariffaPolifacciale;
    }

    public Integer getTipoSede() {
        return tipoSede;
    }

    public void setTipoSede(Integer tipoSede) {
        this.tipoSede = tipoSede;
    }

    public Boolean getFlgIva() {
        return flgIva;
    }

    public void setFlgIva(Boolean flgIva) {
        this.flgIva = flgIva;
    }

    public Boolean getFlgAbilitaCtr() {
        return flgAbilitaCtr;
    }

    public void setFlgAbilitaCtr(Boolean flgAbilitaCtr) {
        this.flgAbilitaCtr = flgAbilitaCtr;
    }

    public Boolean getFlgShowSubentri() {
        return flgShowSubentri;
    }

    public void setFlgShowSubentri(Boolean flgShowSubentri) {
        this.flgShowSubentri = flgShowSubentri;
    }

    /**
     * Returns the same CdtDTOPkLite instance that was set, or null.
     */
    public CdtDTOPkLite getZonaMezzi() {
        return zonaMezzi;
    }

    public void setZonaMezzi(CdtDTOPkLite zonaMezzi) {
        this.zonaMezzi = zonaMezzi;
    }
}
