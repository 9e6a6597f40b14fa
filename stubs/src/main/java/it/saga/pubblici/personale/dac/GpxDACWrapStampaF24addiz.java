/* Stand-in for the backend library it.saga.*: entity GpxDACWrapStampaF24addiz, a row of the print of the additional taxes of an entity's F24 forms of a month (the kind of tax, the place and its code, the net tax), as the forms' extraction leaves them. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACWrapStampaF24addiz extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codTipoTass;
    private String desLoc;
    private String codLoc;
    private Double impImpostanetta;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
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

    public String getCodTipoTass() {
        return codTipoTass;
    }

    public void setCodTipoTass(String codTipoTass) {
        this.codTipoTass = codTipoTass;
    }

    public String getDesLoc() {
        return desLoc;
    }

    public void setDesLoc(String desLoc) {
        this.desLoc = desLoc;
    }

    public String getCodLoc() {
        return codLoc;
    }

    public void setCodLoc(String codLoc) {
        this.codLoc = codLoc;
    }

    public Double getImpImpostanetta() {
        return impImpostanetta;
    }

    public void setImpImpostanetta(Double impImpostanetta) {
        this.impImpostanetta = impImpostanetta;
    }
}
