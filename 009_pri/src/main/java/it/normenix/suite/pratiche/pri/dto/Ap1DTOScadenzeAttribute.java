/** Data carrier for a row of the deadline calendar: the practice or to-do it is about, its deadlines and the notices sent of it. */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/**
 * Declares no constructor, so the implicit no-argument one leaves every object field null and the
 * single primitive, comMobile, false. Each setter assigns only its own field and no getter derives
 * a value, so the row can be filled in any order and no field depends on another. The class
 * extends Object and overrides neither equals nor hashCode. Two rows with the same pkid therefore
 * stay distinct in a HashSet and in contains checks, so match rows by pkid explicitly when that
 * matters.
 */
public class Ap1DTOScadenzeAttribute {

    private PraDTOPraticheFlatScadenzarioLite flatLite;
    private CdtDTOPkLite todoLite;
    /**
     * pkid and idPratica are boxed Long and stay null until set. Compare them with equals, not ==:
     * autoboxing is only sure to cache values from -128 to 127, so two Long objects holding 1000
     * may not be ==.
     */
    private Long pkid;
    private Long idPratica;
    private String codice;
    /**
     * The five gg fields are nullable Long with no range check. Null and 0 are distinct states,
     * and unboxing an unset one into a long, as in long n = getGgRilascio(), throws
     * NullPointerException.
     */
    private Long ggIstruttoria;
    private Long ggPropostaMotivata;
    private Long ggRilascio;
    private Long ggSospensione;
    private Long ggInterruzione;
    private String parereEnte;
    private String parereDes;
    /**
     * Every Date field in the class keeps the instance handed to its setter, and its getter
     * returns that same instance. Calling setTime on a returned Date therefore changes this row as
     * well, so copy it first when a changed date must not reach the row.
     */
    private Date parereScadenza;
    private String parereNote;
    /**
     * The String fields carry no length, trim or format check; null and the empty string are both
     * stored and kept apart.
     */
    private String sitcon;
    private Date scadIntDoc;
    private Date scadRilascio;
    private Date scadRitiro;
    private Date scadInizioLavori;
    private Date scadFineLavori;
    private String scadNote;
    private String oneriNumDocPag;
    private String oneriTipo;
    /**
     * Stored with no check that it is positive or that oneriScadenzaRata is also set.
     */
    private Long oneriNumeroRata;
    private Date oneriScadenzaRata;
    /**
     * The amount is a binary Double, not a decimal: adding 0.1 and 0.2 read from two rows gives
     * 0.30000000000000004, so round before showing or comparing totals. Null here is distinct from
     * 0.0.
     */
    private Double oneriImporto;
    private String adempimentiDes;
    private Date adempimentiScadenza;
    private String todoAttivita;
    private String todoIncaricoA;
    private String todoVisibileA;
    private Date todoScadenza;
    private String cdsDes;
    private Date cdsScadenza;
    /**
     * The eight bon dates are independent nullable fields. The class imposes no order among them,
     * so any two may hold dates in either sequence, and one being set says nothing about the rest.
     */
    private Date bonDscpdc;
    private Date bonDscrilpdc;
    private Date bonDscadrpob;
    private Date bonDscriladr;
    private Date bonDscpob;
    private Date bonDscrilpob;
    private Date bonDscpu;
    private Date bonDscrilpu;
    /**
     * From here to dataScadenzaAutorizzazione run fourteen more Date fields and the String
     * sospensioniMotivo. None is computed from the gg counts above; those counts and these dates
     * are stored side by side and never combined in this class.
     */
    private Date avvioProcedimentoScadenza;
    private Date integrazioneDocumentiScadenza;
    private Date sospensioniScadenza;
    private String sospensioniMotivo;
    private Date provvedimentoScadenza;
    private Date ritiroScadenza;
    private Date inizioLavoriScadenza;
    private Date fineLavoriScadenza;
    private Date certificatoCollaudoScadenza;
    private Date terminePerAgibilitaScadenza;
    private Date mancataDenCemArmScadenza;
    private Date ispezioneSopralluoghiScadenza;
    private Date istruttoriaScadenza;
    private Date propostaMotivataScadenza;
    private Date dataScadenzaAutorizzazione;
    /**
     * esmail and staev are nullable Long values stored as given, negatives included; the class
     * attaches no meaning to them and checks no range.
     */
    private Long esmail;
    private Long staev;
    private String statoMsg;
    /**
     * The three davvi dates are set separately; filling one does not fill or clear the others.
     */
    private Date davviMail;
    private Date davviTodo;
    private Date davviCommMobile;
    /**
     * entitaId and entitaName are stored apart: setting one neither updates nor checks the other,
     * so callers keep them in step.
     */
    private Long entitaId;
    private String entitaName;
    private Long tabScadenzaId;
    /**
     * Boxed Boolean with three states. A bare if (getSelected()) throws NullPointerException while
     * it is null, whereas Boolean.TRUE.equals(getSelected()) treats null as not selected.
     */
    private Boolean selected;
    /**
     * Primitive, so unlike selected it is never null and starts false. Nothing links it to
     * davviCommMobile, so a row may hold that date with this flag false, or the reverse.
     */
    private boolean comMobile;

