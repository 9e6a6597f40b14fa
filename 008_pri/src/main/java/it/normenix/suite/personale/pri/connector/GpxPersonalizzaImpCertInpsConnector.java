/*
 * Loads justification codes and an email account description for INPS certificate settings, and
 * manages registration of the PEC scheduler subscriber. Reads go through a GpxBLGPersonalizza
 * obtained from CdtBeanBuilder. Each scheduler method builds its own GpxESBConfCertificatiInps
 * from the session. Status values 0 and 1 count as not active in both the read and the toggle
 * method, and any other value counts as active. Exceptions are turned into WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;
import it.normenix.suite.core.personale.lib.mapper.GpxGiustifMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.esb.GpxESBConfCertificatiInps;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class GpxPersonalizzaImpCertInpsConnector {

	/**
	 * Finds justifications whose codGiustif equals codUlt and maps the first row of the collection
	 * to the custom DTO.
	 */
	public GpxDTOGiustCustom leggiGiust(AutCFGUserSession session, String codUlt) throws WebException {

		GpxBLGPersonalizza blgPersonalizza;
		GpxDACGiustif dacGiustif;
		GpxDTOGiustCustom dto;

		Object[] params = new Object[1];
		params[0] = codUlt;

		String selGiust = "select dac from GpxDACGiustif dac "
				+ "where dac.codGiustif = ? ";

		try {
			blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			GpxGiustifMapper giustifMapper = Mappers.getMapper(GpxGiustifMapper.class);			
			dacGiustif = (GpxDACGiustif) blgPersonalizza.readCollection(session, selGiust, params).getFirstDAC();
			dto = giustifMapper.toDTO(dacGiustif);

			return dto;

		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same lookup by code as leggiGiust, but it returns the pkid and string form built by
	 * CdtMapper.
	 */
	public CdtDTOPkLite leggiGiustifMalGen(AutCFGUserSession session, String codGiustifMalGen) throws WebException {
		GpxBLGPersonalizza blgPersonalizza;
		GpxDACGiustif dacGiustif;
		Object[] params = new Object[1];
		params[0] = codGiustifMalGen;
		String selGiust = "select dac from GpxDACGiustif dac where dac.codGiustif = ? ";
		try {
			blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			dacGiustif =(GpxDACGiustif) blgPersonalizza.readCollection(session, selGiust, params).getFirstDAC();
			return CdtMapper.toCdtDTOPkLite(dacGiustif);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads by primary key. The new GpxDACGiustif passed in is replaced by the object that read
	 * returns.
	 */
	public GpxDTOGiustCustom leggiGiustif(AutCFGUserSession session, Long pkidGiustif) throws WebException {

		GpxBLGPersonalizza blgPersonalizza;
		GpxDACGiustif dacGiustif;
		GpxDTOGiustCustom dto;

		try {
			blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			dacGiustif = new GpxDACGiustif();
			
			GpxGiustifMapper giustifMapper = Mappers.getMapper(GpxGiustifMapper.class);

			dacGiustif = (GpxDACGiustif) blgPersonalizza.read(session, dacGiustif, pkidGiustif);
			dto = giustifMapper.toDTO(dacGiustif);
			return dto;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOPkLite leggiSrcEmailAccountPEC(AutCFGUserSession session, String codUlt) throws WebException {
		GpxBLGPersonalizza blgPersonalizza;
		Long idCasella;
		MsgDACEmailAccounts dacCasella;
		CdtDTOPkLite dtoLiteCasella;
		try {
			blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);

			dtoLiteCasella = new CdtDTOPkLite();
			// codUlt contiene l'id della casella email
			idCasella = Long.valueOf(codUlt);
			dacCasella = new MsgDACEmailAccounts();
			dacCasella = (MsgDACEmailAccounts)blgPersonalizza.read(session, dacCasella, idCasella);
			dtoLiteCasella.setPkid(dacCasella.getPkid());
			// Only the pkid and the account description reach the caller.
			dtoLiteCasella.setAsString(dacCasella.getDes());
			return dtoLiteCasella;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public boolean leggiStatusSchedulerPEC(AutCFGUserSession session) throws WebException {
		boolean attivo = false;

		try {
			GpxESBConfCertificatiInps p = new GpxESBConfCertificatiInps(session);
			// The status is refreshed before it is read, so the result reflects the current
			// subscriber state.
			p.forceStatusRefresh();
			int status = p.getSubscriberStatus();
			// For example, status 2 gives true, while 0 or 1 gives false.
			if (status != 0 && status != 1) {
				attivo = true;
			}
			else {
				attivo = false;
			}

			return attivo;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// Registra lo scheduler se non attivo, altrimenti (o se forzato) lo deregistra
	public boolean cambiaStatusSchedulerPEC(AutCFGUserSession session, boolean forceUnregister) throws WebException {
		boolean attivo = false;
		GpxESBConfCertificatiInps p = new GpxESBConfCertificatiInps(session);
		try {
			// The status is read as p holds it, with no refresh beforehand. For example, status 1
			// with forceUnregister false registers and returns true. Status 1 with forceUnregister
			// true unregisters and returns false.
			int status = p.getSubscriberStatus();
			if ((status == 0 || status == 1) && !forceUnregister) {
				p.registerSubscriber();
				attivo = true;
			}
			else {
				p.unregisterSubscriber();
				attivo = false;
			}

			// aggiorna lo stato restituito da getSubscriberStatus
			p.forceStatusRefresh();

			return attivo;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// Deregistra lo scheduler solo se nessuna info ENTECERTINPS risulta valorizzata
	public boolean unregisterSchedulerPECIfPossible(AutCFGUserSession session) throws WebException {
		GpxBLGPersonalizza blgPersonalizza;
		int count;
		try {
			blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			
			// Counts GpxDACInfo rows of type ENTECERTINPS that have a non-null desUlt. Any such
			// row keeps the subscriber registered, and the method returns false.
			count = blgPersonalizza.count(session, 
					"from GpxDACInfo dac where dac.codTpinfo = ? and dac.desUlt is not null", new Object[]{"ENTECERTINPS"});
			if(count != 0)				
				return false;
			
			GpxESBConfCertificatiInps p = new GpxESBConfCertificatiInps(session);
			p.unregisterSubscriber();
			// true only means unregister was called; the previous status is not checked.
			return true;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
