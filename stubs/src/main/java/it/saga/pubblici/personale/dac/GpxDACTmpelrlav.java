/* Stand-in for the backend library it.saga.*: entity GpxDACTmpelrlav, a relationship that a user chose for an operation (by its code), kept until the operation takes it. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTmpelrlav extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private Integer codOperazione;
    private Boolean isDipendente;
    private String desCognome;
    private String desNome;
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private java.util.Date dtaNascita;
    private String codFiscale;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTplinealav tplinealav;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public Integer getCodOperazione() {
        return codOperazione;
    }

    public void setCodOperazione(Integer codOperazione) {
        this.codOperazione = codOperazione;
    }

    public Boolean getIsDipendente() {
        return isDipendente;
    }

    public void setIsDipendente(Boolean isDipendente) {
        this.isDipendente = isDipendente;
    }

    public String getDesCognome() {
        return desCognome;
    }

    public void setDesCognome(String desCognome) {
        this.desCognome = desCognome;
    }

    public String getDesNome() {
        return desNome;
    }

    public void setDesNome(String desNome) {
        this.desNome = desNome;
    }

    public java.util.Date getDtaNascita() {
        return dtaNascita;
    }

    public void setDtaNascita(java.util.Date dtaNascita) {
        this.dtaNascita = dtaNascita;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public GpxDACTplinealav getTplinealav() {
        return tplinealav;
    }

    public void setTplinealav(GpxDACTplinealav tplinealav) {
        this.tplinealav = tplinealav;
    }
}
