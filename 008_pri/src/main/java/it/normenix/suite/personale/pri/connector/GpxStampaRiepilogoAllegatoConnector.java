/*
 * Backs a summary printout and export of a budget forecast attachment, handling which voci, oneri
 * and groups of voci go into it and building the print and export requests. Each of the three
 * selection kinds is saved as a single GpxDACInfo row, keyed by a type code and an ente, whose
 * desUlt holds the chosen pkids joined by a separator. The matching visualizza methods read those
 * rows back through leggiItemsSalvati, skip the header slot at index 0, and reload each entity by
 * pkid. The print path turns a custom DTO into report parameters plus global heading entries, runs
 * the report engine and maps the resulting document to a DTO. Every public method turns
 * SagaException and RemoteException into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.GpxDTOValgrvox;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGrpVoceCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOOneriCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiepilogoAllegatoExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiepilogoBilprevParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaRiepilogoAllegato;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaRiepilogoAllegatoCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVociCustom;
import it.normenix.suite.personale.pri.mapper.GpxContribMapper;
import it.normenix.suite.personale.pri.mapper.GpxValgrvoxMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoceMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.wrapper.GpxDACRiepilogoAllegatoExportData;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGBilprevExport;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.reports.params.GpxDACRiepilogoBilprevParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no fields; each call obtains its business beans from CdtBeanBuilder, so calls share only
 * the database rows they read and write.
 */
public class GpxStampaRiepilogoAllegatoConnector {


