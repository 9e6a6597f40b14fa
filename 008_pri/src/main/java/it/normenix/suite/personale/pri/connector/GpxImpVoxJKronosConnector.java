/*
 * Lists JKronos export rows for a filter, the raplav records those rows involve, and the voxcom
 * rows built from both, then saves, marks exported or deletes voxcom rows. Each public method gets
 * the GpxBLGComVoci bean from CdtBeanBuilder and does all reads and writes through it. Results are
 * turned into DTOs with MapStruct mappers, and any RemoteException or SagaException becomes the
 * exception MsgExceptionHandler.handle returns. Selected exports reach the back end as text keys
 * built from item number and start and end dates. Saving first re-reads the voxcom rows through
 * getVoxComJKronos, then alters and stores them.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOJKronos;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.normenix.suite.personale.pri.dto.KrnDTOExport;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosFilter;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcom;
import it.normenix.suite.personale.pri.mapper.GpxTipotassMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxcomMapper;
import it.normenix.suite.personale.pri.mapper.KrnExportMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.frames.GpxFRMDuplicaANF;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.utils.GpxImportKrnVoxParams;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExport;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxImpVoxJKronosConnector {

    /**
     * Static, so it is built once when the class loads, with the user session SessionProvider
     * returns at that moment, and shared by every instance.
     */
    private final static LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(),
            GpxFRMDuplicaANF.class);

    public GpxImpVoxJKronosConnector() throws WebException {
	super();
    }

    public List<KrnDTOExport> getVoxJKronos(AutCFGUserSession session, GpxDTOKronosFilter filter) throws WebException {
	GpxBLGComVoci blg;
	try {
	    blg = ((GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class));
	    // Rows come back with only their own columns, so the next call loads the related raplav,
	    // person, item and elaboration before mapping.
	    List<KrnDACExport> listaKronos = getVoxDACJKronos(session, filter, blg);
	    listaKronos = recuperaInfoAggiuntiveExport(session, blg, listaKronos);
	    KrnExportMapper mapper = Mappers.getMapper(KrnExportMapper.class);

	    List<KrnDTOExport> dto = mapper.toDTO(listaKronos);

	    // The mapper keeps list order and size, so index i in dto matches index i in listaKronos
	    // and the fields the mapper leaves out are copied across here.
	    for (int i = 0; i < dto.size(); i++) {
		dto.get(i).setQtaCalcDef(listaKronos.get(i).getQtaCalcDef());
		dto.get(i).setNumMatricola(listaKronos.get(i).getRaplav().getNumMatricola());
		dto.get(i).setCodiceFiscale(
			listaKronos.get(i).getRaplav().getPersona().getAnagUnica().getCodiceFiscale());
		dto.get(i).setNominativo(listaKronos.get(i).getRaplav().getPersona().getAnagUnica().getNominativo());
		dto.get(i).setDataNascita(listaKronos.get(i).getRaplav().getPersona().getAnagUnica().getDataNascita());
	    }
	    return dto;
	} catch (RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Makes three reads per row: the export with raplav, voce and elab, then its raplav with the
     * person, then the person with its anagUnica. The loaded parts are set on the caller's own
     * export objects, which are returned in input order, so the result always has the input's
     * size.
     */
    protected List<KrnDACExport> recuperaInfoAggiuntiveExport(AutCFGUserSession session, GpxBLGComVoci blg,
	    List<KrnDACExport> listaKronos) throws RemoteException, SagaException {
	List<KrnDACExport> resultList = new ArrayList<KrnDACExport>();
	for (KrnDACExport export : listaKronos) {
	    KrnDACExport es = new KrnDACExport();
	    es.selRaplav();
	    es.selVoce();
	    es.selElab();
	    es = (KrnDACExport) blg.read(session, es, export.getPkid());
	    GpxDACRaplav raplav = es.getRaplav();
	    raplav.selPersona();
	    raplav = (GpxDACRaplav) blg.read(session, raplav, raplav.getPkid());
	    GpxDACPersona persona = raplav.getPersona();
	    persona.selAnagUnica();
	    persona = (GpxDACPersona) blg.read(session, persona, persona.getPkid());
	    // The person is read into a new object, so it must be put back on raplav, or the anagUnica
	    // loaded above would be lost.
	    raplav.setPersona(persona);
	    export.setRaplav(raplav);
	    export.setVoce(es.getVoce());
	    export.setElab(es.getElab());
	    resultList.add(export);
	}
	return resultList;
    }

    protected List<KrnDACExport> getVoxDACJKronos(AutCFGUserSession session, GpxDTOKronosFilter filter,
	    GpxBLGComVoci blg) throws SagaException, RemoteException {
	GpxImportKrnVoxParams par = new GpxImportKrnVoxParams(filter.getDataInizio(), filter.getDataFine(),
		filter.getIdEntecontr(), filter.getIdGrppaga(), filter.getIdEnteaz(),
		filter.getIdgrppers().longValue() > 0 ? filter.getIdgrppers() : null, filter.getFlgExported());

	return blg.leggiVoxJKronos(session, par);
    }

    public List<GpxDTORaplav> getLeggiDipJKronos(AutCFGUserSession session, GpxDTOJKronos kronos) throws WebException {
	GpxBLGComVoci blg;
	try {
	    blg = ((GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class));
	    KrnExportMapper mapper = Mappers.getMapper(KrnExportMapper.class);
	    // With isAll the whole filtered export set is read again; otherwise only the exports the
	    // client sent are used.
	    List<KrnDACExport> lstVoxKronSel = kronos.getIsAll() ? getVoxDACJKronos(session, kronos.getFilter(), blg)
		    : mapper.toDAC(kronos.getExport());
	    List<GpxDACRaplav> listaRL = getDACRaplav(session, kronos, blg, lstVoxKronSel, false);
	    GpxRaplavMapper mapperRpv = Mappers.getMapper(GpxRaplavMapper.class);
	    List<GpxDTORaplav> dtoList = mapperRpv.toDTO(listaRL);

	    for (int i = 0; i < dtoList.size(); i++) {
		dtoList.get(i).setNominativo(listaRL.get(i).getPersona().getAnagUnica().getNominativo());
	    }

	    return dtoList;
	} catch (RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    protected List<GpxDACRaplav> getDACRaplav(AutCFGUserSession session, GpxDTOJKronos kronos, GpxBLGComVoci blg,
	    List<KrnDACExport> lstVoxKronSel, Boolean isAll) throws SagaException, RemoteException, WebException {
	List<String> lstSelected = new ArrayList<String>();
	GpxImportKrnVoxParams par = creaImportKrnVoxParams(kronos, lstSelected, lstVoxKronSel);
	return blg.leggiDipJKronos(session, par);
    }

    /**
     * Fills the caller's lstSelected as a side effect and stores the same list on the params. Each
     * key is the item number, start date and end date joined by §, dates as dd/MM/yyyy, so item
     * 105 gives "105§" plus the two dates. Only the group and ente ids come from the filter.
     */
    protected GpxImportKrnVoxParams creaImportKrnVoxParams(GpxDTOJKronos kronos, List<String> lstSelected,
	    List<KrnDACExport> lstVoxKronSel) {
	GpxImportKrnVoxParams par = new GpxImportKrnVoxParams();

	for (KrnDACExport cur : lstVoxKronSel) {
	    lstSelected.add(cur.getVoce().getNumVoce() + "§" + CmnDateUtil.dateToString(cur.getDtaInizio(), "dd/MM/yyyy")
		    + "§" + CmnDateUtil.dateToString(cur.getDtaFine(), "dd/MM/yyyy"));
	}
	par.setLstSelExport(lstSelected);
	par.setIdGrpPaga(kronos.getFilter().getIdGrppaga());
	par.setIdEnteaz(kronos.getFilter().getIdEnteaz());
	par.setIdEnteContr(kronos.getFilter().getIdEntecontr());
	return par;
    }

    public List<GpxDTOVoxcom> getVoxComJKronos(AutCFGUserSession session, GpxDTOJKronos kronos) throws WebException {
	GpxBLGComVoci blg;
	try {
	    blg = ((GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class));
	    KrnExportMapper mapper = Mappers.getMapper(KrnExportMapper.class);
	    GpxRaplavMapper mapperRpv = Mappers.getMapper(GpxRaplavMapper.class);
	    // Exports always come from the request, while raplav records are re-read from the back end
	    // only when isAll is set.
	    List<KrnDACExport> export = mapper.toDAC(kronos.getExport());
	    List<GpxDACRaplav> lstRaplavSel = kronos.getIsAll()
		    ? getDACRaplav(session, kronos, blg, export, kronos.getIsAll()) : mapperRpv.toDAC(kronos.getRaplav());

	    List<GpxDACVoxcom> voxcomList = selVoxCom(session, blg, kronos, export, lstRaplavSel);

	    GpxVoxcomMapper mapperVox = Mappers.getMapper(GpxVoxcomMapper.class);
	    List<GpxDTOVoxcom> dtoList = mapperVox.toDTO(voxcomList);

	    // selVoxCom returns null when the filter lacks idElab or either date, and the mapper then
	    // gives null, which this loop guard treats as no rows.
	    for (int j = 0; dtoList != null && j < dtoList.size(); j++) {
		An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
		// The mapped person holds only the anagUnica key, so the name is read separately for each
		// row.
		anag = (An1DACAnagrafeUnica) blg.read(session, anag,
			((GpxDTOPersona) dtoList.get(j).getRaplavcom().getPersona()).getAnagUnica().getPkid());
		dtoList.get(j).getRaplavcom().setNominativo(anag.getNominativo());
	    }

	    return dtoList;
	} catch (RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Returns null, with no back-end call, unless the filter has idElab, dataInizio and dataFine.
     * The keys use the same format as creaImportKrnVoxParams, and raplav records are passed as a
     * list of their pkids.
     */
    private List<GpxDACVoxcom> selVoxCom(AutCFGUserSession session, GpxBLGComVoci blg, GpxDTOJKronos kronos,
	    List<KrnDACExport> export, List<GpxDACRaplav> raplav) throws RemoteException, SagaException {
	Long idAuxElab = kronos.getFilter().getIdElab();
	List<GpxDACVoxcom> listaVoxCom = null;
	if (idAuxElab != null && kronos.getFilter().getDataInizio() != null && kronos.getFilter().getDataFine() != null) {
	    List<String> lstSelected = new ArrayList<String>();
	    GpxImportKrnVoxParams par = new GpxImportKrnVoxParams();
	    List lstDipSel = new ArrayList();

	    List<KrnDACExport> lstVoxKronSel = export;
	    List<GpxDACRaplav> lstRL = raplav;

	    for (KrnDACExport cur : lstVoxKronSel) {
		lstSelected.add(cur.getVoce().getNumVoce() + "§"
			+ CmnDateUtil.dateToString(cur.getDtaInizio(), "dd/MM/yyyy") + "§"
			+ CmnDateUtil.dateToString(cur.getDtaFine(), "dd/MM/yyyy"));
	    }
	    par.setLstSelExport(lstSelected);

	    for (GpxDACRaplav cur : lstRL) {
		lstDipSel.add(cur.getPkid());
	    }
	    par.setLstSelRaplav(lstDipSel);
	    listaVoxCom = blg.leggiVoxComJKronos(session, par);
	}
	return listaVoxCom;
    }

    public List<GpxDTOVoxcom> saveJKronos(AutCFGUserSession session, GpxDTOJKronos kronos) throws WebException {
	GpxBLGComVoci blg;
	try {
	    blg = ((GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class));

	    return kronosImport(session, blg, kronos);
	} catch (RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * The rows are re-read from the request rather than taken from kronos.getVoxcom(). The list
     * returned is always the request's own voxcom list, which setExported may have marked with
     * errors.
     */
    public List<GpxDTOVoxcom> kronosImport(AutCFGUserSession session, GpxBLGComVoci blg, GpxDTOJKronos kronos)
	    throws SagaException, RemoteException, WebException {
	List<GpxDACVoxcom> voxComAlterate = new ArrayList<>();
	GpxVoxcomMapper mapperVox = Mappers.getMapper(GpxVoxcomMapper.class);
	List<GpxDACVoxcom> gpxDACvoxcom = mapperVox.toDAC(getVoxComJKronos(session, kronos));

	modificaVoxcomList(session, blg, kronos, voxComAlterate, gpxDACvoxcom);

	if (voxComAlterate.size() == 0) {
	    return kronos.getVoxcom();
	} else {
	    // Rows with zero quantity are dropped after being altered but before saving, so row
	    // indexes in errRow refer to this shorter list.
	    Iterator<GpxDACVoxcom> iterator = voxComAlterate.iterator();
	    while (iterator.hasNext()) {
		GpxDACVoxcom cur = iterator.next();
		if (cur.getQtaVox().doubleValue() == 0) {
		    iterator.remove();
		}
	    }

	    List errRow = blg.salvaVoxCom(session, voxComAlterate, kronos.getFilter().getIdElab());
	    setExported(session, blg, kronos, errRow, voxComAlterate);
	}
	return kronos.getVoxcom();
    }

    /**
     * On success all rows are marked exported at once. With errors, each one is recorded on its
     * row and on the matching request rows, and the rows are marked exported even so.
     */
    protected void setExported(AutCFGUserSession session, GpxBLGComVoci blg, GpxDTOJKronos kronos, List errRow,
	    List<GpxDACVoxcom> voxComAlterate) throws SagaException, RemoteException {
	if (errRow.size() == 0) {
	    blg.setExported(session, voxComAlterate, kronos.getFilter().getIdElab());
	} else {
	    for (int j = 0; j < errRow.size(); j++) {
		// Each entry of errRow is a two-element list: an Integer row index of voxComAlterate, then
		// the error text. The error is written to that row and to the row of kronos.getVoxcom()
		// that comes from the same exported row, as the two lists need not match by index.
		int rowIndex = ((Integer) ((List) errRow.get(j)).get(0)).intValue();
		String desErr = ((String) ((List) errRow.get(j)).get(1)).toString();
		voxComAlterate.get(rowIndex).setMsgErrorOnGrid(desErr);
		for (GpxDTOVoxcom voxcom : kronos.getVoxcom()) {
		    // Request rows without an export id can never match and are skipped.
		    if (voxcom.getIdExport() == null
			    || !Long.valueOf(voxcom.getIdExport()).equals(voxComAlterate.get(rowIndex).getIdExport())) {
			continue;
		    }
		    voxcom.setErrore(desErr);
		    voxcom.setFlgErrore(true);

		    An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
		    // The person name is read again for each row with an error so the grid shows it with
		    // the error text.
		    anag = (An1DACAnagrafeUnica) blg.read(session, anag,
			    ((GpxDTOPersona) voxcom.getRaplavcom().getPersona()).getAnagUnica().getPkid());
		    voxcom.getRaplavcom().setNominativo(anag.getNominativo());
		}
	    }
	    blg.setExported(session, voxComAlterate, kronos.getFilter().getIdElab());
	}
    }

    protected void modificaVoxcomList(AutCFGUserSession session, GpxBLGComVoci blg, GpxDTOJKronos kronos,
	    List<GpxDACVoxcom> voxComAlterate, List<GpxDACVoxcom> gpxDACvoxcom) throws RemoteException, SagaException {
	// Alters each row in place and appends it to voxComAlterate, which is the output; a null input
	// adds nothing.
	for (int i = 0; gpxDACvoxcom != null && i < gpxDACvoxcom.size(); i++) {
	    GpxDACVoxcom riga = gpxDACvoxcom.get(i);
	    // The month comes from dtaFine before it is clamped below, so it follows the unclamped end
	    // date.
	    riga.setQtaMeseal(CmnDateUtil.getMonth(riga.getDtaFine()));
	    riga.setCodComunicazione("Q");
	    riga.setDesProposta(kronos.getFilter().getDesProposta());
	    riga.setDesVoxagg(kronos.getFilter().getDesVoxagg());
	    // Clamps the row's dates to the raplavcom range: a row ending on the 31st whose raplavcom
	    // ends on the 15th gets the 15th as its end date.
	    if (riga.getRaplavcom() != null) {
		if (riga.getDtaFine().after(riga.getRaplavcom().getDtaFine())) {
		    riga.setDtaFine(riga.getRaplavcom().getDtaFine());
		}

		if (riga.getDtaInizio().before(riga.getRaplavcom().getDtaInizio())) {
		    riga.setDtaInizio(riga.getRaplavcom().getDtaInizio());
		}
	    }

	    // The same tipotass is read again for every row, and only when the filter names one;
	    // otherwise the row's tipotass is left unchanged.
	    if (kronos.getFilter().getIdTipotass() != null) {
		GpxDACTipotass tipotass = new GpxDACTipotass();
		tipotass = (GpxDACTipotass) blg.read(session, tipotass, kronos.getFilter().getIdTipotass());
		riga.setTipotass(tipotass);
	    }
	    voxComAlterate.add(riga);
	}
    }

    public List<GpxDTOTipotass> getTipoTass(AutCFGUserSession session) throws WebException {
	GpxBLGComVoci blg;
	try {
	    blg = ((GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class));

	    CdtDACQuery query = new CdtDACQuery();
	    // Reads every tipotass with no filter, sorted by description.
	    query.select("a").from("GpxDACTipotass a").orderBy("a.desTipotass");
	    List<GpxDACTipotass> tipotassList = blg.readCollection(session, query).getList();

	    GpxTipotassMapper mapper = Mappers.getMapper(GpxTipotassMapper.class);
	    return mapper.toDTO(tipotassList);

	} catch (RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Returns an empty container on success. When the elaboration has state code "3", nothing is
     * deleted and the container holds one message keyed "msgNoDelAcq".
     */
    public MsgDTOContainer delVoxcom(AutCFGUserSession session, Long idElab) throws WebException {
	GpxBLGComVoci blg;
	try {
	    blg = ((GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class));

	    MsgDTOContainer container = new MsgDTOContainer();
	    MsgDTOMessage message = new MsgDTOMessage();

	    String query = "select dac from GpxDACElab dac where dac.pkid = ?";

	    GpxDACElab dacElab = (GpxDACElab) blg.readCollection(session, query, new Object[] { idElab }).getFirstDAC();
	    if (dacElab.getCodStatoelab().equals("3")) {
		message.setBody("msgNoDelAcq");
		container.add(message);
		return container;
	    }

	    // Only voxcom rows of this elaboration's cedolini that an export detail points to are
	    // picked, so rows without an export detail stay.
	    String queryVC = "select dac from GpxDACVoxcom dac where dac.cedolino.elab.pkid = ? and exists (select d from KrnDACExportdet d where d.voxcom.pkid = dac.pkid) ";

	    List<GpxDACVoxcom> listaVoxCom = blg.readCollection(session, queryVC, new Object[] { idElab }).getList();
	    blg.deleteVoxCom(session, listaVoxCom);

	    return container;
	} catch (RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

}
