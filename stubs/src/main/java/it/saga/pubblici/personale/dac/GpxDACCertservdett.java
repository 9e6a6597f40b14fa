/* Stand-in for the backend library it.saga.*: entity GpxDACCertservdett, a row of a model of certificate of service, general or an entity's, in its part (codParte, its order qtaProgr): its texts, flag, boldness and size, and the information, value, kind of relationship, event or justification it names. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCertservdett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCertservizio certservizio;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String codParte;
    private Integer qtaProgr;
    private String desTesto;
    private String desParametri;
    private Boolean flgGenerico;
    private Boolean flgBold;
    private Integer qtaSize;
    private Boolean flgEscludixente;
    private String codUsotpmeta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprlav tprlav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEvrlav evrlav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    public GpxDACCertservizio getCertservizio() {
        return certservizio;
    }

    public void setCertservizio(GpxDACCertservizio certservizio) {
        this.certservizio = certservizio;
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

    public Integer getQtaProgr() {
        return qtaProgr;
    }

    public void setQtaProgr(Integer qtaProgr) {
        this.qtaProgr = qtaProgr;
    }

    public String getDesTesto() {
        return desTesto;
    }

    public void setDesTesto(String desTesto) {
        this.desTesto = desTesto;
    }

    public String getDesParametri() {
        return desParametri;
    }

    public void setDesParametri(String desParametri) {
        this.desParametri = desParametri;
    }

    public Boolean getFlgGenerico() {
        return flgGenerico;
    }

    public void setFlgGenerico(Boolean flgGenerico) {
        this.flgGenerico = flgGenerico;
    }

    public Boolean getFlgBold() {
        return flgBold;
    }

    public void setFlgBold(Boolean flgBold) {
        this.flgBold = flgBold;
    }

    public Integer getQtaSize() {
        return qtaSize;
    }

    public void setQtaSize(Integer qtaSize) {
        this.qtaSize = qtaSize;
    }

    public Boolean getFlgEscludixente() {
        return flgEscludixente;
    }

    public void setFlgEscludixente(Boolean flgEscludixente) {
        this.flgEscludixente = flgEscludixente;
    }

    public String getCodUsotpmeta() {
        return codUsotpmeta;
    }

    public void setCodUsotpmeta(String codUsotpmeta) {
        this.codUsotpmeta = codUsotpmeta;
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

    public GpxDACEvrlav getEvrlav() {
        return evrlav;
    }

    public void setEvrlav(GpxDACEvrlav evrlav) {
        this.evrlav = evrlav;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }
}
