/* Stand-in for the backend library it.saga.*: an employee's 730 reimbursement or withholding of a year: what is due, paid and left, in how many instalments, of which model. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACRimbtratt730 extends CdtDACLogBaseClass {

    private Integer qtaAnno;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private String dipendente;
    private String desriga;
    private Double impdovuto;
    private Double imppagato;
    private Double impresiduo;
    private Integer qtaRate;
    private String tipoMod;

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

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public String getDipendente() {
        return dipendente;
    }

    public void setDipendente(String dipendente) {
        this.dipendente = dipendente;
    }

    public String getDesriga() {
        return desriga;
    }

    public void setDesriga(String desriga) {
        this.desriga = desriga;
    }

    public Double getImpdovuto() {
        return impdovuto;
    }

    public void setImpdovuto(Double impdovuto) {
        this.impdovuto = impdovuto;
    }

    public Double getImppagato() {
        return imppagato;
    }

    public void setImppagato(Double imppagato) {
        this.imppagato = imppagato;
    }

    public Double getImpresiduo() {
        return impresiduo;
    }

    public void setImpresiduo(Double impresiduo) {
        this.impresiduo = impresiduo;
    }

    public Integer getQtaRate() {
        return qtaRate;
    }

    public void setQtaRate(Integer qtaRate) {
        this.qtaRate = qtaRate;
    }

    public String getTipoMod() {
        return tipoMod;
    }

    public void setTipoMod(String tipoMod) {
        this.tipoMod = tipoMod;
    }

    /** The entity as its callers show it: its enteaz and anagUnica. */
    @Override
    public String toString() {
        return enteaz + " - " + anagUnica;
    }
}
