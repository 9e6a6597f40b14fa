/* Stand-in for the backend library it.saga.*: entity GpxDACVervoce, version of a pay item (order on the payslip, posting, fixed amount), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACVervoce extends CdtDACLogBaseClass {

    private Integer qtaOrdinestampa;
    private Boolean flgStampacedolino;
    private String codRegistrazione;
    private String codComattesa;
    private Double impCostante;
    private Boolean flgAggiuntiva;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgEnteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    public Integer getQtaOrdinestampa() {
        return qtaOrdinestampa;
    }

    public void setQtaOrdinestampa(Integer qtaOrdinestampa) {
        this.qtaOrdinestampa = qtaOrdinestampa;
    }

    public Boolean getFlgStampacedolino() {
        return flgStampacedolino;
    }

    public void setFlgStampacedolino(Boolean flgStampacedolino) {
        this.flgStampacedolino = flgStampacedolino;
    }

    public String getCodRegistrazione() {
        return codRegistrazione;
    }

    public void setCodRegistrazione(String codRegistrazione) {
        this.codRegistrazione = codRegistrazione;
    }

    public String getCodComattesa() {
        return codComattesa;
    }

    public void setCodComattesa(String codComattesa) {
        this.codComattesa = codComattesa;
    }

    public Double getImpCostante() {
        return impCostante;
    }

    public void setImpCostante(Double impCostante) {
        this.impCostante = impCostante;
    }

    public Boolean getFlgAggiuntiva() {
        return flgAggiuntiva;
    }

    public void setFlgAggiuntiva(Boolean flgAggiuntiva) {
        this.flgAggiuntiva = flgAggiuntiva;
    }

    public Boolean getFlgEnteaz() {
        return flgEnteaz;
    }

    public void setFlgEnteaz(Boolean flgEnteaz) {
        this.flgEnteaz = flgEnteaz;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selVoce() {
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selEnteaz() {
    }

    /** The entity as its callers show it: its pay item. */
    @Override
    public String toString() {
        return String.valueOf(voce);
    }
}
