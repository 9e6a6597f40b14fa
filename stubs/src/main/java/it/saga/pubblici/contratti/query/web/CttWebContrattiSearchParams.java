/* Stand-in for the backend library it.saga.*: the filters of the contract search. */
package it.saga.pubblici.contratti.query.web;

import it.saga.library.gestioneDocumentale.flows.DocDACRegistri;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.contratti.dac.CttDACRegistri;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import java.util.Date;

/** The filters of the contract search. */
public class CttWebContrattiSearchParams {

    private Long codice;
    private String oggetto;
    private Long[] pkidTipiContratto;
    private Date dataDecorrenzaIni;
    private Date dataDecorrenzaFin;
    private Date dataScadenzaIni;
    private Date dataScadenzaFin;
    private Date dataStipulaIni;
    private Date dataStipulaFin;
    private Integer annoStipula;
    private Integer stato;
    private An1DACAnagrafeUnica an1Contraente;
    private String contraentiSeparatiDaVirgola;
    private String codiceFiscaleContraente;
    private An1DACAnagrafeUnica ufficialeRogante;
    private OrgDACOrganigramma ufficioResponsabile;
    private Integer tipoRegistro;
    private CttDACRegistri registro;
    private String numeroRegistro;
    private Integer numeroRegistroIni;
    private Integer numeroRegistroFin;
    private Integer annoRegistro;
    private DocDACRegistri registroDoc;
    private Integer numeroRegistroDocIni;
    private Integer numeroRegistroDocFin;
    private Date dataRegistroDocIni;
    private Date dataRegistroDocFin;
    private Boolean flgAttoPubblico;
    private Boolean flgAVCP;
    private Boolean flgArt59;
    private Boolean flgEProcurement;
    private String note;
    private Integer tipoEvento;
    private Boolean anagTribMode;
    private TipoElabAnagTrib tipoElabAnagTrib;
    private Integer numeroInvioAnagTrib;
    private Double importoMinimoAnagTrib;

    /**
     * The contracts that an export to the tax register (anagrafe tributaria) works on: those not
     * sent yet, or those of an earlier send (numeroInvioAnagTrib) to send again.
     */
    public enum TipoElabAnagTrib {
        NUOVA, RIELABORAZIONE
    }

    public Long getCodice() {
        return codice;
    }

