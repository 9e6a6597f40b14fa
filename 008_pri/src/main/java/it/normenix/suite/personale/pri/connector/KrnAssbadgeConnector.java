/*
 * Connects the web layer to the badge-assignment business bean. Each public method gets a
 * KrnBLGAssbadge from CdtBeanBuilder, works on KrnDACAssbadge records, and converts them to
 * KrnDTOAssbadge through the mapper handed to the CdtCrudConnector base. Reading lists a person's
 * badges, deleting loads the record by key and then removes it, and saving links the badge to a
 * freshly read person before storing it. SagaException and RemoteException from the bean are
 * turned into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAssbadge;
import it.normenix.suite.core.personale.lib.mapper.KrnAssbadgeMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAssbadge;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnAssbadgeConnector extends CdtCrudConnector<KrnBLGAssbadge, KrnDTOAssbadge, KrnDACAssbadge, KrnAssbadgeMapper> {

	 /**
	  * The four classes go straight to the base, which supplies the mapper used by getMapper() and
	  * mapper below.
	  */
	 public KrnAssbadgeConnector(Class<KrnBLGAssbadge> ejbClass,
			Class<KrnDTOAssbadge> krnDTOAssbadgeClass,
			Class<KrnDACAssbadge> krnDACAssbadgeClass,
			Class<KrnAssbadgeMapper> mapper) throws WebException {
		super(ejbClass, krnDTOAssbadgeClass, krnDACAssbadgeClass, mapper);
	}
	/**
	 * Returns an empty list, never null, when id is null or the bean returns null; otherwise it
	 * gives one DTO per badge, in the bean's order.
	 */
	public List<KrnDTOAssbadge> leggiBadgeDiPers(AutCFGUserSession session,Long id) throws WebException {
		List<KrnDTOAssbadge> ret = new ArrayList<KrnDTOAssbadge>();
		if (id != null) {
			try {
				KrnBLGAssbadge blgAssbadge = CdtBeanBuilder.getBlg(KrnBLGAssbadge.class);
				List<KrnDACAssbadge> badgeLst = blgAssbadge.leggiBadgeDiPers(session, id);
				if (badgeLst != null) {
					for (KrnDACAssbadge krnDACAssbadge : badgeLst) {
						ret.add(getMapper().toDTO(krnDACAssbadge));
					}
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return ret;
	}
	
	/**
	 * Gives true only when a badge with this key was found and delete returned without an
	 * exception; a null key or a missing record gives false.
	 */
	public Boolean deleteAssBadge(AutCFGUserSession session, Long pkidBadge) throws WebException {
		boolean esito = false;
		try {
			if (pkidBadge != null) {
				KrnBLGAssbadge blgAssbadge = CdtBeanBuilder.getBlg(KrnBLGAssbadge.class);
				// The record is loaded first so that delete receives the stored DAC and a key with
				// no row leaves esito false.
				KrnDACAssbadge dacT = (KrnDACAssbadge) blgAssbadge.read(session, new KrnDACAssbadge(), pkidBadge);
				if (dacT != null) {
					blgAssbadge.delete(session, dacT);
					esito = true;
				}
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return esito;
	}
	/**
	 * Storing happens only when the DTO has a badge value; in that case dto.getPersona() must be
	 * non-null, because its pkid is read at once.
	 */
	public KrnDTOAssbadge saveAssBadge(AutCFGUserSession session,KrnDTOAssbadge dto) throws WebException {
		KrnDACAssbadge dacT = null;
		try {
			if (dto.getBadge() != null) {
				KrnBLGAssbadge blgAssbadge = CdtBeanBuilder.getBlg(KrnBLGAssbadge.class);
				GpxDACPersona persona = (GpxDACPersona) blgAssbadge.read(session, new GpxDACPersona(), dto.getPersona().getPkid());
				dacT = mapper.toDAC(dto);
				// A present pkid flags the DAC as updated and an absent one prepares it for
				// insert; this state travels with the DAC into save.
				if (dto.getPkid() != null) {
					dacT.setUpdated();
				} else {
					dacT.prepareForNewInsert();
				}
				// Set after mapping, so the person loaded by key replaces whatever the mapper
				// copied from the DTO.
				dacT.setPersona(persona);
				blgAssbadge.save(session, dacT);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Maps the local dacT; the value returned by save is not used.
		return (KrnDTOAssbadge) mapper.toDTO(dacT);
	}

}
