/*
 * Reads the 2021 CU self-employment rows that belong to a section A record and maps them to DTOs
 * with the connector's own mapper. The query loads each row's section A record and its parent 770
 * record in the same call, and SagaException or RemoteException is rethrown as WebException
 * through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCuau2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCuau2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCuau2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCuau2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCuau2021, GpxDACCuau2021, GpxCuau2021Mapper> {
    
    public GpxCuau2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCuau2021> dtoClass, Class<GpxDACCuau2021> dacClass, Class<GpxCuau2021Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * A null pkidCua skips the query and returns an empty list; otherwise every row whose section
     * A pkid matches is returned, in the order the query gives.
     */
    public List<GpxDTOCuau2021> getLavoroAutonomo(AutCFGUserSession session, Long pkidCua) throws WebException {
        List<GpxDACCuau2021> lstDacCuau2021 = new ArrayList<>();
 
        try {
            GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            
            if(pkidCua != null){
                // The two join fetch clauses load dac.cua and dac.cua.cu770 along with the rows,
                // so the mapper can read those links without more queries.
                String query1 = "select dac from GpxDACCuau2021 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ?";
                Object[] params = {pkidCua};
                lstDacCuau2021 = gpxBLGPersonale.readCollection(session, query1, params).getList();
            }

        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {            
            throw MsgExceptionHandler.handle(ex);
        }
            
        return this.getMapper().toDTO(lstDacCuau2021);
    }
  
}
