/*
 * Adds to the inherited CRUD a read of the GpxDACFiscaltra rows tied to one GpxDACAltraretr
 * record. The parent record is loaded by pkid, the same bean is asked for its linked rows, and
 * those rows are mapped to a DTO list. Checked exceptions are rethrown through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFiscaltra;
import it.normenix.suite.personale.pri.mapper.GpxFiscaltraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACFiscaltra;
import it.saga.pubblici.personale.impl.GpxBLGAltraRetr;

import java.rmi.RemoteException;
import java.util.List;

public class GpxFiscaltraConnector
		extends CdtCrudConnector<GpxBLGAltraRetr, GpxDTOFiscaltra, GpxDACFiscaltra, GpxFiscaltraMapper> {

	public GpxFiscaltraConnector(Class<GpxBLGAltraRetr> ejbClass, Class<GpxDTOFiscaltra> dtoClass,
			Class<GpxDACFiscaltra> dacClass, Class<GpxFiscaltraMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * A null pkid, or a parent that the read does not find, gives null rather than an empty list.
	 */
	public List<GpxDTOFiscaltra> leggiByAltraRetr(AutCFGUserSession session, Long pkid) throws WebException {
		if (pkid != null) {

			try {
				GpxBLGAltraRetr blg = (GpxBLGAltraRetr) CdtBeanBuilder.getBlg(GpxBLGAltraRetr.class);
				// The bean comes from CdtBeanBuilder, and the same instance serves both the parent
				// read and leggiFiscAltra.
				GpxDACAltraretr dac = (GpxDACAltraretr) blg.read(session, new GpxDACAltraretr(), pkid);

				if (dac == null)
					return null;

				GpxDACFiscaltra[] listaFiscAltra = blg.leggiFiscAltra(session, dac);
				return mapper.toDTOList(listaFiscAltra);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}

}
