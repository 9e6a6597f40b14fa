/*
 * Lists and deletes the release (svincolo) rows of an insurance policy through the PraBLG bean,
 * converting between DTO and DAC with PraPolizzeSvincoliMapper. Both methods take the user session
 * from SessionProvider. Both rethrow SagaException and RemoteException as WebException through
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizze;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizzeSvincoli;
import it.normenix.suite.pratiche.pri.mapper.PraPolizzeSvincoliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPolizzeSvincoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPolizzeSvincoliConnector
		extends
		CdtCrudConnector<PraBLG, PraDTOPolizzeSvincoli, PraDACPolizzeSvincoli, PraPolizzeSvincoliMapper> {

	public PraPolizzeSvincoliConnector(Class<PraBLG> ejbClass,
			Class<PraDTOPolizzeSvincoli> dtoClass,
			Class<PraDACPolizzeSvincoli> dacClass,
			Class<PraPolizzeSvincoliMapper> mapper) throws WebException {

		super(ejbClass, dtoClass, dacClass, mapper);

	}
	
	/**
	 * Only the pkid of the policy DTO is used. A null pkid or an empty result returns null, not an
	 * empty list. The inner pkid check repeats the outer one, so the filter is always added
	 * whenever the query runs. Example: pkid 7 gives "where 1=1  and a.polizza.pkid = ?" with
	 * parameters [7].
	 */
	public List<PraDTOPolizzeSvincoli> listaPolizzeSvincoli(
			PraDTOPolizze dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		if (dto.getPkid() != null) {
			try {
				String query = " select a from PraDACPolizzeSvincoli a where 1=1 ";
				List<Object> params = new ArrayList<Object>();
				if (dto.getPkid() != null) {
					query += " and a.polizza.pkid = ?";
					params.add(dto.getPkid());
				}
				List<PraDACPolizzeSvincoli> result = CdtBeanBuilder.getBlg(
						PraBLG.class).readCollection(session, query,
						params.toArray()).getList();
				if (result != null && result.size() > 0) {
					return getMapper().toDTO(result);
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}
	
	/**
	 * Maps the release DTO to a DAC and deletes it through the bean. The result is always true,
	 * because errors are thrown as WebException instead of returning false.
	 */
	public CdtDTOOptional<Boolean> deletePolizzaSvincoli(PraDTOPolizzeSvincoli svincoloPolizza)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPolizzeSvincoliMapper mapper = Mappers
					.getMapper(PraPolizzeSvincoliMapper.class);
			blg.delete(session, mapper.toDAC(svincoloPolizza));
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
