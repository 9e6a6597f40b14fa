/*
 * Reads the medical-visit records of one persona, newest dtaVisita first. The persona, the visits,
 * their agents and meta types and the attached documents are fetched in the same HQL query. The
 * results are converted to DTOs through the mapper inherited from CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPersVisMed;
import it.normenix.suite.personale.pri.mapper.GpxPersVisMedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.visitMed.GpxDACPersVisMed;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxPersVisMedConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOPersVisMed, GpxDACPersVisMed, GpxPersVisMedMapper> {

    /**
     * The four class tokens are handed unchanged to CdtCrudConnector; mapper, used below, is a
     * member of that superclass.
     */
    public GpxPersVisMedConnector(Class<GpxBLGTabBase> bean, Class<GpxDTOPersVisMed> dto, Class<GpxDACPersVisMed> dac, Class<GpxPersVisMedMapper> mapper) throws WebException {
        super(bean, dto, dac, mapper);
    }

    public List<GpxDTOPersVisMed> leggiPersVisMed(AutCFGUserSession ucs, Long pkidPersona) throws WebException {
        List<GpxDTOPersVisMed> listDto = new ArrayList<GpxDTOPersVisMed>();
        try {
            // A null pkidPersona returns the empty list without reaching the database.
            if (pkidPersona != null) {
                GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
                // LEFT JOIN FETCH keeps visits that lack any of these links and loads the linked
                // records in the same query, so the mapper can read them without further lookups.
                String query = "SELECT vis " + "FROM GpxDACPersVisMed vis " + "LEFT JOIN FETCH vis.persona " 
                		+ "LEFT JOIN FETCH vis.visiteMed vm " 
                		+ "LEFT JOIN FETCH vm.anAgenteVisita " 
                		+ "LEFT JOIN FETCH vm.tpmeta "
                		+ "LEFT JOIN FETCH vis.anAgenteVisita " 
                		+ "LEFT JOIN FETCH vis.docElementi " 
                		+ "WHERE vis.persona.pkid = ? "
                		+ "ORDER BY vis.dtaVisita DESC";

                // The single parameter binds to the one "?" on vis.persona.pkid.
                List<GpxDACPersVisMed> listDac = blg.readCollection(ucs, query, new Object[] { pkidPersona }).getList();
                
                listDto = mapper.toDTO(listDac);
            }
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
        return listDto;
    }
}
