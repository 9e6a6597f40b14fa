/* Stand-in for the backend library it.saga.*: the fields of a row of the annual account checks of the differences between the payslips and the accounting, which the views of the pay (GpxDACWrapperCADIFFChkcontab) and of the severance pay (GpxDACWrapperCADIFFTFRChkcontab) share. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACWrapperCADIFFChkcontabBase extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private Long idEnteaz;
    private Integer qtaAnno;
    private String codTiporl;
    private String codTipoele;
    private String desElemento;
    private Double impCedolino;
    private Double impConto;
    private Double impDifferenza;
    private String tpcol;

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public Long getIdEnteaz() {
        return idEnteaz;
    }

    public void setIdEnteaz(Long idEnteaz) {
        this.idEnteaz = idEnteaz;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodTiporl() {
        return codTiporl;
    }

    public void setCodTiporl(String codTiporl) {
        this.codTiporl = codTiporl;
    }

    public String getCodTipoele() {
        return codTipoele;
    }

    public void setCodTipoele(String codTipoele) {
        this.codTipoele = codTipoele;
    }

    public String getDesElemento() {
        return desElemento;
    }

    public void setDesElemento(String desElemento) {
        this.desElemento = desElemento;
    }

    public Double getImpCedolino() {
        return impCedolino;
    }

    public void setImpCedolino(Double impCedolino) {
        this.impCedolino = impCedolino;
    }

    public Double getImpConto() {
        return impConto;
    }

    public void setImpConto(Double impConto) {
        this.impConto = impConto;
    }

    public Double getImpDifferenza() {
        return impDifferenza;
    }

    public void setImpDifferenza(Double impDifferenza) {
        this.impDifferenza = impDifferenza;
    }

    public String getTpcol() {
        return tpcol;
    }

    public void setTpcol(String tpcol) {
        this.tpcol = tpcol;
    }
}
