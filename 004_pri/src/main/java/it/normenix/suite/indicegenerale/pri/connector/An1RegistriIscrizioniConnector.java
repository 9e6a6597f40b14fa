/*
 * Fetches the registri iscrizioni rows linked to one anagUnica key and returns them as DTOs. The
 * create/read/update/delete plumbing is inherited from CdtCrudConnector, configured through the
 * constructor's four class arguments. The lookup sends a fixed query and the current user session
 * to a business bean obtained from CdtBeanBuilder. It then converts the resulting entities with
 * the MapStruct mapper.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORegistriIscrizioni;
import it.normenix.suite.indicegenerale.pri.mapper.An1RegistriIscrizioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.registri.An1BLGRegistri;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriIscrizioni;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1RegistriIscrizioniConnector extends
        CdtCrudConnector<An1BLGRegistri, An1DTORegistriIscrizioni, An1DACRegistriIscrizioni, An1RegistriIscrizioniMapper> {


    public An1RegistriIscrizioniConnector(Class<An1BLGRegistri> ejbClass, Class<An1DTORegistriIscrizioni> dtoClass,
                                          Class<An1DACRegistriIscrizioni> dacClass, Class<An1RegistriIscrizioniMapper> mapper)  throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    /**
     * The key fills the single ? placeholder. comune, provincia and tipo are fetch-joined with
     * left joins, so rows lacking them are still returned. The inner join on anagUnica keeps only
     * rows that have one.
     */
    public List<An1DTORegistriIscrizioni> getListaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
        String query="select ri from An1DACRegistriIscrizioni ri\n" +
                " left join fetch ri.comune\n" +
                "left join fetch ri.provincia\n" +
                "left join fetch ri.tipo\n" +
                " join fetch ri.anagUnica\n" +
                " where ri.anagUnica=?";
        List<An1DACRegistriIscrizioni> resList;
        try {
            // The query runs on the An1BLGAnagrafeUnica bean, not on the An1BLGRegistri type this
            // connector is parameterised with.
            resList = CdtBeanBuilder.<An1BLGAnagrafeUnica>getBlg(An1BLGAnagrafeUnica.class).readCollection(SessionProvider.getUserSession(), query, new Object[]{pkidAnagUnica}).getList();
        } catch (SagaException e) {
            // Both failure types are converted by MsgExceptionHandler.handle, and the exception it
            // returns is thrown.
            throw MsgExceptionHandler.handle(e );
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e );
        }
        An1RegistriIscrizioniMapper mapper = Mappers.getMapper(An1RegistriIscrizioniMapper.class);
        return mapper.toDTO(resList);
    }

}
