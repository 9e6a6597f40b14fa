/*
 * Reads the single GpxDACFisccom row for a fiscal registry id and maps it to a DTO. The query goes
 * through a GpxBLGAnagfis bean from CdtBeanBuilder, even though the connector's own generic bean
 * type is GpxBLGCasellarioPens.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccom;
import it.normenix.suite.personale.pri.mapper.GpxFisccomMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFisccom;
import it.saga.pubblici.personale.impl.GpxBLGAnagfis;
import it.saga.pubblici.personale.impl.GpxBLGCasellarioPens;

import java.rmi.RemoteException;

public class GpxFisccomConnector
		extends CdtCrudConnector<GpxBLGCasellarioPens, GpxDTOFisccom, GpxDACFisccom, GpxFisccomMapper> {

	public GpxFisccomConnector(Class<GpxBLGCasellarioPens> ejbClass, Class<GpxDTOFisccom> dtoClass,
			Class<GpxDACFisccom> dacClass, Class<GpxFisccomMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);

	}

	/**
	 * A null idAnagfis skips the query and returns null. Otherwise the first DAC of the query
	 * result is passed to the mapper.
	 */
	public GpxDTOFisccom getComFis(AutCFGUserSession session, Long idAnagfis) throws WebException {

		GpxDTOFisccom fiscom = null;

		try {
			GpxBLGAnagfis blgAnagfis = (GpxBLGAnagfis) CdtBeanBuilder.getBlg(GpxBLGAnagfis.class);

			if (idAnagfis != null) {

				// The fetch joins load caspensanag and anagfis along with the row. The two
				// positional parameters are bound in array order, first idAnagfis and then the
				// literal "F" for codProvenienza.
				String select = "select a from GpxDACFisccom a " + "left join fetch a.caspensanag "
						+ "left join fetch a.anagfis where a.anagfis.pkid = ? and a.codProvenienza = ?";
				GpxDACFisccom result = (GpxDACFisccom) blgAnagfis
						.readCollection(session, select, new Object[] { idAnagfis, "F" }).getFirstDAC();
				fiscom = mapper.toDTO(result);
			}

			return fiscom;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

}
