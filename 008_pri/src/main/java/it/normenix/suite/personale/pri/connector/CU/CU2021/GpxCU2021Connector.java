/*
 * Reads and prepares the annual 770 return record of an organisation for a chosen year, lists the
 * years 2020 and 2021 that already have a record, and answers two yes/no questions: a TPCOLCONT
 * info flag of the organisation and whether the salary module is active. Every method gets its
 * business bean from CdtBeanBuilder, runs a query with positional parameters, and turns
 * SagaException or RemoteException into a WebException through MsgExceptionHandler. Records are
 * converted to DTOs with GpxCu770Mapper. Nothing here is saved, so a record built for a missing
 * year exists only in the returned DTO.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCU2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper> {

    public GpxCU2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCu770> dtoClass, Class<GpxDACCu770> dacClass, Class<GpxCu770Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Returns the stored record for idEnte and anno, or an unsaved new one if none exists. If
     * idEnte or anno is null, or anno is 2015 or earlier, no query runs and the DTO of the blank
     * record created on the next line is returned.
     */
    public GpxDTOCu770 ricercaDacCUD770(AutCFGUserSession session, Long idEnte, Integer anno) throws WebException{
        
        GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
        List lstDacCUD770 = null;
               
        // The two ? placeholders are filled in order with idEnte and then anno from params1; join
        // fetch loads the linked organisation in the same query.
        String query1 = "select ob from GpxDACCu770 ob join fetch ob.enteaz where ob.enteaz.pkid = ? and ob.qtaAnno = ? "; 

        final String COD_STATO_NORMALE = "2"; 
        GpxDACEnteaz dacEnteaz = null;

        try{
            
            GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            
            //se ho l'id dell'ente e l'anno della combo
            if(idEnte != null && anno!= null && anno.compareTo(2015)==1){
                
                //verifico se c'e' già il cudIn relativo all'ente e all'anno e nel caso lo attacco al DAC
                Object[] params1 = {idEnte,anno};
                // Integer.compareTo returns 1 only when anno is greater, so 2016 lets the lookup
                // run and 2015 does not.
                lstDacCUD770 = (List<GpxDACCu770>) gpxBLGPersonale.readCollection(session, query1, params1).getList();

                //verifica se c'è il record
                if(lstDacCUD770.size() > 0){
                    // If several rows match, the first one returned by the query is used and the
                    // others are ignored.
                    dacCu770Riferimento = (GpxDACCu770) lstDacCUD770.get(0);
                } else {
                    //se non esiste il dac creo un nuovo dac per cu770 collegandolo a un dac di tipo entez
                    dacEnteaz = (GpxDACEnteaz) (gpxBLGPersonale.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] {idEnte}).getFirstDAC());
                    // A fresh record linked to the organisation read by pkid, with the year and
                    // the code named COD_STATO_NORMALE; it is only mapped to a DTO and is not
                    // persisted here.
                    dacCu770Riferimento  = new GpxDACCu770();
                    dacCu770Riferimento.setEnteaz(dacEnteaz);
                    dacCu770Riferimento.setQtaAnno(anno);
                    dacCu770Riferimento.setCodStato(COD_STATO_NORMALE);
                }                            
            }
            
        } catch (SagaException ex) {            
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {            
            throw MsgExceptionHandler.handle(ex);
        }
        
        // Reached on every path that does not throw, so the caller always gets a DTO: the found
        // record, the newly built one, or the blank one.
        GpxCu770Mapper gpxCu770Mapper = Mappers.getMapper(GpxCu770Mapper.class);
        return gpxCu770Mapper.toDTO(dacCu770Riferimento); 
    }

    /**
     * Lists the distinct years between ANNO - 1 and ANNO that have a 770 record for the
     * organisation, newest first; a null idEnte gives an empty list.
     */
    public List<Long> riempiComboAnno(AutCFGUserSession session, Long idEnte) throws WebException{
        List<Long> anni = new ArrayList<Long>();
        List lstDACCu770 = null;
          
        Long ANNO = 2021l;

        String query1 = "select distinct ob.qtaAnno from GpxDACCu770 ob where ob.enteaz.pkid = ? and ob.qtaAnno >= ? and ob.qtaAnno <= ? order by ob.qtaAnno desc";

      
        try{
            
            GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            //se ho l'id dell'ente recupero tutti gli anni che hanno il cud
            if(idEnte != null){
                
                // With ANNO = 2021 the bounds are 2020 and 2021, so the result holds at most two
                // years, for example [2021, 2020].
                Object[] params1 = {idEnte, ANNO - 1, ANNO};
                lstDACCu770 = (List<GpxDACCu770>) gpxBLGPersonale.readCollection(session, query1, params1).getList();
                
                String auxAnno;
                
                for(int i=0; i<lstDACCu770.size();i++){
                    // The query returns year values rather than records, so each value is turned
                    // into text and parsed into a Long, whatever numeric type qtaAnno has.
                    auxAnno = lstDACCu770.get(i).toString();
                    anni.add(new Long(auxAnno));
                }

            }

        } catch (SagaException ex) {            
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {            
            throw MsgExceptionHandler.handle(ex);
        }
        
        return anni;
    }
    
    /**
     * Returns the TPCOLCONT flag of the organisation wrapped in a CdtDTOOptional; a null idEnte
     * skips the lookup and gives false.
     */
    public CdtDTOOptional<Boolean> aggiornaInfoSerfin(AutCFGUserSession session, Long idEnte) throws WebException{
        
      Boolean bInfoSerfin = false;
      String code = "TPCOLCONT";
      
        try {
        if(idEnte != null){
            GpxBLGCU blg = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class); 
            bInfoSerfin = getInfo(session, blg, code, idEnte);           
        }
        }catch (SagaException ex){
            throw MsgExceptionHandler.handle(ex);
        }catch(RemoteException ex){
            throw MsgExceptionHandler.handle(ex);
        }
        return CdtDTOOptional.of(bInfoSerfin);
    }
    
    /**
     * Reads the info rows of the given type for the organisation and converts the first one into a
     * boolean. REGCONTABPRES is true when codUlt is "S"; any other type, such as TPCOLCONT, is
     * true when codValinfo is "1". With no rows the result is false.
     */
    private boolean getInfo(AutCFGUserSession session, GpxBLGCU blg, String codTpInfo, Long idEnteaz) throws SagaException, RemoteException{
        boolean bInfo = false;
        
        //recupero infoCont dell'ente corrente e verifico se è selezionato il campo dizionario
        String SQL = "select info from GpxDACInfo info where info.codTpinfo = ? and info.enteaz.pkid = ? order by info.codTpinfo ";
        List tmp = blg.readCollection(session, SQL, new Object[]{codTpInfo, idEnteaz}).getList();
        
        if(tmp.size() > 0){
            GpxDACInfo dacInfoTpColCont = (GpxDACInfo)tmp.get(0);
            // The type code passed in selects which field is tested, so a new type code falls into
            // the codValinfo branch.
            if(codTpInfo.equals("REGCONTABPRES")) {
                bInfo = (dacInfoTpColCont.getCodUlt().equals("S") ? true : false); 
            } else { //TPCOLCONT
                bInfo = (dacInfoTpColCont.getCodValinfo().equals("1") ? true : false);
            } 
        } else {
            bInfo = false;
        }  
    return bInfo;
    }
    
     /**
      * True unless the activation level of the function key sicraweb.gpx.gpx_retributivo is off,
      * so any level other than off counts as active.
      */
     public CdtDTOOptional<Boolean> getModuloRetributivo(AutCFGUserSession session) throws WebException{
        Boolean moduloRetributivo = false;
        
        try {
            AtnActivationLevelDescriptor actGpxRetributivo = AtnUtils.getFunctionActivationLevel(session, "sicraweb.gpx.gpx_retributivo");

            if(!actGpxRetributivo.isOff()) {   
                moduloRetributivo = true; 
            }

        } catch (SagaException ex){
            throw MsgExceptionHandler.handle(ex);
        }
        return CdtDTOOptional.of(moduloRetributivo);
    }
}
