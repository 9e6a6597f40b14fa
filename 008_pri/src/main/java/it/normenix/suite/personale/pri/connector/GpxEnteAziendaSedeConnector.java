package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxSedeMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.frames.GpxFRMEnteAziendaSede;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxEnteAziendaSedeConnector extends
		CdtCrudConnector<GpxBLGTabBase, GpxDTOEnteaz, GpxDACEnteaz, GpxEnteAzMapper> {

	/**
	 * Built on each call, using the session current at that moment.
	 */
	private static LocLocalizator fromLocalizator() {
		return new LocLocalizator(SessionProvider.getUserSession(), GpxFRMEnteAziendaSede.class);
	}

	public GpxEnteAziendaSedeConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOEnteaz> dtoClass, Class<GpxDACEnteaz> dacClass,
			Class<GpxEnteAzMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}


	public List<GpxDTOEnteaz> getEnteazList() throws WebException {
		try {
			GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACEnteaz d left join fetch d.anagunica");
			List<GpxDACEnteaz> tmpInfo = blg.readCollection(session, cdtDACQuery).getList();
			return mapper.toDTO(tmpInfo);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	public GpxDTOEnteaz getEnteazSingle(Long idEnteaz) throws WebException {
		try {
			GpxDACEnteaz tmpInfo = getEnteazDACSIngle(idEnteaz);
			GpxDTOEnteaz dto = mapper.toDTO(tmpInfo);
			return setDocumentEnteaz(tmpInfo, dto);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private GpxDACEnteaz getEnteazDACSIngle(Long idEnteaz) throws SagaException, RemoteException {
		GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The logo and logoEsteso fetch joins supply the data setDocumentEnteaz maps after this
		// read.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACEnteaz d"
				+ " left join fetch d.anagunica"
				+ " left join fetch d.unitaorg"
				+ " left join fetch d.logo"
				+ " left join fetch d.logoEsteso"
				).where(" d.pkid = ? ");
		// Binds idEnteaz to the single positional placeholder in the where clause.
		cdtDACQuery.addParam(idEnteaz);
		return blg.readCollection(session, cdtDACQuery).getFirstDAC();
	}


	/**
	 * Mutates and returns the same dto; the mapped values come from the entity's logo and
	 * logoEsteso.
	 */
	private GpxDTOEnteaz setDocumentEnteaz(GpxDACEnteaz tmpInfo, GpxDTOEnteaz dto) throws WebException{
		RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
		dto.setLogoDTOComplete( repDocumentMapper.toDTO(tmpInfo.getLogo()) );
		dto.setLogoEstesoDTOComplete( repDocumentMapper.toDTO(tmpInfo.getLogoEsteso()) );
		return dto;
	}


	public List<GpxDTOSede> getSediList(Long idEnteaz) throws WebException {
		try {
			GpxBLGEnte blg = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxSedeMapper mapper = Mappers.getMapper( GpxSedeMapper.class );

			GpxDACSede[] listaSedi = blg.leggiSediEnteaz(session, idEnteaz);
			// Arrays.asList gives a fixed-size view over the array returned by the BLG.
			List<GpxDACSede> list = Arrays.asList(listaSedi);

			// gestisco che il comune a DAC sia nullo
			List<GpxDTOSede> dtoList = mapper.toDTO(list);
			// The mapped list is read by index, so it must keep the order and size of list. A null
			// comune leaves the DTO's comune as the mapper set it.
			for ( int i = 0; i < list.size(); i++ ) {
				if ( list.get(i) != null && list.get(i).getAccessi() != null && list.get(i).getAccessi().getComune() != null ) {
					CdtDTOPkLite comune = new CdtDTOPkLite();
					comune.setAsString( list.get(i).getAccessi().getComune().toString() );
					comune.setPkid( list.get(i).getAccessi().getComune().getPkid() );
					dtoList.get(i).setComune(comune);
				}
			}

			return dtoList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOSede getSedeSingle(Long idSede) throws WebException {
		try {
			GpxBLGEnte blg = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxDACSede sede = new GpxDACSede();
			// The sel* calls are made on the template before it is passed to read, together with
			// the accessi template.
			sede.selEnteaz();
			sede.selAccessi();
			TerDACAccessi accessi = new TerDACAccessi();
			accessi.selArea();
			sede.setAccessi(accessi);
			sede = (GpxDACSede) blg.read(session, sede, idSede);
			GpxSedeMapper mapper = Mappers.getMapper( GpxSedeMapper.class );
			GpxDTOSede sedeDTO = mapper.toDTO(sede);

			CdtDTOPkLite comune = new CdtDTOPkLite();
			// The comune is set by hand as pkid plus its toString text.
			if ( sede.getAccessi() != null && sede.getAccessi().getComune() != null ) {
				comune.setAsString( sede.getAccessi().getComune().toString() );
				comune.setPkid( sede.getAccessi().getComune().getPkid() );
				sedeDTO.setComune(comune);
			}

			return sedeDTO;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOEnteaz saveSede(GpxDTOEnteaz enteaz) throws WebException {
		try {
			GpxBLGEnte blg = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			AutCFGUserSession 	session = SessionProvider.getUserSession();

			// Must run before toDAC so that sedi with only one date get stored with both bounds;
			// it changes the DTOs in place.
			inizializzaDate(enteaz.getSedeList());

			GpxDACEnteaz auxEnte = getMapper().toDAC(enteaz);
			Long idLogoToDelete = null;
			GpxDACEnteaz dacEnteazOld = null;
			// The previous state is read only on update; on insert dacEnteazOld stays null and
			// both logo methods skip their unchanged shortcut.
			if (auxEnte.getPkid() != null) {
				// SAVE UPDATE
				dacEnteazOld = this.getEnteazDACSIngle(auxEnte.getPkid());
			}
			// Logo
			this.saveLogo(enteaz, session, auxEnte, idLogoToDelete, dacEnteazOld);
			// Logo Esteso
			this.saveLogoEsteso(enteaz, session, auxEnte, idLogoToDelete, dacEnteazOld);

			// Always forced to false, whatever value came from the client.
			auxEnte.setFlgFirmacudimg(Boolean.FALSE);

			// Null flags are stored as false; the same is done for each sede below.
			auxEnte.setFlgAssfisc(isNullSetFalse(auxEnte.getFlgAssfisc()));
			auxEnte.setFlgAz50dip(isNullSetFalse(auxEnte.getFlgAz50dip()));

			// Estraggo le sedi modificate
			List<GpxDTOSede> listaSediDTO = enteaz.getSedeList();
			GpxSedeMapper mapper = Mappers.getMapper( GpxSedeMapper.class );
			List<GpxDACSede> listaSedi = mapper.toDAC(listaSediDTO);

			for ( GpxDACSede sede : listaSedi ) {
				sede.setFlgSedegiur(isNullSetFalse(sede.getFlgSedegiur()));
				sede.setFlgSedelegale(isNullSetFalse(sede.getFlgSedelegale()));
			}

			auxEnte.setLstSedi(listaSedi);

			auxEnte = (GpxDACEnteaz) blg.save(session, auxEnte, true);

			GpxDTOEnteaz dto = getMapper().toDTO(auxEnte);
			// Maps logo documents from the entity returned by save rather than from the request.
			return setDocumentEnteaz(auxEnte, dto);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Maps null to false and returns any other value unchanged.
	 */
	private Boolean isNullSetFalse(Boolean stato) {
		if (stato == null) {
			return false;
		}
		return stato;
	}

	protected Long saveLogoEsteso(GpxDTOEnteaz enteaz, AutCFGUserSession session, GpxDACEnteaz auxEnte, Long idLogoToDelete, GpxDACEnteaz dacEnteazOld) throws WebException {
		// Shortcut for an unchanged extended logo: it applies only when updating (dacEnteazOld is
		// set) and the incoming document has the same pkid as the stored one. The stored entity is
		// reattached and -1 is returned; the caller ignores the return value.
		if (enteaz != null && enteaz.getLogoEstesoDTOComplete() != null && dacEnteazOld != null && dacEnteazOld.getLogoEsteso() != null && enteaz.getLogoEstesoDTOComplete().getPkid() != null && enteaz.getLogoEstesoDTOComplete().getPkid().equals(dacEnteazOld.getLogoEsteso().getPkid()) ) {
			//Il LOGO ESTESO attivo non è cambiato
			auxEnte.setLogoEsteso( dacEnteazOld.getLogoEsteso() );
			return -1l;
		}

		if (enteaz.getLogoEstesoDTOComplete() != null) {


			// ESISTE UN LOGOESTESO: ANALIZZO SE DEVO SOSTITUIRE O SALVARE PER LA PRIMA VOLTA
			RepDACDocument logoDocument = GpxUtilPers.createRepDACDocument(session, enteaz.getLogoEstesoDTOComplete(), "LogoEsteso Enteaz ");
			// Computed once and reused below, so the old pkid is captured before
			// auxEnte.setLogoEsteso replaces the reference.
			boolean docToDelete = (auxEnte.getLogoEsteso() != null && logoDocument != null && !auxEnte.getLogoEsteso().getPkid().equals(logoDocument.getPkid()));
			if (docToDelete) //Il logo che esiste già
			{
				idLogoToDelete = auxEnte.getLogoEsteso().getPkid();
			}
			// && binds tighter than ||, so the new document is assigned when it replaces one with
			// a different pkid, or when the DTO had no logoEsteso and a document was created.
			if (auxEnte.getLogoEsteso() != null && logoDocument != null && !auxEnte.getLogoEsteso().getPkid().equals(logoDocument.getPkid()) || enteaz.getLogoEsteso() == null && logoDocument != null) {
				//La SEDE ha un LogoEsteso ma questo è diverso da quello che sto salvando oppure non c'era
				//E quindi lo aggiunge.
				auxEnte.setLogoEsteso(logoDocument);
			}
			// The old document is deleted only after the new one has been created and assigned.
			if (docToDelete) {
				GpxUtilPers.deleteRepDACDocumentById(session, idLogoToDelete);
			}
		} else { // LogoEsteso  NULL: vuol dire che lo ha cacellato (nella fase di cancellazione effettiva del documento) o che non esisteva

			//Se il LOGO ESTESO della SEDE inizialmente c'era (prima della cancellazione) e ora è stato annullato
			//lo cancello dalla DB
			idLogoToDelete = (auxEnte.getLogoEsteso() != null) ? auxEnte.getLogoEsteso().getPkid() : null;
			auxEnte.setLogoEsteso(null);
			if (idLogoToDelete != null) {
				GpxUtilPers.deleteRepDACDocumentById(session, idLogoToDelete);
			}

		}
		// Returns the pkid of the deleted document, or null when nothing was deleted; -1 is
		// returned only by the unchanged shortcut.
		return idLogoToDelete;
	}

	protected Long saveLogo(GpxDTOEnteaz enteaz, AutCFGUserSession session, GpxDACEnteaz auxEnte, Long idLogoToDelete, GpxDACEnteaz dacEnteazOld) throws WebException {
		// Same rules as saveLogoEsteso, applied to the standard logo.
		if (enteaz != null && enteaz.getLogoDTOComplete() != null && dacEnteazOld != null && dacEnteazOld.getLogo() != null && enteaz.getLogoDTOComplete().getPkid() != null && enteaz.getLogoDTOComplete().getPkid().equals(dacEnteazOld.getLogo().getPkid()) ) {
			//Il LOGO attivo non è cambiato
			auxEnte.setLogo( dacEnteazOld.getLogo() );
			return -1l;
		}

		if (enteaz.getLogoDTOComplete() != null) {
			// ESISTE UN LOGO: ANALIZZO SE DEVO SOSTITUIRE O SALVARE PER LA PRIMA VOLTA
			RepDACDocument logoDocument = GpxUtilPers.createRepDACDocument(session, enteaz.getLogoDTOComplete(), "Logo Enteaz ");
			boolean docToDelete = (auxEnte.getLogo() != null && logoDocument != null && !auxEnte.getLogo().getPkid().equals(logoDocument.getPkid()));
			if (docToDelete) //Il logo che esiste già
			{
				idLogoToDelete = auxEnte.getLogo().getPkid();
			}
			// && binds tighter than ||: assign when replacing a different pkid, or when the DTO
			// had no logo and a document was created.
			if (auxEnte.getLogo() != null && logoDocument != null && !auxEnte.getLogo().getPkid().equals(logoDocument.getPkid()) || enteaz.getLogo() == null && logoDocument != null) {
				//La SEDE ha un logo ma questo è diverso da quello che sto salvando oppure non c'era
				//E quindi lo aggiunge.
				auxEnte.setLogo(logoDocument);
			}
			// Delete only after the replacement is assigned, so auxEnte never points at a removed
			// document.
			if (docToDelete) {
				GpxUtilPers.deleteRepDACDocumentById(session, idLogoToDelete);
			}
		} else { // LOGO NULL: vuol dire che lo ha cacellato (nella fase di cancellazione effettiva del documento) o che non esisteva

			//Se il LOGO della SEDE inizialmente c'era (prima della cancellazione) e ora è stato annullato
			//lo cancello dalla DB
			idLogoToDelete = (auxEnte.getLogo() != null) ? auxEnte.getLogo().getPkid() : null;
			auxEnte.setLogo(null);
			if (idLogoToDelete != null) {
				GpxUtilPers.deleteRepDACDocumentById(session, idLogoToDelete);
			}

		}
		return idLogoToDelete;

	}

	public Boolean delSede(GpxDTOEnteaz enteaz) throws WebException {
		try {
			GpxBLGEnte blg = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();

			GpxDACEnteaz auxEnte = getMapper().toDAC(enteaz);

			// Estraggo le sedi modificate
			List<GpxDTOSede> listaSediDTO = enteaz.getSedeList();
			GpxSedeMapper mapper = Mappers.getMapper( GpxSedeMapper.class );
			List<GpxDACSede> listaSedi = mapper.toDAC(listaSediDTO);

			auxEnte.setLstSedi(listaSedi);

			// The sedi from the request are attached before delete so the BLG receives them with
			// the company.
			blg.delete(session, auxEnte, true);

			// Returns true whenever no exception was thrown.
			return true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOServiceResultBean validaUI(GpxDTOEnteaz enteaz) throws WebException {
		try {
			GpxBLGEnte blg = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();;
			GpxDTOServiceResultBean serviceResultBean = new GpxDTOServiceResultBean();
			List<Integer> errori = new ArrayList<Integer>();

			List<GpxDTOSede> listaSedi = enteaz.getSedeList();
			// Runs before recuperaSediLegali, so sedi with only one date filled are counted as
			// having both.
			inizializzaDate(listaSedi);

			//Controllo se esistono per lo stesso anno le date della sede passate
			//se ci sono record con delle date valorizzate, in caso sia una sede legale
			//deve rendere errore
			Integer recordSedeLegale = recuperaSediLegali(listaSedi);

			//Prima Situazione Contollo I
			//Assumo che sia tutto ok
			serviceResultBean.setStato(GpxEnumStato.OK);

			//Controllo II: verifico se in inserimento l'azienda risulta già presente
			verificaEsistenzaAzienda(enteaz, blg, session, serviceResultBean, errori);

			//Controllo III: verifico che esistono valori di sede passati
			verificaEsistenzaSede(serviceResultBean, errori, listaSedi);

			//Controllo IV: verifico che ogni record sede abbia il codice sede, la descrizione sede,
			//i campi di accessi della sede (servono almeno indirizzo e numero civico e accessi) solo se ho delle sedi
			verificaDatiSede(listaSedi, enteaz, serviceResultBean, errori);

			//Controllo V: controllo delle date
			//1. verifico che o sono tutte valorizzate o sono valorizzate quella di inizio o quella di fine con i criteria
			//- se una è valorizzata l'altra dovrà esserlo
			//2. verifico che QualoraAnnoInizio < AnnoFine -> 01/01/AnnoInizio < 31/12/AnnoFine
			//3. Se settato il campo sedeLegale, le date del periodo non devono intersecarsi con altri record che hanno sedeLegale
			verificaDateSedi(serviceResultBean, errori, listaSedi, recordSedeLegale);

			serviceResultBean.setListaErrori(errori);
			return serviceResultBean;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Open-ended periods get sentinel bounds: a start of 15/03/2020 with no end becomes
	 * 15/03/2020–31/12/2999, and an end with no start gets start 01/01/1800.
	 */
	protected void inizializzaDate(List<GpxDTOSede> listaSedi) {
		for ( GpxDTOSede sede : listaSedi ){
			if ( sede.getDataInizio() != null && sede.getDataFine() == null ){ //UI inizializzo se nullo
				sede.setDataFine( CmnDateUtil.stringToDate("31/12/2999") );
			}
			if ( sede.getDataFine() != null && sede.getDataInizio() == null ) { //UI inizializzo se nullo
				sede.setDataInizio( CmnDateUtil.stringToDate("01/01/1800") );
			}
		}
	}

	protected void verificaDateSedi(GpxDTOServiceResultBean serviceResultBean, List<Integer> errori,
			List<GpxDTOSede> listaSedi, Integer recordSedeLegale) {

		for ( int i = 0; i < listaSedi.size(); i++ ){
			GpxDTOSede auxDAC = listaSedi.get(i);
			// Records whose CRUD is 3 are excluded from date checks.
			if ( auxDAC.getCRUD() != 3 ) {
				verificaDate(serviceResultBean, errori, listaSedi, recordSedeLegale, i, auxDAC);
			}
		}
	}


	protected void verificaDate(GpxDTOServiceResultBean serviceResultBean, List<Integer> errori,
			List<GpxDTOSede> listaSedi, Integer recordSedeLegale, int i, GpxDTOSede auxDAC) {
		if ( (auxDAC.getDataInizio() != null && auxDAC.getDataFine() == null ) ||
				(auxDAC.getDataInizio() == null && auxDAC.getDataFine() != null ) ) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(fromLocalizator().getResourceByKey("msgDatePeriodoErrate"));
			errori.add(3); // competenza verifica date periodo errate
		}

		//Se sono entrambe
		if ( auxDAC.getDataInizio() != null && auxDAC.getDataFine() != null ) { //controllo solo se entrambe valorizzate
			verificaPeriodoDate(serviceResultBean, errori, auxDAC);
			verificaDateIntersecate(serviceResultBean, errori, listaSedi, recordSedeLegale, i, auxDAC);
		}
	}

	protected void verificaDateIntersecate(GpxDTOServiceResultBean serviceResultBean, List<Integer> errori,
			List<GpxDTOSede> listaSedi, Integer recordSedeLegale, int i, GpxDTOSede auxDAC) {
		// Only a legal sede is compared, and only with later entries (j > i), so each pair is
		// checked once.
		if ( auxDAC.getFlgSedelegale() != null && auxDAC.getFlgSedelegale() && recordSedeLegale > 1 ){
			for ( int j = i + 1; j < listaSedi.size(); j++){
				GpxDTOSede auxDACToCompare = listaSedi.get(j);
				//Le date non devono sovrapporsi se il flgSedelegale e' true
				if ( auxDACToCompare.getFlgSedelegale() != null && auxDACToCompare.getFlgSedelegale() &&
						auxDACToCompare.getCRUD() != 3 &&
						auxDACToCompare.getDataInizio() != null && auxDACToCompare.getDataFine() != null && //verifico se ci sono intersezioni di date(solo quando entrambi valorizzate)
						auxDACToCompare.getDataInizio().before(auxDAC.getDataFine() ) &&
						auxDACToCompare.getDataFine().after(auxDAC.getDataInizio()) ){
					serviceResultBean.setStato(GpxEnumStato.ERRORE);
					serviceResultBean.setDescrizione(fromLocalizator().getResourceByKey("msgDatePeriodiIntersecate"));
					// Added once for every overlapping pair found.
					errori.add(4);
				}
			}
		}
	}


	/**
	 * Recupero le sedi legali in base allo stato
	 *
	 * @param listaSedi
	 * @return
	 */
	private Integer recuperaSediLegali(List<GpxDTOSede> listaSedi) {
		Integer recordSedeLegale = 0;
		for ( GpxDTOSede sede : listaSedi ) {
			if ( sede.getFlgSedelegale() != null && sede.getFlgSedelegale() &&
					sede.getDataInizio() != null && sede.getDataFine() != null ){
				recordSedeLegale++;
			}
		}
		return recordSedeLegale;
	}

	/**
	 * Verifico che se sono entrambe valorizzate non succeda che la
	 * data iniziale sia maggiore di quella finale
	 *
	 * @param serviceResultBean
	 * @param auxDAC
	 */
	protected void verificaPeriodoDate(GpxDTOServiceResultBean serviceResultBean, List<Integer> errori, GpxDTOSede auxDAC) {
		// Equal start and end dates are accepted; only a start after the end is an error.
		if (auxDAC.getDataInizio().after(auxDAC.getDataFine()) ) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(fromLocalizator().getResourceByKey("msgDatePeriodoErrate"));
			errori.add(3);
		}
	}

	protected void verificaEsistenzaSede(GpxDTOServiceResultBean serviceResultBean, List<Integer> errori,
			List<GpxDTOSede> listaSedi) {
		if ( listaSedi == null || listaSedi.isEmpty() ){
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(fromLocalizator().getResourceByKey("msgNessunaSede"));
			errori.add(1); // competenza errore controllo esistenza sede
		}
	}

	protected void verificaDatiSede(List<GpxDTOSede> listaSediDTO, GpxDTOEnteaz enteaz,
			GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		// Reads the list from enteaz and not from listaSediDTO; in validaUI both are the same
		// list.
		List<GpxDTOSede> listaSedi = enteaz.getSedeList();
		if ( listaSedi != null && listaSedi.size() > 0 ) {
			for ( int i = 0; i < listaSedi.size(); i++ ){
				GpxDTOSede dtoSede = listaSedi.get(i);
				// A sede fails if any of codSede, desSede or accessi is null; empty strings pass.
				if ( dtoSede.getCRUD() != 3 && (dtoSede.getCodSede() == null ||
						dtoSede.getDesSede() == null ||
						dtoSede.getAccessi() == null ) ){
					serviceResultBean.setStato(GpxEnumStato.ERRORE);
					serviceResultBean.setDescrizione(fromLocalizator().getResourceByKey("msgDatiSedeMissing"));
					errori.add(2); // competenza errori su dati sede
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void verificaEsistenzaAzienda(GpxDTOEnteaz enteaz, GpxBLGEnte blg,
			AutCFGUserSession session, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori)
					throws RemoteException, SagaException {
		// Duplicate check by codEnteaz only for a new company (no pkid yet).
		if ( enteaz.getPkid() == null ) {
			String query = "Select dac.pkid from GpxDACEnteaz dac where dac.codEnteaz = ?";
			List listEnte = new ArrayList();
			listEnte = blg.readCollection(session, query, new Object[]{enteaz.getCodEnteaz()}).getList();
			if (listEnte != null && listEnte.size() > 0 ) {
				serviceResultBean.setStato(GpxEnumStato.ERRORE);
				serviceResultBean.setDescrizione(fromLocalizator().getResourceByKey("msgEsisteAzienda"));
				errori.add(0); // competenza errore inserimento azienda già presente
			}
		}
	}

	public GpxDTOServiceResultBean validaUIDelete(GpxDTOEnteaz enteaz) throws WebException {
		try {
			GpxBLGEnte blg = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();;
			GpxDTOServiceResultBean serviceResultBean = new GpxDTOServiceResultBean();

			List<Integer> errori = new ArrayList<Integer>();
			//Controllo I
			//Assumo che sia tutto ok
			serviceResultBean.setStato(GpxEnumStato.OK);

			//Controllo II
			GpxDACTpmeta dacTpmeta = blg.leggiTpmetaSEDE(session);
			GpxDACEnteaz dacEnteaz =  getMapper().toDAC(enteaz);

			// Returns OK with an empty error list unless a sede fails the reference check.
			return verificaSedeReferenziata(blg, session, serviceResultBean, errori, dacTpmeta, dacEnteaz);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	protected GpxDTOServiceResultBean verificaSedeReferenziata(GpxBLGEnte blg, AutCFGUserSession session,
			GpxDTOServiceResultBean serviceResultBean, List<Integer> errori, GpxDACTpmeta dacTpmeta,
			GpxDACEnteaz dacEnteaz) throws RemoteException, SagaException {
		//Se di una sede richiesta di cancellazione
		for ( Object sede : dacEnteaz.getLstSedi() ) {
			GpxDACSede dacSede = (GpxDACSede)sede;
			if ( dacSede != null && dacSede.getPkid() != null &&
					blg.controSeSedeCancellabile(session, dacSede, dacTpmeta) ){
				serviceResultBean.setStato(GpxEnumStato.ERRORE);
				serviceResultBean.setDescrizione(fromLocalizator().getResourceByKey("msgSedeReferenziata"));
				errori.add(5);
				serviceResultBean.setListaErrori(errori);
				return serviceResultBean;
			}
		}

		serviceResultBean.setListaErrori(errori);
		return serviceResultBean;
	}
}
