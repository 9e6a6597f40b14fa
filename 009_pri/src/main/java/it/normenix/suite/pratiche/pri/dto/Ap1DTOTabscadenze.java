/*
 * Holds the fields of one record as a mutable bean: text fields, recipient strings, a start and an
 * end bound each given three ways, numbering and id filters, office and role lists, flags, and
 * grid sort and paging input. Apart from plain accessors, its only logic is getOrderBy. That
 * method turns the sort array into an order-by clause qualified by a caller alias, or falls back
 * to a caller-given default column. Setters keep whatever reference they receive, so lists and
 * arrays stay shared with the caller, and no setter checks that related fields are filled
 * together.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.grid.lib.utils.GridWarUtils;

import java.util.Date;
import java.util.List;

/**
 * Only the fields declared below are handled here; whatever CdtDTOLogBase declares is inherited
 * unchanged and travels with them.
 */
public class Ap1DTOTabscadenze extends CdtDTOLogBase{
    private CdtDTOPkLite destTodoResp;
    private CdtDTOPkLite utrRecovery;
    private String appPrefix;
    private String descrizione;
    private String codev;
    private String oggetto;
    private String corpo;
    private Long tipmsg;
    private String destMailIntco;
    private String destMailTecco;
    /**
     * Starts as "2" rather than null, unlike the other destMail strings, so a freshly built
     * instance already carries this value until setDestMailImpco replaces it.
     */
    private String destMailImpco = "2";
    private String destMailFunco;
    private String destTodo;
    private String sqlQuery;
    private String filtri;
    private Long ggavviso;
    private Long tipavv;
    private String destMailResp;
    private String colonne;
    private String mailRecovery;
    /**
     * Each bound is stored three ways: a Long type code, an explicit Date and a Long day count.
     * Nothing here decides which of the three applies, so all three can be set at once and the
     * reader must choose.
     */
    private Long tipoDataInizio;
    private Date dataInizio;
    private Long ggDataInizio;
    private Long tipoDataFine;
    private Date dataFine;
    private Long ggDataFine;
    /**
     * Lists are kept by reference: setters do not copy and getters return the same object, so a
     * caller that edits its list after setting it changes this DTO too.
     */
    private List<Long> listaIdProcedimenti;
    private Long idMacrotipo;
    private Long anno;
    private Long numDa;
    private Long numA;
    private Long idFuncoUtr;
    private Long idUfficioResp;
    private List<Long > idsUfficioResp;
    private List<String > listaCodev;
    private Long assegnazione;
    /**
     * Typed as Object, so any value is accepted and a reader must cast it to whatever the filling
     * code stored; it is separate from ruoloValue below.
     */
    private Object ruolo;
    private List<Long> idsRuoliUtente;
    private List<Long> idsRuoliUfficio;
    /**
     * Primitive, so it is never null and starts false; under JavaBeans naming the accessors
     * isAllRuoli and setAllRuoli expose it as the property allRuoli, not isAllRuoli.
     */
    private boolean isAllRuoli = false;
    private Long sitcon;
    /**
     * Both start as false rather than null, but a setter call with null still makes the getter
     * return null, so callers that unbox must guard.
     */
    private Boolean flgEnabled = false;
    private Boolean selected = false;
    private String infoScheduler;
    private CdtDTOPkLite idFuncoUtrLite;
    private Long gruppo;
    /**
     * Sort and paging input; getOrderBy reads only sort, while skip and take are just stored for
     * whoever runs the query.
     */
    private CtlGridDTOSortDescriptor[] sort;
    private Integer skip;
    private Integer take;
    private PraDTORuoliValue ruoloValue;
    private String descrizioneSchedulazione;
    private List<Ap1DTOScadenzeAttribute> attributeList;
    /**
     * Unlike flgEnabled and selected this has no initial value, so it is null until set.
     */
    private Boolean selectionMode;
    
    /**
     * Only a no-argument constructor exists, so instances are filled field by field through the
     * setters after the initial values above are applied.
     */
    public Ap1DTOTabscadenze() {}

    
    public void setSort(CtlGridDTOSortDescriptor[] sort)
    {
       this.sort = sort;
    }

    public CtlGridDTOSortDescriptor[] getSort()
    {
       return this.sort;
    }

    public void setSkip(Integer skip)
    {
       this.skip = skip;
    }

    public Integer getSkip()
    {
       return this.skip;
    }

    public void setTake(Integer take)
    {
       this.take = take;
    }

    public Integer getTake()
    {
       return this.take;
    }

    /**
     * Returns an order-by clause starting with a space, so it can be appended straight to query
     * text. Each sort entry becomes alias.field plus a direction. For example, alias "t" and
     * entries (codev, desc), (anno, null) give " order by t.codev desc , t.anno asc ". With no
     * sort it returns " order by t." followed by orderDefault, or "" when orderDefault is null.
     */
    public String getOrderBy(String alias, String orderDefault)
    {
        // Starts empty, so "" is returned whenever neither the sort branch nor the default branch
        // adds anything.
        String query = "";
        // An empty array is treated like null and goes to the default branch, but a non-empty
        // array never falls back to orderDefault, even if every entry is skipped below.
        if(sort != null && sort.length>0)
        {
            StringBuilder querySb =  new StringBuilder();
            for(CtlGridDTOSortDescriptor auxSort : sort)
            {
                // Entries whose field GridWarUtils.isSortPath rejects are dropped, so only field
                // paths it accepts reach the built text.
                if(!GridWarUtils.isSortPath(auxSort.getField()))
                {
                    continue;
                }
                // The direction is "desc" only when getDir equals desc, ignoring case; any other
                // value, including null, gives "asc". Every kept entry ends with " , " as a
                // separator.
                querySb.append(alias).append(".").append(auxSort.getField()).append(" ").append("desc".equalsIgnoreCase(auxSort.getDir()) ? "desc" : "asc").append(" , ");
            } 
            // Empty when all entries were skipped; the result then stays "", with no order-by at
            // all.
            if(querySb.length() > 0)
            {
                // Drops the last two characters, the comma and space of the final separator, and
                // leaves a trailing space: "t.codev desc , " becomes " order by t.codev desc ".
                query = " order by " + querySb.toString().substring(0 , querySb.toString().length() - 2);
            }
        }
        else if (orderDefault != null)
        {
            // orderDefault is appended as given, so it may carry its own direction: alias "t" and
            // "anno desc" give " order by t.anno desc".
            query = query + " order by " + alias + "." + orderDefault;
        }
        return query;
    }


