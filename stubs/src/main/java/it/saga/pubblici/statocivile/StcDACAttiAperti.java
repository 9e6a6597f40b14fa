/* Stand-in for the backend library it.saga.*: an act of civil status left open (drafted, not closed): its register's kind, year, part, series, volume and office. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiAperti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComune;
    private String ufficio;
    private Long anno;
    private Long parte;
    private String serie;
    private String volume;
    private Long idSubSerie;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACTipiAtto tipoAtto;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;

    public TerDACComuni getStComune() {
        return stComune;
    }

    public void setStComune(TerDACComuni stComune) {
        this.stComune = stComune;
    }

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
    }

    public Long getAnno() {
        return anno;
    }

    public void setAnno(Long anno) {
        this.anno = anno;
    }

    public Long getParte() {
        return parte;
    }

    public void setParte(Long parte) {
        this.parte = parte;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public StcDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(StcDACTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public Long getIdSubSerie() {
        return idSubSerie;
    }

    public void setIdSubSerie(Long idSubSerie) {
        this.idSubSerie = idSubSerie;
    }
}
