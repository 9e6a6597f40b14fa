/* Stand-in for the backend library it.saga.*: a row of the annual account's pay of the payslips, per kind of relationship and element (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACWrapperCARetrced extends CdtDACLogBaseClass {

    private Long idEnteaz;
    private Integer qtaAnnoelab;
    private Integer qtaAnno;
    private String desTiporl;
    private String codTipoele;
    private String codElemento;

    public Long getIdEnteaz() {
        return idEnteaz;
    }

    public void setIdEnteaz(Long idEnteaz) {
        this.idEnteaz = idEnteaz;
    }

    public Integer getQtaAnnoelab() {
        return qtaAnnoelab;
    }

    public void setQtaAnnoelab(Integer qtaAnnoelab) {
        this.qtaAnnoelab = qtaAnnoelab;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getDesTiporl() {
        return desTiporl;
    }

    public void setDesTiporl(String desTiporl) {
        this.desTiporl = desTiporl;
    }

    public String getCodTipoele() {
        return codTipoele;
    }

    public void setCodTipoele(String codTipoele) {
        this.codTipoele = codTipoele;
    }

    public String getCodElemento() {
        return codElemento;
    }

    public void setCodElemento(String codElemento) {
        this.codElemento = codElemento;
    }
}
