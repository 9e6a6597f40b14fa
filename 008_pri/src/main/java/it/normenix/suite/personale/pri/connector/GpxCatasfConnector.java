/*
 * Reads and writes GpxDACCatasf rows, their GpxDACVercatasf period headers and their GpxDACValasf
 * value rows through the GpxBLGTabBase bean, converting between DAC and DTO objects with the
 * mappers. Each public method gets the bean from CdtBeanBuilder.getBlg, builds a query or a DAC,
 * calls the bean, and rethrows RemoteException, SagaException or session exceptions as the result
 * of MsgExceptionHandler.handle. Value rows are grouped into a grid with one row per impFinoa and
 * one column per qtaNumFam 1 to 7 when read, and split back into seven rows per grid row when
 * saved. Form saves fill default codes and header values, save the category, then reload the
 * header so the caller gets stored values. Duplication is first checked locally, collecting
 * numeric error codes, and then run by duplicaANF.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCatasf;
import it.normenix.suite.personale.pri.dto.GpxDTOValasf;
import it.normenix.suite.personale.pri.dto.GpxDTOValasfPkidList;
import it.normenix.suite.personale.pri.dto.GpxDTOValoriAssegno;
import it.normenix.suite.personale.pri.dto.GpxDTOVercatasf;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCatasfDuplica;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCatasfPerVal;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCategoriaAssegnoForm;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOValasfAssegnoGrid;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOValoriAssegnoParams;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxCatasfMapper;
import it.normenix.suite.personale.pri.mapper.GpxValasfMapper;
import it.normenix.suite.personale.pri.mapper.GpxVercatasfMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCatasf;
import it.saga.pubblici.personale.dac.GpxDACValasf;
import it.saga.pubblici.personale.dac.GpxDACVercatasf;
import it.saga.pubblici.personale.frames.GpxFRMDuplicaANF;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxDuplicaANFParams;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * CRUD connector whose type parameters tie the bean, the DTO, the DAC and the mapper together, so
 * getMapper converts between GpxDTOCatasf and GpxDACCatasf.
 */
public class GpxCatasfConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOCatasf, GpxDACCatasf, GpxCatasfMapper> 
{
    /**
     * Built on each call, using the session SessionProvider returns at that moment.
     */
    private static LocLocalizator loc() {
        // Resources are looked up against GpxFRMDuplicaANF, so the msg* keys used by the
        // duplication checks below must exist in that resource set.
        return new LocLocalizator(SessionProvider.getUserSession(),GpxFRMDuplicaANF.class);
    }
    
