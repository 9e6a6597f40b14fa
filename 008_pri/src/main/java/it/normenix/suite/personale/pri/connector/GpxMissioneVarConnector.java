/*
 * Builds a mission's state-change history for display. The first entry records the mission's
 * creation with the creator's name, the insert date and the initial state. One entry then follows
 * for each recorded variation, in the order GpxMTUtils returns them. Each user name is resolved by
 * its own single-value query on the user-roles entity.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStatoVar;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtMissioneVar;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxMissioneVarConnector {
	
	public GpxMissioneVarConnector() throws WebException {
	}
	

	public List<GpxDTOStatoVar> getVariazioniStato(AutCFGUserSession session, Long idMissione) throws WebException {
		try {
			List<GpxDTOStatoVar> reloaded = new ArrayList<GpxDTOStatoVar>();
			GpxDACMtMissione missione = new GpxDACMtMissione();
			// The state relation is requested before read, so getMtstato is loaded with the
			// mission.
			missione.selMtstato();
			GpxBLGTabBase blg = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			missione = (GpxDACMtMissione) blg.read(session, missione, idMissione);
			
			List<GpxDACMtMissioneVar> vars = GpxMTUtils.getVariazioniStato(session, idMissione);
			// The initial state is the first variation's old state. When there are no variations,
			// the mission's current state is the one it was created with. For example, variations
			// A→B and B→C give A as the first entry's state.
			GpxDACMtStato primoStato =  vars.isEmpty() ? missione.getMtstato() : vars.get(0).getStatoold();
			String nominativo = (String)blg.readFirstElement(session, new CdtReadCollectionParams("SELECT ut.anagUnica.nominativo FROM UtrDACUtentiruoli ut WHERE ut.pkid = ?", missione.getIdUtenteIns()));
			// The creation entry has no old state and no note, so both are null.
			reloaded.add(new GpxDTOStatoVar(nominativo, missione.getDataIns(), null, primoStato.getDesStato(), null));
	
			for (GpxDACMtMissioneVar v : vars) {
				// Each variation costs one extra name query, so a mission with n variations runs
				// n+1 such queries in total.
				nominativo = (String)blg.readFirstElement(session, new CdtReadCollectionParams("SELECT ut.anagUnica.nominativo FROM UtrDACUtentiruoli ut WHERE ut.pkid = ?", v.getIdUtenteIns()));
				reloaded.add(new GpxDTOStatoVar(nominativo, v.getDataIns(), v.getStatoold().getDesStato(), v.getStatonew().getDesStato(), v.getDesNota()));
			}
			return reloaded;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
