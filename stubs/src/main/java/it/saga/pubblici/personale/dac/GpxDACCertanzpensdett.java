/* Stand-in for the backend library it.saga.*: entity GpxDACCertanzpensdett, a row of an entity's settings of a certificate of pensionable seniority, in its part (codParte: RL kinds of relationship, SL states, EP, MG, RR values of information, IN and PP single rows): the kind of relationship, information and value it names, its coefficient. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCertanzpensdett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCertanzpens certanzpens;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String codParte;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprlav tprlav;
    private Double qtaCoefficiente;

    public GpxDACCertanzpens getCertanzpens() {
        return certanzpens;
    }

    public void setCertanzpens(GpxDACCertanzpens certanzpens) {
        this.certanzpens = certanzpens;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodParte() {
        return codParte;
    }

    public void setCodParte(String codParte) {
        this.codParte = codParte;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public GpxDACTprlav getTprlav() {
        return tprlav;
    }

    public void setTprlav(GpxDACTprlav tprlav) {
        this.tprlav = tprlav;
    }

    public Double getQtaCoefficiente() {
        return qtaCoefficiente;
    }

    public void setQtaCoefficiente(Double qtaCoefficiente) {
        this.qtaCoefficiente = qtaCoefficiente;
    }
}
