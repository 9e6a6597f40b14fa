/* Stand-in for the backend library it.saga.*: a secondary work line to save for a registry entry in an entity: its kind, the main person, the span with its events and measures, its meta values. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;

import java.util.Date;

public class GpxPersonaLineaSecParams {

    private An1DACAnagrafeUnica anagUnica;
    private GpxDACEnteaz enteaz;
    private GpxDACTplinealav tplinealav;
    private GpxDACPersona personaPrinc;
    private GpxDACMetaval metavalIncmultsec;
    private Date dtaInizio;
    private Date dtaFine;
    private GpxDACEvrlav evinizio;
    private GpxDACEvrlav evfine;
    private Date dtaAutorizz;
    private GpxDACTpprovv tpprovvini;
    private GpxDACTpprovv tpprovvfine;
    private String codNumprovvini;
    private String codNumprovvfine;
    private Date dtaProvvini;
    private Date dtaProvvfine;
    private GpxDACMetaval metavalLivello;
    private GpxDACMetaval metavalErpre;
    private GpxDACMetaval metavalStato;
    private GpxDACMetaval metavalMansione;

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACTplinealav getTplinealav() {
        return tplinealav;
    }

    public void setTplinealav(GpxDACTplinealav tplinealav) {
        this.tplinealav = tplinealav;
    }

    public GpxDACPersona getPersonaPrinc() {
        return personaPrinc;
    }

    public void setPersonaPrinc(GpxDACPersona personaPrinc) {
        this.personaPrinc = personaPrinc;
    }

    public GpxDACMetaval getMetavalIncmultsec() {
        return metavalIncmultsec;
    }

    public void setMetavalIncmultsec(GpxDACMetaval metavalIncmultsec) {
        this.metavalIncmultsec = metavalIncmultsec;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public GpxDACEvrlav getEvinizio() {
        return evinizio;
    }

    public void setEvinizio(GpxDACEvrlav evinizio) {
        this.evinizio = evinizio;
    }

    public GpxDACEvrlav getEvfine() {
        return evfine;
    }

    public void setEvfine(GpxDACEvrlav evfine) {
        this.evfine = evfine;
    }

    public Date getDtaAutorizz() {
        return dtaAutorizz;
    }

    public void setDtaAutorizz(Date dtaAutorizz) {
        this.dtaAutorizz = dtaAutorizz;
    }

    public GpxDACTpprovv getTpprovvini() {
        return tpprovvini;
    }

    public void setTpprovvini(GpxDACTpprovv tpprovvini) {
        this.tpprovvini = tpprovvini;
    }

    public GpxDACTpprovv getTpprovvfine() {
        return tpprovvfine;
    }

    public void setTpprovvfine(GpxDACTpprovv tpprovvfine) {
        this.tpprovvfine = tpprovvfine;
    }

    public String getCodNumprovvini() {
        return codNumprovvini;
    }

    public void setCodNumprovvini(String codNumprovvini) {
        this.codNumprovvini = codNumprovvini;
    }

    public String getCodNumprovvfine() {
        return codNumprovvfine;
    }

    public void setCodNumprovvfine(String codNumprovvfine) {
        this.codNumprovvfine = codNumprovvfine;
    }

    public Date getDtaProvvini() {
        return dtaProvvini;
    }

    public void setDtaProvvini(Date dtaProvvini) {
        this.dtaProvvini = dtaProvvini;
    }

    public Date getDtaProvvfine() {
        return dtaProvvfine;
    }

    public void setDtaProvvfine(Date dtaProvvfine) {
        this.dtaProvvfine = dtaProvvfine;
    }

    public GpxDACMetaval getMetavalLivello() {
        return metavalLivello;
    }

    public void setMetavalLivello(GpxDACMetaval metavalLivello) {
        this.metavalLivello = metavalLivello;
    }

    public GpxDACMetaval getMetavalErpre() {
        return metavalErpre;
    }

    public void setMetavalErpre(GpxDACMetaval metavalErpre) {
        this.metavalErpre = metavalErpre;
    }

    public GpxDACMetaval getMetavalStato() {
        return metavalStato;
    }

    public void setMetavalStato(GpxDACMetaval metavalStato) {
        this.metavalStato = metavalStato;
    }

    public GpxDACMetaval getMetavalMansione() {
        return metavalMansione;
    }

    public void setMetavalMansione(GpxDACMetaval metavalMansione) {
        this.metavalMansione = metavalMansione;
    }
}
