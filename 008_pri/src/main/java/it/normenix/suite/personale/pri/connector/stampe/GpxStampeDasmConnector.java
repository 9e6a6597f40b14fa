/*
 * Builds the DASM print grids, detail or totals, for one entity, year and month, as lists of row
 * lists for a paged grid. leggiDati gets the GpxBLGTabBase bean and an empty accumulator list.
 * getGriglia first reads the GpxDACDasm header for that period, and only if it has one does
 * getDatiGriglia dispatch on the print code to getDASMDETT or getDASMTOT. Both of those read
 * GpxDACDasmretr data through the same paging logic, wrap each result in a one-element array, and
 * hand the results to a converter. The converter appends one positional list per row to the shared
 * accumulator, and each list starts with the row count and the %paginazioneBackEnd% marker.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeDasmOrder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDasm;
import it.saga.pubblici.personale.dac.GpxDACDasmretr;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxStampeDasmConnector extends GpxStampeControlloConnector {    

    public GpxStampeDasmConnector(
        Class gpxBLGTabBase,
        Class gpxStampeControllo,
        Class gpxDACDasm,
        Class mapper
    ) throws WebException 
    {
        // The parent takes the DTO class before the BLG class, so the first two arguments are
        // swapped here.
        super(gpxStampeControllo, gpxBLGTabBase, mapper);
    }    

    @Override
    public List<List> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams paramsControls) throws WebException
    {
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // The converters fill this list in place and it is returned as is, so a missing header
            // or an unknown print code gives an empty list rather than null.
            List<List> totalDati = new ArrayList<List>();
            return getGriglia(session, blgTabBase, totalDati, paramsControls);
        } catch(SagaException sex){
            throw MsgExceptionHandler.handle(sex);
        }
    }

    private List<List> getGriglia(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List> totalDati , GpxDTOStampeControlloParams paramsControls) throws WebException
    {        
        //PREPARO LA QUERY SUL DASM       
        CdtParamsList dasm = new CdtParamsList();
        // The text each dasm.add returns is placed in the where clause, and toArray passes the
        // values in the same order: entity, year, month.
        CdtDACQuery cdtDACQueryDasm = new CdtDACQuery()
        .select(" r")
        .from("GpxDACDasm r ")
        .where("r.enteaz.pkid = "+ dasm.add(paramsControls.getIdEnteaz()) + " and r.qtaAnno = "+ dasm.add(paramsControls.getAnno()) +
        " and r.qtaMese = "+ dasm.add(paramsControls.getMese()))
        .withParams(dasm.toArray());
        GpxDACDasm gpxDACDasm = null;
        try{
            // Only the first returned header is used; the null check below covers the case where
            // none is returned.
            gpxDACDasm  = (GpxDACDasm) blgTabBase.readCollection(session, cdtDACQueryDasm).getFirstDAC();
        } catch(RemoteException rex){
            throw MsgExceptionHandler.handle(rex);
        } catch(SagaException sex){
            throw MsgExceptionHandler.handle(sex);
        }
        // A header whose year or month is null counts as missing, and totalDati stays empty.
        if(gpxDACDasm != null && gpxDACDasm.getQtaAnno() != null && gpxDACDasm.getQtaMese() != null){
            // A fresh parameter list is needed because each detail query adds its own three values
            // from the start; reusing dasm would put the header's values ahead of them and
            // misalign the placeholders.
            CdtParamsList p = new CdtParamsList();
            totalDati = getDatiGriglia(session, blgTabBase, totalDati , paramsControls, gpxDACDasm, p);
        }
        return totalDati;
    }

    private List<List> getDatiGriglia(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List> totalDati,GpxDTOStampeControlloParams paramsControls,GpxDACDasm gpxDACDasm,CdtParamsList p) throws WebException{
        // Print codes are matched ignoring case; any code other than DASMDETT or DASMTOT leaves
        // the list untouched.
        if(paramsControls.getCodiceStampa().equalsIgnoreCase("DASMDETT")){
            totalDati = getDASMDETT(session,blgTabBase,totalDati,paramsControls,p);
        } else if(paramsControls.getCodiceStampa().equalsIgnoreCase("DASMTOT")){
            totalDati =getDASMTOT(session,blgTabBase,totalDati,paramsControls,p);
        }
        return totalDati;
    }

    private List<List> getDASMTOT(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List> totalDati,GpxDTOStampeControlloParams paramsControls,CdtParamsList p) throws WebException{
        List<Object[]> tmpInfo  = new ArrayList<Object[]>();
        Integer dimensione = null;

        //PREPARO LA QUERY DASM RETR
        String orderBY = "";
        // DASMTOT passes an empty default sort field to createStringOrder, whereas DASMDETT passes
        // the tax code path.
        GpxDTOStampeDasmOrder order = new GpxDTOStampeDasmOrder();
        order.setOrderDasmtot();
        StringBuffer buffer = order.createStringOrder(paramsControls,orderBY,order);
        // Aggregates without grouping return a single row: the count, then the five sums in select
        // order. convertToStringDasmtot reads them by these same indexes.
        CdtDACQuery cdtDACQuery = new CdtDACQuery()
        .select(" count(*), sum(a.dasmanag.impImpoasse), sum(a.impImponibile), sum(a.impConiuge), sum(a.impImpivs), sum(a.impIntegraz)")
        .from("GpxDACDasmretr a  ")
        .where("a.dasmanag.dasm.enteaz.pkid = "+ p.add(paramsControls.getIdEnteaz()) + " and a.dasmanag.dasm.qtaAnno =  "+ p.add(paramsControls.getAnno()) +
        " and a.dasmanag.dasm.qtaMese =  "+ p.add(paramsControls.getMese()))
        .orderBy(buffer.toString())
        .withParams(p.toArray());
        try {
            // When skip is non-zero the BLG pages the query itself. The page number is (skip +
            // take) / take, so skip 20 and take 10 give page 3, which makes skip 0 page 1.
            // dimensione stays null in this branch, so the first column of every row is null.
            if(paramsControls.getDtoPaginazione().getSkip() != 0){
                Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake())/paramsControls.getDtoPaginazione().getTake();
               tmpInfo = blgTabBase.readCollection(session,cdtDACQuery.buildQuery(),p.toArray(),paramsControls.getDtoPaginazione().getTake(),pagina).getList();
            } else {
                // First page: the whole result is read and at most take rows are kept, each
                // wrapped in a one-element array because the converter reads index 0. The full
                // size is recorded as the grid's total count; for example, 57 results with take 10
                // keep 10 rows and report 57.
                List<Object> tmpInfo1  = new ArrayList<Object>();
                tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(),p.toArray()).getList();
                for(int i = 0 ; i < paramsControls.getDtoPaginazione().getTake() && i < tmpInfo1.size() ; i++) {
                    Object[] obj = new Object[1];
                    obj[0] = tmpInfo1.get(i);
                    tmpInfo.add(obj);
                }
                dimensione = tmpInfo1.size();
            }
            convertToStringDasmtot(totalDati, tmpInfo,dimensione);
            return totalDati;
        } catch(SagaException sex){
            throw MsgExceptionHandler.handle(sex);
        } catch(RemoteException rex){
            throw MsgExceptionHandler.handle(rex);
        }
    }

    private List<List> getDASMDETT(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<List> totalDati,GpxDTOStampeControlloParams paramsControls,CdtParamsList p) throws WebException{
        List<Object[]> tmpInfo  = new ArrayList<Object[]>();
        Integer dimensione = null;
        //PREPARO LA QUERY DASM RETR
        String orderBY = "a.dasmanag.persona.anagUnica.codiceFiscale";
        GpxDTOStampeDasmOrder order = new GpxDTOStampeDasmOrder();
        order.setOrderDasmdett();
        StringBuffer buffer = order.createStringOrder(paramsControls,orderBY,order);
        // The join fetches load dasmanag, dasm, persona, anagUnica and tplinealav in the same
        // query, so the converter can walk that chain from each record.
        CdtDACQuery cdtDACQuery = new CdtDACQuery()
        .select("a")
        .from("GpxDACDasmretr a join fetch a.dasmanag join fetch a.dasmanag.dasm join fetch a.dasmanag.persona join fetch a.dasmanag.persona.anagUnica join fetch a.dasmanag.persona.tplinealav ")
        .where("a.dasmanag.dasm.enteaz.pkid = "+ p.add(paramsControls.getIdEnteaz()) + " and a.dasmanag.dasm.qtaAnno =  "+ p.add(paramsControls.getAnno()) +
        " and a.dasmanag.dasm.qtaMese =  "+ p.add(paramsControls.getMese()))
        .orderBy(buffer.toString())
        .withParams(p.toArray());
        try {
            // Uses the same paging as getDASMTOT: the BLG pages the query when skip is non-zero,
            // and otherwise the first take rows are cut out of a full read whose size becomes the
            // total.
            if(paramsControls.getDtoPaginazione().getSkip() != 0){
                Integer pagina = (paramsControls.getDtoPaginazione().getSkip() + paramsControls.getDtoPaginazione().getTake())/paramsControls.getDtoPaginazione().getTake();
               tmpInfo = blgTabBase.readCollection(session,cdtDACQuery.buildQuery(),p.toArray(),paramsControls.getDtoPaginazione().getTake(),pagina).getList();
            } else {
                List<Object> tmpInfo1  = new ArrayList<Object>();
                tmpInfo1 = blgTabBase.readCollection(session, cdtDACQuery.buildQuery(),p.toArray()).getList();
                for(int i = 0 ; i < paramsControls.getDtoPaginazione().getTake() && i < tmpInfo1.size() ; i++){
                    Object[] obj = new Object[1];
                    obj[0] = tmpInfo1.get(i);
                    tmpInfo.add(obj);
                }
                dimensione = tmpInfo1.size();
            }
            convertToStringDasmdett(totalDati, tmpInfo,dimensione);
            return totalDati;
        } catch(SagaException sex){
            throw MsgExceptionHandler.handle(sex);
        } catch(RemoteException rex){
            throw MsgExceptionHandler.handle(rex);
        }
    }

    private void convertToStringAll(List<List> totalDati, List<Object[]> tmpInfo){

        for (Object[] a : tmpInfo) {
            List<String> dati = new ArrayList<String>();
            for(int i = 0; i < a.length ; i++){
                if(a[i] != null){
                    if(a[i] instanceof Date){
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        a[i] = sdf.format(a[i]);
                    }
                    dati.add(a[i].toString());
                }else{
                    dati.add(null);
                }
            }
            totalDati.add(dati);
        }
    }

    private void convertToStringDasmtot(List<List> totalDati, List<Object[]> tmpInfo,Integer dimensione){
        for (Object[] array : tmpInfo) {
            // Each wrapped element is the aggregate row itself. Its six values are copied in
            // select order after the count and marker columns.
            Object[] oggetto = (Object[]) array[0];
            List dati = new ArrayList<String>();
            // dimensione is the full size of the first-page read, or null for later pages.
            dati.add(toString(dimensione));
            dati.add("%paginazioneBackEnd%");
            dati.add(oggetto[0] );      
            dati.add(oggetto[1] );      
            dati.add(oggetto[2] );      
            dati.add(oggetto[3] );      
            dati.add(oggetto[4] );      
            dati.add(oggetto[5] );      
            totalDati.add(dati);
        }
    }

    /**
     * Builds one positional row per GpxDACDasmretr record, and the column order is the contract
     * with the grid: inserting or moving an add shifts every later column. After count and marker
     * come the anagUnica pkid, cognome, nome and codice fiscale, written as nulls when dasmanag is
     * null, then the dasmanag and record fields.
     */
    private void convertToStringDasmdett(List<List> totalDati, List<Object[]> tmpInfo,Integer dimensione){
        for (Object[] array : tmpInfo) {
            GpxDACDasmretr gpxDACDasmretr = (GpxDACDasmretr) array[0];
            List dati = new ArrayList<String>();
            dati.add(toString(dimensione));
            dati.add("%paginazioneBackEnd%");
            // The pkid column is null when dasmanag or its anagUnica is null, and otherwise holds
            // the pkid as text.
            if(gpxDACDasmretr.getDasmanag() != null && gpxDACDasmretr.getDasmanag().getPersona().getAnagUnica() != null){
                dati.add(toString(gpxDACDasmretr.getDasmanag().getPersona().getAnagUnica().getPkid()));
            } else{
                dati.add(null);
            }
            if(gpxDACDasmretr.getDasmanag() != null){
                dati.add(gpxDACDasmretr.getDasmanag().getPersona().getAnagUnica().getCognome() );       
                dati.add(gpxDACDasmretr.getDasmanag().getPersona().getAnagUnica().getNome() );   
                dati.add(gpxDACDasmretr.getDasmanag().getPersona().getAnagUnica().getCodiceFiscale() );
            }else{
                dati.add(null);
                dati.add(null);
                dati.add(null);
            }
            dati.add(gpxDACDasmretr.getDasmanag().getCodPosinpgi() );
            dati.add(gpxDACDasmretr.getDasmanag().getCodCateprof() );
            dati.add(gpxDACDasmretr.getDasmanag().getImpImpoasse() );
            // Year, month and qualification pass through toString, so they become text, or null
            // when absent.
            dati.add(toString(gpxDACDasmretr.getQtaAnnoretr()) );    
            dati.add(toString(gpxDACDasmretr.getQtaMeseretr()));
            dati.add(toString(gpxDACDasmretr.getCodQualifica()) );    
            dati.add(gpxDACDasmretr.getQtaGiorni() );             
            dati.add(gpxDACDasmretr.getImpImponibile() );             
            dati.add(gpxDACDasmretr.getCodStatus() );             
            dati.add(gpxDACDasmretr.getPrcParttime()  );     
            dati.add(gpxDACDasmretr.getPrcRidorario());  
            dati.add(gpxDACDasmretr.getImpConiuge());    
            // Boolean flags become "S" or "N" columns; the same mapping is used for FlgEccemass,
            // FlgSostituz and FlgTipoarre below.
            dati.add(gpxDACDasmretr.getFlgSistcontr()?"S":"N"); 
            // The hiring date goes through toString and comes out as dd/MM/yyyy text.
            dati.add(toString(gpxDACDasmretr.getDataAssun())); 
            dati.add(gpxDACDasmretr.getFlgEccemass()?"S":"N"); 
            dati.add(gpxDACDasmretr.getImpImpivs());
            dati.add(gpxDACDasmretr.getFlgSostituz()?"S":"N"); 
            dati.add(gpxDACDasmretr.getCodAccordo() != null? gpxDACDasmretr.getCodAccordo():null); 
            dati.add(gpxDACDasmretr.getCodPeririf()  != null?gpxDACDasmretr.getCodPeririf():null);
            dati.add(gpxDACDasmretr.getQtaNumscatti());
            dati.add(gpxDACDasmretr.getImpRetrteor());
            dati.add(gpxDACDasmretr.getQtaOremese());
            dati.add(gpxDACDasmretr.getImpRetrhh());
            dati.add(gpxDACDasmretr.getImpIntegraz());
            dati.add(gpxDACDasmretr.getCodMassimale());
            dati.add(gpxDACDasmretr.getFlgTipoarre() ? "S" : "N");
            // The added year and month are null when absent and text otherwise.
            dati.add(gpxDACDasmretr.getQtaAnnoagg() != null? toString(gpxDACDasmretr.getQtaAnnoagg()) : null);
            dati.add(gpxDACDasmretr.getQtaMeseagg()  != null? toString(gpxDACDasmretr.getQtaMeseagg()) : null);
            totalDati.add(dati);
        }
    }

    /**
     * Null stays null, a Date becomes dd/MM/yyyy text, and anything else uses its own toString. A
     * new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * calls.
     */
    private String toString(Object property){
        if(property != null){
            if(property instanceof Date){
                Date data = (Date) property;
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                property = sdf.format(data);
            }
            return property.toString();
        }
        return null;
    }

    private void addDimensione(List<List> totalDati, Integer dimensione){
        for (List lista : totalDati) {
            lista.add(0,toString(dimensione));
            lista.add(1,"%paginazioneBackEnd%");
        } 
    }

}
