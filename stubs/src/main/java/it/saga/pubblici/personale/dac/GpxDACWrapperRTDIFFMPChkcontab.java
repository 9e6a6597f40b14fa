/* Stand-in for the backend library it.saga.*: a row of the quarterly survey check of the differences between the payslips and the accounting of the payment methods, per employee and month (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACWrapperRTDIFFMPChkcontab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codTiporl;
    private String nominativo;
    private String codFisc;
    private Double impCedolino;
    private Double impConto;
    private Double impDifferenza;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public String getCodTiporl() {
        return codTiporl;
    }

    public void setCodTiporl(String codTiporl) {
        this.codTiporl = codTiporl;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getCodFisc() {
        return codFisc;
    }

    public void setCodFisc(String codFisc) {
        this.codFisc = codFisc;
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
}
