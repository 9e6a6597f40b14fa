/* Stand-in for the backend library it.saga.*: entity ApeDACAlert (a notice of a deadline sent by mail, to-do or mobile), with the fields that the part's mapper and connector use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import java.util.Date;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACAlert extends CdtDACLogBaseClass {

    /** How a notice goes (tipmsg): by e-mail, as a to-do, to the mobile app (as the deadline searches' Ap1DACTabscadenze.TIPMSG_*). */
    public static final Long TIPMSG_EMAIL = Ap1DACTabscadenze.TIPMSG_EMAIL;
    public static final Long TIPMSG_TODO = Ap1DACTabscadenze.TIPMSG_TODO;
    public static final Long TIPMSG_MOBILE = Ap1DACTabscadenze.TIPMSG_MOBILE;
    public static final CtlComboBoxElement[] TIPMSG_COMBO_VALUES = { new CtlComboBoxObject(TIPMSG_EMAIL, "E-mail"),
            new CtlComboBoxObject(TIPMSG_TODO, "Attivita da svolgere"), new CtlComboBoxObject(TIPMSG_MOBILE, "Notifica mobile") };
    /** Whether the notice's message went (esmai): not yet, sent, failed. */
    public static final Long ESMAI_DA_INVIARE = 0L;
    public static final Long ESMAI_INVIATO = 1L;
    public static final Long ESMAI_ERRORE = 2L;
    public static final CtlComboBoxElement[] ESMAI_COMBO_VALUES = { new CtlComboBoxObject(ESMAI_DA_INVIARE, "Da inviare"),
            new CtlComboBoxObject(ESMAI_INVIATO, "Inviato"), new CtlComboBoxObject(ESMAI_ERRORE, "Errore") };
    /** The state of the event the notice is about (staev): open or closed. */
    public static final Long STAEV_APERTO = 1L;
    public static final Long STAEV_CHIUSO = 2L;
    public static final CtlComboBoxElement[] STAEV_COMBO_VALUES = { new CtlComboBoxObject(STAEV_APERTO, "Aperto"),
            new CtlComboBoxObject(STAEV_CHIUSO, "Chiuso") };

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private Ap1DACTabscadenze tabscadenze;
    private String appPrefix;
    private String entita;
    private Long idEntita;
    private Long idRepository;
    private String codev;
    private Long staev;
    @Temporal(TemporalType.TIMESTAMP)
    private Date davvi;
    private Long esmai;
    private String oggetto;
    private String corpo;
    private String dest;
    private Long tipmsg;
    private String destTodo;
    private Long tipavv;
    private Long idConces;
    private Long idTabscadenze;
    private Integer tipoNotificaMobile;
    @javax.persistence.Transient
    private String destToDoDesc;
    @javax.persistence.Transient
    private boolean deleteTodo;
    @javax.persistence.Transient
    private Boolean selected;

    public DocDACDocumenti getDocumento() {
        return documento;
    }

    public void setDocumento(DocDACDocumenti documento) {
        this.documento = documento;
    }

    public Ap1DACTabscadenze getTabscadenze() {
        return tabscadenze;
    }

    public void setTabscadenze(Ap1DACTabscadenze tabscadenze) {
        this.tabscadenze = tabscadenze;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getEntita() {
        return entita;
    }

    public void setEntita(String entita) {
        this.entita = entita;
    }

    public Long getIdEntita() {
        return idEntita;
    }

    public void setIdEntita(Long idEntita) {
        this.idEntita = idEntita;
    }

    public Long getIdRepository() {
        return idRepository;
    }

    public void setIdRepository(Long idRepository) {
        this.idRepository = idRepository;
    }

    public String getCodev() {
        return codev;
    }

    public void setCodev(String codev) {
        this.codev = codev;
    }

    public Long getStaev() {
        return staev;
    }

    public void setStaev(Long staev) {
        this.staev = staev;
    }

    public Date getDavvi() {
        return davvi;
    }

    public void setDavvi(Date davvi) {
        this.davvi = davvi;
    }

    public Long getEsmai() {
        return esmai;
    }

    public void setEsmai(Long esmai) {
        this.esmai = esmai;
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

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public Long getTipmsg() {
        return tipmsg;
    }

    public void setTipmsg(Long tipmsg) {
        this.tipmsg = tipmsg;
    }

    public String getDestTodo() {
        return destTodo;
    }

    public void setDestTodo(String destTodo) {
        this.destTodo = destTodo;
    }

    public Long getTipavv() {
        return tipavv;
    }

    public void setTipavv(Long tipavv) {
        this.tipavv = tipavv;
    }

    public Long getIdConces() {
        return idConces;
    }

    public void setIdConces(Long idConces) {
        this.idConces = idConces;
    }

    public Long getIdTabscadenze() {
        return idTabscadenze;
    }

    public void setIdTabscadenze(Long idTabscadenze) {
        this.idTabscadenze = idTabscadenze;
    }

    public Integer getTipoNotificaMobile() {
        return tipoNotificaMobile;
    }

    public void setTipoNotificaMobile(Integer tipoNotificaMobile) {
        this.tipoNotificaMobile = tipoNotificaMobile;
    }

    public String getDestToDoDesc() {
        return destToDoDesc;
    }

    public void setDestToDoDesc(String destToDoDesc) {
        this.destToDoDesc = destToDoDesc;
    }

    public boolean isDeleteTodo() {
        return deleteTodo;
    }

    public boolean getDeleteTodo() {
        return deleteTodo;
    }

    public void setDeleteTodo(boolean deleteTodo) {
        this.deleteTodo = deleteTodo;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return oggetto;
    }
}
