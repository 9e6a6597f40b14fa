/* Stand-in for the backend library it.saga.*: the birth act of a resident of the registry, as the registry records it. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACComuni;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** The act's year, number, part, series, office, volume, sub-series and municipality. */
@Entity
public class AnaDACPersoneNascita extends CdtDACPkBaseClass<AnaDACPersoneNascita> {

    @ManyToOne(fetch = FetchType.LAZY)
    private AnaDACPersone persona;
    private Long anno;
    private Long numero;
    private Long parte;
    private String serie;
    private String ufficio;
    private String volume;
    private Long idSubserie;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneAtto;

    public AnaDACPersone getPersona() {
        return persona;
    }

    public void setPersona(AnaDACPersone persona) {
        this.persona = persona;
    }

    public Long getAnno() {
        return anno;
    }

    public void setAnno(Long anno) {
        this.anno = anno;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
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

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public Long getIdSubserie() {
        return idSubserie;
    }

    public void setIdSubserie(Long idSubserie) {
        this.idSubserie = idSubserie;
    }

    public TerDACComuni getComuneAtto() {
        return comuneAtto;
    }

    public void setComuneAtto(TerDACComuni comuneAtto) {
        this.comuneAtto = comuneAtto;
    }
}
