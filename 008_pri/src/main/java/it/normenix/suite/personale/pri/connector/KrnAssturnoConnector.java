/*
 * Gives the web layer access to the shift (turno) assignments of persons, and every call goes
 * through a KrnBLGAssturno bean from CdtBeanBuilder. It lists a person's assignments, builds
 * combobox entries from a shift's detail days, reads a shift header into KrnDTOTurno, saves an
 * assignment after reloading its shift and person by key, and deletes an assignment by key. The
 * private toDTO does the conversion by hand and reduces persona and turno to CdtDTOPkLite
 * references. Bean exceptions become WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAssturno;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.KrnDTOTurno;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCtlComboboxDataSourceElement;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACDetturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAssturno;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnAssturnoConnector extends CdtAbstractConnector {
	
	public KrnAssturnoConnector() {
		super();
	}
	/**
	 * Returns an empty list when id is null or the bean returns null; otherwise it gives one DTO
	 * per assignment, built by toDTO.
	 */
	public List<KrnDTOAssturno> leggiTurno4Pers(AutCFGUserSession session,Long id) throws WebException {
		List<KrnDTOAssturno> ret = new ArrayList<KrnDTOAssturno>();
		if (id != null) {
			try {
				KrnBLGAssturno blgAssturno = CdtBeanBuilder.getBlg(KrnBLGAssturno.class);
				List<KrnDACAssturno> badgeLst = blgAssturno.leggiTurnoDiPers(session, id);
				if (badgeLst != null) {
					for (KrnDACAssturno at : badgeLst) {
						ret.add(toDTO(at));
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
	 * Each entry comes from a detail row of shift idTurn, read with a null third argument.
	 */
	public GpxDTOCtlComboboxDataSourceElement[] getTurnList(AutCFGUserSession session,Integer indexDayOfWeek, Long idTurn) throws WebException {
		try {
			java.util.List<KrnDACDetturno> lstDetTurno = null;
			KrnBLGAssturno blgAssturno = CdtBeanBuilder.getBlg(KrnBLGAssturno.class);
			lstDetTurno= blgAssturno.leggiQtaGiornoFromDettTurno(session, idTurn, null);
			// The list is pre-sized to the detail count, so filling it never needs to grow it.
			java.util.List<GpxDTOCtlComboboxDataSourceElement> items = new java.util.ArrayList<GpxDTOCtlComboboxDataSourceElement>(lstDetTurno.size());
			if (lstDetTurno.size() > 0) {
				KrnDACDetturno cur;
				int i = 0;
				for (java.util.Iterator<KrnDACDetturno> it = lstDetTurno.iterator(); it.hasNext(); ) {
					cur = it.next();
					// The label is the day number followed by the model description, and the value
					// is the day number alone; for example qtaGiorno 3 with model "Mattina" gives
					// label "3 - Mattina" and value "3".
					items.add(new GpxDTOCtlComboboxDataSourceElement(cur.getQtaGiorno() + " - " + cur.getModorario().getDesModello(),cur.getQtaGiorno().toString()));
					i ++;
				}
			}
			// An empty detail list yields an empty array, not null.
			return items.toArray(new GpxDTOCtlComboboxDataSourceElement[items.size()]);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Copies the scalar fields one by one and turns the linked person and shift into pk-lite
	 * references through CdtMapper, so the DTO carries no nested records.
	 */
	private KrnDTOAssturno toDTO(KrnDACAssturno at) throws WebException {
		KrnDTOAssturno dto = new KrnDTOAssturno();
		dto.setPkid(at.getPkid());
		dto.setPersona(CdtMapper.toCdtDTOPkLite(at.getPersona()));
		dto.setDtaInizio(at.getDtaInizio());
		dto.setDtaFine(at.getDtaFine());
		dto.setQtaGiorno(at.getQtaGiorno());
		dto.setTurno(CdtMapper.toCdtDTOPkLite(at.getTurno()));
		return dto;
	}
	
	/**
	 * Returns null when id is null or no shift has that key; only pkid, description, code and
	 * duration in days are copied.
	 */
	public KrnDTOTurno leggiTurnoFull(AutCFGUserSession session,Long id) throws WebException {
		KrnDTOTurno dtoT = null;
		if (id != null) {
			try {
				KrnBLGAssturno blgAssturno = CdtBeanBuilder.getBlg(KrnBLGAssturno.class);
				KrnDACTurno turno = (KrnDACTurno) blgAssturno.read(session, new KrnDACTurno(), id);
				if (turno != null) {
					 dtoT = new KrnDTOTurno();
					 dtoT.setPkid(turno.getPkid());
					 dtoT.setDesTurno(turno.getDesTurno());
					 dtoT.setCodTurno(turno.getCodTurno());
					 dtoT.setQtaGgdurata(turno.getQtaGgdurata());
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return dtoT;
	}
	/**
	 * Works only when the DTO names a shift; dto.getPersona() must then be non-null, because its
	 * pkid is read right away. When there is no shift the method returns null.
	 */
	public KrnDTOAssturno saveAssTurno(AutCFGUserSession session,KrnDTOAssturno dto) throws WebException {
		KrnDACAssturno dacT = null;
		try {
			if (dto.getTurno() != null) {
				KrnBLGAssturno blgAssturno = CdtBeanBuilder.getBlg(KrnBLGAssturno.class);
				KrnDACTurno turno = (KrnDACTurno) blgAssturno.read(session, new KrnDACTurno(), dto.getTurno().getPkid());
				GpxDACPersona persona = (GpxDACPersona) blgAssturno.read(session, new GpxDACPersona(), dto.getPersona().getPkid());
				// With a pkid, the stored assignment is reloaded and then overwritten; without
				// one, a new DAC is created and flagged for insert.
				if (dto.getPkid() != null) {
					KrnDACAssturno AssTurno = (KrnDACAssturno) blgAssturno.read(session, new KrnDACAssturno(), dto.getPkid());
					dacT =  AssTurno;
					dacT.setUpdated();
				} else {
					dacT = new KrnDACAssturno();
					dacT.prepareForNewInsert();
				}
				// All five fields are taken from the DTO, so a null date there clears the stored
				// one.
				dacT.setDtaFine(dto.getDtaFine());
				dacT.setTurno(turno);
				dacT.setDtaInizio(dto.getDtaInizio());
				dacT.setQtaGiorno(dto.getQtaGiorno());
				dacT.setPersona(persona);
				blgAssturno.save(session, dacT);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Converts the DAC that was passed to save, not a value returned by the bean.
		return dacT != null ? toDTO(dacT) : null;
	}
	/**
	 * Goes ahead only when the DTO names a shift; the row is then looked up by the DTO's own pkid,
	 * and true is returned only if it was found and delete returned without an exception.
	 */
	public Boolean deleteAssTurno(AutCFGUserSession session,KrnDTOAssturno dto) throws WebException {
		KrnDACAssturno dacT = null;
		Boolean esito = false;
		try {
			if (dto.getTurno() != null) {
				KrnBLGAssturno blgAssturno = CdtBeanBuilder.getBlg(KrnBLGAssturno.class);
				KrnDACAssturno AssTurno = (KrnDACAssturno) blgAssturno.read(session, new KrnDACAssturno(), dto.getPkid());
				if (AssTurno != null) {
					dacT =  AssTurno;
					blgAssturno.delete(session, dacT);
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
}
