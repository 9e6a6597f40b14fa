/*
 * Reads the 2021 CU insurance rows of one section A record and builds the list of assigned-code
 * descriptions for an organisation. Both methods get a business bean from CdtBeanBuilder, turn
 * SagaException or RemoteException into WebException through MsgExceptionHandler, and return an
 * empty list when the key they need is null.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinail2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucinail2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucinail2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinail2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCucinail2021, GpxDACCucinail2021, GpxCucinail2021Mapper>{

    public GpxCucinail2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCucinail2021> dtoClass, Class<GpxDACCucinail2021> dacClass, Class<GpxCucinail2021Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Returns the insurance rows of section A pkidCua as DTOs, ordered by dta073 and then cod072;
     * a null pkidCua gives an empty list.
     */
    public List<GpxDTOCucinail2021> getDatiAssicInail(AutCFGUserSession session, Long pkidCua) throws WebException{
        String query = "";
        Object[] params = {};
        List<GpxDACCucinail2021> lstDacCucinail = new ArrayList<>();
        
        try {
            GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            
            if(pkidCua != null){
                // Join fetch loads each row's section A record and its 770 record, and the ORDER
                // BY fixes the sequence the caller sees.
                query = "select dac from GpxDACCucinail2021 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.dta073, dac.cod072";
                params = new Object[] {pkidCua};
                lstDacCucinail = gpxBLGPersonale.readCollection(session, query, params).getList();
            }
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {            
            throw MsgExceptionHandler.handle(ex);
        }
        
        // The mapper comes from MapStruct's Mappers.getMapper rather than from getMapper() of the
        // base class.
        GpxCucinail2021Mapper mapperCucinail2021 = Mappers.getMapper(GpxCucinail2021Mapper.class);

        return mapperCucinail2021.toDTO(lstDacCucinail);
    }
    
    /**
     * Returns the descriptions of the assigned codes read for the organisation, each wrapped in a
     * CdtDTOOptional, keeping the order of the source list.
     */
    public List<CdtDTOOptional<String>> riempiCodAssegnato(AutCFGUserSession session, Long idEnte) throws WebException{
        List eleCmbCodAssegnato = null;
        List<CdtDTOOptional<String>> lstString = new ArrayList<>();
        
        try {
            GpxBLGCU blgGCU = (GpxBLGCU)CdtBeanBuilder.getBlg(GpxBLGCU.class);
            
            if(idEnte != null){
                // The business bean supplies combo items, and the loop below keeps only their
                // description and drops the rest of each item.
                eleCmbCodAssegnato = blgGCU.leggiCodAssegnatoCucinail(session,idEnte);
            }

        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {            
            throw MsgExceptionHandler.handle(ex);
        }
        
        // eleCmbCodAssegnato stays null when idEnte is null, and the check makes that case return
        // an empty list.
        if(eleCmbCodAssegnato != null){
            for(int i=0; i<eleCmbCodAssegnato.size(); i++) {
                // Each element is cast to CtlComboBoxStringItem, so an element of any other type
                // would throw ClassCastException.
                CtlComboBoxStringItem element = (CtlComboBoxStringItem)eleCmbCodAssegnato.get(i);
                CdtDTOOptional<String> dto = new CdtDTOOptional<>();
                dto.setValue(element.getDescription());
                lstString.add(dto);
            }
        }
        
        return lstString;
    }
    
}
