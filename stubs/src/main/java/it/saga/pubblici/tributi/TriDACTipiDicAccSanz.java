/* Stand-in for the backend library it.saga.*: entity TriDACTipiDicAccSanz, a penalty of a kind of assessment in a year, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;


@Entity
public class TriDACTipiDicAccSanz extends CdtDACLogBaseClass {

    private Integer anno;
    private Double perc;
    private Double impMin;
    @Column(name = "idTipoDicAcc", insertable = false, updatable = false)
    private Long idTipoDicAcc;
    private Boolean flgRiducibile;
    private Double percRiduzione;
    private Double impMinRid;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTipoDicAcc")
    private TriDACTipiDicAcc tipoDicAcc;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Double getPerc() {
        return perc;
    }

    public void setPerc(Double perc) {
        this.perc = perc;
    }

    public Double getImpMin() {
        return impMin;
    }

    public void setImpMin(Double impMin) {
        this.impMin = impMin;
    }

    public Long getIdTipoDicAcc() {
        return idTipoDicAcc;
    }

    public void setIdTipoDicAcc(Long idTipoDicAcc) {
        this.idTipoDicAcc = idTipoDicAcc;
    }

    public Boolean getFlgRiducibile() {
        return flgRiducibile;
    }

    public void setFlgRiducibile(Boolean flgRiducibile) {
        this.flgRiducibile = flgRiducibile;
    }

    public Double getPercRiduzione() {
        return percRiduzione;
    }

    public void setPercRiduzione(Double percRiduzione) {
        this.percRiduzione = percRiduzione;
    }

    public Double getImpMinRid() {
        return impMinRid;
    }

    public void setImpMinRid(Double impMinRid) {
        this.impMinRid = impMinRid;
    }

    public TriDACTipiDicAcc getTipoDicAcc() {
        return tipoDicAcc;
    }

    public void setTipoDicAcc(TriDACTipiDicAcc tipoDicAcc) {
        this.tipoDicAcc = tipoDicAcc;
        if (tipoDicAcc != null) {
            this.idTipoDicAcc = tipoDicAcc.getPkid();
        }
    }

    /** The entity as its callers show it: its tipoDicAcc. */
    @Override
    public String toString() {
        return String.valueOf(tipoDicAcc);
    }
}
