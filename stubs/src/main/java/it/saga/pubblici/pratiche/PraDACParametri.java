/* Stand-in for the backend library it.saga.*: entity PraDACParametri, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACParametri extends CdtDACLogBaseClass {

    private Long tipgrp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACParametri parametroPadre;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACParametri tabella;
    private String appPrefix;
    private String codice;
    private String etiche;
    private String despar;
    private Long tipdat;
    private String codtab;
    private String unimis;
    private Double valmin;
    private Double valmax;
    private Long numdec;
    private String formula;
    private Boolean flgCessato;
    private Double nord;
    private String titolo;
    private Long tipmultiplo;
    private Boolean flgBloccato;
    private Boolean flgNote;
    private Boolean flgVisibile;
    private String applicazione;
    private String codiceTrasco;
    private String parametroPadreStr;
    private Long dimensione;
    private Long margineSx;
    private Long eticheSize;
    private Long tippar;
    private String tipdatStr;

    public Long getTipgrp() {
        return tipgrp;
    }

    public void setTipgrp(Long tipgrp) {
        this.tipgrp = tipgrp;
    }

    public PraDACParametri getParametroPadre() {
        return parametroPadre;
    }

    public void setParametroPadre(PraDACParametri parametroPadre) {
        this.parametroPadre = parametroPadre;
    }

    public PraDACParametri getTabella() {
        return tabella;
    }

    public void setTabella(PraDACParametri tabella) {
        this.tabella = tabella;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getEtiche() {
        return etiche;
    }

    public void setEtiche(String etiche) {
        this.etiche = etiche;
    }

    public String getDespar() {
        return despar;
    }

    public void setDespar(String despar) {
        this.despar = despar;
    }

    public Long getTipdat() {
        return tipdat;
    }

    public void setTipdat(Long tipdat) {
        this.tipdat = tipdat;
    }

    public String getCodtab() {
        return codtab;
    }

    public void setCodtab(String codtab) {
        this.codtab = codtab;
    }

    public String getUnimis() {
        return unimis;
    }

    public void setUnimis(String unimis) {
        this.unimis = unimis;
    }

    public Double getValmin() {
        return valmin;
    }

    public void setValmin(Double valmin) {
        this.valmin = valmin;
    }

    public Double getValmax() {
        return valmax;
    }

    public void setValmax(Double valmax) {
        this.valmax = valmax;
    }

    public Long getNumdec() {
        return numdec;
    }

    public void setNumdec(Long numdec) {
        this.numdec = numdec;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Double getNord() {
        return nord;
    }

    public void setNord(Double nord) {
        this.nord = nord;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public Long getTipmultiplo() {
        return tipmultiplo;
    }

    public void setTipmultiplo(Long tipmultiplo) {
        this.tipmultiplo = tipmultiplo;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public Boolean getFlgNote() {
        return flgNote;
    }

    public void setFlgNote(Boolean flgNote) {
        this.flgNote = flgNote;
    }

    public Boolean getFlgVisibile() {
        return flgVisibile;
    }

    public void setFlgVisibile(Boolean flgVisibile) {
        this.flgVisibile = flgVisibile;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getParametroPadreStr() {
        return parametroPadreStr;
    }

    public void setParametroPadreStr(String parametroPadreStr) {
        this.parametroPadreStr = parametroPadreStr;
    }

    public Long getDimensione() {
        return dimensione;
    }

    public void setDimensione(Long dimensione) {
        this.dimensione = dimensione;
    }

    public Long getMargineSx() {
        return margineSx;
    }

    public void setMargineSx(Long margineSx) {
        this.margineSx = margineSx;
    }

    public Long getEticheSize() {
        return eticheSize;
    }

    public void setEticheSize(Long eticheSize) {
        this.eticheSize = eticheSize;
    }

    public Long getTippar() {
        return tippar;
    }

    public void setTippar(Long tippar) {
        this.tippar = tippar;
    }

    public String getTipdatStr() {
        return tipdatStr;
    }

    public void setTipdatStr(String tipdatStr) {
        this.tipdatStr = tipdatStr;
    }

    /** Kinds of datum (tipdat), those of the parameters' definitions: a table of column parameters. */
    public static final Long TIPDAT_TABELLA = it.saga.library.commonPratiche.dac.Ap1DACTabpar.TIPDAT_TABELLA;

    /** The kinds of datum of a parameter. */
    public static final Long TIPDAT_NUMERICO = it.saga.library.commonPratiche.dac.Ap1DACTabpar.TIPDAT_NUMERICO;
    public static final Long TIPDAT_STRINGA = it.saga.library.commonPratiche.dac.Ap1DACTabpar.TIPDAT_STRINGA;
    public static final Long TIPDAT_DATA = it.saga.library.commonPratiche.dac.Ap1DACTabpar.TIPDAT_DATA;
    public static final Long TIPDAT_TABELLATO = it.saga.library.commonPratiche.dac.Ap1DACTabpar.TIPDAT_TABELLATO;
    public static final Long TIPDAT_SI_NO = it.saga.library.commonPratiche.dac.Ap1DACTabpar.TIPDAT_SI_NO;
    public static final Long TIPDAT_COLLEGAMENTO = it.saga.library.commonPratiche.dac.Ap1DACTabpar.TIPDAT_COLLEGAMENTO;
    public static final it.saga.library.controls.CtlComboBoxElement[] TIPDAT_CBEA = it.saga.library.commonPratiche.dac.Ap1DACTabpar.TIPDAT_CBEA;

    /** How many values a parameter of that kind of datum takes (tipmultiplo): a coded one may take one or many, the others one. */
    public static it.saga.library.controls.CtlComboBoxElement[] getTipmultiploComboValues(Long tipdat) {
        if (TIPDAT_TABELLATO.equals(tipdat)) {
            return new it.saga.library.controls.CtlComboBoxElement[] { new it.saga.library.controls.CtlComboBoxObject(0L, "Valore singolo"),
                    new it.saga.library.controls.CtlComboBoxObject(1L, "Valori multipli") };
        }
        return new it.saga.library.controls.CtlComboBoxElement[] { new it.saga.library.controls.CtlComboBoxObject(0L, "Valore singolo") };
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codice + " - " + despar;
    }
}
