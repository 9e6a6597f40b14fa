/*
 * Reads the data behind the 2021 CU section A and two lookups it needs: section A rows by their
 * own pkid, the description of the work-line type with code 'E', and the person pkids of
 * employment relations. Each method gets a business bean from CdtBeanBuilder, runs a query, and
 * rethrows SagaException or RemoteException as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCua2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCua2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCua2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCua2021, GpxDACCua2021, GpxCua2021Mapper>{

    public GpxCua2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCua2021> dtoClass, Class<GpxDACCua2021> dacClass, Class<GpxCua2021Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Returns section A for pkidCua as a list holding at most one DTO; a null pkidCua gives an
     * empty list.
     */
    public List<GpxDTOCua2021> getParteA(AutCFGUserSession session, Long pkidCua) throws WebException{
        List<GpxDACCua2021> lstDacCua2021 = new ArrayList<>();

        try{
            GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            if(pkidCua != null){
                // The record is selected by its own pkid, and join fetch loads the parent 770
                // record in the same query.
                String query = "select ob from GpxDACCua2021 ob join fetch ob.cu770 where ob.pkid = ?";
                
                Object[] params = {pkidCua};
                
                // Only the first result is taken; since pkid is matched, at most one row is
                // expected.
                GpxDACCua2021 dacCua = (GpxDACCua2021)gpxBLGPersonale.readCollection(session, query, params).getFirstDAC();
                lstDacCua2021.add(dacCua);
            }

        } catch(SagaException ex){
            throw MsgExceptionHandler.handle(ex);
        }catch(RemoteException ex){
            throw MsgExceptionHandler.handle(ex);
        }
        return this.getMapper().toDTO(lstDacCua2021);
    }
    
    /**
     * Returns the text of the first work-line type row with code 'E', or an empty string if none
     * is found.
     */
    public CdtDTOOptional<String> getLineaLav(AutCFGUserSession session) throws WebException{
        String res = "";
        
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            // The code is fixed inside the query, so the call passes an empty parameter array.
            String query = "FROM GpxDACTplinealav tp WHERE tp.codTplinealav = 'E'";
        
            List result = blgTabBase.readCollection(session, query, new Object[0]).getList();
        
            if (result.size() > 0){
                // The value is whatever toString of the returned row produces, not a chosen field.
                res = result.get(0).toString();
            }
            
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch(RemoteException ex){
            throw MsgExceptionHandler.handle(ex);
        }
        return CdtDTOOptional.of(res);
    }
    
    /**
     * Returns the person pkid of every employment relation; the query has no filter, so one person
     * can appear more than once.
     */
    public List<Long> getPkidsFilterDipendente(AutCFGUserSession session) throws WebException{
        List<Long> lstPkids = new ArrayList<>();
        
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            
            String query = "select rl.persona.pkid from GpxDACRaplav rl";
            lstPkids = (List<Long>)blgTabBase.readCollection(session, query, new Object[0]).getList();
            
            return lstPkids;
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

}
