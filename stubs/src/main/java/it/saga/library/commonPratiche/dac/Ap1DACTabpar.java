/* Stand-in for the backend library it.saga.*: entity Ap1DACTabpar, with the fields that the part's mappers and connectors use. */
package it.saga.library.commonPratiche.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class Ap1DACTabpar extends CdtDACLogBaseClass {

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
}
