/*
 * Holds the fields of one record as a mutable bean: a document link, entity and repository ids,
 * Long codes, dates, text fields, recipient strings, links to a tabscadenze record, a
 * davviIni–davviFin date range, and grid sort and paging input. Its only logic, getOrderBy,
 * follows the same steps as Ap1DTOTabscadenze.getOrderBy: it builds an order-by clause from the
 * sort array, or from a caller default when the array is null or empty. Everything else is plain
 * storage with no validation, and setters keep the references they receive.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.grid.lib.utils.GridWarUtils;

import java.util.Date;

public class ApeDTOAlert extends CdtDTOLogBase{
    private CdtDTOPkLite documento;
    private String appPrefix;
    private String entita;
    private Long idEntita;
    private Long idRepository;
    private String codev;
    private Long staev;
    private Date davvi;
    private Long esmai;
    private String oggetto;
    private String corpo;
    private String dest;
    private Long tipmsg;
    private String destTodo;
    private Long tipavv;
    private Long idConces;
    /**
     * Two fields refer to a tabscadenze record, this raw Long and the CdtDTOPkLite tabscadenze
     * below; nothing keeps them in step.
     */
    private Long idTabscadenze;
    private String destToDoDesc;
    /**
     * Primitive, so it is false by default and never null; it is exposed through isDeleteTodo and
     * setDeleteTodo.
     */
    private boolean deleteTodo;
    /**
     * Starts as Boolean.FALSE rather than null, though setSelected(null) can still make it null.
     */
    private Boolean selected = Boolean.FALSE;
    private CdtDTOPkLite tabscadenze;
    private Integer tipoNotificaMobile;
    /**
     * Kept apart from davvi; both ends are stored as given, with no check that davviIni comes
     * before davviFin.
     */
    private Date davviIni;
    private Date davviFin;
    /**
     * getOrderBy reads only sort; skip and take are just stored alongside it.
     */
    private CtlGridDTOSortDescriptor[] sort;
    private Integer skip;
    private Integer take;
    private Long idPratica;
    
    public ApeDTOAlert() {}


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
     * Builds an order-by clause that starts with a space, so it can be appended directly. For
     * alias "a" and entries (davvi, DESC), (staev, "x") the result is " order by a.davvi desc ,
     * a.staev asc ", with a trailing space.
     */
    public String getOrderBy(String alias, String orderDefault)
    {
        String query = "";
        // A non-empty array never falls back to orderDefault, even when every entry is rejected
        // below; the method then returns "".
        if(sort != null && sort.length>0)
        {
            StringBuilder querySb =  new StringBuilder();
            for(CtlGridDTOSortDescriptor auxSort : sort)
            {
                // Only fields that GridWarUtils.isSortPath accepts are written into the clause.
                if(!GridWarUtils.isSortPath(auxSort.getField()))
                {
                    continue;
                }
                // The direction is "desc" only when getDir equals desc, ignoring case; null or
                // anything else gives "asc". Each entry ends with " , ".
                querySb.append(alias).append(".").append(auxSort.getField()).append(" ").append("desc".equalsIgnoreCase(auxSort.getDir()) ? "desc" : "asc").append(" , ");
            } 
            if(querySb.length() > 0)
            {
                // Removing the last two characters strips the final comma and space but keeps the
                // space before them.
                query = " order by " + querySb.toString().substring(0 , querySb.toString().length() - 2);
            }
        }
        else if (orderDefault != null)
        {
            // Used only when sort is null or empty; orderDefault is concatenated as given after
            // the alias and a dot.
            query = query + " order by " + alias + "." + orderDefault;
        }
        return query;
    }


    public CdtDTOPkLite getDocumento() {
        return documento;
    }

    public void setDocumento(CdtDTOPkLite documento) {
        this.documento = documento;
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

    public String getDestToDoDesc() {
        return destToDoDesc;
    }

    public void setDestToDoDesc(String destToDoDesc) {
        this.destToDoDesc = destToDoDesc;
    }

    /**
     * Reads the primitive field, so it returns false when the value was never set.
     */
    public boolean isDeleteTodo() {
        return deleteTodo;
    }

    public void setDeleteTodo(boolean deleteTodo) {
        this.deleteTodo = deleteTodo;
    }

    public Boolean getSelected()
    {
        return selected;
    }

    public void setSelected(Boolean selected)
    {
        this.selected = selected;
    }

    public CdtDTOPkLite getTabscadenze()
    {
        return tabscadenze;
    }

    public void setTabscadenze(CdtDTOPkLite tabscadenze)
    {
        this.tabscadenze = tabscadenze;
    }

    public Integer getTipoNotificaMobile()
    {
        return tipoNotificaMobile;
    }

    public void setTipoNotificaMobile(Integer tipoNotificaMobile)
    {
        this.tipoNotificaMobile = tipoNotificaMobile;
    }

    public Date getDavviIni()
    {
        return davviIni;
    }

    public void setDavviIni(Date davviIni)
    {
        this.davviIni = davviIni;
    }

    public Date getDavviFin()
    {
        return davviFin;
    }

    public void setDavviFin(Date davviFin)
    {
        this.davviFin = davviFin;
    }

    /**
     * A plain Long id, separate from the CdtDTOPkLite links; it is null until set.
     */
    public Long getIdPratica() {
        return idPratica;
    }


    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }
    
}