    /**
     * Returns the stored reference itself, so changes made through it show in this row.
     */
    public PraDTOPraticheFlatScadenzarioLite getFlatLite() {
        return flatLite;
    }

    public void setFlatLite(PraDTOPraticheFlatScadenzarioLite flatLite) {
        this.flatLite = flatLite;
    }

    public CdtDTOPkLite getTodoLite() {
        return todoLite;
    }

    public void setTodoLite(CdtDTOPkLite todoLite) {
        this.todoLite = todoLite;
    }

    public Long getPkid() {
        return pkid;
    }

    /**
     * Any value, null included, may be set at any time; nothing fixes the key once the row is
     * built.
     */
    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public Long getGgIstruttoria() {
        return ggIstruttoria;
    }

    public void setGgIstruttoria(Long ggIstruttoria) {
        this.ggIstruttoria = ggIstruttoria;
    }

    public Long getGgPropostaMotivata() {
        return ggPropostaMotivata;
    }

    public void setGgPropostaMotivata(Long ggPropostaMotivata) {
        this.ggPropostaMotivata = ggPropostaMotivata;
    }

    public Long getGgRilascio() {
        return ggRilascio;
    }

    /**
     * Stores the value unchecked; a zero or negative count is kept exactly as given.
     */
    public void setGgRilascio(Long ggRilascio) {
        this.ggRilascio = ggRilascio;
    }

    public Long getGgSospensione() {
        return ggSospensione;
    }

    public void setGgSospensione(Long ggSospensione) {
        this.ggSospensione = ggSospensione;
    }

    public Long getGgInterruzione() {
        return ggInterruzione;
    }

    public void setGgInterruzione(Long ggInterruzione) {
        this.ggInterruzione = ggInterruzione;
    }

    public String getParereEnte() {
        return parereEnte;
    }

    public void setParereEnte(String parereEnte) {
        this.parereEnte = parereEnte;
    }

    public String getParereDes() {
        return parereDes;
    }

    public void setParereDes(String parereDes) {
        this.parereDes = parereDes;
    }

    public Date getParereScadenza() {
        return parereScadenza;
    }

    public void setParereScadenza(Date parereScadenza) {
        this.parereScadenza = parereScadenza;
    }

    public String getParereNote() {
        return parereNote;
    }

    public void setParereNote(String parereNote) {
        this.parereNote = parereNote;
    }

    public String getSitcon() {
        return sitcon;
    }

    public void setSitcon(String sitcon) {
        this.sitcon = sitcon;
    }

    public Date getScadIntDoc() {
        return scadIntDoc;
    }

    public void setScadIntDoc(Date scadIntDoc) {
        this.scadIntDoc = scadIntDoc;
    }

    public Date getScadRilascio() {
        return scadRilascio;
    }

    public void setScadRilascio(Date scadRilascio) {
        this.scadRilascio = scadRilascio;
    }

    public Date getScadRitiro() {
        return scadRitiro;
    }

    public void setScadRitiro(Date scadRitiro) {
        this.scadRitiro = scadRitiro;
    }

    public Date getScadInizioLavori() {
        return scadInizioLavori;
    }

    public void setScadInizioLavori(Date scadInizioLavori) {
        this.scadInizioLavori = scadInizioLavori;
    }

    public Date getScadFineLavori() {
        return scadFineLavori;
    }

    public void setScadFineLavori(Date scadFineLavori) {
        this.scadFineLavori = scadFineLavori;
    }

    public String getScadNote() {
        return scadNote;
    }

    public void setScadNote(String scadNote) {
        this.scadNote = scadNote;
    }

    public String getOneriNumDocPag() {
        return oneriNumDocPag;
    }

    public void setOneriNumDocPag(String oneriNumDocPag) {
        this.oneriNumDocPag = oneriNumDocPag;
    }

    public String getOneriTipo() {
        return oneriTipo;
    }

    public void setOneriTipo(String oneriTipo) {
        this.oneriTipo = oneriTipo;
    }

    public Long getOneriNumeroRata() {
        return oneriNumeroRata;
    }

    public void setOneriNumeroRata(Long oneriNumeroRata) {
        this.oneriNumeroRata = oneriNumeroRata;
    }

    public Date getOneriScadenzaRata() {
        return oneriScadenzaRata;
    }

