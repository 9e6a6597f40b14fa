/* Stand-in for the backend library it.saga.*: what the defaults of a new contract are made from: its kind and object, and the body's and the notary's data. */
package it.saga.pubblici.contratti.misc;

import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

/** What the defaults of a new contract are made from: its kind and object, and the body's and the notary's data. */
public class CttCaricaDefaultParams {

    private CttDACTipiContratto tipoContratto;
    private String oggetto;
    private An1DACRecapiti recapitoEnte;
    private TerDACAccessi accessoUfficialeRogante;
    private An1DACAnagrafeUnica personaGiuridicaEnte;
    private An1DACAnagrafeUnica personaGiuridicaUfficialeRogante;
    private An1DACAnagrafeUnica rappresentanteLegaleEnte;
    private An1DACAnagrafeUnica rappresentanteLegaleUfficialeRogante;
    private An1DACFigureRiferimento rappresentanteEnte;
    private An1DACFigureRiferimento rappresentanteUfficialeRogante;
    private OrgDACOrganigramma uoResponsabile;
    private String caricaFirmatario;
    private An1DACAnagrafeUnica an1Firmatario;

    public CttDACTipiContratto getTipoContratto() {
        return tipoContratto;
    }

    public void setTipoContratto(CttDACTipiContratto tipoContratto) {
        this.tipoContratto = tipoContratto;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public An1DACRecapiti getRecapitoEnte() {
        return recapitoEnte;
    }

    public void setRecapitoEnte(An1DACRecapiti recapitoEnte) {
        this.recapitoEnte = recapitoEnte;
    }

    public TerDACAccessi getAccessoUfficialeRogante() {
        return accessoUfficialeRogante;
    }

    public void setAccessoUfficialeRogante(TerDACAccessi accessoUfficialeRogante) {
        this.accessoUfficialeRogante = accessoUfficialeRogante;
    }

    public An1DACAnagrafeUnica getPersonaGiuridicaEnte() {
        return personaGiuridicaEnte;
    }

    public void setPersonaGiuridicaEnte(An1DACAnagrafeUnica personaGiuridicaEnte) {
        this.personaGiuridicaEnte = personaGiuridicaEnte;
    }

    public An1DACAnagrafeUnica getPersonaGiuridicaUfficialeRogante() {
        return personaGiuridicaUfficialeRogante;
    }

    public void setPersonaGiuridicaUfficialeRogante(An1DACAnagrafeUnica personaGiuridicaUfficialeRogante) {
        this.personaGiuridicaUfficialeRogante = personaGiuridicaUfficialeRogante;
    }

    public An1DACAnagrafeUnica getRappresentanteLegaleEnte() {
        return rappresentanteLegaleEnte;
    }

    public void setRappresentanteLegaleEnte(An1DACAnagrafeUnica rappresentanteLegaleEnte) {
        this.rappresentanteLegaleEnte = rappresentanteLegaleEnte;
    }

    public An1DACAnagrafeUnica getRappresentanteLegaleUfficialeRogante() {
        return rappresentanteLegaleUfficialeRogante;
    }

    public void setRappresentanteLegaleUfficialeRogante(An1DACAnagrafeUnica rappresentanteLegaleUfficialeRogante) {
        this.rappresentanteLegaleUfficialeRogante = rappresentanteLegaleUfficialeRogante;
    }

    public An1DACFigureRiferimento getRappresentanteEnte() {
        return rappresentanteEnte;
    }

    public void setRappresentanteEnte(An1DACFigureRiferimento rappresentanteEnte) {
        this.rappresentanteEnte = rappresentanteEnte;
    }

    public An1DACFigureRiferimento getRappresentanteUfficialeRogante() {
        return rappresentanteUfficialeRogante;
    }

    public void setRappresentanteUfficialeRogante(An1DACFigureRiferimento rappresentanteUfficialeRogante) {
        this.rappresentanteUfficialeRogante = rappresentanteUfficialeRogante;
    }

    public OrgDACOrganigramma getUoResponsabile() {
        return uoResponsabile;
    }

    public void setUoResponsabile(OrgDACOrganigramma uoResponsabile) {
        this.uoResponsabile = uoResponsabile;
    }

    public String getCaricaFirmatario() {
        return caricaFirmatario;
    }

    public void setCaricaFirmatario(String caricaFirmatario) {
        this.caricaFirmatario = caricaFirmatario;
    }

    public An1DACAnagrafeUnica getAn1Firmatario() {
        return an1Firmatario;
    }

    public void setAn1Firmatario(An1DACAnagrafeUnica an1Firmatario) {
        this.an1Firmatario = an1Firmatario;
    }
}