	/**
	 * Returns the grouping choices for a combo as pkid and description pairs, and an empty array
	 * when the business layer returns no list.
	 */
	public CdtDTOPkLite[] caricaRaggruppamenti(AutCFGUserSession session) throws WebException {
		try {
			CdtDTOPkLite obj = null;
			GpxBLGBilprev bLGBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			CtlComboBoxElement[] cmbRaggruppamenti = bLGBilprev.getListaRaggruppamento(session);
			if (cmbRaggruppamenti != null) {
				CdtDTOPkLite[] dtoTpMeta = new CdtDTOPkLite[cmbRaggruppamenti.length];
				for (int i = 0; i < cmbRaggruppamenti.length; i++) {
					obj = new CdtDTOPkLite();
					// Casts the combo value to Long, so a grouping whose combo value is not a Long
					// fails here with a ClassCastException.
					obj.setPkid((Long) cmbRaggruppamenti[i].getComboValue());
					obj.setAsString(cmbRaggruppamenti[i].toString());
					dtoTpMeta[i] = obj;
				}
				return dtoTpMeta;
			} else
				return new CdtDTOPkLite[0];
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists every GpxDACTpgrvox row, sorted by description, as pkid and description pairs; an
	 * empty table gives an empty array.
	 */
	public CdtDTOPkLite[] caricaComboItems(AutCFGUserSession session) throws WebException {

		try {
			GpxBLGTabBase bLGTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query = "select dac from GpxDACTpgrvox dac order by dac.desTpgrvox";
			List<GpxDACTpgrvox> list = bLGTabBase.readCollection(session, query).getList();
			CdtDTOPkLite dtoTpgrvox[] = new CdtDTOPkLite[list.size()];

			for (int i = 0; i < list.size(); i++) {

				CdtDTOPkLite obj = new CdtDTOPkLite();
				obj.setPkid(list.get(i).getPkid());
				obj.setAsString(list.get(i).getDesTpgrvox());

				dtoTpgrvox[i] = obj;

			}

			return dtoTpgrvox;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Rebuilds the saved voce selection of an ente, in the order its pkids were saved, and returns
	 * an empty array when the request DTO is null.
	 */
	public GpxDTOVociCustom[] visualizzaVociSave2(AutCFGUserSession session,
			GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {

		try {
			GpxBLGBilprev bLGBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			GpxBLGTabBase bLGTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query = "";
			String myString = "";
			List<GpxDACVoce> list = new ArrayList<GpxDACVoce>();
			List<GpxDACVoce> lstAll = new ArrayList<GpxDACVoce>();
			GpxDACVoce[] dacVoce = null;
			if(gpxDTOStampaRiepilogoAllegato != null){
				// The code BPVOXOUT names the saved voce selection, the same code that
				// savePanelSelection writes.
				List listaRigheEsistenti = bLGBilprev.leggiItemsSalvati(session, "BPVOXOUT",
						gpxDTOStampaRiepilogoAllegato.getEntePkid());
				// Drops element 0, which these methods treat as the header slot, so only pkid
				// strings are left; for a saved list of header, "5", "9" this keeps "5" and "9".
				Object[] listaRigheEsistentiNew = Arrays.copyOfRange(listaRigheEsistenti.toArray(), 1,
						listaRigheEsistenti.size());
				GpxVoceMapper voceMapper = Mappers.getMapper(GpxVoceMapper.class);
				List<GpxDTOVociCustom> listVoce = new ArrayList<GpxDTOVociCustom>();
				for (int i = 0; i < listaRigheEsistentiNew.length; i++){
					myString = (String) listaRigheEsistentiNew[i];
					// Each remaining entry must be a decimal number, or Long.parseLong throws
					// NumberFormatException, which neither catch clause handles.
					Long pkid = Long.parseLong(myString);
					// Each query filters on a single pkid, so each pkid adds at most one voce, and
					// lstAll keeps the saved order rather than the numVoce order.
					query = "select dac from GpxDACVoce dac  where dac.pkid= ? order by dac.numVoce";
					list = bLGTabBase.readCollection(session, query, pkid).getList();
					lstAll.addAll(list);
				}
				
				dacVoce = new GpxDACVoce[lstAll.size()];
				dacVoce = lstAll.toArray(dacVoce);
				// The mapper converts the whole array at once, and only its pkid and display
				// string are used below.
				GpxDTOVoce arrayVoce[] = (GpxDTOVoce[]) voceMapper.toDTO(dacVoce);

				// Wraps each voce as a lightweight pkid and description inside a GpxDTOVociCustom,
				// the shape the selection panel receives.
				for (int i = 0; i < arrayVoce.length; i++) {
					GpxDTOVociCustom dtoVociCustom = new GpxDTOVociCustom();
					CdtDTOPkLite voce = new CdtDTOPkLite();
					voce.setPkid(arrayVoce[i].getPkid());
					voce.setAsString(arrayVoce[i].getAsString());
					dtoVociCustom.setVoce(voce);
					listVoce.add(dtoVociCustom);
				}
				
				GpxDTOVociCustom[] voceLite = new GpxDTOVociCustom[listVoce.size()];
				voceLite = listVoce.toArray(voceLite);
				voceLite = listVoce.toArray(voceLite);
				return voceLite;
			}
			return new GpxDTOVociCustom[0];
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Saves the chosen voci as the BPVOXOUT info row of the ente, updating the existing row or
	 * creating a new one.
	 */
	public CdtDTOOptional<Boolean> savePanelSelection(AutCFGUserSession session,
			GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {

		try {
			GpxBLGBilprev blgBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// The list comes back with "-" at index 0, so preparaConcat writes no header for voci.
			List listSelected = getIdSelectedItems(session, gpxDTOStampaRiepilogoAllegato);
			List params = new ArrayList();
			params.add("BPVOXOUT");
			params.add(gpxDTOStampaRiepilogoAllegato.getEntePkid());

			// For voci with pkids 5 and 9 this yields "5§9"; with nothing selected it yields an
			// empty string.
			String desUlt = preparaConcat(listSelected);

			// Looks up the existing row first, so a repeated save overwrites desUlt instead of
			// adding a second BPVOXOUT row for the same ente.
			GpxDACInfo dacInfo = leggiDACInfo(session, blgTabBase, "BPVOXOUT", gpxDTOStampaRiepilogoAllegato.getEntePkid());

			// Only desUlt changes on an existing row; its other columns stay as they were.
			if (dacInfo != null) {

				dacInfo.setDesUlt(desUlt);
			} else {

				// A new row gets "-" as its value code, is flagged as non-table and is tied to the
				// ente only when an ente pkid is given.
				dacInfo = new GpxDACInfo();
				dacInfo.setCodValinfo("-");
				dacInfo.setFlgTabella(false);
				dacInfo.setCodTpinfo("BPVOXOUT");
				dacInfo.setDesUlt(desUlt);

				if (gpxDTOStampaRiepilogoAllegato.getEntePkid() != null) {
					dacInfo.setEnteaz((GpxDACEnteaz) blgBilprev.read(session, new GpxDACEnteaz(), gpxDTOStampaRiepilogoAllegato.getEntePkid()));
				}
			}

			// Both the update case and the insert case go through this single save call.
			blgBilprev.save(session, dacInfo, true);
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Copies the selected voci in order and puts the marker "-" in front, so that index 0 holds a
	 * header string and the rest hold CdtDTOPkLite items.
	 */
	public List getIdSelectedItems(AutCFGUserSession session,
			GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) {

		List<Object> listSelected = new ArrayList<Object>();
		for (int i = 0; i < gpxDTOStampaRiepilogoAllegato.getLstVoce().length; i++) {
			listSelected.add(gpxDTOStampaRiepilogoAllegato.getLstVoce()[i]);
		}
		// Inserting at index 0 shifts every voce up by one, which is the layout preparaConcat
		// expects.
		listSelected.add(0, "-");
		return listSelected;

	}
	
	/**
	 * Serialises a header-plus-items list: a header other than "-" becomes "header#", then the
	 * item pkids are joined with "§", with no separator after the last one.
	 */
	private String preparaConcat(List list) {
		String aux;
		String desUlt = "";
		for (int i = 0; i < list.size(); i++) {

			// Index 0 must be a String and indexes above 0 must be CdtDTOPkLite, or the casts
			// throw ClassCastException.
			if (i == 0) {
				aux = (String) list.get(i);
				if (!aux.equals("-")) {
					desUlt = aux + "#";
				}
			}

			if (i > 0) {

				// The separator is added only while another item follows; for a header "12" and
				// items with pkids 5 and 9 the loop gives "12#", then "12#5§", then "12#5§9".
				desUlt += ((CdtDTOPkLite) list.get(i)).getPkid() + ((i + 1) == (list.size()) ? "" : "§");
			}
		}

		return desUlt;
	}
	
	/**
	 * Finds the info row for a type code, narrowed to one ente when idEnteaz is given, and returns
	 * the first match.
	 */
	private GpxDACInfo leggiDACInfo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, String codTpinfo,
			Long idEnteaz) throws WebException {
		
		try {

			List params = new ArrayList();
			String query = "select dac from GpxDACInfo dac where dac.codTpinfo = ?";
			params.add(codTpinfo);

			// With a null ente the query has no ente filter, so any row with the same code can be
			// returned.
			if (idEnteaz != null) {

				query += " and dac.enteaz.pkid = ?";
				params.add(idEnteaz);
			}

			// Callers treat a null result as "no row yet" and create one.
			return (GpxDACInfo) blgTabBase.readCollection(session, query, params.toArray())
					.getFirstDAC();

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	

	/**
	 * Rebuilds the saved oneri selection of an ente from the BPONEOUT info row, in saved order,
	 * wrapped as GpxDTOOneriCustom.
	 */
	public GpxDTOOneriCustom[] visualizzaOneriSave2(AutCFGUserSession session,
			GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {

		try {
			GpxBLGTabBase bLGTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGBilprev bLGBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			String query = "";
			String myString = "";
			List<GpxDACContrib> list = new ArrayList<GpxDACContrib>();
			List<GpxDACContrib> lstAll = new ArrayList<GpxDACContrib>();
			GpxDACContrib[] dacOneri = null;
			
			// Unlike the voce and group variants, this one has no null check on the request DTO,
			// so a null argument fails when getEntePkid is called.
			List listaRigheEsistenti = bLGBilprev.leggiItemsSalvati(session, "BPONEOUT",
					gpxDTOStampaRiepilogoAllegato.getEntePkid());
			// Skips the header slot at index 0 in the same way as the voce variant.
			Object[] listaRigheEsistentiNewOneri = Arrays.copyOfRange(listaRigheEsistenti.toArray(), 1,
					listaRigheEsistenti.size());	
			
			GpxContribMapper contribMapper = Mappers.getMapper(GpxContribMapper.class);
			List<GpxDTOOneriCustom> listOneri = new ArrayList<GpxDTOOneriCustom>();
			
			for (int i = 0; i < listaRigheEsistentiNewOneri.length; i++){
				myString =  (String) listaRigheEsistentiNewOneri[i];
				Long pkid = Long.parseLong(myString);
				// Keeps a saved contrib only while at least one GpxDACSoccedbp row still points to
				// it, so saved pkids without such a link drop out of the result; join fetch loads
				// the istituto with the contrib.
				query = "select dac from GpxDACContrib dac join fetch dac.istituto where dac.pkid = ? and exists (select dac2.pkid from GpxDACSoccedbp dac2 where dac2.contrib.pkid = dac.pkid ) order by dac.codContrib, dac.desContrib";
				list = bLGTabBase.readCollection(session, query, pkid).getList();
				lstAll.addAll(list);
			}
			dacOneri = new GpxDACContrib[lstAll.size()];
			dacOneri = lstAll.toArray(dacOneri);
			GpxDTOContrib arrayOneri[] = (GpxDTOContrib[]) contribMapper.toDTO(dacOneri);
		
			
			for (int i = 0; i < arrayOneri.length; i++) {
				GpxDTOOneriCustom dtoOneriCustom = new GpxDTOOneriCustom();
				CdtDTOPkLite onere = new CdtDTOPkLite();
				onere.setPkid(arrayOneri[i].getPkid());
				onere.setAsString(arrayOneri[i].getAsString());
				dtoOneriCustom.setOnere(onere);
				listOneri.add(dtoOneriCustom);
				
			}

			GpxDTOOneriCustom[] oneriLite = new GpxDTOOneriCustom[listOneri.size()];
			oneriLite = listOneri.toArray(oneriLite);
			oneriLite = listOneri.toArray(oneriLite);
			return oneriLite;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Saves the chosen oneri as the BPONEOUT info row of the ente, following the same
	 * update-or-insert steps as savePanelSelection.
	 */
	public CdtDTOOptional<Boolean> savePanelSelectionOneri(AutCFGUserSession session,
			GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {

		try {
			GpxBLGBilprev blgBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// Index 0 is "-", so the stored oneri string has no header, for example "3§7" for
			// pkids 3 and 7.
			List listSelected = getIdSelectedItemsOneri(gpxDTOStampaRiepilogoAllegato);
			List params = new ArrayList();
			params.add("BPONEOUT");
			params.add(gpxDTOStampaRiepilogoAllegato.getEntePkid());

			String desUlt = preparaConcatOneri(listSelected);

			GpxDACInfo dacInfo = leggiDACInfoOneri(session, blgTabBase, "BPONEOUT", gpxDTOStampaRiepilogoAllegato.getEntePkid());

			if (dacInfo != null) {

				dacInfo.setDesUlt(desUlt);
			} else {

				dacInfo = new GpxDACInfo();
				dacInfo.setCodValinfo("-");
				dacInfo.setFlgTabella(false);
				dacInfo.setCodTpinfo("BPONEOUT");
				dacInfo.setDesUlt(desUlt);

				if (gpxDTOStampaRiepilogoAllegato.getEntePkid() != null) {
					dacInfo.setEnteaz((GpxDACEnteaz) blgBilprev.read(session, new GpxDACEnteaz(), gpxDTOStampaRiepilogoAllegato.getEntePkid()));
				}
			}

			blgBilprev.save(session, dacInfo, true);
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds the oneri list in the same header-plus-items layout, with "-" as the header.
	 */
	public List getIdSelectedItemsOneri(GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) {

		List<Object> listSelected = new ArrayList<Object>();
		for (int i = 0; i < gpxDTOStampaRiepilogoAllegato.getLstOneri().length; i++) {
			listSelected.add(gpxDTOStampaRiepilogoAllegato.getLstOneri()[i]);
		}
		listSelected.add(0, "-");
		return listSelected;

	}
	
	/**
	 * Applies the same serialisation rules as preparaConcat to the oneri list.
	 */
	private String preparaConcatOneri(List list) {
		String aux;
		String desUlt = "";
		for (int i = 0; i < list.size(); i++) {

			if (i == 0) {
				aux = (String) list.get(i);
				if (!aux.equals("-")) {
					desUlt = aux + "#";
				}
			}

			if (i > 0) {

				desUlt += ((CdtDTOPkLite) list.get(i)).getPkid() + ((i + 1) == (list.size()) ? "" : "§");
			}
		}

		return desUlt;
	}
	
	/**
	 * Runs the same info-row lookup as leggiDACInfo, here used for the BPONEOUT code.
	 */
	private GpxDACInfo leggiDACInfoOneri(AutCFGUserSession session, GpxBLGTabBase blgTabBase, String codTpinfo,
			Long idEnteaz) throws WebException {
		
		try {

			List params = new ArrayList();
			String query = "select dac from GpxDACInfo dac where dac.codTpinfo = ?";
			params.add(codTpinfo);

			if (idEnteaz != null) {

				query += " and dac.enteaz.pkid = ?";
				params.add(idEnteaz);
			}

			return (GpxDACInfo) blgTabBase.readCollection(session, query, params.toArray())
					.getFirstDAC();

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Rebuilds the saved selection of voce groups (GpxDACValgrvox) from the BPGRVOXOUT info row,
	 * in saved order, and returns an empty array when the request DTO is null.
	 */
	public GpxDTOGrpVoceCustom[] visualizzaGruppiVoceSave3(AutCFGUserSession session,
			GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {

		try {
			GpxBLGBilprev bLGBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query = "";
			String myString = "";
			List<GpxDACValgrvox> list = new ArrayList<GpxDACValgrvox>();
			List<GpxDACValgrvox> lstAll = new ArrayList<GpxDACValgrvox>();
			GpxDACValgrvox[] dacValgrvox = null;
			// Index 0 of the BPGRVOXOUT list is the header that setValuecmbCombo reads separately,
			// which is why the copy below starts at index 1.
			if(gpxDTOStampaRiepilogoAllegato != null){
				List listaRigheEsistenti = bLGBilprev.leggiItemsSalvati(session, "BPGRVOXOUT",
						gpxDTOStampaRiepilogoAllegato.getEntePkid());
				Object[] listaRigheEsistentiNewGrpVoce = Arrays.copyOfRange(listaRigheEsistenti.toArray(), 1,
						listaRigheEsistenti.size());
				GpxValgrvoxMapper valgrvoxMapper = Mappers.getMapper(GpxValgrvoxMapper.class);
				List<GpxDTOGrpVoceCustom> listValgrvox = new ArrayList<GpxDTOGrpVoceCustom>();
				for (int i = 0; i < listaRigheEsistentiNewGrpVoce.length; i++){
					myString = (String) listaRigheEsistentiNewGrpVoce[i];
					Long pkid = Long.parseLong(myString);
					// The pkid filter makes the order by clause have no effect on the result
					// order, which follows the saved list.
					query = "select dac from GpxDACValgrvox dac where dac.pkid = ? order by dac.codValgrvox, dac.desValgrvox ";
					list = blgTabBase.readCollection(session, query, pkid).getList();
					lstAll.addAll(list);
				}

				dacValgrvox = new GpxDACValgrvox[lstAll.size()];
				dacValgrvox = lstAll.toArray(dacValgrvox);
				GpxDTOValgrvox arrayValgrvox[] = (GpxDTOValgrvox[]) valgrvoxMapper.toDTO(dacValgrvox);
	
	
				for (int i = 0; i < arrayValgrvox.length; i++) {
					GpxDTOGrpVoceCustom dtoGrpVoceCustom = new GpxDTOGrpVoceCustom();
					CdtDTOPkLite grpVoce = new CdtDTOPkLite();
					grpVoce.setPkid(arrayValgrvox[i].getPkid());
					grpVoce.setAsString(arrayValgrvox[i].getAsString());
					dtoGrpVoceCustom.setGrpVoce(grpVoce);
					listValgrvox.add(dtoGrpVoceCustom);
				}
				GpxDTOGrpVoceCustom[] valgrvoxLite = new GpxDTOGrpVoceCustom[listValgrvox.size()];
				valgrvoxLite = listValgrvox.toArray(valgrvoxLite);
				valgrvoxLite = listValgrvox.toArray(valgrvoxLite);
				return valgrvoxLite;
			}
			return new GpxDTOGrpVoceCustom[0];
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
/**
 * Saves the chosen voce groups as the BPGRVOXOUT row and also stores the combo value as the header
 * of the string.
 */
public CdtDTOOptional<Boolean> savePanelSelectionGrpVoce(AutCFGUserSession session,
		GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {

	try {
		GpxBLGBilprev blgBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
		GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

		// Unlike voci and oneri, index 0 here holds the combo value as a string, so the stored
		// text looks like "4#11§12" for combo value 4 and groups 11 and 12.
		List listSelected = getIdSelectedItemsGrpVoce(gpxDTOStampaRiepilogoAllegato);
		List params = new ArrayList();
		params.add("BPGRVOXOUT");
		params.add(gpxDTOStampaRiepilogoAllegato.getEntePkid());

		String desUlt = preparaConcatGrpVoce(listSelected);

		GpxDACInfo dacInfo = leggiDACInfoGrpVoce(session, blgTabBase, "BPGRVOXOUT", gpxDTOStampaRiepilogoAllegato.getEntePkid());

		if (dacInfo != null) {

			dacInfo.setDesUlt(desUlt);
		} else {

			dacInfo = new GpxDACInfo();
			dacInfo.setCodValinfo("-");
			dacInfo.setFlgTabella(false);
			dacInfo.setCodTpinfo("BPGRVOXOUT");
			dacInfo.setDesUlt(desUlt);

			if (gpxDTOStampaRiepilogoAllegato.getEntePkid() != null) {
				dacInfo.setEnteaz((GpxDACEnteaz) blgBilprev.read(session, new GpxDACEnteaz(), gpxDTOStampaRiepilogoAllegato.getEntePkid()));
			}
		}

		blgBilprev.save(session, dacInfo, true);
		return CdtDTOOptional.of(true);
	} catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
	} catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	}
}

/**
 * Builds the group list with getValueGrpVoce().toString() at index 0; a null combo value throws
 * NullPointerException here.
 */
public List getIdSelectedItemsGrpVoce(GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) {

	List<Object> listSelected = new ArrayList<Object>();
	for (int i = 0; i < gpxDTOStampaRiepilogoAllegato.getLstValgrvox().length; i++) {
		listSelected.add(gpxDTOStampaRiepilogoAllegato.getLstValgrvox()[i]);
	}
	// A combo value whose string form is "-" would produce no header in the stored text.
	listSelected.add(0, gpxDTOStampaRiepilogoAllegato.getValueGrpVoce().toString());
	return listSelected;

}

/**
 * Applies the same serialisation rules as preparaConcat, with the header taken from the combo
 * value.
 */
private String preparaConcatGrpVoce(List list) {
	String aux;
	String desUlt = "";
	for (int i = 0; i < list.size(); i++) {

		if (i == 0) {
			aux = (String) list.get(i);
			if (!aux.equals("-")) {
				desUlt = aux + "#";
			}
		}

		if (i > 0) {

			desUlt += ((CdtDTOPkLite) list.get(i)).getPkid() + ((i + 1) == (list.size()) ? "" : "§");
		}
	}

	return desUlt;
}

/**
 * Runs the same info-row lookup as leggiDACInfo, here used for the BPGRVOXOUT code.
 */
private GpxDACInfo leggiDACInfoGrpVoce(AutCFGUserSession session, GpxBLGTabBase blgTabBase, String codTpinfo,
		Long idEnteaz) throws WebException {
	
	try {

		List params = new ArrayList();
		String query = "select dac from GpxDACInfo dac where dac.codTpinfo = ?";
		params.add(codTpinfo);

		if (idEnteaz != null) {

			query += " and dac.enteaz.pkid = ?";
			params.add(idEnteaz);
		}

		return (GpxDACInfo) blgTabBase.readCollection(session, query, params.toArray())
				.getFirstDAC();

	} catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
	} catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	}
}

/**
 * Returns the pkids of every contrib referenced by at least one GpxDACSoccedbp row, in the order
 * the query returns them.
 */
public Long[] getMyCriteriaOneri(AutCFGUserSession session) throws WebException {

	StringBuffer sb = new StringBuffer();
	GpxContribMapper contribMapper = Mappers.getMapper(GpxContribMapper.class);
	try {
		GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		GpxDACContrib[] dacContrib = null;
		// The condition matches the one used in visualizzaOneriSave2, without the pkid filter or
		// any ordering.
		sb.append(
				"select dac from GpxDACContrib dac join fetch dac.istituto where exists (select dac2.pkid from GpxDACSoccedbp dac2 where dac2.contrib.pkid = dac.pkid)");

		List<GpxDACContrib> lstContr = blgTabBase.readCollection(session, sb.toString()).getList();
		dacContrib = new GpxDACContrib[lstContr.size()];
		dacContrib = lstContr.toArray(dacContrib);
		GpxDTOContrib contribArray[] = (GpxDTOContrib[]) contribMapper.toDTO(dacContrib);
		// The array is sized from the entity array, and the mapped DTO array is read by the same
		// index, so each pkid sits at the position of its contrib.
		Long[] pkidArray = new Long[dacContrib.length];
		
		for (int i = 0; i < contribArray.length; i++) {
			
			Long index = (Long) contribArray[i].getPkid();
			pkidArray[i] = index;
		}
		
		return pkidArray;
	} catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
	} catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	}
}

/**
 * Runs the export through GpxBLGBilprevExport and returns a DTO that carries only the id of the
 * document it produced.
 */
public GpxDTORiepilogoAllegatoExportData esportaDatiRiepilogoAllegato(AutCFGUserSession session, GpxDTORiepilogoBilprevParams paramsDTO) throws WebException {
		
		try {
			
			GpxBLGBilprevExport blgBilprevExport = CdtBeanBuilder.getBlg(GpxBLGBilprevExport.class);
			GpxDACRiepilogoBilprevParams params = getParametri(paramsDTO);
			// The column list is passed separately from the parameter map built by getParametri.
			GpxDACRiepilogoAllegatoExportData dacExportData = blgBilprevExport.esportaDatiRiepilogoAllegato(session, params, paramsDTO.getLstColonne());		
			GpxDTORiepilogoAllegatoExportData dtoExportData = new GpxDTORiepilogoAllegatoExportData();
			// Of the export result, only the document id is copied back.
			dtoExportData.setIdDocumento(dacExportData.getIdDocumento());
			return dtoExportData;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/**
	 * Copies the export request DTO into a report parameter map, value by value, under the same
	 * key names that getstampaRiepilogoAllegatoParams uses for printing.
	 */
	private GpxDACRiepilogoBilprevParams getParametri(GpxDTORiepilogoBilprevParams paramsDTO) {

		GpxDACRiepilogoBilprevParams parametri = new GpxDACRiepilogoBilprevParams();
		
		parametri.put("idBilprev", paramsDTO.getIdBilprev());
		parametri.put("dtaRaggruppamento", paramsDTO.getDtaRaggruppamento());
		parametri.put("flgDettaglio", paramsDTO.getFlgDettaglio());
		parametri.put("flgNewPageRaggr", paramsDTO.getFlgNewPageRaggr());
		parametri.put("flgSoloEstratti", paramsDTO.getFlgSoloEstratti());
		parametri.put("flgStrutturaPadre", paramsDTO.getFlgStrutturaPadre());
		parametri.put("flgVisCognomeNome", paramsDTO.getFlgVisCognomeNome());
		parametri.put("flgVisImponibile", paramsDTO.getFlgVisImponibile());
		parametri.put("idRaggruppamento", paramsDTO.getIdRaggruppamento());
		parametri.put("lstIdOneri", paramsDTO.getLstIdOneri());
		parametri.put("lstIdValgrvox", paramsDTO.getLstIdValgrvox());
		parametri.put("lstIdVoci", paramsDTO.getLstIdVoci());
		parametri.put("tipoArrotGrvox", paramsDTO.getTipoArrotGrvox());
		parametri.put("tipoArrotOneri", paramsDTO.getTipoArrotOneri());
		parametri.put("tipoArrotVoci", paramsDTO.getTipoArrotVoci());
		parametri.put("cifreArrotGrvox", paramsDTO.getCifreArrotGrvox());
		parametri.put("cifreArrotOneri", paramsDTO.getCifreArrotOneri());
		parametri.put("cifreArrotVoci", paramsDTO.getCifreArrotVoci());
		parametri.put("flgStampaTot", paramsDTO.getFlgStampaTot());
		parametri.put("idContratto", paramsDTO.getIdContratto());
		parametri.put("flgAddMesiCons", paramsDTO.getFlgAddMesiCons());
		
		return parametri;

	}
	
	/**
	 * CDT Stampa riepilogo allegato bilancio previsionale
	 *
	 */
	
	public RepDTODocument stampaRiepilogoAllegato(AutCFGUserSession session,GpxDTOStampaRiepilogoAllegatoCustom gpxDTOStampaRiepilogoAllegatoCustom) throws WebException {
		// Runs the riepilogo_bilprev report under the gpx prefix and returns the document it
		// produces, mapped to a DTO.
		try {

			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// Creazione oggetto parametri specifici della stampa
			GpxDACRiepilogoBilprevParams dacRiepilogoBilprevParams = getstampaRiepilogoAllegatoParams(gpxDTOStampaRiepilogoAllegatoCustom);
			
			// The report-specific parameters and the execution settings travel together in this
			// request object.
			RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
			browserExecuteReportParams.setReportParams(dacRiepilogoBilprevParams);
			browserExecuteReportParams.setAppPrefix("gpx");
			browserExecuteReportParams.setReportName("riepilogo_bilprev");
			
			// The output type, the interaction value and the cleared customer description are set
			// on the execution before the global parameters are added.
			RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, false);
			RptDACPrinterParameters pr =  new RptDACPrinterParameters();
			pr.setOutputType(1L);
			dacReportExcecution.setPrinterParameters(pr);
			dacReportExcecution.setInteraction(0);
			dacReportExcecution.setGlobalCustomerDescription(null);
	
			// getMappa adds its entries to the execution's own global map, and the map is then set
			// back on the execution before the execution is attached to the request.
			HashMap mappa = dacReportExcecution.getGlobalParameters();
			mappa = getMappa(session, blgTabBase, mappa, gpxDTOStampaRiepilogoAllegatoCustom);
			dacReportExcecution.setGlobalParameters(mappa);
			browserExecuteReportParams.setExec(dacReportExcecution);
			
		
			
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session, browserExecuteReportParams);
			
			return (RepDTODocument) repDocumentMapper.toDTO(repDACDocument);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
		
		/**
		 * Maps the print DTO to report parameters, with rounding fixed at type "A" and 2 digits
		 * for groups, oneri and voci instead of taken from the request.
		 */
		private GpxDACRiepilogoBilprevParams getstampaRiepilogoAllegatoParams(GpxDTOStampaRiepilogoAllegatoCustom gpxDTOStampaRiepilogoAllegatoCustom) {
			GpxDACRiepilogoBilprevParams dacRiepilogoBilprevParams = new GpxDACRiepilogoBilprevParams();
			
			dacRiepilogoBilprevParams.put("idBilprev",gpxDTOStampaRiepilogoAllegatoCustom.getBilprevSelezionatoPkid());
			dacRiepilogoBilprevParams.put("dtaRaggruppamento", gpxDTOStampaRiepilogoAllegatoCustom.getDtaRaggr());
			dacRiepilogoBilprevParams.put("flgDettaglio", gpxDTOStampaRiepilogoAllegatoCustom.isFlgDettaglio());
			dacRiepilogoBilprevParams.put("flgNewPageRaggr", gpxDTOStampaRiepilogoAllegatoCustom.isFlgNewPageRaggr());
			dacRiepilogoBilprevParams.put("flgSoloEstratti", gpxDTOStampaRiepilogoAllegatoCustom.isFlgSoloEstratti());
			dacRiepilogoBilprevParams.put("flgStrutturaPadre", gpxDTOStampaRiepilogoAllegatoCustom.isFlgStrutturaPadre());
			dacRiepilogoBilprevParams.put("flgVisCognomeNome", gpxDTOStampaRiepilogoAllegatoCustom.isFlgVisCognomeNome());
			dacRiepilogoBilprevParams.put("flgVisImponibile", gpxDTOStampaRiepilogoAllegatoCustom.isFlgVisImponibile());
			dacRiepilogoBilprevParams.put("idRaggruppamento", gpxDTOStampaRiepilogoAllegatoCustom.getCmbRaggruppamento());
			dacRiepilogoBilprevParams.put("lstIdOneri", gpxDTOStampaRiepilogoAllegatoCustom.getOneri());
			dacRiepilogoBilprevParams.put("lstIdValgrvox",gpxDTOStampaRiepilogoAllegatoCustom.getGrpVoce());
			dacRiepilogoBilprevParams.put("lstIdVoci", gpxDTOStampaRiepilogoAllegatoCustom.getVoci());
			dacRiepilogoBilprevParams.put("tipoArrotGrvox", "A");
			dacRiepilogoBilprevParams.put("tipoArrotOneri", "A");   
			dacRiepilogoBilprevParams.put("tipoArrotVoci", "A"); 
			dacRiepilogoBilprevParams.put("cifreArrotGrvox", 2);    
			dacRiepilogoBilprevParams.put("cifreArrotOneri", 2);
			dacRiepilogoBilprevParams.put("cifreArrotVoci", 2);
			// The flgStampaTot key takes its value from isFlgStampaXContr, the same flag that adds
			// the contract description to the title in getMappa.
			dacRiepilogoBilprevParams.put("flgStampaTot", gpxDTOStampaRiepilogoAllegatoCustom.isFlgStampaXContr());
			dacRiepilogoBilprevParams.put("idContratto", gpxDTOStampaRiepilogoAllegatoCustom.getContrattoSelPkid());
			dacRiepilogoBilprevParams.put("flgAddMesiCons", gpxDTOStampaRiepilogoAllegatoCustom.isFlgAddMesiCons());
			

			//per far riconoscere parametri compilati
			dacRiepilogoBilprevParams.setFilled(true);
			
			return dacRiepilogoBilprevParams;
		}		
		
		/**
		 * Adds numbered column headings (gpx_desColonna1, gpx_desColonna2 and so on), the ente
		 * description, the grouping description and display flags to the report's global map, and
		 * returns the same map.
		 */
		private HashMap getMappa(AutCFGUserSession session , GpxBLGTabBase blgTabBase, HashMap mappa,GpxDTOStampaRiepilogoAllegatoCustom gpxDTOStampaRiepilogoAllegatoCustom)throws WebException
		{
			try{
			
			int numColonna = 0;
			// When flgSoloEstratti is false, a "Voci" heading column comes before the group and
			// voce columns, and an "Oneri" column comes before the oneri columns.
			if(!gpxDTOStampaRiepilogoAllegatoCustom.isFlgSoloEstratti()){
				numColonna++;
				mappa.put("gpx_desColonna"+ numColonna, "Voci");
			}
			
			// Groups are numbered before voci; a null list adds no columns.
			List lstValgrvox = gpxDTOStampaRiepilogoAllegatoCustom.getGrpVoceAstring();
			if(lstValgrvox != null){
				for (int i=0; i<lstValgrvox.size();i++){
					numColonna++;
					mappa.put("gpx_desColonna"+ numColonna,lstValgrvox.get(i) );
				}
			}
			
			List lstDesVoci = gpxDTOStampaRiepilogoAllegatoCustom.getVociAstring();
			if(lstDesVoci != null){
				for (int i=0; i<lstDesVoci.size();i++){
					numColonna++;
					mappa.put("gpx_desColonna" + numColonna, lstDesVoci.get(i));
				}
			}
		
			// Example with flgSoloEstratti false, 2 groups, 1 voce and 3 oneri: Voci=1, groups=2
			// and 3, voce=4, Oneri=5, oneri=6 to 8, Totali=9.
			if(!gpxDTOStampaRiepilogoAllegatoCustom.isFlgSoloEstratti()){
				numColonna++;
				mappa.put("gpx_desColonna"+ numColonna, "Oneri");
			}
			
			List lstDevOneri = gpxDTOStampaRiepilogoAllegatoCustom.getOneriAstring();
			if(lstDevOneri != null){
			for (int i=0; i<lstDevOneri.size();i++){
				numColonna++;
				mappa.put("gpx_desColonna"+ numColonna, lstDevOneri.get(i));
				}
			}
			
			// "Totali" is always the last heading, so at least one column is always present.
			numColonna++;
			mappa.put("gpx_desColonna"+ numColonna, "Totali");
		
			// Sets every unused slot up to 10 to null, so in the example above column 10 is null;
			// with more than 10 headings no slot is cleared and the keys go past 10.
			for (int i=numColonna + 1; i <= 10; i++){
				mappa.put("gpx_desColonna" + i, null);
			}
		
			GpxDACEnteaz dacEnteAz = new GpxDACEnteaz();	
			// Reads the ente by pkid, and its toString becomes the customer description shown by
			// the report.
			dacEnteAz = (GpxDACEnteaz) blgTabBase.read(session, new GpxDACEnteaz(), gpxDTOStampaRiepilogoAllegatoCustom.getEntePkid());
			mappa.put("global_customer_description", dacEnteAz.toString());
			
			GpxDACTpmeta dacTpmeta = new GpxDACTpmeta();
			
			// Without a chosen grouping, the grouping description is put as null.
			if(gpxDTOStampaRiepilogoAllegatoCustom.getCmbRaggruppamento() != null){
			dacTpmeta = (GpxDACTpmeta) blgTabBase.read(session, new GpxDACTpmeta(), gpxDTOStampaRiepilogoAllegatoCustom.getCmbRaggruppamento());
			mappa.put("gpx_desRaggruppamento", dacTpmeta.getDesTpmeta());
			}else{
				mappa.put("gpx_desRaggruppamento", null);
			}
			
			mappa.put("gpx_flgDettaglio", gpxDTOStampaRiepilogoAllegatoCustom.isFlgDettaglio());
			// New page per grouping is always true here, whatever the DTO flag says; that flag
			// only travels as the flgNewPageRaggr report parameter.
			mappa.put("gpx_flgNewPageRaggr", true);
			mappa.put("gpx_flgVisCognomeNome", gpxDTOStampaRiepilogoAllegatoCustom.isFlgVisCognomeNome());
			mappa.put("gpx_flgVisImponibile", gpxDTOStampaRiepilogoAllegatoCustom.isFlgVisImponibile());

			// When printing by contract the title becomes "budget - contract", for example
			// "Forecast A - Contract B"; otherwise it is the budget description alone.
			if(gpxDTOStampaRiepilogoAllegatoCustom.isFlgStampaXContr()){
				mappa.put("gpx_desBilprev", gpxDTOStampaRiepilogoAllegatoCustom.getBilprevSelezionatoAstring() + " - " + gpxDTOStampaRiepilogoAllegatoCustom.getContrattoSelAstring());	
			}else{
				mappa.put("gpx_desBilprev", gpxDTOStampaRiepilogoAllegatoCustom.getBilprevSelezionatoAstring());
			}
			mappa.put("gpx_flgAddMesiCons", gpxDTOStampaRiepilogoAllegatoCustom.isFlgAddMesiCons());
			return mappa;
			}catch (SagaException se) {
				throw MsgExceptionHandler.handle(se);
			} catch (RemoteException re) {
				throw MsgExceptionHandler.handle(re);
			}
		}
		
		/**
		 * Returns the saved group combo value of an ente: the header of its BPGRVOXOUT list, or
		 * null when that header is "-".
		 */
		public Long setValuecmbCombo(AutCFGUserSession session, Long entePkid) throws WebException {

	    	try {
	    		
				GpxBLGBilprev blgBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
				List listaRigheEsistenti = blgBilprev.leggiItemsSalvati(session, "BPGRVOXOUT", entePkid);
				// Reads index 0 without a size check, so an empty saved list throws
				// IndexOutOfBoundsException.
				String idCombo = (String) listaRigheEsistenti.get(0);
				// A value that is not "-" must parse as a Long, or NumberFormatException escapes
				// the method.
				if("-".equals(idCombo))
					return null;
				return Long.parseLong(idCombo);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} 

	    }
		
}