    public void setOneriScadenzaRata(Date oneriScadenzaRata) {
        this.oneriScadenzaRata = oneriScadenzaRata;
    }

    public Double getOneriImporto() {
        return oneriImporto;
    }

    /**
     * Stores any Double as given, including null, NaN, infinity or a negative amount; no rounding
     * is applied.
     */
    public void setOneriImporto(Double oneriImporto) {
        this.oneriImporto = oneriImporto;
    }

    public String getAdempimentiDes() {
        return adempimentiDes;
    }

    public void setAdempimentiDes(String adempimentiDes) {
        this.adempimentiDes = adempimentiDes;
    }

    public Date getAdempimentiScadenza() {
        return adempimentiScadenza;
    }

    public void setAdempimentiScadenza(Date adempimentiScadenza) {
        this.adempimentiScadenza = adempimentiScadenza;
    }

    public String getTodoAttivita() {
        return todoAttivita;
    }

    public void setTodoAttivita(String todoAttivita) {
        this.todoAttivita = todoAttivita;
    }

    public String getTodoIncaricoA() {
        return todoIncaricoA;
    }

    public void setTodoIncaricoA(String todoIncaricoA) {
        this.todoIncaricoA = todoIncaricoA;
    }

    public String getTodoVisibileA() {
        return todoVisibileA;
    }

    public void setTodoVisibileA(String todoVisibileA) {
        this.todoVisibileA = todoVisibileA;
    }

    public Date getTodoScadenza() {
        return todoScadenza;
    }

    public void setTodoScadenza(Date todoScadenza) {
        this.todoScadenza = todoScadenza;
    }

    public String getCdsDes() {
        return cdsDes;
    }

    public void setCdsDes(String cdsDes) {
        this.cdsDes = cdsDes;
    }

    public Date getCdsScadenza() {
        return cdsScadenza;
    }

    public void setCdsScadenza(Date cdsScadenza) {
        this.cdsScadenza = cdsScadenza;
    }

    /**
     * Returns the stored Date itself, or null when unset; the same holds for every bon getter
     * below.
     */
    public Date getBonDscpdc() {
        return bonDscpdc;
    }

    public void setBonDscpdc(Date bonDscpdc) {
        this.bonDscpdc = bonDscpdc;
    }

    public Date getBonDscrilpdc() {
        return bonDscrilpdc;
    }

    public void setBonDscrilpdc(Date bonDscrilpdc) {
        this.bonDscrilpdc = bonDscrilpdc;
    }

    public Date getBonDscadrpob() {
        return bonDscadrpob;
    }

    public void setBonDscadrpob(Date bonDscadrpob) {
        this.bonDscadrpob = bonDscadrpob;
    }

    public Date getBonDscriladr() {
        return bonDscriladr;
    }

    public void setBonDscriladr(Date bonDscriladr) {
        this.bonDscriladr = bonDscriladr;
    }

    public Date getBonDscpob() {
        return bonDscpob;
    }

    public void setBonDscpob(Date bonDscpob) {
        this.bonDscpob = bonDscpob;
    }

    public Date getBonDscrilpob() {
        return bonDscrilpob;
    }

    public void setBonDscrilpob(Date bonDscrilpob) {
        this.bonDscrilpob = bonDscrilpob;
    }

    public Date getBonDscpu() {
        return bonDscpu;
    }

    public void setBonDscpu(Date bonDscpu) {
        this.bonDscpu = bonDscpu;
    }

    public Date getBonDscrilpu() {
        return bonDscrilpu;
    }

    public void setBonDscrilpu(Date bonDscrilpu) {
        this.bonDscrilpu = bonDscrilpu;
    }

    public Date getAvvioProcedimentoScadenza() {
        return avvioProcedimentoScadenza;
    }

    public void setAvvioProcedimentoScadenza(Date avvioProcedimentoScadenza) {
        this.avvioProcedimentoScadenza = avvioProcedimentoScadenza;
    }

    public Date getIntegrazioneDocumentiScadenza() {
        return integrazioneDocumentiScadenza;
    }

    public void setIntegrazioneDocumentiScadenza(Date integrazioneDocumentiScadenza) {
        this.integrazioneDocumentiScadenza = integrazioneDocumentiScadenza;
    }

    public Date getSospensioniScadenza() {
        return sospensioniScadenza;
    }

    public void setSospensioniScadenza(Date sospensioniScadenza) {
        this.sospensioniScadenza = sospensioniScadenza;
    }

    public String getSospensioniMotivo() {
        return sospensioniMotivo;
    }

    public void setSospensioniMotivo(String sospensioniMotivo) {
        this.sospensioniMotivo = sospensioniMotivo;
    }

    public Date getProvvedimentoScadenza() {
        return provvedimentoScadenza;
    }

