/*
 * Reads and saves the 730riga rows of a year through the GpxBLGRegole730 bean, mapping between DAC
 * and DTO arrays with the connector's mapper. The read path logs the elapsed time of its steps
 * with a CmnChrono bound to this class's logger. Both methods turn SagaException and
 * RemoteException into the thrown WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTO730riga;
import it.normenix.suite.personale.pri.mapper.Gpx730rigaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnGUID;
import it.saga.library.common.logging.CmnChrono;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC730riga;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import java.rmi.RemoteException;

public class Gpx730rigaConnector extends CdtCrudConnector<GpxBLGRegole730, GpxDTO730riga, GpxDAC730riga, Gpx730rigaMapper> {

	private static Log log = Log.getLog(Gpx730rigaConnector.class);

	public Gpx730rigaConnector(final Class<GpxBLGRegole730> ejbClass, final Class<GpxDTO730riga> dtoClass, final Class<GpxDAC730riga> dacClass, final Class<Gpx730rigaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public GpxDTO730riga[] getListaPerAnno(AutCFGUserSession session, Integer anno) throws WebException {

		try {
			GpxBLGRegole730 blgRegole730 = CdtBeanBuilder.getBlg(GpxBLGRegole730.class);
			// A fresh GUID prefixes every timing label, so the log lines of one call can be told
			// apart from those of concurrent calls; anno must be non-null because its toString
			// feeds the start label.
			String guid = (new CmnGUID()).toString();
			CmnChrono chrono = new CmnChrono(log);
			chrono.start(guid + " - getListaPerAnno " + anno.toString());
			Gpx730rigaMapper gpx730rigaMapper = getMapper();
			chrono.printElapsed(guid + " - getMapper()");
			chrono.printElapsed(guid + " - CdtBeanBuilder.getBlg(GpxBLGRegole730.class)");
			chrono.printElapsed(guid + " - SessionProvider.getUserSession()");
			// The bean read and the DTO mapping are each followed by their own printElapsed, and
			// stop closes the timing under the same guid.
			GpxDAC730riga[] aC730riga = blgRegole730.leggi730RigaDiAnno(session, anno);
			chrono.printElapsed(guid + " - blg.leggi730RigaDiAnno(session, anno)");
			GpxDTO730riga[] dTO = gpx730rigaMapper.toDTO(aC730riga);
			chrono.printElapsed(guid + " - gpx730rigaMapper.toDTO(aC730riga)");
			chrono.stop(guid);
			return dTO;
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (RemoteException e2) {
			throw MsgExceptionHandler.handle(e2);
		}
	}

	public boolean salvaRegole730(AutCFGUserSession session, GpxDTO730riga[] array) throws WebException {
		try {
			GpxBLGRegole730 blgRegole730 = CdtBeanBuilder.getBlg(GpxBLGRegole730.class);

			GpxDAC730riga[] transf = getMapper().toDAC(array);

			// The whole DTO array is mapped to DAC and passed with the flag true; the bean's
			// boolean result is returned unchanged.
			return blgRegole730.salvaRegole730(session, transf, true);
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (RemoteException e2) {
			throw MsgExceptionHandler.handle(e2);
		}
	}

}
