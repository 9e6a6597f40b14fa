/* Stand-in for the backend library it.saga.*: an employee's 730 totals of a year: the July reimbursement and credit, the second instalment of the advance, the instalments. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTotcredrimb730 extends CdtDACLogBaseClass {

    private Integer qtaAnno;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private String dipendente;
    private String tipoMod;
    private Double impRimborsoLuglio;
    private Double impCreditoluglio;
    private Double imp2acconto;
    private Integer qtaRate;

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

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

    public String getDipendente() {
        return dipendente;
    }

    public void setDipendente(String dipendente) {
        this.dipendente = dipendente;
    }

    public String getTipoMod() {
        return tipoMod;
    }

    public void setTipoMod(String tipoMod) {
        this.tipoMod = tipoMod;
    }

    public Double getImpRimborsoLuglio() {
        return impRimborsoLuglio;
    }

    public void setImpRimborsoLuglio(Double impRimborsoLuglio) {
        this.impRimborsoLuglio = impRimborsoLuglio;
    }

    public Double getImpCreditoluglio() {
        return impCreditoluglio;
    }

    public void setImpCreditoluglio(Double impCreditoluglio) {
        this.impCreditoluglio = impCreditoluglio;
    }

    public Double getImp2acconto() {
        return imp2acconto;
    }

    public void setImp2acconto(Double imp2acconto) {
        this.imp2acconto = imp2acconto;
    }

    public Integer getQtaRate() {
        return qtaRate;
    }

    public void setQtaRate(Integer qtaRate) {
        this.qtaRate = qtaRate;
    }

    /** The entity as its callers show it: its enteaz and anagUnica. */
    @Override
    public String toString() {
        return enteaz + " - " + anagUnica;
    }
}
