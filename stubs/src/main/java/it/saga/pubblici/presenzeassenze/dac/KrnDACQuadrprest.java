/* Stand-in for the backend library it.saga.*: a table of attendance presences, of one entity or of all. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACQuadrprest extends CdtDACLogBaseClass {

    /** The stored one of that pkid, or null when there is none. */
    public static KrnDACQuadrprest read(Long pkid) throws it.saga.library.messages.SagaException {
        return read(new KrnDACQuadrprest(), pkid);
    }

    private String codQuadratura;
    private String desQuadratura;
    private Boolean flgEnteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACStddati qtagio;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACStddati storgio;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACStddati qtaper;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACStddati storper;

    /** Ask a read to load the daily and period data too; they are read when first used. */
    public void selQtagio() {
    }

    public void selStorgio() {
    }

    public void selQtaper() {
    }

    public void selStorper() {
    }

    public String getCodQuadratura() {
        return codQuadratura;
    }

    public void setCodQuadratura(String codQuadratura) {
        this.codQuadratura = codQuadratura;
    }

    public String getDesQuadratura() {
        return desQuadratura;
    }

    public void setDesQuadratura(String desQuadratura) {
        this.desQuadratura = desQuadratura;
    }

    public Boolean getFlgEnteaz() {
        return flgEnteaz;
    }

    public void setFlgEnteaz(Boolean flgEnteaz) {
        this.flgEnteaz = flgEnteaz;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public KrnDACStddati getQtagio() {
        return qtagio;
    }

    public void setQtagio(KrnDACStddati qtagio) {
        this.qtagio = qtagio;
    }

    public KrnDACStddati getStorgio() {
        return storgio;
    }

    public void setStorgio(KrnDACStddati storgio) {
        this.storgio = storgio;
    }

    public KrnDACStddati getQtaper() {
        return qtaper;
    }

    public void setQtaper(KrnDACStddati qtaper) {
        this.qtaper = qtaper;
    }

    public KrnDACStddati getStorper() {
        return storper;
    }

    public void setStorper(KrnDACStddati storper) {
        this.storper = storper;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desQuadratura;
    }
}
