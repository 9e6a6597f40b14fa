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
import it.saga.library.authentication.scheduler.AutJobDescriptor;
import it.saga.library.commonPratiche.Ap1Costanti;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
    /** The search's filters of roles, offices and procedures; saved together in filtri (serializeFiltri). */
    @Transient
    private List<Long> idsRuoliUtente;
    @Transient
    private List<Long> idsRuoliUfficio;
    @Transient
    private List<Long> idsUfficioResp;
    @Transient
    private List<Long> listaIdProcedimenti;
    /** The kinds of deadline a search picks. */
    @Transient
    private List<String> listaCodev;
    /** The scheduler's job of the saved search (see Ap1TabscadenzePaginationPlugin). */
    @Transient
    private AutJobDescriptor job;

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

    public boolean isAllRuoli() {
        return allRuoli;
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
    public static final Long TIPMSG_MOBILE = 3L;

    /** How a search's notices go (tipavv): one for each practice, or one report of them all. */
    public static final Long TIPAVV_SINGOLO = 1L;
    public static final Long TIPAVV_COMPLESSIVO = 2L;
    public static final CtlComboBoxElement[] CBEA_TIPAVV = { new CtlComboBoxObject(TIPAVV_SINGOLO, "Per pratica"),
            new CtlComboBoxObject(TIPAVV_COMPLESSIVO, "Complessivo") };

    /** Where a search's period starts or ends (tipoDataInizio, tipoDataFine): the date given, or today plus the days given. */
    public static final Long TIPO_DATA_SELEZIONATA = 0L;
    public static final Long TIPO_DATA_OGGI = 1L;
    public static final CtlComboBoxElement[] CBEA_TIPO_DATA_INIZIO = { new CtlComboBoxObject(TIPO_DATA_SELEZIONATA, "Data indicata"),
            new CtlComboBoxObject(TIPO_DATA_OGGI, "Oggi più i giorni indicati") };
    public static final CtlComboBoxElement[] CBEA_TIPO_DATA_FINE = CBEA_TIPO_DATA_INIZIO;

    /**
     * The kinds of deadline (codev): each its code, its text, the field of the calendar's row
     * (Ap1ScadenzeAttribute) and the date field of the building concession (ApeDACConces) it is read from.
     */
    public static final String CODEV_TUTTE = "##";
    private static final String[][] SCADENZE = {
            { "ISTR", "Scadenza istruttoria", "istruttoriaScadenza", "dscari" },
            { "PMOT", "Scadenza proposta motivata", "propostaMotivataScadenza", "dsprom" },
            { "PROV", "Scadenza provvedimento", "provvedimentoScadenza", "drelfin" },
            { "RITI", "Scadenza ritiro", "ritiroScadenza", "dritic" },
            { "INLA", "Inizio lavori", "inizioLavoriScadenza", "dinlav" },
            { "FILA", "Fine lavori", "fineLavoriScadenza", "ultlav" },
            { "AUTO", "Scadenza autorizzazione", "dataScadenzaAutorizzazione", "dsccon" },
            { "BPDC", "Scadenza permesso di costruire (bonifiche)", "bonDscpdc", "dscasa" } };
    private static final CtlComboBoxObject TUTTE = new CtlComboBoxObject(CODEV_TUTTE, "Tutte le scadenze");
    public static final CtlComboBoxElement[] CBEA_SCADENZE_ALL = { TUTTE, scadenza(0), scadenza(1), scadenza(2), scadenza(3), scadenza(4), scadenza(5),
            scadenza(6) };
    public static final CtlComboBoxElement[] CBEA_SCADENZE_APG = { TUTTE, scadenza(0), scadenza(2), scadenza(6) };
    public static final CtlComboBoxElement[] CBEA_SCADENZE_APO = { TUTTE, scadenza(0), scadenza(1), scadenza(2) };
    public static final CtlComboBoxElement[] CBEA_SCADENZE_BONIFICHE = { scadenza(7) };

    private static CtlComboBoxObject scadenza(int i) {
        return new CtlComboBoxObject(SCADENZE[i][0], SCADENZE[i][1]);
    }

    /** Every kind of deadline that the calendars of some application offer. */
    public static CtlComboBoxElement[] getScadenze(String appPrefix) {
        List<CtlComboBoxElement> out = new ArrayList<CtlComboBoxElement>(Arrays.asList(CBEA_SCADENZE_ALL));
        out.addAll(Arrays.asList(CBEA_SCADENZE_BONIFICHE));
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /** The field of the calendar's row of the kind of deadline; null for an unknown kind. */
    public static String getAttributoScadenza(String codev) {
        for (String[] s : SCADENZE) {
            if (s[0].equals(codev)) {
                return s[2];
            }
        }
        return null;
    }

    /** The date field of the building concession the kind of deadline is read from; null for an unknown kind. */
    public static String getCampoConces(String codev) {
        for (String[] s : SCADENZE) {
            if (s[0].equals(codev)) {
                return s[3];
            }
        }
        return null;
    }

    /** The scheduler's job of the saved search, by its pkid, run at that time (cron). */
    public static AutJobDescriptor newJob(Ap1DACTabscadenze dac, String cron) {
        return new AutJobDescriptor("Scadenzario " + dac.getDescrizione(), "scadenzario_" + dac.getPkid(), dac.getAppPrefix(),
                Ap1Costanti.SCHEDULER_BEAN_CLASS, "inviaScadenzario", new Object[] { dac.getPkid() }, cron);
    }

    /** The filters of roles, offices and procedures as saved in filtri ("name=1,2;..."); also kept in filtri. */
    public String serializeFiltri() {
        StringBuilder out = new StringBuilder();
        append(out, "idsRuoliUtente", idsRuoliUtente);
        append(out, "idsRuoliUfficio", idsRuoliUfficio);
        append(out, "idsUfficioResp", idsUfficioResp);
        append(out, "listaIdProcedimenti", listaIdProcedimenti);
        filtri = out.toString();
        return filtri;
    }

    /** The filters of roles, offices and procedures read back from filtri. */
    public void deserializeFiltri() throws it.saga.library.messages.SagaException {
        idsRuoliUtente = read("idsRuoliUtente");
        idsRuoliUfficio = read("idsRuoliUfficio");
        idsUfficioResp = read("idsUfficioResp");
        listaIdProcedimenti = read("listaIdProcedimenti");
    }

    private static void append(StringBuilder out, String name, List<Long> ids) {
        if (ids != null) {
            StringBuilder list = new StringBuilder();
            for (Long id : ids) {
                list.append(list.length() == 0 ? "" : ",").append(id);
            }
            out.append(name).append('=').append(list).append(';');
        }
    }

    private List<Long> read(String name) {
        if (filtri == null) {
            return null;
        }
        for (String part : filtri.split(";")) {
            if (part.startsWith(name + "=")) {
                List<Long> ids = new ArrayList<Long>();
                for (String id : part.substring(name.length() + 1).split(",")) {
                    if (!id.isEmpty()) {
                        ids.add(Long.valueOf(id));
                    }
                }
                return ids;
            }
        }
        return null;
    }

    public List<Long> getIdsRuoliUtente() {
        return idsRuoliUtente;
    }

    public void setIdsRuoliUtente(List<Long> idsRuoliUtente) {
        this.idsRuoliUtente = idsRuoliUtente;
    }

    public List<Long> getIdsRuoliUfficio() {
        return idsRuoliUfficio;
    }

    public void setIdsRuoliUfficio(List<Long> idsRuoliUfficio) {
        this.idsRuoliUfficio = idsRuoliUfficio;
    }

    public List<Long> getIdsUfficioResp() {
        return idsUfficioResp;
    }

    public void setIdsUfficioResp(List<Long> idsUfficioResp) {
        this.idsUfficioResp = idsUfficioResp;
    }

    public List<Long> getListaIdProcedimenti() {
        return listaIdProcedimenti;
    }

    public void setListaIdProcedimenti(List<Long> listaIdProcedimenti) {
        this.listaIdProcedimenti = listaIdProcedimenti;
    }

    public AutJobDescriptor getJob() {
        return job;
    }

    public void setJob(AutJobDescriptor job) {
        this.job = job;
    }

    public List<String> getListaCodev() {
        return listaCodev;
    }

    public void setListaCodev(List<String> listaCodev) {
        this.listaCodev = listaCodev;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
