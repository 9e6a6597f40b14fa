/*
 * Reads the 2021 CU section 3 rows of one section A record and maps them to DTOs with the
 * connector's mapper. A null pkidCua returns an empty list without a query; SagaException and
 * RemoteException become WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucccc2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucccc2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucccc2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucccc2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCucccc2021, GpxDACCucccc2021, GpxCucccc2021Mapper>{
    
    public GpxCucccc2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCucccc2021> dtoClass, Class<GpxDACCucccc2021> dacClass, Class<GpxCucccc2021Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Every row whose section A pkid equals pkidCua is returned, in no set order.
     */
    public List<GpxDTOCucccc2021> getCucccc2021Sez3(AutCFGUserSession session, Long pkidCua) throws WebException {
        List<GpxDACCucccc2021> lstDac = new ArrayList<>();
          
        try{
            if(pkidCua != null){
                Object[] params1 = {pkidCua};
                GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

                // Join fetch loads the linked section A record and its parent 770 record in the
                // same query as the rows.
                String query1 = "select dac from GpxDACCucccc2021 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ?";
                lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
            }
        } catch(SagaException ex){
            throw MsgExceptionHandler.handle(ex);
        }catch(RemoteException ex){
            throw MsgExceptionHandler.handle(ex);
        }
        return this.getMapper().toDTO(lstDac);
    }
    
}
