/*
 * Gathers payment helper operations that share no state: the application list, a function
 * activation check, the oneri esecutivi permission, the heir lookup, the transfer of a position to
 * heirs and a comune description lookup. Every method uses the current user session and calls
 * either the payments service bean or the generic DB bean. Results come back as arrays, lists or
 * CdtDTOOptional wrappers. Checked errors from the remote layer are turned into WebException by
 * buildWebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOPassaAgliEredi;
import it.normenix.suite.pagamenti.pri.dto.PagDTOAppPrefixDescrizione;
import it.normenix.suite.pagamenti.pri.dto.PagDTOPassaAgliErediContainer;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.activation.misc.AtnActivationCheck;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.PagUtils;
import it.saga.pubblici.tributi.TriPassaAgliErediParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PagUtilsConnector extends CdtAbstractConnector {

	public PagDTOAppPrefixDescrizione[] getItemsApplications() throws WebException { 
		// Combo items with a null value are skipped: if the service returns three items and one
		// has a null value, the array holds two entries.
		CtlComboBoxStringItem[] itemsCombo = PagUtils.getItemsComboApplications(SessionProvider.getUserSession());
		List<PagDTOAppPrefixDescrizione> lstItems = new ArrayList<PagDTOAppPrefixDescrizione>();
		for (int i=0;i<itemsCombo.length;i++){
			if (itemsCombo[i].getComboValue() != null){
				lstItems.add(new PagDTOAppPrefixDescrizione((String)itemsCombo[i].getComboValue(),itemsCombo[i].getComboDescription()));
			}
		}
		PagDTOAppPrefixDescrizione[] dtoArray = new PagDTOAppPrefixDescrizione[lstItems.size()];
		// toArray fills the exact-sized array in place, so its return value is not needed.
		lstItems.toArray(dtoArray);
		return dtoArray;
	}

	public CdtDTOOptional<Boolean> isCruscottoJppaOn() throws WebException {
		// The session must be an AutCFGUserSession, or this cast throws ClassCastException.
		AutCFGUserSession us = (AutCFGUserSession)getUserSession();
		try {
			// The activation level is read for a fixed function key and then checked for
			// read-write access.
			AtnActivationLevelDescriptor atnCruscottoJppa = AtnUtils.getFunctionActivationLevel(us, "sicraweb.pax.cruscotto_jppa");
			// Developer mode alone is enough to return true, and because of the short-circuit the
			// read-write level is not checked in that case.
			if (AtnActivationCheck.isDeveloperMode(us) || atnCruscottoJppa.isReadWrite()) {
				return CdtDTOOptional.of(true);
			} else {
				return CdtDTOOptional.of(false);
			}

		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}

	public CdtDTOOptional<Boolean> consenteOneriEsecutivi(String appPrefix) throws WebException {
		AutCFGUserSession us = (AutCFGUserSession)getUserSession();
		// The result starts empty and gets its value only after the service call returns.
		CdtDTOOptional<Boolean> res = new CdtDTOOptional<>();
		try {
			// The decision is delegated entirely to the payments service for the given application
			// prefix.
			boolean consente = PagService.getBLG().consenteOneriEsecutivi(us, appPrefix);
			res.setValue(consente);
			return res;
		} catch (RemoteException se) {
			throw buildWebException(se);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	public List<Long> trovaEredi(Long idAnagrafica) throws WebException {
		AutCFGUserSession us = (AutCFGUserSession)getUserSession();
		try {
			CdtBLGGenericDBOperation genBlg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			// The query returns the pkid of the reference subject for every active link of the
			// person (flgCessato false and no end date) whose role has the heir type. The
			// parameters fill the two placeholders in order: idAnagrafica, then TIPO_EREDE.
			return genBlg.select(new CdtSelectParams(
					us,
					"select f.soggettoRif.pkid from " + An1DACFigureRiferimento.class.getName() + " f " + 
							"where f.anagUnica.pkid = ? and f.flgCessato = false and f.dataFin is null " +
							"and f.carica.tipoCarica = ?", 
							idAnagrafica, 
							An1DACCariche.TIPO_EREDE));
		} catch (RemoteException se) {
			throw buildWebException(se);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}

	public CdtDTOOptional<Boolean> passaAgliEredi(PagDTOPassaAgliErediContainer par) throws WebException {
		AutCFGUserSession us = (AutCFGUserSession)getUserSession();
		CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
		// The map is keyed by heir pkid, so if the same heir appears twice, the later entry's
		// percentage replaces the earlier one.
		Map<Long, Double> mapErediConPerc = new HashMap<>();
		for (PagDTOPassaAgliEredi erede : par.getEredi()) {
			mapErediConPerc.put(erede.getAnaErede().getPkid(), erede.getPercEredita());
		}
		try {
			// The DTO container's fields are copied into the tributi parameter object that the
			// service expects.
			TriPassaAgliErediParams parTri = new TriPassaAgliErediParams();
			parTri.setAppPrefix(par.getAppPrefix());
			parTri.setMapErediConPerc(mapErediConPerc);
			parTri.setIdIndDestConf(par.getIdIndDestConf());
			parTri.setIdProvvedimento(par.getIdProvvedimento());
			PagService.getBLG().passaAgliEredi(us, parTri);
			// true is set only when the service call returns without an exception; failures leave
			// this method as a WebException instead.
			res.setValue(true);
			return res;
		} catch (RemoteException se) {
			throw buildWebException(se);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}

	public CdtDTOOptional<String> getDesComune(Long idComune) throws WebException {
		AutCFGUserSession us = (AutCFGUserSession)getUserSession();
		CdtDTOOptional<String> res = new CdtDTOOptional<>();
		try {
			CdtBLGGenericDBOperation genBlg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			// The description comes from the single row of the query on the comune pkid, read
			// through its "des" column.
			String resQuery = (String) genBlg.readCollection(us, 
					"select a.des from " + TerDACComuni.class.getName() + " a " 
							+ "where a.pkid = ?",
							idComune)
					.getFirstAndOnlyItem("des");
			res.setValue(resQuery);
		} catch (RemoteException se) {
			throw buildWebException(se);
		} catch (SagaException se) {
			throw buildWebException(se);
		} 
		// The return comes after the try block, so it is reached only when the lookup succeeded
		// and the value was set.
		return res;
	}

}
