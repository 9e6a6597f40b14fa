/*
 * Reads and writes the "STAMPAQUADRIDMA2" setting record that stores, per entity, the residence
 * code and the maximum number of prints per instance for the DMA2 print. caricaDatiInfo copies the
 * first matching record into the DTO, fills in "C" and 500 where fields are empty, and keeps the
 * record key. save uses that key to update the same record, or creates a new record linked to the
 * matching entity when there is no key. Both methods rethrow library and remote exceptions as
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOPersStampaDma2;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;

public class GpxPersStampaDma2Connector {

	/**
	 * Default residence code, used when no code is stored or supplied.
	 */
	private static final String Client = "C";

	private static final String Server = "S";

	/**
	 * Default maximum number of prints, used when the stored or submitted quantity is null.
	 */
	private static final Double maxNumStampe = 500d;

	public GpxDTOPersStampaDma2 caricaDatiInfo(AutCFGUserSession session, Long idEnte) throws WebException {

		GpxDTOPersStampaDma2 resultDto = new GpxDTOPersStampaDma2();
		GpxDACInfo infoStampaDma2 = null;

		try {
			GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

			// Only the first element is used, so any further records of this type for the entity
			// are ignored here.
			GpxDACInfo[] arrayDacInfo = blgAccrediti.leggiInfo(session, idEnte, "STAMPAQUADRIDMA2");

			if (arrayDacInfo != null && arrayDacInfo.length > 0) {
				// sono qui se ho trovato il record
				infoStampaDma2 = arrayDacInfo[0];

				if (infoStampaDma2.getCodUlt() != null) {
					resultDto.setRgpResClientServer(infoStampaDma2.getCodUlt());
				}
				else {
					resultDto.setRgpResClientServer(Client);
				}

				if (infoStampaDma2.getQtaUlt() != null) {
					resultDto.setEdtMaxNumStampe(infoStampaDma2.getQtaUlt());
				}
				else {
					resultDto.setEdtMaxNumStampe(maxNumStampe);
				}
				// The key is kept in the DTO so that save reads and updates this same record
				// instead of creating another one.
				resultDto.setIdDacInfo(infoStampaDma2.getPkid());
			}
			else { // non ho trovato il record
				// A null key makes save take the create branch. In this case the residence and
				// maximum fields of the DTO stay unset.
				resultDto.setIdDacInfo(null);
			}

		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return resultDto;
	}

	public boolean save(AutCFGUserSession session, GpxDTOPersStampaDma2 dto) throws WebException {

		boolean esito = false;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);

			GpxDACEnteaz dacEnteaz = null;
			GpxDACEnteaz[] enti = blgEnte.leggiEnteAz(session);

			if (enti.length > 0) {

				// Every entity returned for the session is checked and the last one whose key
				// matches the DTO wins. If none matches, dacEnteaz stays null, and it is used only
				// when a new record is built.
				for (GpxDACEnteaz enteaz : enti) {
					if (dto.getEnteaz().equals(enteaz.getPkid())) {
						dacEnteaz = enteaz;
					}
				}
			}

			GpxDACInfo infoStampaDma2 = null;
			// Se esiste un DAC su idDacInfo
			if (dto.getIdDacInfo() != null) {
				infoStampaDma2 = (GpxDACInfo) blgTabBase.read(session, new GpxDACInfo(), dto.getIdDacInfo());
			}

			// gestisco il salvataggio
			if (infoStampaDma2 != null) {
				// Modifica del DAC in base
				// i valori modificabili sono
				// - codice residenza
				// - max numero di stampe
				if (dto.getRgpResClientServer() != null) {
					// Null inputs fall back to the same "C" and 500 defaults that caricaDatiInfo
					// shows, so reloading displays what was saved.
					infoStampaDma2.setCodUlt(dto.getRgpResClientServer());
				}
				else {
					infoStampaDma2.setCodUlt(Client);
				}
				if (dto.getEdtMaxNumStampe() != null) {
					infoStampaDma2.setQtaUlt(dto.getEdtMaxNumStampe());
				}
				else {
					infoStampaDma2.setQtaUlt(maxNumStampe);
				}
				blgTabBase.save(session, infoStampaDma2);
			}
			else { // se non esiste creo il DAC in GpxDACInfo

				// The type code "STAMPAQUADRIDMA2" must match the code looked up by caricaDatiInfo
				// and by GpxStampaDma2Connector. With any other code, the saved setting would not
				// be found again.
				GpxDACInfo dacInfo = new GpxDACInfo();
				dacInfo.setDesInfo("GpxStampaDma2");
				dacInfo.setFlgTabella(false);
				dacInfo.setCodTpinfo("STAMPAQUADRIDMA2");
				dacInfo.setCodValinfo("-");
				dacInfo.setEnteaz(dacEnteaz);
				dacInfo.setDesUlt("Stampa Quadri Dma2: Residenza e Numero Massimo di Stampe per Istanza");

				if (dto.getRgpResClientServer() != null) {
					dacInfo.setCodUlt(dto.getRgpResClientServer());
				}
				else {
					dacInfo.setCodUlt(Client);
				}
				if (dto.getEdtMaxNumStampe() != null) {
					dacInfo.setQtaUlt(dto.getEdtMaxNumStampe());
				}
				else {
					dacInfo.setQtaUlt(maxNumStampe);
				}
				blgTabBase.save(session, dacInfo);
			}

		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Reached only when nothing was thrown, so the method either returns true or throws
		// WebException.
		esito = true;

		return esito;

	}
}