    public CdtDTOPkLite getDestTodoResp() {
        return destTodoResp;
    }

    public void setDestTodoResp(CdtDTOPkLite destTodoResp) {
        this.destTodoResp = destTodoResp;
    }

    public CdtDTOPkLite getUtrRecovery() {
        return utrRecovery;
    }

    public void setUtrRecovery(CdtDTOPkLite utrRecovery) {
        this.utrRecovery = utrRecovery;
    }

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

    public String getMailRecovery() {
        return mailRecovery;
    }

    public void setMailRecovery(String mailRecovery) {
        this.mailRecovery = mailRecovery;
    }

    public Long getTipoDataInizio() {
        return tipoDataInizio;
    }

    public void setTipoDataInizio(Long tipoDataInizio) {
        this.tipoDataInizio = tipoDataInizio;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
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

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }

    public Long getGgDataFine() {
        return ggDataFine;
    }

    public void setGgDataFine(Long ggDataFine) {
        this.ggDataFine = ggDataFine;
    }

    public List<Long> getListaIdProcedimenti() {
        return listaIdProcedimenti;
    }

    public void setListaIdProcedimenti(List<Long> listaIdProcedimenti) {
        this.listaIdProcedimenti = listaIdProcedimenti;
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

    public List<Long> getIdsUfficioResp() {
        return idsUfficioResp;
    }

    public void setIdsUfficioResp(List<Long> idsUfficioResp) {
        this.idsUfficioResp = idsUfficioResp;
    }

    public List<String> getListaCodev() {
        return listaCodev;
    }

    public void setListaCodev(List<String> listaCodev) {
        this.listaCodev = listaCodev;
    }

    public Long getAssegnazione() {
        return assegnazione;
    }

    public void setAssegnazione(Long assegnazione) {
        this.assegnazione = assegnazione;
    }

    /**
     * Returns the stored Object exactly as set, with no cast or conversion.
     */
    public Object getRuolo() {
        return ruolo;
    }

    public void setRuolo(Object ruolo) {
        this.ruolo = ruolo;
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

    public boolean isAllRuoli() {
        return isAllRuoli;
    }

    /**
     * Writes the primitive field directly; there is no Boolean overload, so a null cannot be
     * passed here.
     */
    public void setAllRuoli(boolean allRuoli) {
        isAllRuoli = allRuoli;
    }

    public Long getSitcon() {
        return sitcon;
    }

    public void setSitcon(Long sitcon) {
        this.sitcon = sitcon;
    }

    public Boolean getFlgEnabled()
    {
        return flgEnabled;
    }

    public void setFlgEnabled(Boolean flgEnabled)
    {
        this.flgEnabled = flgEnabled;
    }

    public Boolean getSelected()
    {
        return selected;
    }

    public void setSelected(Boolean selected)
    {
        this.selected = selected;
    }

    public String getInfoScheduler()
    {
        return infoScheduler;
    }

    public void setInfoScheduler(String infoScheduler)
    {
        this.infoScheduler = infoScheduler;
    }

    /**
     * Kept apart from the Long idFuncoUtr; setting one does not update the other.
     */
    public CdtDTOPkLite getIdFuncoUtrLite() {
        return idFuncoUtrLite;
    }

    public void setIdFuncoUtrLite(CdtDTOPkLite idFuncoUtrLite) {
        this.idFuncoUtrLite = idFuncoUtrLite;
    }

    public Long getGruppo()
    {
        return gruppo;
    }

    public void setGruppo(Long gruppo)
    {
        this.gruppo = gruppo;
    }

    public PraDTORuoliValue getRuoloValue()
    {
        return ruoloValue;
    }

    public void setRuoloValue(PraDTORuoliValue ruoloValue)
    {
        this.ruoloValue = ruoloValue;
    }

    public String getDescrizioneSchedulazione()
    {
        return descrizioneSchedulazione;
    }

    public void setDescrizioneSchedulazione(String descrizioneSchedulazione)
    {
        this.descrizioneSchedulazione = descrizioneSchedulazione;
    }

    /**
     * Returns the stored list reference itself, which may be null when it was never set.
     */
    public List<Ap1DTOScadenzeAttribute> getAttributeList()
    {
        return attributeList;
    }

    public void setAttributeList(List<Ap1DTOScadenzeAttribute> attributeList)
    {
        this.attributeList = attributeList;
    }

    public Boolean getSelectionMode()
    {
        return selectionMode;
    }

    /**
     * Accepts null, which puts the flag back in its initial unset state.
     */
    public void setSelectionMode(Boolean selectionMode)
    {
        this.selectionMode = selectionMode;
    }

}
