/* Stand-in for the backend library it.saga.*: entity Ap1DACTabpar, with the fields that the part's mappers and connectors use. */
package it.saga.library.commonPratiche.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;

@Entity
public class Ap1DACTabpar extends CdtDACLogBaseClass {

    /** Kinds of parameter (tippar): a generic one, or one of a project's, a check's or an outcome's values. */
    public static final Long TIPPAR_GENERICO = 1L;
    public static final Long TIPPAR_PROGETTO = 2L;
    public static final Long TIPPAR_VERIFICA = 3L;
    public static final Long TIPPAR_ESITO = 4L;
    public static final CtlComboBoxElement[] TIPPAR_CBEA_GENERICI = { new CtlComboBoxObject(TIPPAR_GENERICO, "Parametro generico") };
    public static final CtlComboBoxElement[] TIPPAR_CBEA_ALL = { TIPPAR_CBEA_GENERICI[0],
            new CtlComboBoxObject(TIPPAR_PROGETTO, "Parametro di progetto"), new CtlComboBoxObject(TIPPAR_VERIFICA, "Parametro di verifica"),
            new CtlComboBoxObject(TIPPAR_ESITO, "Parametro di esito") };

    /** Kinds of datum (tipdat); a coded table's value is 4 and a table of column parameters 8, as the callers test them. */
    public static final Long TIPDAT_NUMERICO = 1L;
    public static final Long TIPDAT_STRINGA = 2L;
    public static final Long TIPDAT_DATA = 3L;
    public static final Long TIPDAT_TABELLATO = 4L;
    public static final Long TIPDAT_SI_NO = 5L;
    public static final Long TIPDAT_COLLEGAMENTO = 6L;
    public static final Long TIPDAT_TABELLA = 8L;
    public static final CtlComboBoxElement[] TIPDAT_CBEA = { new CtlComboBoxObject(TIPDAT_NUMERICO, "Numerico"),
            new CtlComboBoxObject(TIPDAT_STRINGA, "Stringa"), new CtlComboBoxObject(TIPDAT_DATA, "Data"),
            new CtlComboBoxObject(TIPDAT_TABELLATO, "Tabellato"), new CtlComboBoxObject(TIPDAT_SI_NO, "Sì/No"),
            new CtlComboBoxObject(TIPDAT_COLLEGAMENTO, "Collegamento"), new CtlComboBoxObject(TIPDAT_TABELLA, "Tabella") };

    /** How the parameter's label is shown (stile). */
    public static final CtlComboBoxElement[] STILE_CBEA = { new CtlComboBoxObject(0L, "Normale"), new CtlComboBoxObject(1L, "Grassetto"),
            new CtlComboBoxObject(2L, "Titolo") };

    @ManyToOne(fetch = FetchType.LAZY)
    private Ap1DACTabpar parametroPadre;
    private String appPrefix;
    private Long tippar;
    private Long tipgrp1;
    private Long tipgrp2;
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
    private String cessato;
    private Double nord;
    private String titolo;
    private Long eticheSize;
    private Long tipmultiplo;
    private String flgBloccato;
    private String flgNote;
    private String flgVisibile;
    private String parametroPadreStr;
    private Long stile;
    private Long margineSx;

    public Ap1DACTabpar getParametroPadre() {
        return parametroPadre;
    }

    public void setParametroPadre(Ap1DACTabpar parametroPadre) {
        this.parametroPadre = parametroPadre;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getTippar() {
        return tippar;
    }

    public void setTippar(Long tippar) {
        this.tippar = tippar;
    }

    public Long getTipgrp1() {
        return tipgrp1;
    }

    public void setTipgrp1(Long tipgrp1) {
        this.tipgrp1 = tipgrp1;
    }

    public Long getTipgrp2() {
        return tipgrp2;
    }

    public void setTipgrp2(Long tipgrp2) {
        this.tipgrp2 = tipgrp2;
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

    public String getCessato() {
        return cessato;
    }

    public void setCessato(String cessato) {
        this.cessato = cessato;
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

    public Long getEticheSize() {
        return eticheSize;
    }

    public void setEticheSize(Long eticheSize) {
        this.eticheSize = eticheSize;
    }

    public Long getTipmultiplo() {
        return tipmultiplo;
    }

    public void setTipmultiplo(Long tipmultiplo) {
        this.tipmultiplo = tipmultiplo;
    }

    public String getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(String flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public String getFlgNote() {
        return flgNote;
    }

    public void setFlgNote(String flgNote) {
        this.flgNote = flgNote;
    }

    public String getFlgVisibile() {
        return flgVisibile;
    }

    public void setFlgVisibile(String flgVisibile) {
        this.flgVisibile = flgVisibile;
    }

    public String getParametroPadreStr() {
        return parametroPadreStr;
    }

    public void setParametroPadreStr(String parametroPadreStr) {
        this.parametroPadreStr = parametroPadreStr;
    }

    public Long getStile() {
        return stile;
    }

    public void setStile(Long stile) {
        this.stile = stile;
    }

    public Long getMargineSx() {
        return margineSx;
    }

    public void setMargineSx(Long margineSx) {
        this.margineSx = margineSx;
    }

    /** A parameter is shown by its code (as its parent is in the list of parameters). */
    @Override
    public String toString() {
        return codice;
    }

    /** Asks a read to load the parent parameter too; the stand-in reads it when it is first used. */
    public void selParametroPadre() {
    }

    /** Whether a value of the kind of datum may be picked once or many times: only a coded table's offers the choice. */
    public static CtlComboBoxElement[] getTipmultiploComboValues(Long tipdat) {
        if (!TIPDAT_TABELLATO.equals(tipdat)) {
            return new CtlComboBoxElement[0];
        }
        return new CtlComboBoxElement[] { new CtlComboBoxObject(0L, "Singolo"), new CtlComboBoxObject(1L, "Multiplo") };
    }
}
