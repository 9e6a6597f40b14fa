/*
 * Holds one detraction or deduction of a local taxation for one year, linked to that taxation
 * through tassloc. It keeps an income band (impDa to impFinoa) and a rate. The accessors only
 * store and return values, so null marks an unset field.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A detraction or deduction of a local taxation in a year: its nature and kind, the income from and up to which it holds, its rate. */
public class GpxDTODetrded extends CdtDTOLogBase {

    /**
     * Key of the local taxation this row belongs to.
     */
    private CdtDTOPkLite tassloc;
    private Integer qtaAnno;
    private String codNatura;
    private String codTipo;
    private String desNatura;
    /**
     * The lower and upper income bounds. Nothing here checks that impDa does not exceed impFinoa
     * or says whether a bound is inclusive.
     */
    private Double impDa;
    private Double impFinoa;
    /**
     * A boxed rate with no range check. Unboxing it while unset throws NullPointerException.
     */
    private Double prcDetronere;

    public CdtDTOPkLite getTassloc() {
        return tassloc;
    }

    public void setTassloc(CdtDTOPkLite tassloc) {
        this.tassloc = tassloc;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodNatura() {
        return codNatura;
    }

    public void setCodNatura(String codNatura) {
        this.codNatura = codNatura;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public String getDesNatura() {
        return desNatura;
    }

    public void setDesNatura(String desNatura) {
        this.desNatura = desNatura;
    }

    public Double getImpDa() {
        return impDa;
    }

    public void setImpDa(Double impDa) {
        this.impDa = impDa;
    }

    public Double getImpFinoa() {
        return impFinoa;
    }

    public void setImpFinoa(Double impFinoa) {
        this.impFinoa = impFinoa;
    }

    public Double getPrcDetronere() {
        return prcDetronere;
    }

    public void setPrcDetronere(Double prcDetronere) {
        this.prcDetronere = prcDetronere;
    }
}
