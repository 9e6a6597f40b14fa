/*
 * Reads KrnDACTractimbrature records through the KrnBLGTabBase bean and maps them to DTOs with the
 * inherited mapper. getAll returns every row ordered by pkid. getByCodTractimbrature looks up rows
 * by codTimbratura and keeps only the first one. In both methods the read happens inside a try
 * whose SagaException and RemoteException go to MsgExceptionHandler, and mapping happens after it.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTractimbrature;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTractimbratureMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTractimbrature;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class KrnTractimbratureConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOTractimbrature, KrnDACTractimbrature, KrnTractimbratureMapper> {

    public KrnTractimbratureConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOTractimbrature> dtoClass, Class<KrnDACTractimbrature> dacClass, Class<KrnTractimbratureMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<KrnDTOTractimbrature> getAll(AutCFGUserSession session) throws WebException {
        List<KrnDACTractimbrature> list;
        try {
            // The base connector's bean is cast to KrnBLGTabBase, the first generic parameter of
            // this class.
            KrnBLGTabBase blg = (KrnBLGTabBase) getBlg();
            String SQL = "select dac from KrnDACTractimbrature dac order by dac.pkid";
            // The list stays declared outside the try so it can be mapped once the read has
            // succeeded.
            list = (List<KrnDACTractimbrature>) blg.readCollection(session, SQL).getList();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return getMapper().toDTO(list);
    }

		/**
		 * The code is matched exactly, with no upper or like, so differences in case or padding
		 * find nothing. When several rows share the code, only the first that getFirstDAC returns
		 * is mapped.
		 */
		public KrnDTOTractimbrature getByCodTractimbrature(AutCFGUserSession session, String cod) throws WebException {
        KrnDTOTractimbrature g = null;
        KrnDACTractimbrature dac = null;
        try {
            KrnBLGTabBase blg = (KrnBLGTabBase) getBlg();
            String SQL = "select a from KrnDACTractimbrature a where a.codTimbratura = ?";
            // The code is bound positionally to the single placeholder, and the collection is
            // reduced to its first element.
            dac = (KrnDACTractimbrature) blg.readCollection(session, SQL, cod).getFirstDAC();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        // Mapping is done outside the try, so mapping errors are not converted by
        // MsgExceptionHandler.
        g = getMapper().toDTO(dac);
        return g;
    }

}