    public GpxCatasfConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOCatasf> dtoClass, Class<GpxDACCatasf> dacClass, Class<GpxCatasfMapper> mapper) throws WebException {
        // All wiring to the bean, DTO, DAC and mapper classes is done by the superclass.
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    public GpxValasfConnector getValasfConnector() throws WebException{
        // Returns a new connector on every call, so loops that call this getter build one
        // connector per iteration; none of them share state.
        return new GpxValasfConnector(GpxBLGTabBase.class, GpxDTOValasf.class, GpxDACValasf.class, GpxValasfMapper.class);
    }
    public GpxVercatasfConnector getVercatasfConnector() throws WebException{
        // Like getValasfConnector, builds a fresh connector each time; its mapper converts header
        // DTOs to GpxDACVercatasf for the form methods below.
        return new GpxVercatasfConnector(GpxBLGTabBase.class, GpxDTOVercatasf.class, GpxDACVercatasf.class, GpxVercatasfMapper.class);
    }
    
    
    /**
     * Lists the distinct validity periods found across all header rows, each with a readable
     * label, for a period selector.
     */
    public List<GpxDTOCatasfPerVal> getPeriodiValidita(AutCFGUserSession session) throws WebException
    {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDTOCatasfPerVal> gpxDTOCatasfPerValList = new ArrayList<GpxDTOCatasfPerVal>();
            
            // No where clause, so every header row of every category is read; periods shared by
            // several categories collapse in the dedupe step.
            String SQL = "select v from GpxDACVercatasf v ";
            List<GpxDACVercatasf> daList = blgTabBase.readCollection(session,SQL, new Object[0]).getList();
            for(GpxDACVercatasf dac: daList){
                GpxDTOCatasfPerVal gpxDTOCatasfPerVal = new GpxDTOCatasfPerVal(); 
                gpxDTOCatasfPerVal.setDtaInizio(dac.getDtaInizio());
                gpxDTOCatasfPerVal.setDtaFine(dac.getDtaFine());
                // The label needs a non-null end date, because writeDes passes it to
                // Calendar.setTime.
                gpxDTOCatasfPerVal.setDesPeriodo(writeDes(dac.getDtaInizio(), dac.getDtaFine()));
                gpxDTOCatasfPerValList.add(gpxDTOCatasfPerVal);
            }
            
            // Dedupe runs before sorting, so the sort only handles distinct start and end pairs.
            gpxDTOCatasfPerValList = eliminaDuplicatiValidita(gpxDTOCatasfPerValList);
            gpxDTOCatasfPerValList = OrdinaPerDataDecrescente(gpxDTOCatasfPerValList);
            return gpxDTOCatasfPerValList;
            
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    private List<GpxDTOCatasfPerVal> OrdinaPerDataDecrescente(List<GpxDTOCatasfPerVal> gpxDTOCatasfPerValList) {
        // The DTO instance acts as the Comparator, so the order is whatever
        // GpxDTOCatasfPerVal.compare defines; the list is sorted in place and the same list is
        // returned.
        Collections.sort(gpxDTOCatasfPerValList, new GpxDTOCatasfPerVal());
        return gpxDTOCatasfPerValList; 
    }

    
    /**
     * Keeps an element only when no later element has the same start and end, so the last copy of
     * each pair survives in its position. Example: [A, B, A] gives A at index 0 a count of 2
     * (dropped), B a count of 1 (kept), the final A a count of 1 (kept), result [B, A].
     */
    private List<GpxDTOCatasfPerVal> eliminaDuplicatiValidita(List<GpxDTOCatasfPerVal> gpxDTOCatasfPerValList) {
        List<GpxDTOCatasfPerVal> result = new ArrayList<GpxDTOCatasfPerVal>();
        for(int i=0;i<gpxDTOCatasfPerValList.size();i++ ){
            Integer countTrovato = 0;
            // The scan starts at j = i, so an element always matches itself and a count of 1 means
            // it has no later copy.
            for(int j=i;j<gpxDTOCatasfPerValList.size();j++ ){
                // Both dates of every element must be non-null, because compareTo is called on
                // them directly.
                if(gpxDTOCatasfPerValList.get(i).getDtaInizio().compareTo(gpxDTOCatasfPerValList.get(j).getDtaInizio())==0 
                        && gpxDTOCatasfPerValList.get(i).getDtaFine().compareTo(gpxDTOCatasfPerValList.get(j).getDtaFine())==0) 
                {
                    countTrovato++;
                }
            }
            if(countTrovato==1){
                result.add(gpxDTOCatasfPerValList.get(i));
            }
        }
        return result;
    };

    /**
     * Builds "Dal <start>" and appends " a <end>" unless the end falls in year 2999, which is the
     * end value setTestataValoriValid writes when none is given.
     */
    private String writeDes(Date dtaInizio, Date dtaFine) 
    {
        // A GregorianCalendar in the default time zone and locale reads the year, so the check
        // depends on the server zone.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(dtaFine);
        int year = calendar.get(Calendar.YEAR);
        if(year!=2999){
            return getDesDataInizio(dtaInizio)+getDesDataFine(dtaFine);
        }else{
            return getDesDataInizio(dtaInizio);
        }
    }

    private String getDesDataInizio(Date dtaInizio)
    {
        return "Dal "+toString(dtaInizio);
    }
    private String getDesDataFine(Date dtaFine)
    {
        return " a "+toString(dtaFine);
    }

    /**
     * Returns null for null input, so a null start date becomes the text "Dal null"; Date values
     * are formatted dd/MM/yyyy and anything else uses its own toString.
     */
    private String toString(Object property) {
        String returnToTring = null;
        if(property!=null){
            if(property instanceof Date){
                Date data = (Date) property;
                // A new SimpleDateFormat is built per call rather than shared.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                property = sdf.format(data);
            }
            returnToTring = property.toString();
        }
        return returnToTring;
    }
    
    /**
     * The two Long arguments are epoch milliseconds and are unboxed into Date objects, so both
     * must be non-null even when checkCategoriaAttive is true and the dates are not used.
     */
    public List<GpxDTOCatasf> getListaCategoriaAssegno(AutCFGUserSession session, Boolean checkCategoriaAttive, Long dtaInizio, Long dtaFine) throws WebException 
    {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            Date dataInizio = new Date(dtaInizio);
            Date dataFine = new Date(dtaFine);
            return getDTOCatasfList(session,blgTabBase,checkCategoriaAttive, dataInizio, dataFine);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    private List<GpxDTOCatasf> getDTOCatasfList(AutCFGUserSession session,GpxBLGTabBase blgTabBase,Boolean checkCategoriaAttive, Date dataInizio, Date dataFine) throws WebException{
        List<GpxDACCatasf> gpxDACCatasfList = getDACCatasfList(session,blgTabBase,checkCategoriaAttive, dataInizio, dataFine);
        return this.getMapper().toDTO(gpxDACCatasfList);
    }
    
    /**
     * With checkCategoriaAttive true, every category is returned; with false, only categories
     * joined to a header whose period covers the whole range from dataInizio to dataFine.
     */
    public List<GpxDACCatasf> getDACCatasfList(AutCFGUserSession session, GpxBLGTabBase blgTabBase,Boolean checkCategoriaAttive, Date dataInizio, Date dataFine) throws WebException {
        String select = "d"; 
        CdtDACQuery cdtDACQuery = null;
        // checkCategoriaAttive is unboxed here, so a null value throws before any query is built.
        if(checkCategoriaAttive){ // true = tutto
            String from = "GpxDACCatasf d ";
            cdtDACQuery = prepareQuery(select, from );
        }else{
            String from = "GpxDACCatasf d , GpxDACVercatasf ver ";
            // The first ? binds dataInizio and the second binds dataFine, matching the order
            // getVercatasfParams adds them, so the header must start on or before the range start
            // and end on or after the range end.
            String where = "d.pkid = ver.catasf "
                   + "and  ver.dtaInizio <= ? and ver.dtaFine >= ?  ";
            List<Object> params = getVercatasfParams(dataInizio,dataFine);
            cdtDACQuery = prepareQuery(params,select, from , where);
        }
        return executeQueryDACCatasf(session, blgTabBase,cdtDACQuery);
    }

    /**
     * Reads one category by primary key; the result is whatever getFirstDAC returns from the
     * collection.
     */
    public GpxDACCatasf getDACCatasf(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long catasfPkid) throws WebException 
    {
        String select = "d"; 
        String from = "GpxDACCatasf d ";
        String where = "d.pkid = ?";
        List<Object> paramsList = getCatasfParams(catasfPkid);
        CdtDACQuery cdtDACQuery = prepareQuery(paramsList,select, from , where);
        
        return executeQueryDACCatasfFirstDAC(session, blgTabBase, cdtDACQuery);
    }

    /**
     * Used for the query with no where clause; it still passes an empty parameter array so the
     * query shape matches the parameterised version.
     */
    private CdtDACQuery prepareQuery(String select, String from) {
        CdtDACQuery cdtDACQuery = null;
        CdtParamsList p = new CdtParamsList();
        cdtDACQuery = new CdtDACQuery().select(select).from(from).withParams(p.toArray());
        return cdtDACQuery;
    }
    
    /**
     * Parameters are added in list order, and that order is the binding order of the ? markers in
     * the where string.
     */
    private CdtDACQuery prepareQuery(List<Object> params, String select, String from, String where) 
    {
        CdtParamsList p = new CdtParamsList();
        addParams(params,p);
        
        return new CdtDACQuery().select(select).from(from).where(where).withParams(p.toArray());
    }
    
    private List<GpxDACCatasf> executeQueryDACCatasf(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
            CdtDACQuery cdtDACQuery) throws WebException {
        try {
            // The cast is unchecked; the rows are assumed to be GpxDACCatasf because the select
            // clause names only the d alias of GpxDACCatasf.
            return (List<GpxDACCatasf>) blgTabBase.readCollection(session, cdtDACQuery).getList();
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    private GpxDACCatasf executeQueryDACCatasfFirstDAC(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
            CdtDACQuery cdtDACQuery) throws WebException {
        try {
            return (GpxDACCatasf) blgTabBase.readCollection(session, cdtDACQuery).getFirstDAC();
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Pivots the value rows of one header into grid rows keyed by impFinoa. Example: rows
     * (impFinoa 1000, qtaNumFam 1, pkid 11), (1000, 2, 12), (2000, 1, 13) give grid row pkid 1
     * with pkidList [11, 12] and columns 1 and 2 filled, then grid row pkid 2 with pkidList [13]
     * and column 1 filled.
     */
    public GpxDTOValoriAssegno getValoriAssegnoGrid(AutCFGUserSession session, Long vercatasfPkid) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxDTOValoriAssegno gpxDTOValoriAssegno = new GpxDTOValoriAssegno();
            
            List<GpxDACValasf> valoreAssegni;
            try {
                // The inner try converts bean failures here; the outer catch handles a
                // SagaException from CdtBeanBuilder.getBlg.
                valoreAssegni = blgTabBase.getValoriAssegno(session,vercatasfPkid);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
            
            List<GpxDTOValasfAssegnoGrid> gpxDTOValasfAssegnoGridList = new ArrayList<GpxDTOValasfAssegnoGrid>();
            
            List<Long> listPkid = new ArrayList<Long>();
            
            // Grid rows get made-up keys 1, 2, 3 in order of first appearance of each impFinoa,
            // because a grid row combines several stored rows and has no key of its own; the real
            // keys travel in pkidList.
            Long pkidFittizio = 0L;
            for(GpxDACValasf dac: valoreAssegni){
                Boolean trovato = false;
                for(GpxDTOValasfAssegnoGrid gpxDTOValasfAssegno: gpxDTOValasfAssegnoGridList){
                    // Amounts are matched with compareTo rather than equals, so only numeric
                    // equality decides which grid row a value row joins.
                    if(gpxDTOValasfAssegno.getImpFinoa().compareTo(dac.getImpFinoa())==0){
                        // The grid row's own pkidList is extended in place, so every stored pkid
                        // sharing this impFinoa is kept for later blanking or deletion.
                        listPkid = gpxDTOValasfAssegno.getPkidList();
                        listPkid.add(dac.getPkid());
                        setImpValoreAssegno(dac, gpxDTOValasfAssegno);
                        gpxDTOValasfAssegno.setPkidList(listPkid);
                        trovato = true;
                    }
                }
                // Grid rows are created only here, so each impFinoa appears in at most one grid
                // row and the inner loop can match at most once.
                if(!trovato){
                    GpxDTOValasfAssegnoGrid gpxDTOValasfAssegno = new GpxDTOValasfAssegnoGrid();
                    listPkid = new ArrayList<Long>();
                    listPkid.add(dac.getPkid());
                    gpxDTOValasfAssegno.setPkid(pkidFittizio = pkidFittizio+1L);
                    // countUpd starts at 0 for every grid row, since it is not read from any
                    // stored row.
                    gpxDTOValasfAssegno.setCountUpd(0L);
                    gpxDTOValasfAssegno.setImpFinoa(dac.getImpFinoa());
                    setImpValoreAssegno(dac, gpxDTOValasfAssegno);
                    gpxDTOValasfAssegno.setPkidList(listPkid);
                    gpxDTOValasfAssegnoGridList.add(gpxDTOValasfAssegno);
                }
            }
            gpxDTOValoriAssegno.setGpxDTOValasfAssegnoGrid(gpxDTOValasfAssegnoGridList);
            // The header key is echoed back so a later save of this grid knows which header to
            // attach rows to.
            gpxDTOValoriAssegno.setVercatasfPkid(vercatasfPkid);
            
            return gpxDTOValoriAssegno;
        } catch (SagaException e1) {
            throw MsgExceptionHandler.handle(e1);
        }
    }
    
    /**
     * Copies the amount into the column matching qtaNumFam; values outside 1 to 7 are ignored, and
     * a later row with the same impFinoa and qtaNumFam overwrites the earlier amount.
     */
    private void setImpValoreAssegno(GpxDACValasf dac, GpxDTOValasfAssegnoGrid gpxDTOValasfAssegno) {
        if(dac.getQtaNumFam().equals(1)){
            gpxDTOValasfAssegno.setImpValAssegno1(dac.getImpValAssegno());
        }
        if(dac.getQtaNumFam().equals(2)){
            gpxDTOValasfAssegno.setImpValAssegno2(dac.getImpValAssegno());
        }
        if(dac.getQtaNumFam().equals(3)){
            gpxDTOValasfAssegno.setImpValAssegno3(dac.getImpValAssegno());
        }
        if(dac.getQtaNumFam().equals(4)){
            gpxDTOValasfAssegno.setImpValAssegno4(dac.getImpValAssegno());
        }
        if(dac.getQtaNumFam().equals(5)){
            gpxDTOValasfAssegno.setImpValAssegno5(dac.getImpValAssegno());
        }
        if(dac.getQtaNumFam().equals(6)){
            gpxDTOValasfAssegno.setImpValAssegno6(dac.getImpValAssegno());
        }
        if(dac.getQtaNumFam().equals(7)){
            gpxDTOValasfAssegno.setImpValAssegno7(dac.getImpValAssegno());
        }
    }
    
    /**
     * Deletes each stored value row listed in the DTO, one bean call per key after reading it
     * back; an empty list deletes nothing and still returns true.
     */
    public Boolean delValoriAssegnoGrid(AutCFGUserSession session, GpxDTOValasfPkidList gpxDTOValasfPkidList) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            for(Long pkidValsf: gpxDTOValasfPkidList.getValasfPkidList()){
                // The row is read first so the delete call receives a full DAC rather than a bare
                // key.
                GpxDACValasf valsf = getValasfConnector().getDACValasf(session, blgTabBase, pkidValsf);
                getValasfConnector().executeQueryDelValsf(session, blgTabBase, valsf);
            }
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * For each grid row, blanks the amounts on its existing stored rows, then writes seven rows,
     * one per qtaNumFam 1 to 7, linked to the header given in the DTO.
     */
    public Boolean saveValoriAssegnoGrid(AutCFGUserSession session,
            GpxDTOValoriAssegno gpxDTOValoriAssegno) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            for(GpxDTOValasfAssegnoGrid gpxDTOValasfAssegnoGrid: gpxDTOValoriAssegno.getGpxDTOValasfAssegnoGrid()){
                // Blanking comes first so that a column left empty in the grid does not keep its
                // old stored amount.
                eliminaTuttiIRecordValasf(session,blgTabBase,gpxDTOValasfAssegnoGrid);
                
                // The bound i < 8 gives qtaNumFam 1 to 7, the same range setimpDACValoreAssegno
                // handles, so every new row gets its amount column.
                for(int i=1;i<8;i++){
                    GpxDACValasf valsf = new GpxDACValasf();
                    valsf.setQtaNumFam(i);
                    valsf.setImpFinoa(gpxDTOValasfAssegnoGrid.getImpFinoa());
                    // setVercatasf returns the DAC to use afterwards, so the returned reference
                    // replaces valsf before the amount is set.
                    valsf = getVercatasfConnector().setVercatasf(session, blgTabBase, gpxDTOValoriAssegno, valsf);
                    setimpDACValoreAssegno(gpxDTOValasfAssegnoGrid, valsf);
                    getValasfConnector().updateQueryValsf(session,blgTabBase,valsf);
                }
            }
            
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Sets impValAssegno to null on each stored row listed in pkidList and updates it; the rows
     * themselves stay. A grid row with no pkidList, such as one added on the client, is skipped.
     */
    private void eliminaTuttiIRecordValasf(AutCFGUserSession session,GpxBLGTabBase blgTabBase,GpxDTOValasfAssegnoGrid gpxDTOValasfAssegnoGrid) throws WebException {
        if(gpxDTOValasfAssegnoGrid.getPkidList()!=null){
            for(Long pkid: gpxDTOValasfAssegnoGrid.getPkidList()){
                GpxDACValasf valsf = getValasfConnector().getDACValasf(session, blgTabBase, pkid);
                valsf.setImpValAssegno(null);
                getValasfConnector().updateQueryValsf(session,blgTabBase,valsf);
            }
        }
    }
    /**
     * Reverse of setImpValoreAssegno: takes the grid column matching qtaNumFam; a null column
     * becomes a null amount on the row.
     */
    private void setimpDACValoreAssegno(GpxDTOValasfAssegnoGrid gpxDTOValasfAssegnoGrid, GpxDACValasf valsf) {
        if(valsf.getQtaNumFam().equals(1)){
            valsf.setImpValAssegno(gpxDTOValasfAssegnoGrid.getImpValAssegno1());
        }
        if(valsf.getQtaNumFam().equals(2)){
            valsf.setImpValAssegno(gpxDTOValasfAssegnoGrid.getImpValAssegno2());
        }
        if(valsf.getQtaNumFam().equals(3)){
            valsf.setImpValAssegno(gpxDTOValasfAssegnoGrid.getImpValAssegno3());
        }
        if(valsf.getQtaNumFam().equals(4)){
            valsf.setImpValAssegno(gpxDTOValasfAssegnoGrid.getImpValAssegno4());
        }
        if(valsf.getQtaNumFam().equals(5)){
            valsf.setImpValAssegno(gpxDTOValasfAssegnoGrid.getImpValAssegno5());
        }
        if(valsf.getQtaNumFam().equals(6)){
            valsf.setImpValAssegno(gpxDTOValasfAssegnoGrid.getImpValAssegno6());
        }
        if(valsf.getQtaNumFam().equals(7)){
            valsf.setImpValAssegno(gpxDTOValasfAssegnoGrid.getImpValAssegno7());
        }
    }
    
    /**
     * Saves the category with its header from the form, then refills the form with the saved
     * category and the header read back through the Vercatasf connector, so the caller sees stored
     * keys and defaults.
     */
    public GpxDTOCategoriaAssegnoForm saveValoriAssegnoForm(AutCFGUserSession session,GpxDTOCategoriaAssegnoForm gpxDTOCategoriaAssegnoForm) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            
            // Both DTOs are mapped to DACs before defaults are applied, because setCodValid and
            // setTestataValoriValid work on DAC fields.
            GpxDACCatasf dac = this.getMapper().toDAC(gpxDTOCategoriaAssegnoForm.getCatasf());
            
            
            GpxDACVercatasf dacVerCatasf = getVercatasfConnector().getMapper().toDAC(gpxDTOCategoriaAssegnoForm.getVercatasf());
            
            //setto i dati
            setCodValid(dac);
            setTestataValoriValid(dac,dacVerCatasf);
            // The saved DAC returned by the bean replaces the mapped one, so its pkid is available
            // for the reload below.
            dac = salvaGpxDACCatasfDAC(session, blgTabBase, dac);
            
            GpxDTOValoriAssegnoParams gpxDTOValoriAssegnoParams = new GpxDTOValoriAssegnoParams();
            gpxDTOValoriAssegnoParams.setCatasfPkid(dac.getPkid());
            // The header key is taken from the mapped header DAC, not from the save result.
            gpxDTOValoriAssegnoParams.setVercatasfPkid(dacVerCatasf.getPkid());
            
            GpxDTOCatasfPerVal gpxDTOCatasfPerVal = new GpxDTOCatasfPerVal();
            
            gpxDTOCatasfPerVal.setDtaInizio(dacVerCatasf.getDtaInizio());
            gpxDTOCatasfPerVal.setDtaFine(dacVerCatasf.getDtaFine());
            
            gpxDTOValoriAssegnoParams.setGpxDTOCatasfPerVal(gpxDTOCatasfPerVal);
            
            //imposto l'id sull'oggetto e recupero la lista
            GpxDTOCatasf catasfDTO = this.getMapper().toDTO(dac);
            GpxDTOVercatasf vercatasfDTO= getVercatasfConnector().getValoriAssegnoForm(session,blgTabBase,gpxDTOValoriAssegnoParams);
            
            gpxDTOCategoriaAssegnoForm.setCatasf(catasfDTO);
            gpxDTOCategoriaAssegnoForm.setVercatasf(vercatasfDTO);
            
            return gpxDTOCategoriaAssegnoForm;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Runs the bean's period check only when the category has a key and the header has a start
     * date; otherwise it returns true without calling the bean. It reads the dates from the form
     * DTO.
     */
    private Boolean validaDAC(AutCFGUserSession session,GpxBLGTabBase blgTabBase, GpxDTOCategoriaAssegnoForm gpxDTOCategoriaAssegnoForm) throws WebException {
        
        if(gpxDTOCategoriaAssegnoForm.getCatasf().getPkid()!=null && gpxDTOCategoriaAssegnoForm.getVercatasf().getDtaInizio()!=null){
            //validazioni sulle date
            String FORMAT="dd/MM/yyyy";
            DateFormat df = new SimpleDateFormat(FORMAT);
            String sDtaFin = "";
            String sDtaIni= df.format(gpxDTOCategoriaAssegnoForm.getVercatasf().getDtaInizio());
            
            if(gpxDTOCategoriaAssegnoForm.getVercatasf().getDtaFine()!=null){
                sDtaFin= df.format(gpxDTOCategoriaAssegnoForm.getVercatasf().getDtaFine());
            }else{
                //in caso di null data fine = 31/12/2999
                sDtaFin = "31/12/2999";
            }
            
            try {
               // The bean receives the dates as dd/MM/yyyy strings, not Date objects, and its
               // Boolean result is returned as is.
               return blgTabBase.controlloPeriodiAssegni(session,gpxDTOCategoriaAssegnoForm.getCatasf().getPkid(),
                                                               gpxDTOCategoriaAssegnoForm.getVercatasf().getPkid(),
                                                               sDtaIni,
                                                               sDtaFin);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return true;
    }

    /**
     * Attaches the header to the category and, only when the header has a start date, replaces a
     * null end date with the year-2999 end and null percentages or amounts with 0. A header with
     * no start date is left untouched.
     */
    private void setTestataValoriValid(GpxDACCatasf dac, GpxDACVercatasf dacVerCatasf) {
        dac.setTestataValori(dacVerCatasf);
        if(dac.getTestataValori().getDtaInizio()!=null){
            if(dac.getTestataValori().getDtaFine()==null){
                dac.getTestataValori().setDtaFine(CmnDateUtil.stringToDate("31/12/2999"));
            }
            if(dac.getTestataValori().getPrcMaggioraz()==null){
                dac.getTestataValori().setPrcMaggioraz(0d);
            }
            if(dac.getTestataValori().getImpDecurta1()==null){
                dac.getTestataValori().setImpDecurta1(0d);
            }
            if(dac.getTestataValori().getImpDecurta2()==null){
                dac.getTestataValori().setImpDecurta2(0d);
            }
            if(dac.getTestataValori().getImpMaggioraz()==null){
                dac.getTestataValori().setImpMaggioraz(0d);
            }
        }
    }

    /**
     * Each of the eight codValid fields that is null becomes "X"; fields already set keep their
     * value.
     */
    private void setCodValid(GpxDACCatasf dac) 
    {
        if(dac.getCodValidFigli() == null){
            dac.setCodValidFigli("X");
        }
        
        if(dac.getCodValidComponinab()== null){
            dac.setCodValidComponinab("X");
        }
        
        if(dac.getCodValidComponmin()== null){
            dac.setCodValidComponmin("X");
        }
        
        if(dac.getCodValidConiugeinab()== null){
            dac.setCodValidConiugeinab("X");
        }
        
        if(dac.getCodValidCat1415()== null){
            dac.setCodValidCat1415("X");
        }
        
        if(dac.getCodValidFiglimin()== null){
            dac.setCodValidFiglimin("X");
        }
        
        if(dac.getCodValidNuclmonopar()== null){
            dac.setCodValidNuclmonopar("X");
        }
        
        if(dac.getCodValidNuclorfanile()== null){
            dac.setCodValidNuclorfanile("X");
        }
    }


    private GpxDACCatasf salvaGpxDACCatasfDAC(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDACCatasf gpxDACCatasf) throws WebException{
        try {
            // The bean's return value is cast to GpxDACCatasf and used as the saved state by the
            // callers.
            return (GpxDACCatasf) blgTabBase.save(session, gpxDACCatasf);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    
    /**
     * Reloads the category by key, copies the delAll flag and the header from the form, and then
     * calls either a full delete or deleteANF, which receives the category with the header
     * attached.
     */
    public Boolean delValoriAssegnoForm(AutCFGUserSession session,GpxDTOCategoriaAssegnoForm gpxDTOCategoriaAssegnoForm) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            
            // The category is read from storage instead of mapped from the DTO, so only delAll and
            // the header come from the client.
            GpxDACCatasf catasf = getDACCatasf(session,blgTabBase,gpxDTOCategoriaAssegnoForm.getCatasf().getPkid());
            GpxDACVercatasf vercatasf =this.getVercatasfConnector().getMapper().toDAC(gpxDTOCategoriaAssegnoForm.getVercatasf());  
            
            catasf.setDelAll(gpxDTOCategoriaAssegnoForm.getCatasf().isDelAll());
            catasf.setTestataValori(vercatasf);
            
            try {
                // delAll true removes the category through the generic delete; false calls
                // deleteANF.
                if(catasf.isDelAll()){
                    blgTabBase.delete(session, catasf);
                }else{
                    blgTabBase.deleteANF(session, catasf);
                }
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
            
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    private void addParams(List<Object> paramsList, CdtParamsList p) 
    {
        // Keeps the list order, which fixes which value binds to which ? marker.
        for(Object params: paramsList)
        {
            p.add(params);
        }
    }
    
    private List<Object> getCatasfParams(Long pkidCatasf){
        List<Object> catasfParams = new ArrayList<Object>();
        catasfParams.add(pkidCatasf);
        return catasfParams;
    }
    
    /**
     * dataInizio must stay first and dataFine second to match the where clause in
     * getDACCatasfList.
     */
    private List<Object> getVercatasfParams(Date dataInizio, Date dataFine) {
        List<Object> vercatasfParams = new ArrayList<Object>();
        vercatasfParams.add(dataInizio);
        vercatasfParams.add(dataFine);
        return vercatasfParams;
    }
    
    /**
     * Returns the bean's maximum date, either over all categories or for one category.
     */
    public Date getDateForDuplica(AutCFGUserSession session, Long catsfPkid) throws WebException 
    {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            Date dateMax = null;
            // The Long is unboxed for this comparison, so any Long holding -1 matches; a null key
            // throws here.
            if(catsfPkid==-1){
                // -1 is turned into a null key for getMaxDate; any other value is passed through.
                dateMax = blgTabBase.getMaxDate(session, null);
            }else{
                dateMax = blgTabBase.getMaxDate(session, catsfPkid);
            }
            
            return dateMax;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Reads one category by key and maps it; failures reading the bean come back as WebException.
     */
    public GpxDTOCatasf getCatasfForPkid(AutCFGUserSession session, Long catsfPkid) throws WebException 
    {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxDACCatasf catasf = getDACCatasf(session,blgTabBase,catsfPkid);
            return this.getMapper().toDTO(catasf);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Applies the same defaults as the save methods, then returns the result of validaDAC, which
     * reads the dates and keys from the form itself.
     */
    public Boolean validateValoriAssegnoForm(AutCFGUserSession session,GpxDTOCategoriaAssegnoForm gpxDTOCategoriaAssegnoForm) throws WebException
    {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            //validazioni
            GpxDACCatasf dac = this.getMapper().toDAC(gpxDTOCategoriaAssegnoForm.getCatasf());
            
            
            GpxDACVercatasf dacVerCatasf = getVercatasfConnector().getMapper().toDAC(gpxDTOCategoriaAssegnoForm.getVercatasf());
            
            //setto i dati
            setCodValid(dac);
            setTestataValoriValid(dac,dacVerCatasf);
            
            return validaDAC(session,blgTabBase,gpxDTOCategoriaAssegnoForm);
            
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Packs the source category, the source start date, the new period, the two variations and the
     * logged-on user into GpxDuplicaANFParams and lets the bean perform the duplication; returns
     * true when no exception is raised.
     */
    public Boolean catasfDuplica(AutCFGUserSession session, GpxDTOCatasfDuplica gpxDTOCatasfDuplica) throws WebException 
    {
        try {
            GpxDuplicaANFParams params = new GpxDuplicaANFParams(gpxDTOCatasfDuplica.getPkidCatasf(),
                                                                         gpxDTOCatasfDuplica.getDtaInizioDuplicare(),
                                                                         gpxDTOCatasfDuplica.getDtaInizioNuovo(),
                                                                         gpxDTOCatasfDuplica.getDtaFineNuovo(),
                                                                         gpxDTOCatasfDuplica.getVariazioneReddito(),
                                                                         gpxDTOCatasfDuplica.getVariazioneAssegno(),
                                                                         session.getLogonUser());
            
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            blgTabBase.duplicaANF(session,params);
        } catch (AutEXCSessionException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return true;
    }
    
    /**
     * Runs five checks in a fixed order; each failure appends one code (0 empty dates, 1 empty
     * variations, 2 new start not after source start, 3 new end not after new start, 4 a variation
     * above 100) and sets the state to ERRORE. The description is overwritten, so it ends as the
     * message of the last failing check. Example: both new dates null, reddito 150, assegno 10
     * give list [0, 4] and the msgPrcMaggioraz text.
     */
    public GpxDTOServiceResultBean catasfValidaDuplica(GpxDTOCatasfDuplica gpxDTOCatasfDuplica)  
    {
        GpxDTOServiceResultBean gpxDTOServiceResultBean = new GpxDTOServiceResultBean();
        // Starts as OK so a request with no failing check returns OK with an empty error list.
        gpxDTOServiceResultBean.setStato(GpxEnumStato.OK);
        
        List<Integer> list = new ArrayList<Integer>();
        
        verificaErroreDateVuote(gpxDTOCatasfDuplica, gpxDTOServiceResultBean,list);
        verificaErroreVariazioneVuote(gpxDTOCatasfDuplica, gpxDTOServiceResultBean,list);
        verificaErroreDate(gpxDTOCatasfDuplica, gpxDTOServiceResultBean,list);
        verificaErroreDateNuove(gpxDTOCatasfDuplica, gpxDTOServiceResultBean,list);
        verificaErroreVariazionePercentuale(gpxDTOCatasfDuplica, gpxDTOServiceResultBean,list);
        
        gpxDTOServiceResultBean.setListaErrori(list);
        
        return gpxDTOServiceResultBean;
    }

    /**
     * The assegno variation is only checked when reddito is non-null and not above 100, so at most
     * one code 4 is added. Example: reddito 50 and assegno 120 add 4; reddito 120 and assegno 120
     * also add a single 4.
     */
    private void verificaErroreVariazionePercentuale(GpxDTOCatasfDuplica gpxDTOCatasfDuplica, GpxDTOServiceResultBean gpxDTOServiceResultBean,List<Integer> list) 
    {
        if(gpxDTOCatasfDuplica.getVariazioneReddito()!=null){
            if(gpxDTOCatasfDuplica.getVariazioneReddito() > 100){
                gpxDTOServiceResultBean.setDescrizione(loc().getResourceByKey("msgPrcMaggioraz"));
                gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
                list.add(4);
            }else
                if(gpxDTOCatasfDuplica.getVariazioneAssegno()!=null){
                    if( gpxDTOCatasfDuplica.getVariazioneAssegno() > 100){
                        gpxDTOServiceResultBean.setDescrizione(loc().getResourceByKey("msgPrcMaggioraz"));
                        gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
                        list.add(4);
                    }
                }
        }
    }

    /**
     * Runs only when both new dates are present, so missing dates are reported by the empty-date
     * check alone; an end equal to the start also fails.
     */
    private void verificaErroreDateNuove(GpxDTOCatasfDuplica gpxDTOCatasfDuplica, GpxDTOServiceResultBean gpxDTOServiceResultBean, List<Integer> list) 
    {
        if(gpxDTOCatasfDuplica.getDtaFineNuovo()!=null && gpxDTOCatasfDuplica.getDtaInizioNuovo()!=null){
            if(gpxDTOCatasfDuplica.getDtaFineNuovo().before(gpxDTOCatasfDuplica.getDtaInizioNuovo()) || gpxDTOCatasfDuplica.getDtaFineNuovo().equals(gpxDTOCatasfDuplica.getDtaInizioNuovo())){
                gpxDTOServiceResultBean.setDescrizione(loc().getResourceByKey("msgDateErrateNew"));
                gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
                list.add(3);
            }
        }
    }

    /**
     * When the new start date is present, the source start date must be non-null, because it is
     * passed to before and equals. A new start equal to the source start fails.
     */
    private void verificaErroreDate(GpxDTOCatasfDuplica gpxDTOCatasfDuplica, GpxDTOServiceResultBean gpxDTOServiceResultBean, List<Integer> list) 
    {
        if(gpxDTOCatasfDuplica.getDtaInizioNuovo()!=null){
            if(gpxDTOCatasfDuplica.getDtaInizioNuovo().before(gpxDTOCatasfDuplica.getDtaInizioDuplicare()) || gpxDTOCatasfDuplica.getDtaInizioNuovo().equals(gpxDTOCatasfDuplica.getDtaInizioDuplicare()) ){
                gpxDTOServiceResultBean.setDescrizione(loc().getResourceByKey("msgDateErrate"));
                gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
                list.add(2);
            }
        }
    }

    /**
     * Either variation missing adds code 1; an empty value is not treated as 0.
     */
    private void verificaErroreVariazioneVuote(GpxDTOCatasfDuplica gpxDTOCatasfDuplica, GpxDTOServiceResultBean gpxDTOServiceResultBean,List<Integer> list) 
    {
        if(gpxDTOCatasfDuplica.getVariazioneReddito()==null || gpxDTOCatasfDuplica.getVariazioneAssegno()==null)
        {
            gpxDTOServiceResultBean.setDescrizione(loc().getResourceByKey("msgPrcVuote"));
            gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
            list.add(1);
        }
    }

    /**
     * Either new date missing adds code 0; this check runs first, so 0 is always at the head of
     * the list when present.
     */
    private void verificaErroreDateVuote(GpxDTOCatasfDuplica gpxDTOCatasfDuplica, GpxDTOServiceResultBean gpxDTOServiceResultBean,List<Integer> list) 
    {
        if(gpxDTOCatasfDuplica.getDtaInizioNuovo()==null || gpxDTOCatasfDuplica.getDtaFineNuovo()==null)
        {
            gpxDTOServiceResultBean.setDescrizione(loc().getResourceByKey("msgDateVuote"));
            list.add(0);
            gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
        }
    }

    /**
     * Combines saveValoriAssegnoGrid and saveValoriAssegnoForm in one call: the grid rows of the
     * form's valoriAssegno are written first, then the category with its header is saved and the
     * form is refilled from storage.
     */
    public GpxDTOCategoriaAssegnoForm saveValori(AutCFGUserSession session,GpxDTOCategoriaAssegnoForm gpxDTOCategoriaAssegnoForm) throws WebException
    {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            
            //lista
            for(GpxDTOValasfAssegnoGrid gpxDTOValasfAssegnoGrid: gpxDTOCategoriaAssegnoForm.getValoriAssegno().getGpxDTOValasfAssegnoGrid()){
                // As in the grid save, old amounts are blanked before the seven rows per grid row
                // are written.
                eliminaTuttiIRecordValasf(session,blgTabBase,gpxDTOValasfAssegnoGrid);
                
                for(int i=1;i<8;i++){
                    GpxDACValasf valsf = new GpxDACValasf();
                    valsf.setQtaNumFam(i);
                    valsf.setImpFinoa(gpxDTOValasfAssegnoGrid.getImpFinoa());
                    // The header for the value rows comes from the form's valoriAssegno, not from
                    // its vercatasf DTO.
                    valsf = getVercatasfConnector().setVercatasf(session, blgTabBase, gpxDTOCategoriaAssegnoForm.getValoriAssegno(), valsf);
                    
                    setimpDACValoreAssegno(gpxDTOValasfAssegnoGrid, valsf);
                    getValasfConnector().updateQueryValsf(session,blgTabBase,valsf);
                }
            }
            
            //testata
            
            GpxDACCatasf dac = this.getMapper().toDAC(gpxDTOCategoriaAssegnoForm.getCatasf());
            GpxDACVercatasf dacVerCatasf = this.getVercatasfConnector().getMapper().toDAC(gpxDTOCategoriaAssegnoForm.getVercatasf());  
            
            //setto i dati
            setCodValid(dac);
            setTestataValoriValid(dac,dacVerCatasf);
            // The category is saved after the grid rows, so the value rows are written against the
            // header key already held by valoriAssegno.
            dac = salvaGpxDACCatasfDAC(session, blgTabBase, dac);
            
            GpxDTOValoriAssegnoParams gpxDTOValoriAssegnoParams = new GpxDTOValoriAssegnoParams();
            gpxDTOValoriAssegnoParams.setCatasfPkid(dac.getPkid());
            gpxDTOValoriAssegnoParams.setVercatasfPkid(dacVerCatasf.getPkid());
            
            GpxDTOCatasfPerVal gpxDTOCatasfPerVal = new GpxDTOCatasfPerVal();
            
            gpxDTOCatasfPerVal.setDtaInizio(dacVerCatasf.getDtaInizio());
            gpxDTOCatasfPerVal.setDtaFine(dacVerCatasf.getDtaFine());
            
            gpxDTOValoriAssegnoParams.setGpxDTOCatasfPerVal(gpxDTOCatasfPerVal);
            
            //imposto l'id sull'oggetto e recupero la lista
            GpxDTOCatasf catasfDTO = this.getMapper().toDTO(dac);
            // The header is read back after both saves, so the returned form reflects the stored
            // values and any defaults applied on save.
            GpxDTOVercatasf vercatasfDTO= getVercatasfConnector().getValoriAssegnoForm(session,blgTabBase,gpxDTOValoriAssegnoParams);
            
            gpxDTOCategoriaAssegnoForm.setCatasf(catasfDTO);
            gpxDTOCategoriaAssegnoForm.setVercatasf(vercatasfDTO);
            
            return gpxDTOCategoriaAssegnoForm;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
