/* Stand-in for the backend library it.saga.*: entity GpxDACDetrdedced, a deduction or allowance of a pay slip's taxation, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDetrdedced extends CdtDACLogBaseClass {

    /** The taxation of the pay slip that it belongs to. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFisced fisced;

    public GpxDACFisced getFisced() {
        return fisced;
    }

    public void setFisced(GpxDACFisced fisced) {
        this.fisced = fisced;
    }

    /** Its kind (U, Z: the deductions by nature), its code and the description of its nature; the family members and days it counts, and its amount. */
    private String codTpdetrded;
    private String codDetrded;
    private String desNaturaone;
    private Double qtaFam;
    private Double qtaGg;
    private Double impImporto;

    public String getCodTpdetrded() {
        return codTpdetrded;
    }

    public void setCodTpdetrded(String codTpdetrded) {
        this.codTpdetrded = codTpdetrded;
    }

    public String getCodDetrded() {
        return codDetrded;
    }

    public void setCodDetrded(String codDetrded) {
        this.codDetrded = codDetrded;
    }

    public String getDesNaturaone() {
        return desNaturaone;
    }

    public void setDesNaturaone(String desNaturaone) {
        this.desNaturaone = desNaturaone;
    }

    public Double getQtaFam() {
        return qtaFam;
    }

    public void setQtaFam(Double qtaFam) {
        this.qtaFam = qtaFam;
    }

    public Double getQtaGg() {
        return qtaGg;
    }

    public void setQtaGg(Double qtaGg) {
        this.qtaGg = qtaGg;
    }

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
    }

    /** The deduction or allowance of the tables of the year that the row applies. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDetrded detrded;

    public GpxDACDetrded getDetrded() {
        return detrded;
    }

    public void setDetrded(GpxDACDetrded detrded) {
        this.detrded = detrded;
    }

    /** The entity as its callers show it: the deduction's code and description. */
    @Override
    public String toString() {
        return codDetrded + " - " + desNaturaone;
    }
}