    public void setProvvedimentoScadenza(Date provvedimentoScadenza) {
        this.provvedimentoScadenza = provvedimentoScadenza;
    }

    public Date getRitiroScadenza() {
        return ritiroScadenza;
    }

    public void setRitiroScadenza(Date ritiroScadenza) {
        this.ritiroScadenza = ritiroScadenza;
    }

    public Date getInizioLavoriScadenza() {
        return inizioLavoriScadenza;
    }

    public void setInizioLavoriScadenza(Date inizioLavoriScadenza) {
        this.inizioLavoriScadenza = inizioLavoriScadenza;
    }

    public Date getFineLavoriScadenza() {
        return fineLavoriScadenza;
    }

    public void setFineLavoriScadenza(Date fineLavoriScadenza) {
        this.fineLavoriScadenza = fineLavoriScadenza;
    }

    public Date getCertificatoCollaudoScadenza() {
        return certificatoCollaudoScadenza;
    }

    public void setCertificatoCollaudoScadenza(Date certificatoCollaudoScadenza) {
        this.certificatoCollaudoScadenza = certificatoCollaudoScadenza;
    }

    public Date getTerminePerAgibilitaScadenza() {
        return terminePerAgibilitaScadenza;
    }

    public void setTerminePerAgibilitaScadenza(Date terminePerAgibilitaScadenza) {
        this.terminePerAgibilitaScadenza = terminePerAgibilitaScadenza;
    }

    public Date getMancataDenCemArmScadenza() {
        return mancataDenCemArmScadenza;
    }

    public void setMancataDenCemArmScadenza(Date mancataDenCemArmScadenza) {
        this.mancataDenCemArmScadenza = mancataDenCemArmScadenza;
    }

    public Date getIspezioneSopralluoghiScadenza() {
        return ispezioneSopralluoghiScadenza;
    }

    public void setIspezioneSopralluoghiScadenza(Date ispezioneSopralluoghiScadenza) {
        this.ispezioneSopralluoghiScadenza = ispezioneSopralluoghiScadenza;
    }

    public Date getIstruttoriaScadenza() {
        return istruttoriaScadenza;
    }

    public void setIstruttoriaScadenza(Date istruttoriaScadenza) {
        this.istruttoriaScadenza = istruttoriaScadenza;
    }

    public Date getPropostaMotivataScadenza() {
        return propostaMotivataScadenza;
    }

    public void setPropostaMotivataScadenza(Date propostaMotivataScadenza) {
        this.propostaMotivataScadenza = propostaMotivataScadenza;
    }

    public Date getDataScadenzaAutorizzazione() {
        return dataScadenzaAutorizzazione;
    }

    public void setDataScadenzaAutorizzazione(Date dataScadenzaAutorizzazione) {
        this.dataScadenzaAutorizzazione = dataScadenzaAutorizzazione;
    }

    public Long getEsmail() {
        return esmail;
    }

    public void setEsmail(Long esmail) {
        this.esmail = esmail;
    }

    public Long getStaev() {
        return staev;
    }

    public void setStaev(Long staev) {
        this.staev = staev;
    }

    public String getStatoMsg() {
        return statoMsg;
    }

    public void setStatoMsg(String statoMsg) {
        this.statoMsg = statoMsg;
    }

    public Date getDavviMail() {
        return davviMail;
    }

    public void setDavviMail(Date davviMail) {
        this.davviMail = davviMail;
    }

    public Date getDavviTodo() {
        return davviTodo;
    }

    public void setDavviTodo(Date davviTodo) {
        this.davviTodo = davviTodo;
    }

    public Date getDavviCommMobile() {
        return davviCommMobile;
    }

    public void setDavviCommMobile(Date davviCommMobile) {
        this.davviCommMobile = davviCommMobile;
    }

    public Long getEntitaId() {
        return entitaId;
    }

    public void setEntitaId(Long entitaId) {
        this.entitaId = entitaId;
    }

    public String getEntitaName() {
        return entitaName;
    }

    public void setEntitaName(String entitaName) {
        this.entitaName = entitaName;
    }

    /**
     * Nullable Long like the other ids; unbox it only after a null check.
     */
    public Long getTabScadenzaId() {
        return tabScadenzaId;
    }

    public void setTabScadenzaId(Long tabScadenzaId) {
        this.tabScadenzaId = tabScadenzaId;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * Accepts null, which puts the row back in the unset state rather than false.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Uses the is prefix that the JavaBeans convention gives a primitive boolean; selected, being
     * boxed, is read through getSelected instead.
     */
    public boolean isComMobile() {
        return comMobile;
    }

    public void setComMobile(boolean comMobile) {
        this.comMobile = comMobile;
    }
}