    public void setCodice(Long codice) {
        this.codice = codice;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public Long[] getPkidTipiContratto() {
        return pkidTipiContratto;
    }

    public void setPkidTipiContratto(Long[] pkidTipiContratto) {
        this.pkidTipiContratto = pkidTipiContratto;
    }

    public Date getDataDecorrenzaIni() {
        return dataDecorrenzaIni;
    }

    public void setDataDecorrenzaIni(Date dataDecorrenzaIni) {
        this.dataDecorrenzaIni = dataDecorrenzaIni;
    }

    public Date getDataDecorrenzaFin() {
        return dataDecorrenzaFin;
    }

    public void setDataDecorrenzaFin(Date dataDecorrenzaFin) {
        this.dataDecorrenzaFin = dataDecorrenzaFin;
    }

    public Date getDataScadenzaIni() {
        return dataScadenzaIni;
    }

    public void setDataScadenzaIni(Date dataScadenzaIni) {
        this.dataScadenzaIni = dataScadenzaIni;
    }

    public Date getDataScadenzaFin() {
        return dataScadenzaFin;
    }

    public void setDataScadenzaFin(Date dataScadenzaFin) {
        this.dataScadenzaFin = dataScadenzaFin;
    }

    public Date getDataStipulaIni() {
        return dataStipulaIni;
    }

    public void setDataStipulaIni(Date dataStipulaIni) {
        this.dataStipulaIni = dataStipulaIni;
    }

    public Date getDataStipulaFin() {
        return dataStipulaFin;
    }

    public void setDataStipulaFin(Date dataStipulaFin) {
        this.dataStipulaFin = dataStipulaFin;
    }

    public Integer getAnnoStipula() {
        return annoStipula;
    }

    public void setAnnoStipula(Integer annoStipula) {
        this.annoStipula = annoStipula;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public An1DACAnagrafeUnica getAn1Contraente() {
        return an1Contraente;
    }

    public void setAn1Contraente(An1DACAnagrafeUnica an1Contraente) {
        this.an1Contraente = an1Contraente;
    }

    public String getContraentiSeparatiDaVirgola() {
        return contraentiSeparatiDaVirgola;
    }

    public void setContraentiSeparatiDaVirgola(String contraentiSeparatiDaVirgola) {
        this.contraentiSeparatiDaVirgola = contraentiSeparatiDaVirgola;
    }

    public String getCodiceFiscaleContraente() {
        return codiceFiscaleContraente;
    }

    public void setCodiceFiscaleContraente(String codiceFiscaleContraente) {
        this.codiceFiscaleContraente = codiceFiscaleContraente;
    }

    public An1DACAnagrafeUnica getUfficialeRogante() {
        return ufficialeRogante;
    }

    public void setUfficialeRogante(An1DACAnagrafeUnica ufficialeRogante) {
        this.ufficialeRogante = ufficialeRogante;
    }

    public OrgDACOrganigramma getUfficioResponsabile() {
        return ufficioResponsabile;
    }

    public void setUfficioResponsabile(OrgDACOrganigramma ufficioResponsabile) {
        this.ufficioResponsabile = ufficioResponsabile;
    }

    public Integer getTipoRegistro() {
        return tipoRegistro;
    }

    public void setTipoRegistro(Integer tipoRegistro) {
        this.tipoRegistro = tipoRegistro;
    }

    public CttDACRegistri getRegistro() {
        return registro;
    }

    public void setRegistro(CttDACRegistri registro) {
        this.registro = registro;
    }

    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    public Integer getNumeroRegistroIni() {
        return numeroRegistroIni;
    }

    public void setNumeroRegistroIni(Integer numeroRegistroIni) {
        this.numeroRegistroIni = numeroRegistroIni;
    }

    public Integer getNumeroRegistroFin() {
        return numeroRegistroFin;
    }

    public void setNumeroRegistroFin(Integer numeroRegistroFin) {
        this.numeroRegistroFin = numeroRegistroFin;
    }

    public Integer getAnnoRegistro() {
        return annoRegistro;
    }

    public void setAnnoRegistro(Integer annoRegistro) {
        this.annoRegistro = annoRegistro;
    }

    public DocDACRegistri getRegistroDoc() {
        return registroDoc;
    }

    public void setRegistroDoc(DocDACRegistri registroDoc) {
        this.registroDoc = registroDoc;
    }

    public Integer getNumeroRegistroDocIni() {
        return numeroRegistroDocIni;
    }

    public void setNumeroRegistroDocIni(Integer numeroRegistroDocIni) {
        this.numeroRegistroDocIni = numeroRegistroDocIni;
    }

    public Integer getNumeroRegistroDocFin() {
        return numeroRegistroDocFin;
    }

    public void setNumeroRegistroDocFin(Integer numeroRegistroDocFin) {
        this.numeroRegistroDocFin = numeroRegistroDocFin;
    }

    public Date getDataRegistroDocIni() {
        return dataRegistroDocIni;
    }

    public void setDataRegistroDocIni(Date dataRegistroDocIni) {
        this.dataRegistroDocIni = dataRegistroDocIni;
    }

    public Date getDataRegistroDocFin() {
        return dataRegistroDocFin;
    }

    public void setDataRegistroDocFin(Date dataRegistroDocFin) {
        this.dataRegistroDocFin = dataRegistroDocFin;
    }

    public Boolean getFlgAttoPubblico() {
        return flgAttoPubblico;
    }

    public void setFlgAttoPubblico(Boolean flgAttoPubblico) {
        this.flgAttoPubblico = flgAttoPubblico;
    }

    public Boolean getFlgAVCP() {
        return flgAVCP;
    }

    public void setFlgAVCP(Boolean flgAVCP) {
        this.flgAVCP = flgAVCP;
    }

    public Boolean getFlgArt59() {
        return flgArt59;
    }

    public void setFlgArt59(Boolean flgArt59) {
        this.flgArt59 = flgArt59;
    }

    public Boolean getFlgEProcurement() {
        return flgEProcurement;
    }

    public void setFlgEProcurement(Boolean flgEProcurement) {
        this.flgEProcurement = flgEProcurement;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(Integer tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public Boolean getAnagTribMode() {
        return anagTribMode;
    }

    public void setAnagTribMode(Boolean anagTribMode) {
        this.anagTribMode = anagTribMode;
    }

    public TipoElabAnagTrib getTipoElabAnagTrib() {
        return tipoElabAnagTrib;
    }

    public void setTipoElabAnagTrib(TipoElabAnagTrib tipoElabAnagTrib) {
        this.tipoElabAnagTrib = tipoElabAnagTrib;
    }

    public Integer getNumeroInvioAnagTrib() {
        return numeroInvioAnagTrib;
    }

    public void setNumeroInvioAnagTrib(Integer numeroInvioAnagTrib) {
        this.numeroInvioAnagTrib = numeroInvioAnagTrib;
    }

    public Double getImportoMinimoAnagTrib() {
        return importoMinimoAnagTrib;
    }

    public void setImportoMinimoAnagTrib(Double importoMinimoAnagTrib) {
        this.importoMinimoAnagTrib = importoMinimoAnagTrib;
    }
}
