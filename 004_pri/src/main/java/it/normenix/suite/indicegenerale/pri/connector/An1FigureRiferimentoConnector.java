/*
 * Reads reference figures (An1DACFigureRiferimento) from the back end and turns them into DTOs
 * through An1FigureRiferimentoMapper. Both lookups take the current user session from
 * SessionProvider and a business bean from CdtBeanBuilder, then map the loaded entities. The list
 * lookup keeps only rows whose dataFin is null, while the single lookup goes by pkid.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOFigureRiferimento;
import it.normenix.suite.indicegenerale.pri.mapper.An1FigureRiferimentoMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1FigureRiferimentoConnector extends
        CdtCrudConnector<An1BLGFunzioniBase, An1DTOFigureRiferimento, An1DACFigureRiferimento, An1FigureRiferimentoMapper> {
    public An1FigureRiferimentoConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTOFigureRiferimento> dtoClass,
                            Class<An1DACFigureRiferimento> dacClass, Class<An1FigureRiferimentoMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<An1DTOFigureRiferimento> getListaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
	    // anagUnica is an inner fetch join, so a row must have one, while carica and soggettoRif
	    // are left joins and may be absent. The single ? is bound to pkidAnagUnica, and the
	    // dataFin is null condition keeps only open rows.
	    String query = "select fr from An1DACFigureRiferimento fr\n join fetch fr.anagUnica\n left join fetch fr.carica\n left join fetch fr.soggettoRif\n"
                + " where fr.anagUnica=? and fr.dataFin is null ";

        List<An1DACFigureRiferimento> resList;
        try {
            resList = ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).
                    readCollection(SessionProvider.getUserSession(), query, new Object[]{pkidAnagUnica}).getList();

        } catch (SagaException e) {
            // Failures here are routed through MsgExceptionHandler, whereas readById wraps them
            // directly in WebException.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        An1FigureRiferimentoMapper mapper = Mappers.getMapper(An1FigureRiferimentoMapper.class);
        return mapper.toDTO(resList);
    }

    public An1DTOFigureRiferimento readById(Long pkid) throws WebException {
        An1DACFigureRiferimento dacRif = new An1DACFigureRiferimento();
        // The three sel calls are made on the empty instance before read. read then receives that
        // instance as a template together with pkid and returns the loaded instance, which
        // replaces it.
        dacRif.selAnagUnica();
        dacRif.selCarica();
        dacRif.selSoggettoRif();
        try {
            dacRif = (An1DACFigureRiferimento) ((An1BLGFunzioniBase) CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class)).read(SessionProvider
                            .getUserSession(), dacRif, pkid);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }
        An1FigureRiferimentoMapper mapper = Mappers.getMapper(An1FigureRiferimentoMapper.class);
        return (An1DTOFigureRiferimento) mapper.toDTO(dacRif);
    }


}
