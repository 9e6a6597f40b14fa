/* Stand-in for the backend library it.saga.*: entity GpxDACDetrded, a detraction or deduction of a local taxation in a year: its nature and kind, the income from and up to which it holds, its rate. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDetrded extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTassloc tassloc;
    private Integer qtaAnno;
    private String codNatura;
    private String codTipo;
    private String desNatura;
    private Double impDa;
    private Double impFinoa;
    private Double prcDetronere;

    public GpxDACTassloc getTassloc() {
        return tassloc;
    }

    public void setTassloc(GpxDACTassloc tassloc) {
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

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desNatura;
    }
}
