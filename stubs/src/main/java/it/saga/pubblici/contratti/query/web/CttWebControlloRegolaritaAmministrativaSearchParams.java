/* Stand-in for the backend library it.saga.*: the filters of the search of the contracts to draw for the check of administrative regularity, and how to draw them. */
package it.saga.pubblici.contratti.query.web;

import it.saga.library.gestioneDocumentale.flows.DocDACRegistri;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiIter;
import it.saga.pubblici.contratti.dac.CttDACRegistri;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import java.util.Date;

/** The filters of the search of the contracts to draw for the check of administrative regularity, and how to draw them. */
public class CttWebControlloRegolaritaAmministrativaSearchParams {

    private Boolean chkSorteggia;
    private Integer percSorteggio;
    private Integer tipoSorteggio;
    private Boolean chkEstratti;
    private Date dataEstrattiA;
    private String oggettoDoc;
    private DocDACTipiDocumento tipoDocumento;
    private DocDACTipiIter iter;
    private DocDACRegistri registroDoc;
    private Integer registroDocNumIni;
    private Integer registroDocNumFin;
    private Date registroDocDataIni;
    private Date registroDocDataFin;
    private Boolean chkProtocollato;
    private Boolean chkOrigineE;
    private Boolean chkOrigineI;
    private Boolean chkOrigineU;
    private Long numProtIni;
    private Long numProtFin;
    private Date dataIniProt;
    private Date dataFinProt;
    private Integer annoProt;
    private CttDACTipiContratto tipoContratto;
    private CttDACRegistri repertorio;
    private Integer repertorioNumIni;
    private Integer repertorioNumFin;
    private Date repertorioDataIni;
    private Date repertorioDataFin;
    private OrgDACOrganigramma ufficioResponsabile;
    private Integer stato;
    private Long[] pkidTipiIntervento;

    public Boolean getChkSorteggia() {
        return chkSorteggia;
    }

    public void setChkSorteggia(Boolean chkSorteggia) {
        this.chkSorteggia = chkSorteggia;
    }

    public Integer getPercSorteggio() {
        return percSorteggio;
    }

    public void setPercSorteggio(Integer percSorteggio) {
        this.percSorteggio = percSorteggio;
    }

    public Integer getTipoSorteggio() {
        return tipoSorteggio;
    }

    public void setTipoSorteggio(Integer tipoSorteggio) {
        this.tipoSorteggio = tipoSorteggio;
    }

    public Boolean getChkEstratti() {
        return chkEstratti;
    }

    public void setChkEstratti(Boolean chkEstratti) {
        this.chkEstratti = chkEstratti;
    }

    public Date getDataEstrattiA() {
        return dataEstrattiA;
    }

    public void setDataEstrattiA(Date dataEstrattiA) {
        this.dataEstrattiA = dataEstrattiA;
    }

    public String getOggettoDoc() {
        return oggettoDoc;
    }

    public void setOggettoDoc(String oggettoDoc) {
        this.oggettoDoc = oggettoDoc;
    }

    public DocDACTipiDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(DocDACTipiDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public DocDACTipiIter getIter() {
        return iter;
    }

    public void setIter(DocDACTipiIter iter) {
        this.iter = iter;
    }

    public DocDACRegistri getRegistroDoc() {
        return registroDoc;
    }

    public void setRegistroDoc(DocDACRegistri registroDoc) {
        this.registroDoc = registroDoc;
    }

    public Integer getRegistroDocNumIni() {
        return registroDocNumIni;
    }

    public void setRegistroDocNumIni(Integer registroDocNumIni) {
        this.registroDocNumIni = registroDocNumIni;
    }

    public Integer getRegistroDocNumFin() {
        return registroDocNumFin;
    }

    public void setRegistroDocNumFin(Integer registroDocNumFin) {
        this.registroDocNumFin = registroDocNumFin;
    }

    public Date getRegistroDocDataIni() {
        return registroDocDataIni;
    }

    public void setRegistroDocDataIni(Date registroDocDataIni) {
        this.registroDocDataIni = registroDocDataIni;
    }

    public Date getRegistroDocDataFin() {
        return registroDocDataFin;
    }

    public void setRegistroDocDataFin(Date registroDocDataFin) {
        this.registroDocDataFin = registroDocDataFin;
    }

    public Boolean getChkProtocollato() {
        return chkProtocollato;
    }

    public void setChkProtocollato(Boolean chkProtocollato) {
        this.chkProtocollato = chkProtocollato;
    }

    public Boolean getChkOrigineE() {
        return chkOrigineE;
    }

    public void setChkOrigineE(Boolean chkOrigineE) {
        this.chkOrigineE = chkOrigineE;
    }

    public Boolean getChkOrigineI() {
        return chkOrigineI;
    }

    public void setChkOrigineI(Boolean chkOrigineI) {
        this.chkOrigineI = chkOrigineI;
    }

    public Boolean getChkOrigineU() {
        return chkOrigineU;
    }

    public void setChkOrigineU(Boolean chkOrigineU) {
        this.chkOrigineU = chkOrigineU;
    }

    public Long getNumProtIni() {
        return numProtIni;
    }

    public void setNumProtIni(Long numProtIni) {
        this.numProtIni = numProtIni;
    }

    public Long getNumProtFin() {
        return numProtFin;
    }

    public void setNumProtFin(Long numProtFin) {
        this.numProtFin = numProtFin;
    }

    public Date getDataIniProt() {
        return dataIniProt;
    }

    public void setDataIniProt(Date dataIniProt) {
        this.dataIniProt = dataIniProt;
    }

    public Date getDataFinProt() {
        return dataFinProt;
    }

    public void setDataFinProt(Date dataFinProt) {
        this.dataFinProt = dataFinProt;
    }

    public Integer getAnnoProt() {
        return annoProt;
    }

    public void setAnnoProt(Integer annoProt) {
        this.annoProt = annoProt;
    }

    public CttDACTipiContratto getTipoContratto() {
        return tipoContratto;
    }

    public void setTipoContratto(CttDACTipiContratto tipoContratto) {
        this.tipoContratto = tipoContratto;
    }

    public CttDACRegistri getRepertorio() {
        return repertorio;
    }

    public void setRepertorio(CttDACRegistri repertorio) {
        this.repertorio = repertorio;
    }

    public Integer getRepertorioNumIni() {
        return repertorioNumIni;
    }

    public void setRepertorioNumIni(Integer repertorioNumIni) {
        this.repertorioNumIni = repertorioNumIni;
    }

    public Integer getRepertorioNumFin() {
        return repertorioNumFin;
    }

    public void setRepertorioNumFin(Integer repertorioNumFin) {
        this.repertorioNumFin = repertorioNumFin;
    }

    public Date getRepertorioDataIni() {
        return repertorioDataIni;
    }

    public void setRepertorioDataIni(Date repertorioDataIni) {
        this.repertorioDataIni = repertorioDataIni;
    }

    public Date getRepertorioDataFin() {
        return repertorioDataFin;
    }

    public void setRepertorioDataFin(Date repertorioDataFin) {
        this.repertorioDataFin = repertorioDataFin;
    }

    public OrgDACOrganigramma getUfficioResponsabile() {
        return ufficioResponsabile;
    }

    public void setUfficioResponsabile(OrgDACOrganigramma ufficioResponsabile) {
        this.ufficioResponsabile = ufficioResponsabile;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public Long[] getPkidTipiIntervento() {
        return pkidTipiIntervento;
    }

    public void setPkidTipiIntervento(Long[] pkidTipiIntervento) {
        this.pkidTipiIntervento = pkidTipiIntervento;
    }
}
