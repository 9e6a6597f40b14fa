/* Stand-in for the backend library it.saga.*: a holiday, national (of a state) or of a site. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.personale.dac.GpxDACSede;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACFestivita extends CdtDACLogBaseClass {

    private String codValidita;
    private Boolean flgSemifestivo;
    private Date dtaFesta;
    private String desFesta;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stato;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSede sede;

    /** Asks a read to load the site too; the site is read when it is first used. */
    public void selSede() {
    }

    public void selStato() {
    }

    public String getCodValidita() {
        return codValidita;
    }

    public void setCodValidita(String codValidita) {
        this.codValidita = codValidita;
    }

    public Boolean getFlgSemifestivo() {
        return flgSemifestivo;
    }

    public void setFlgSemifestivo(Boolean flgSemifestivo) {
        this.flgSemifestivo = flgSemifestivo;
    }

    public Date getDtaFesta() {
        return dtaFesta;
    }

    public void setDtaFesta(Date dtaFesta) {
        this.dtaFesta = dtaFesta;
    }

    public String getDesFesta() {
        return desFesta;
    }

    public void setDesFesta(String desFesta) {
        this.desFesta = desFesta;
    }

    public TerDACStati getStato() {
        return stato;
    }

    public void setStato(TerDACStati stato) {
        this.stato = stato;
    }

    public GpxDACSede getSede() {
        return sede;
    }

    public void setSede(GpxDACSede sede) {
        this.sede = sede;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desFesta;
    }
}
