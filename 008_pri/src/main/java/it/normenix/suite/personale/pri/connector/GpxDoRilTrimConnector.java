/*
 * Runs the preliminary check and the execution of the ril-trim step for an entity, year and month,
 * and reports which starting checkboxes the form should enable. controlloPreliminare counts
 * GpxDACCariltrim rows loaded under the other application prefix and turns the result into a code.
 * esegui may first delete the GpxDACCaval rows, then builds a GpxDoRilTrimParams from the DTO and
 * hands it to GpxDoRilTrim. controlloInitCheckBox gathers three flags: one from an INTKRONOS info
 * record and two from module activation levels. Every SagaException, RemoteException or session
 * exception is rethrown through MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAccimpse;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODoRilTrim;
import it.normenix.suite.personale.pri.mapper.GpxAccimpseMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.Msg;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.gestioneRilTrim.GpxDoRilTrim;
import it.saga.pubblici.personale.frames.gestioneRilTrim.GpxDoRilTrimParams;
import it.saga.pubblici.personale.frames.gestioneRilTrim.GpxFRMDoRilTrim;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;

public class GpxDoRilTrimConnector extends CdtCrudConnector<
		GpxBLGContabilizza, 
		GpxDTOAccimpse, 
		GpxDACAccimpse, 
		GpxAccimpseMapper> {
	
	public GpxDoRilTrimConnector(
			Class<GpxBLGContabilizza> ejbClass, 
			Class<GpxDTOAccimpse> dtoClass, 
			Class<GpxDACAccimpse> dacClass, 
			Class<GpxAccimpseMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns 0 when the year or month is missing or when no matching row exists. Otherwise it
	 * returns 1 if the caller's prefix is "gpx", meaning rows were already loaded under "krn", and
	 * 2 for any other prefix, meaning rows exist under "gpx". Example: prefix "gpx" with two "krn"
	 * rows for the same entity, year and month gives a count of 2, so the result is 1.
	 */
	public Integer controlloPreliminare (AutCFGUserSession session, GpxDTODoRilTrim doRilTrim) throws WebException {
		if (doRilTrim.getQtaAnno() == null || doRilTrim.getCmbMese() == null) {
			return 0;
		} else {
			try {
				GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

				String query1 = "from GpxDACCariltrim ob where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ? and ob.appPrefix = ?";
				// The fourth parameter searches the opposite prefix: "gpx" looks for "krn", and
				// any other value looks for "gpx". getAppPrefix() must not be null, because equals
				// is called on it.
				Object params1[] = new Object[] {doRilTrim.getCmbEnteaz(), doRilTrim.getQtaAnno(), doRilTrim.getCmbMese(),
				                          doRilTrim.getAppPrefix().equals("gpx") ? "krn" : "gpx"};
				int count = blgPersonale.count(session,query1,params1);
				if (count > 0) {
					if (doRilTrim.getAppPrefix().equals("gpx")) {
						return 1;
					} else {
						return 2;
					}
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException r) {
				throw MsgExceptionHandler.handle(r);
			}
		}
		return 0;
	}

	/**
	 * When the year or month is missing, only a warning is queued for each missing value and
	 * nothing runs, yet true is still returned. Every path that does not throw returns true.
	 */
	public Boolean esegui(AutCFGUserSession session, GpxDTODoRilTrim doRilTrim) throws WebException {
		if (doRilTrim.getQtaAnno() == null || doRilTrim.getCmbMese() == null) {
			if (doRilTrim.getQtaAnno() == null)
				Msg.warning(null, GpxFRMDoRilTrim.class, "msgMissingQtaAnno");
			if (doRilTrim.getCmbMese() == null)
				Msg.warning(null, GpxFRMDoRilTrim.class, "msgMissingQtaMese");
		} else {
			// getCbDelCAVal() is unboxed here, so it must not be null. The delete uses the same
			// entity, year and month as the run and is issued before the params are built, so it
			// has already happened if the run fails later.
			if (doRilTrim.getCbDelCAVal()) {
				try {
					// cancella i dati di caval
					GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
					blgPersonale.executeHQL(session, "delete from GpxDACCaval dac where dac.enteaz.pkid = ? and dac.qtaAnno = ? and dac.qtaMese = ? ", new Object[] {
							doRilTrim.getCmbEnteaz(),
							doRilTrim.getQtaAnno(),
							doRilTrim.getCmbMese()
					});
					
				} catch (RemoteException r) {
					throw MsgExceptionHandler.handle(r);
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
			
			GpxDoRilTrim d = new GpxDoRilTrim();
			
			GpxDoRilTrimParams params = null;
			try {
				// The trailing 1 is passed as given. session.getLogonUser() is the call that can
				// raise AutEXCSessionException.
				params = new GpxDoRilTrimParams(
						session.getLogonUser(),
						doRilTrim.getCmbEnteaz(),
						doRilTrim.getQtaAnno(),
						doRilTrim.getCmbMese(),
						doRilTrim.getCbRappDip(),
						doRilTrim.getCbQualifiche(),
						doRilTrim.getCbRetrib(),
						doRilTrim.getCbPresenzeKronos(),
						doRilTrim.getCbSceltaDipendenti(),
						doRilTrim.getCbPrgCA(),
						1
				);
			} catch (AutEXCSessionException e) {
				throw MsgExceptionHandler.handle(e);
			}
			// The prefix, the JPersPA flag and the session on the user object are not constructor
			// arguments, so they are set after construction and before doRilTrim reads params.
			params.getUtente().setUserSession(session);
			params.setAppPrefix(doRilTrim.getAppPrefix());
			params.setCbPresenzeJPersPA(doRilTrim.getCbPresenzeJpersPA());
			try {
				d.doRilTrim(params);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return true;
	}
	
	/**
	 * Callers depend on the slot order: [0] a Kronos schema is configured for the entity, [1] the
	 * "sicraweb.krn" function is active, [2] the "sicraweb.gpx.gpx_retributivo" function is
	 * active.
	 */
	public Boolean[] controlloInitCheckBox (AutCFGUserSession session, Long idEnteSelezionato) throws WebException {
		Boolean[] result = new Boolean[3];
		result[0] = getSchemaKronos(session, idEnteSelezionato);
		result[1]	= getActivationJpersPA(session);
		result[2] = getActivationGpxRetributivo(session);
		return result;
	}
	
	/**
	 * Returns true only when the first INTKRONOS info record has a non-empty codUlt. A null array,
	 * an empty array, a null first entry, or a null or "" code each give false.
	 */
	private Boolean getSchemaKronos (AutCFGUserSession session, Long idEnteSelezionato) throws WebException {
		String paramSchemaKronos = null;
		try {
			// SCHEMA KRONOS
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxDACInfo[] arrayInfo = blgPersonale.leggiInfo(session, idEnteSelezionato, "INTKRONOS");
			if (arrayInfo != null && arrayInfo.length > 0 && arrayInfo[0] != null) {
				paramSchemaKronos = arrayInfo[0].getCodUlt();
			}
			if (paramSchemaKronos == null || paramSchemaKronos.equals("")) {
				return false;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}
		return true;
	}
	
	/**
	 * Any activation level that is not off, whatever its degree, counts as active.
	 */
	private Boolean getActivationJpersPA (AutCFGUserSession session) throws WebException {
		boolean moduloJpersPA = false;
		try {
			AtnActivationLevelDescriptor actKrn = AtnUtils.getFunctionActivationLevel(
				session, "sicraweb.krn");
			if (!actKrn.isOff()) {
				moduloJpersPA = true;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return moduloJpersPA;
	}
	
	private Boolean getActivationGpxRetributivo (AutCFGUserSession session) throws WebException {
		boolean moduloGpxRetributivo = false;
		try {
			AtnActivationLevelDescriptor actGpxRetributivo = AtnUtils.getFunctionActivationLevel(
				session, "sicraweb.gpx.gpx_retributivo");
			if (!actGpxRetributivo.isOff()) {
				moduloGpxRetributivo = true;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return moduloGpxRetributivo;
	}

}
