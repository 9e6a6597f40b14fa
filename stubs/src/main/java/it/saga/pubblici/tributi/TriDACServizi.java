/* Stand-in for the backend library it.saga.*: entity TriDACServizi, a service (of a school, of transport...) kept in versions, with the services under it, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import java.util.List;

@Entity
public class TriDACServizi extends CdtDACHistoricBaseClass {

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selMacroServizio() {
    }

    public void selSede() {
    }

    public void selCausale() {
    }

    public void selFascia() {
    }

    public void selDetails() {
    }

    public void selPadre() {
    }

    /**
     * The plug-ins of the desktop client of the tax apps, by app, for the client's session: none,
     * as no desktop client runs in this program (plain stand-in).
     */
    public java.util.HashMap<String, java.util.List<TriCFGPlugInInfoClient>> getTriPluginCli(it.saga.library.authentication.AutCFGUserSession session) {
        return new java.util.HashMap<>();
    }

    @Override
    public String toString() {
        return des;
    }


    private Long masterId;
    private Boolean flgCessato;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACServizi padre;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACIstituti sede;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACFasce fascia;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causale;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACMacroServizi macroServizio;
    private Long cod;
    private Long codPrec;
    private String des;
    private String idPlugin;
    private String motivoCessazione;
    private Boolean flgIscrizioneObbligatoria;
    private Long ordine;
    private Long idAcl;
    private Boolean flgServizioScolastico;
    private Boolean flgServizioTrasporto;
    private Double arrotondamento;
    private Double speseSpedizione;
    private Double speseSpedizioneNazionali;
    private Double speseSpedizioneInternazionali;
    private String desSpeseSpedizione;
    private String desSpeseSpedizioneNazionali;
    private String desSpeseSpedizioneInternazionali;
    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACIva ivaSpeseSpedizione;
    @OneToMany(mappedBy = "padre")
    private List<TriDACServizi> serviziFigli;

    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public TriDACServizi getPadre() {
        return padre;
    }

    public void setPadre(TriDACServizi padre) {
        this.padre = padre;
    }

    public TriDACIstituti getSede() {
        return sede;
    }

    public void setSede(TriDACIstituti sede) {
        this.sede = sede;
    }

    public TriDACFasce getFascia() {
        return fascia;
    }

    public void setFascia(TriDACFasce fascia) {
        this.fascia = fascia;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
    }

    public TriDACMacroServizi getMacroServizio() {
        return macroServizio;
    }

    public void setMacroServizio(TriDACMacroServizi macroServizio) {
        this.macroServizio = macroServizio;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Long getCodPrec() {
        return codPrec;
    }

    public void setCodPrec(Long codPrec) {
        this.codPrec = codPrec;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIdPlugin() {
        return idPlugin;
    }

    public void setIdPlugin(String idPlugin) {
        this.idPlugin = idPlugin;
    }

    public String getMotivoCessazione() {
        return motivoCessazione;
    }

    public void setMotivoCessazione(String motivoCessazione) {
        this.motivoCessazione = motivoCessazione;
    }

    public Boolean getFlgIscrizioneObbligatoria() {
        return flgIscrizioneObbligatoria;
    }

    public void setFlgIscrizioneObbligatoria(Boolean flgIscrizioneObbligatoria) {
        this.flgIscrizioneObbligatoria = flgIscrizioneObbligatoria;
    }

    public Long getOrdine() {
        return ordine;
    }

    public void setOrdine(Long ordine) {
        this.ordine = ordine;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    public Boolean getFlgServizioScolastico() {
        return flgServizioScolastico;
    }

    public void setFlgServizioScolastico(Boolean flgServizioScolastico) {
        this.flgServizioScolastico = flgServizioScolastico;
    }

    public Boolean getFlgServizioTrasporto() {
        return flgServizioTrasporto;
    }

    public void setFlgServizioTrasporto(Boolean flgServizioTrasporto) {
        this.flgServizioTrasporto = flgServizioTrasporto;
    }

    public Double getArrotondamento() {
        return arrotondamento;
    }

    public void setArrotondamento(Double arrotondamento) {
        this.arrotondamento = arrotondamento;
    }

    public Double getSpeseSpedizione() {
        return speseSpedizione;
    }

    public void setSpeseSpedizione(Double speseSpedizione) {
        this.speseSpedizione = speseSpedizione;
    }

    public Double getSpeseSpedizioneNazionali() {
        return speseSpedizioneNazionali;
    }

    public void setSpeseSpedizioneNazionali(Double speseSpedizioneNazionali) {
        this.speseSpedizioneNazionali = speseSpedizioneNazionali;
    }

    public Double getSpeseSpedizioneInternazionali() {
        return speseSpedizioneInternazionali;
    }

    public void setSpeseSpedizioneInternazionali(Double speseSpedizioneInternazionali) {
        this.speseSpedizioneInternazionali = speseSpedizioneInternazionali;
    }

    public String getDesSpeseSpedizione() {
        return desSpeseSpedizione;
    }

    public void setDesSpeseSpedizione(String desSpeseSpedizione) {
        this.desSpeseSpedizione = desSpeseSpedizione;
    }

    public String getDesSpeseSpedizioneNazionali() {
        return desSpeseSpedizioneNazionali;
    }

    public void setDesSpeseSpedizioneNazionali(String desSpeseSpedizioneNazionali) {
        this.desSpeseSpedizioneNazionali = desSpeseSpedizioneNazionali;
    }

    public String getDesSpeseSpedizioneInternazionali() {
        return desSpeseSpedizioneInternazionali;
    }

    public void setDesSpeseSpedizioneInternazionali(String desSpeseSpedizioneInternazionali) {
        this.desSpeseSpedizioneInternazionali = desSpeseSpedizioneInternazionali;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public IvaDACIva getIvaSpeseSpedizione() {
        return ivaSpeseSpedizione;
    }

    public void setIvaSpeseSpedizione(IvaDACIva ivaSpeseSpedizione) {
        this.ivaSpeseSpedizione = ivaSpeseSpedizione;
    }

    public List<TriDACServizi> getServiziFigli() {
        return serviziFigli;
    }

    public void setServiziFigli(List<TriDACServizi> serviziFigli) {
        this.serviziFigli = serviziFigli;
    }
}
