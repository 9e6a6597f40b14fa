/* Stand-in for the backend library it.saga.*: entity Ap1DACTabscadenze, with the fields that the part's mappers and connectors use. */
package it.saga.library.commonPratiche.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class Ap1DACTabscadenze extends CdtDACLogBaseClass {

    private String appPrefix;
    private String descrizione;
    private String codev;
    private String oggetto;
    private String corpo;
    private Long tipmsg;
    private String destMailIntco;
    private String destMailTecco;
    private String destMailImpco;
    private String destMailFunco;
    private String destTodo;
    private String sqlQuery;
    private String filtri;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli destTodoResp;
    private Long ggavviso;
    private Long tipavv;
    private String destMailResp;
    private String colonne;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli utrRecovery;
    private String mailRecovery;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFine;
    private Long idMacrotipo;
    private Long anno;
    private Long numDa;
    private Long numA;
    private Long idFuncoUtr;
    private Long idUfficioResp;
    private Long assegnazione;
    @Transient
    private Object ruolo;
    private boolean allRuoli;
    private Boolean flgEnabled;
    private String infoScheduler;
    private Long sitcon;
    private Long tipoDataInizio;
    private Long ggDataInizio;
    private Long tipoDataFine;
    private Long ggDataFine;
    private Boolean selected;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getCodev() {
        return codev;
    }

    public void setCodev(String codev) {
        this.codev = codev;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public String getCorpo() {
        return corpo;
    }

    public void setCorpo(String corpo) {
        this.corpo = corpo;
    }

    public Long getTipmsg() {
        return tipmsg;
    }

    public void setTipmsg(Long tipmsg) {
        this.tipmsg = tipmsg;
    }

    public String getDestMailIntco() {
        return destMailIntco;
    }

    public void setDestMailIntco(String destMailIntco) {
        this.destMailIntco = destMailIntco;
    }

    public String getDestMailTecco() {
        return destMailTecco;
    }

    public void setDestMailTecco(String destMailTecco) {
        this.destMailTecco = destMailTecco;
    }

    public String getDestMailImpco() {
        return destMailImpco;
    }

    public void setDestMailImpco(String destMailImpco) {
        this.destMailImpco = destMailImpco;
    }

    public String getDestMailFunco() {
        return destMailFunco;
    }

    public void setDestMailFunco(String destMailFunco) {
        this.destMailFunco = destMailFunco;
    }

    public String getDestTodo() {
        return destTodo;
    }

    public void setDestTodo(String destTodo) {
        this.destTodo = destTodo;
    }

    public String getSqlQuery() {
        return sqlQuery;
    }

    public void setSqlQuery(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public String getFiltri() {
        return filtri;
    }

    public void setFiltri(String filtri) {
        this.filtri = filtri;
    }

    public UtrDACUtentiruoli getDestTodoResp() {
        return destTodoResp;
    }

    public void setDestTodoResp(UtrDACUtentiruoli destTodoResp) {
        this.destTodoResp = destTodoResp;
    }

    public Long getGgavviso() {
        return ggavviso;
    }

    public void setGgavviso(Long ggavviso) {
        this.ggavviso = ggavviso;
    }

    public Long getTipavv() {
        return tipavv;
    }

    public void setTipavv(Long tipavv) {
        this.tipavv = tipavv;
    }

    public String getDestMailResp() {
        return destMailResp;
    }

    public void setDestMailResp(String destMailResp) {
        this.destMailResp = destMailResp;
    }

    public String getColonne() {
        return colonne;
    }

    public void setColonne(String colonne) {
        this.colonne = colonne;
    }

    public UtrDACUtentiruoli getUtrRecovery() {
        return utrRecovery;
    }

    public void setUtrRecovery(UtrDACUtentiruoli utrRecovery) {
        this.utrRecovery = utrRecovery;
    }

    public String getMailRecovery() {
        return mailRecovery;
    }

    public void setMailRecovery(String mailRecovery) {
        this.mailRecovery = mailRecovery;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }

    public Long getIdMacrotipo() {
        return idMacrotipo;
    }

    public void setIdMacrotipo(Long idMacrotipo) {
        this.idMacrotipo = idMacrotipo;
    }

    public Long getAnno() {
        return anno;
    }

    public void setAnno(Long anno) {
        this.anno = anno;
    }

    public Long getNumDa() {
        return numDa;
    }

    public void setNumDa(Long numDa) {
        this.numDa = numDa;
    }

    public Long getNumA() {
        return numA;
    }

    public void setNumA(Long numA) {
        this.numA = numA;
    }

    public Long getIdFuncoUtr() {
        return idFuncoUtr;
    }

    public void setIdFuncoUtr(Long idFuncoUtr) {
        this.idFuncoUtr = idFuncoUtr;
    }

    public Long getIdUfficioResp() {
        return idUfficioResp;
    }

    public void setIdUfficioResp(Long idUfficioResp) {
        this.idUfficioResp = idUfficioResp;
    }

    public Long getAssegnazione() {
        return assegnazione;
    }

    public void setAssegnazione(Long assegnazione) {
        this.assegnazione = assegnazione;
    }

    public Object getRuolo() {
        return ruolo;
    }

    public void setRuolo(Object ruolo) {
        this.ruolo = ruolo;
    }

    public boolean getAllRuoli() {
        return allRuoli;
    }

    public void setAllRuoli(boolean allRuoli) {
        this.allRuoli = allRuoli;
    }

    public Boolean getFlgEnabled() {
        return flgEnabled;
    }

    public void setFlgEnabled(Boolean flgEnabled) {
        this.flgEnabled = flgEnabled;
    }

    public String getInfoScheduler() {
        return infoScheduler;
    }

    public void setInfoScheduler(String infoScheduler) {
        this.infoScheduler = infoScheduler;
    }

    public Long getSitcon() {
        return sitcon;
    }

    public void setSitcon(Long sitcon) {
        this.sitcon = sitcon;
    }

    public Long getTipoDataInizio() {
        return tipoDataInizio;
    }

    public void setTipoDataInizio(Long tipoDataInizio) {
        this.tipoDataInizio = tipoDataInizio;
    }

    public Long getGgDataInizio() {
        return ggDataInizio;
    }

    public void setGgDataInizio(Long ggDataInizio) {
        this.ggDataInizio = ggDataInizio;
    }

    public Long getTipoDataFine() {
        return tipoDataFine;
    }

    public void setTipoDataFine(Long tipoDataFine) {
        this.tipoDataFine = tipoDataFine;
    }

    public Long getGgDataFine() {
        return ggDataFine;
    }

    public void setGgDataFine(Long ggDataFine) {
        this.ggDataFine = ggDataFine;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /** Kinds of message of a deadline (tipmsg): by e-mail, as an activity to do. */
    public static final Long TIPMSG_EMAIL = 1L;
    public static final Long TIPMSG_TODO = 2L;
}
