/*
 * Serves the quarterly survey screens: it lists the survey years of an ente, reads employee,
 * qualification, pay and presence rows, saves edits, deletes data and forwards aggregation, export
 * and aggregation checks to business beans. Most methods get a business bean through
 * CdtBeanBuilder.getBlg, run HQL with positional parameters, map the DAC entities to DTOs through
 * connectors built just for their mappers, and turn SagaException and RemoteException into
 * WebException through MsgExceptionHandler. The six-entry array from loadChildren is shared state
 * by position: saveRilTrim1, deleteRilTrim and getGrid turn an integer index into a child code
 * from it. The full delete runs totalDelete, then doRilTrim, then delRilTrimAsync: it sets the
 * survey state, removes the dependent rows from the leaves up and then removes the survey row.
 * Saving writes the survey row, then the employee row, then the qualification row, so each parent
 * is persisted before the child that refers to it.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtdominio;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.ContoAnnClass;
import it.normenix.suite.personale.pri.dto.GpxDTOAccimpse;
import it.normenix.suite.personale.pri.dto.GpxDTOCaassenze;
import it.normenix.suite.personale.pri.dto.GpxDTOCacurqual;
import it.normenix.suite.personale.pri.dto.GpxDTOCacurqualWithDto;
import it.normenix.suite.personale.pri.dto.GpxDTOCadip;
import it.normenix.suite.personale.pri.dto.GpxDTOCapresenze;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretrib;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretribdett;
import it.normenix.suite.personale.pri.dto.GpxDTOCariltrim;
import it.normenix.suite.personale.pri.dto.GpxDTODettRilTrimContoAnn;
import it.normenix.suite.personale.pri.dto.GpxDTORaplav2;
import it.normenix.suite.personale.pri.dto.GpxDTORilTrim;
import it.normenix.suite.personale.pri.dto.GpxDTORilTrimTreeInfomation;
import it.normenix.suite.personale.pri.dto.GpxDTOSaveRilTrim;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAggregaRilTrim;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCustomDownload;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxAccimpseMapper;
import it.normenix.suite.personale.pri.mapper.GpxCaassenzeMapper;
import it.normenix.suite.personale.pri.mapper.GpxCacurqualMapper;
import it.normenix.suite.personale.pri.mapper.GpxCadipMapper;
import it.normenix.suite.personale.pri.mapper.GpxCapresenzeMapper;
import it.normenix.suite.personale.pri.mapper.GpxCaretribMapper;
import it.normenix.suite.personale.pri.mapper.GpxCaretribdettMapper;
import it.normenix.suite.personale.pri.mapper.GpxCariltrimMapper;
import it.normenix.suite.personale.pri.mapper.GpxRaplav2Mapper;
import it.normenix.suite.personale.pri.mapper.GpxXtdominioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCaassenze;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.dac.GpxDACCapresenze;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;
import it.saga.pubblici.personale.dac.GpxDACCaretribdett;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.frames.gestioneRilTrim.GpxDoRilTrimParams;
import it.saga.pubblici.personale.frames.gestioneRilTrim.GpxFRMRilTrim;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxAggregaContoAnnuoParams;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Hibernate;

/**
 * Connettore per la gestione della rilevazione trimestrale.
 */
public class GpxRilTrimConnector  extends CdtCrudConnector<GpxBLGContabilizza, GpxDTOAccimpse, GpxDACAccimpse, GpxAccimpseMapper> {

	// costanti

	private static final LocLocalizator loc = new LocLocalizator(GpxFRMRilTrim.class);

	/**
	 * Selector passed to blgContoAnn.leggiCaRtRetriDett in getDettRilTrimContoAnn; RILTRIM and the
	 * literal "CAC" are the other two selectors used there.
	 */
	private static final String CONTOANNUO = "CA";
	private static final String RILTRIM = "RT";

	/**
	 * State code given to the in-memory Cariltrim that ricercaDacCariltrim builds when no survey
	 * row exists for the ente, year and month.
	 */
	private static final String COD_STATO_NORMALE = "2";

	// Query
	private static final String QUERY_ON_CARILTRIM = "select u from GpxDACCariltrim u where u.enteaz.pkid=? and  u.qtaAnno=? and u.qtaMese=?";

	/**
	 * costruttore.
	 *
	 * @param ejbClass
	 * @param dtoClass
	 * @param dacClass
	 * @param mapper
	 *
	 * @throws WebException
	 * 			  the web exception
	 */
	public GpxRilTrimConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOAccimpse> dtoClass, Class<GpxDACAccimpse> dacClass, Class<GpxAccimpseMapper> mapper) throws WebException {
		// The generic types tie this connector to GpxBLGContabilizza and the Accimpse DTO, DAC and
		// mapper. The methods below mostly work on other entities, each through a connector of its
		// own built only for its mapper.
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Metodo per restituire il connettore relativo al DAC Cadip.
	 *
	 * @return il connettore GpxCadipConnector
	 * @throws WebException
	 *             la web exception
	 */
	public GpxCadipConnector getCadipConnector() throws WebException {
		// Builds a new connector on every call. saveRilTrim1 uses its mapper to turn the Cadip DTO
		// into a DAC when it creates a new qualification record.
		return new GpxCadipConnector(GpxBLGRegole730.class, GpxDTOCadip.class, GpxDACCadip.class, GpxCadipMapper.class);
	}

	/**
	 * Metodo per restituire il connettore relativo al DAC Cariltrim.
	 *
	 * @return il connettore GpxCariltrimConnector
	 * @throws WebException
	 *             la web exception
	 */
	public GpxCariltrimConnector getCariltrimConnector() throws WebException {
		// Builds a new connector on every call. saveRilTrim1 uses its mapper to turn the complete
		// Cariltrim DTO carried by the Cadip into a DAC.
		return new GpxCariltrimConnector(GpxBLGRegole730.class, GpxDTOCariltrim.class, GpxDACCariltrim.class, GpxCariltrimMapper.class);
	}

	// Metodi

	/**
	 * metodo che legge le annualita di tutte le RilTrim
	 */

	public GpxDTORilTrim[] getListaPerAnno(AutCFGUserSession session, Long ente) throws WebException {

		// Distinct years of the ente's survey rows, newest first, so the first array entry is the
		// most recent year.
		String query1 = "select distinct ob.qtaAnno from GpxDACCariltrim ob where ob.enteaz.pkid = ? order by ob.qtaAnno desc";
		// Stays null when ente is null, so callers get null rather than an empty array in that
		// case.
		GpxDTORilTrim[] list = null;

		if (ente != null) {

			try {

				GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

				Object[] params1 = { ente };

				// Reads and converts in one step; any failure inside createDTOAnno reaches the
				// catch blocks below.
				list = createDTOAnno(session, query1, blgTabBase, params1);
			}
			catch (SagaException e) {
				// Each caught exception is rethrown as the WebException that the handler builds,
				// so callers only deal with WebException.
				throw MsgExceptionHandler.handle(e);
			}
			catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return list;
	}

	/**
	 * Protected so a subclass can change how years become DTOs. The query must return Integer
	 * values, because the result list is read as List<Integer>.
	 */
	protected GpxDTORilTrim[] createDTOAnno(AutCFGUserSession session, String query1, GpxBLGTabBase blgTabBase,
			Object[] params1) throws RemoteException, SagaException {

		List<Integer> lstAnniCariltrim = blgTabBase.readCollection(session, query1, params1).getList();

		// The array has exactly one slot per distinct year, so an ente without surveys gives an
		// empty array, not null.
		GpxDTORilTrim[] list = new GpxDTORilTrim[lstAnniCariltrim.size()];

		for (int i = 0; i < lstAnniCariltrim.size(); i++) {
			String auxAnno = lstAnniCariltrim.get(i).toString();

			GpxDTORilTrim dto = new GpxDTORilTrim();
			dto.setAnno(auxAnno);

			// The year also serves as the pkid. For example, 2023 becomes anno "2023" and pkid
			// 2023L, so each tree node is identified by its year.
			dto.setPkid(Long.valueOf(lstAnniCariltrim.get(i)));

			list[i] = dto;
		}
		return list;
	}

	/**
	 * restituisce la lista degli elementi con codice e descrizione fissa.
	 */
	public GpxDTORilTrimTreeInfomation[] loadChildren() {

		// The position of each entry is the contract: saveRilTrim1, deleteRilTrim and getGrid
		// index this array with a number from the client. Reordering or inserting entries changes
		// which code those numbers select. Codes "02", "12", "13" and "14" are compared with
		// Caretrib.codGruppo in deleteRilTrim, and "INDPRESENZA" selects the presence branches.
		GpxDTORilTrimTreeInfomation[] listaElementiFissi = new GpxDTORilTrimTreeInfomation[6];

		listaElementiFissi[0] = new GpxDTORilTrimTreeInfomation();
		listaElementiFissi[0].setCodice("02");
		listaElementiFissi[0].setDescrizione(loc.getResourceByKey("listaElementiFissi1"));

		listaElementiFissi[1] = new GpxDTORilTrimTreeInfomation();
		listaElementiFissi[1].setCodice("12");
		listaElementiFissi[1].setDescrizione(loc.getResourceByKey("listaElementiFissi2"));

		listaElementiFissi[2] = new GpxDTORilTrimTreeInfomation();
		listaElementiFissi[2].setCodice("13");
		listaElementiFissi[2].setDescrizione(loc.getResourceByKey("listaElementiFissi3"));

		listaElementiFissi[3] = new GpxDTORilTrimTreeInfomation();
		listaElementiFissi[3].setCodice("14");
		listaElementiFissi[3].setDescrizione(loc.getResourceByKey("listaElementiFissi4"));

		listaElementiFissi[4] = new GpxDTORilTrimTreeInfomation();
		listaElementiFissi[4].setCodice("VARIE");
		listaElementiFissi[4].setDescrizione(loc.getResourceByKey("listaElementiFissi5"));

		listaElementiFissi[5] = new GpxDTORilTrimTreeInfomation();
		listaElementiFissi[5].setCodice("INDPRESENZA");
		// This entry's description comes from resource key listaElementiFissi7, not
		// listaElementiFissi6.
		listaElementiFissi[5].setDescrizione(loc.getResourceByKey("listaElementiFissi7"));

		return listaElementiFissi;
	}

	/**
	 * restituisce l'oggetto GpxDTORaplav2.
	 */
	public GpxDTORaplav2 getDtoRaplav(AutCFGUserSession session, Long idReplav) throws WebException {

		try {

			// The lookup runs through the GpxBLGTabBase bean, which is used here only for its
			// readCollection query.
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			CdtParamsList p = new CdtParamsList();
			// Fetch joins load persona, its anagUnica and tprlav in the same query, so the name
			// built below reads data already loaded. p.add registers idReplav and supplies the
			// placeholder placed in the where clause.
			CdtDACQuery cdtDACQuery = new CdtDACQuery().select("raplav")
					.from("GpxDACRaplav raplav " +
							"left join fetch raplav.persona p " +
							" left join fetch p.anagUnica " +
							"left join fetch raplav.tprlav")
							.where("raplav.pkid=" + p.add(idReplav)).withParams(p.toArray());

			// The first DAC of the result is taken; the null checks below treat a missing row as
			// null.
			GpxDACRaplav gpxDACRaplavChoose = (GpxDACRaplav) blgTabBase.readCollection(session, cdtDACQuery).getFirstDAC();
			GpxRaplav2Connector gpxRaplavConnector = new GpxRaplav2Connector(GpxBLGRapLav.class, GpxDTORaplav2.class, GpxDACRaplav.class, GpxRaplav2Mapper.class);
			// The Raplav2 connector is built only for its mapper, which converts the loaded entity
			// into the DTO returned to the caller.
			GpxDTORaplav2 gpxDTORaplav =  gpxRaplavConnector.getMapper().toDTO(gpxDACRaplavChoose);

			// Gestione campo nominativo
			if(gpxDACRaplavChoose != null && gpxDACRaplavChoose.getPersona() !=null && gpxDACRaplavChoose.getPersona().getAnagUnica() !=null){

				// The name is the persona text up to the first "-", less the character just before
				// it. For example, "ABC DEF - 7" has "-" at index 8, so substring(0, 7) gives "ABC
				// DEF". The text is expected to hold a "-" after the name.
				String nominativo = gpxDTORaplav.getPersona().getAsString();
				nominativo = nominativo.substring(0, nominativo.indexOf("-")-1);
				gpxDTORaplav.setNominativo(nominativo);
			}

			return gpxDTORaplav;

		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * permette la selezione dalla combo del periodo.
	 */

	public List<ContoAnnClass> getPeriodoList(AutCFGUserSession session, String anno, int mese, Long idEnte, Long idRaplav) throws WebException {

		// Boxes the month, because leggiPeriodiRT takes an Integer.
		Integer intMeseObj = mese;

		GpxDACCacurqual listaPeriodiCA[] = null;

		try {

			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);

			String SQL = "select ia from GpxDACRaplav ia  where ia.pkid = ?";
			// The Raplav entity is read by id and then passed whole to leggiPeriodiRT, which
			// selects the periods of that work relationship.
			GpxDACRaplav raplavSelezionato = (GpxDACRaplav) blgContoAnn.readCollection(session, SQL, new Object[] { idRaplav }).getFirstDAC();

			// anno arrives as a string and must be numeric, because Integer.valueOf is applied to
			// it.
			listaPeriodiCA = blgContoAnn.leggiPeriodiRT(session, Integer.valueOf(anno), intMeseObj, idEnte, raplavSelezionato);

		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		List<ContoAnnClass> contoAnnClassList = new ArrayList<ContoAnnClass>();

		// A null result from the business bean gives an empty list, so the combo is never handed
		// null.
		if(listaPeriodiCA !=null){
			for(int i =0; i<listaPeriodiCA.length; i++){

				// Each period becomes a combo entry: the label comes from the entity's toString,
				// the key is a light primary-key DTO, and the start and end dates come with it.
				contoAnnClassList.add(new ContoAnnClass(listaPeriodiCA[i].toString(), CdtMapper.toCdtDTOPkLite(listaPeriodiCA[i]), listaPeriodiCA[i].getDataInizio(), listaPeriodiCA[i].getDataFine()));
			}
		}

		return contoAnnClassList;
	}

	/**
	 * lettura del DACCariltrim utilizzabile per la lettura della qualifica trim.
	 */
	public List<GpxDTOXtdominio> ricercaDacCariltrim(AutCFGUserSession session, String anno, int mese, Long  idEnte) throws WebException {
		// Boxed once, and used both as a query parameter and as qtaMese of a new row.
		Integer intMeseObj = mese;
		// This initial instance is replaced on every path below before it is read.
		GpxDACCariltrim dacCariltrimRiferimento = new GpxDACCariltrim();

		//lettura dacCariltrim tramite ente, anno e mese
		String query1 = "select ob from GpxDACCariltrim ob join fetch ob.enteaz where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ?";
		// Both beans are needed: TabBase runs the lookups, and Contabilizza is passed to the
		// domain reader.
		try {

			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

			// Both the ente and the year are required. Without either, the reference stays null
			// and the method returns an empty list.
			if(idEnte != null && anno !=null){
				Object[] params1 = {idEnte, Integer.valueOf(anno), intMeseObj};

				List <GpxDACCariltrim> lstDacRilTrim = blgTabBase.readCollection(session, query1, params1).getList();

				// When several rows match, only the first is used as the reference.
				if(lstDacRilTrim.size() >0 ){
					dacCariltrimRiferimento = lstDacRilTrim.get(0);
				}
				else{

					// With no survey row yet, a Cariltrim is built in memory only, and nothing
					// here saves it. It just carries the ente, so that the ente type can choose
					// the domain below.
					GpxDACEnteaz gpxDACEnteaz = null;
					String SQL = "select ia from GpxDACEnteaz ia  where ia.pkid = ?";
					gpxDACEnteaz = (GpxDACEnteaz) blgTabBase.readCollection(session, SQL, new Object[]  { idEnte }).getFirstDAC();
					dacCariltrimRiferimento = new GpxDACCariltrim();
					dacCariltrimRiferimento.setEnteaz(gpxDACEnteaz);
					dacCariltrimRiferimento.setQtaAnno(Integer.valueOf(anno));
					dacCariltrimRiferimento.setQtaMese(intMeseObj);
					// Marks the in-memory row with the normal state code, like a freshly created
					// survey.
					dacCariltrimRiferimento.setCodStato(COD_STATO_NORMALE);

				}
			}
			else{
				dacCariltrimRiferimento = null;
			}

			List<GpxDACXtdominio> gpxDACXtdominioList = new ArrayList <GpxDACXtdominio>();

			if(dacCariltrimRiferimento != null){
				// The ente type chooses the qualification domain: "EP" reads QUALIFTRIM and "ER"
				// reads QUALRTRIC. Any other type leaves the list empty, so an empty list is
				// returned.
				if(dacCariltrimRiferimento.getEnteaz().getCodTipoente().equals("EP")){

					gpxDACXtdominioList = GpxXtdominioConnector.leggiDominio(session, blgContabilizza, "CONTOANNUO", "VARIE", "QUALIFTRIM");
				}
				else if(dacCariltrimRiferimento.getEnteaz().getCodTipoente().equals("ER")){
					gpxDACXtdominioList = GpxXtdominioConnector.leggiDominio(session, blgContabilizza, "CONTOANNUO", "VARIE", "QUALRTRIC");
				}
			}

			// Built only for its mapper, which converts each domain entity into a DTO.
			GpxXtdominioConnector gpxXtdominioConnector = new GpxXtdominioConnector(GpxBLGRegole730.class, GpxDTOXtdominio.class, GpxDACXtdominio.class, GpxXtdominioMapper.class);

			List<GpxDTOXtdominio> gpxDTOXtdominioList = new ArrayList <GpxDTOXtdominio>();

			// An empty domain list gives an empty result list, never null.
			for(GpxDACXtdominio gpxDACXtdominio : gpxDACXtdominioList){

				GpxDTOXtdominio gpxDTOXtdominio = (GpxDTOXtdominio) gpxXtdominioConnector.getMapper().toDTO(gpxDACXtdominio);
				gpxDTOXtdominioList.add(gpxDTOXtdominio);

			}

			return gpxDTOXtdominioList ;

		} catch (SagaException e) { throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) { throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Permette di recuperare il Cadip associato al Cacurqual indicato.
	 *
	 * @throws WebException
	 *             the web exception
	 */
	public GpxDTOCadip getCacurqual(AutCFGUserSession session, Long idcacurqual) throws WebException {
		GpxDTOCadip gpxDTOCadip = null;
		GpxDACCadip gpxDACCadip = null;

		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// The cadip is fetch-joined, so it is already loaded when the mapper converts it
			// below.
			String SQL = "select ia from GpxDACCacurqual ia left join fetch ia.cadip where ia.pkid = ?";
			GpxDACCacurqual gpxDACCacurqual = (GpxDACCacurqual) blgTabBase.readCollection(session, SQL, new Object[] { idcacurqual }).getFirstDAC();

			// An unknown id returns null instead of an empty DTO.
			if (gpxDACCacurqual == null) {
				return null;
			} else {
				gpxDACCadip = gpxDACCacurqual.getCadip();

				// A new connector is built here only to reach its Cadip mapper.
				GpxCadipConnector gpxCadipConnector = new GpxCadipConnector(GpxBLGRegole730.class, GpxDTOCadip.class, GpxDACCadip.class, GpxCadipMapper.class);

				gpxDTOCadip = (GpxDTOCadip) gpxCadipConnector.getMapper().toDTO(gpxDACCadip);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return gpxDTOCadip;
	}

	/**
	 * Metodo per "salvare" una RilTrim, agisce a cascata su relative Cadip e Cariltrim.
	 *
	 * @throws WebException
	 *             the web exception
	 */
	public Boolean saveRilTrim1(AutCFGUserSession session, GpxDTOSaveRilTrim rilTrim, int codiceFiglio) throws WebException {
		// The whole save runs inside one try block, so a failure at any step becomes a
		// WebException, and the saves done before it are not undone by this method.
		try {

			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			// TabBase runs the lookups and Contabilizza performs every save in this method.
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// recupero l'oggetto DACCacurqual
			GpxDACCacurqual gpxDACCacurqual = getCacurqual(session, blgTabBase, rilTrim);

			// These hold the saved Cariltrim and Cadip, so each parent is set on its child before
			// the child is saved.
			GpxDACCariltrim daccCariltrim = null;
			GpxDACCadip cadip = null;

			// No stored qualification matches the DTO pkid, so a new one is built from the DTO's
			// Cadip and that Cadip's complete Cariltrim. This path needs rilTrim.getCadip() to be
			// non-null.
			if (gpxDACCacurqual == null) {
				// creiamo un nuovo cacurqual
				gpxDACCacurqual = new GpxDACCacurqual();
				cadip = (GpxDACCadip) getCadipConnector().getMapper().toDAC(rilTrim.getCadip());
				gpxDACCacurqual.setCadip(cadip);
				daccCariltrim = (GpxDACCariltrim) getCariltrimConnector().getMapper().toDAC(rilTrim.getCadip().getCariltrimCompleto());
				// The Cariltrim is attached under the new Cadip, so the save sequence below can
				// reach it through gpxDACCacurqual.getCadip().getCariltrim().
				gpxDACCacurqual.getCadip().setCariltrim(daccCariltrim);
			}

			// The merge and all three parent saves run only when the request carries a Cadip.
			// Child rows can still be saved after this block when it is skipped.
			if (rilTrim.getCadip() != null) {

				// aggiornamento

				// ci riporto i dati del DTO
				GpxDTOCacurqual cacurqualrilTrim = rilTrim;

				// A GpxDTOSaveRilTrim is itself a GpxDTOCacurqual, so the request can be mapped
				// directly with the Cacurqual mapper.
				GpxCacurqualConnector gpxCacurqualConnector = new GpxCacurqualConnector(GpxBLGRegole730.class, GpxDTOCacurqual.class, GpxDACCacurqual.class, GpxCacurqualMapper.class);

				// The request becomes a separate DAC, and only its non-null values are copied onto
				// the stored entity. A field sent as null keeps its stored value, so this method
				// cannot clear a field.
				GpxDACCacurqual gpxDACCacu = (GpxDACCacurqual) gpxCacurqualConnector.getMapper().toDAC(cacurqualrilTrim);

				if (gpxDACCacu.getCodCol1E() != null) {
					gpxDACCacurqual.setCodCol1E(gpxDACCacu.getCodCol1E());
				}
				if (gpxDACCacu.getCodProgressAP() != null) {
					gpxDACCacurqual.setCodProgressAP(gpxDACCacu.getCodProgressAP());
				}
				if (gpxDACCacu.getCodQual() != null) {
					gpxDACCacurqual.setCodQual(gpxDACCacu.getCodQual());
				}
				if (gpxDACCacu.getDataAutorizz() != null) {
					gpxDACCacurqual.setDataAutorizz(gpxDACCacu.getDataAutorizz());
				}
				if (gpxDACCacu.getDataAutorizz() != null) {
					gpxDACCacurqual.setDataAutorizz(gpxDACCacu.getDataAutorizz());
				}
				if (gpxDACCacu.getDataFine() != null) {
					gpxDACCacurqual.setDataFine(gpxDACCacu.getDataFine());
				}
				if (gpxDACCacu.getDataFineElab() != null) {
					gpxDACCacurqual.setDataFineElab(gpxDACCacu.getDataFineElab());
				}
				if (gpxDACCacu.getDataInizio() != null) {
					gpxDACCacurqual.setDataInizio(gpxDACCacu.getDataInizio());
				}
				if (gpxDACCacu.getQtaMensilita() != null) {
					gpxDACCacurqual.setQtaMensilita(gpxDACCacu.getQtaMensilita());
				}

				// The session is set on the entity before it is saved.
				gpxDACCacurqual.setUserSession(session);

				// /TODO decidere se gestire le storicizzazioni o se sovrascrivere tutti i dati .
				// /TODO Valutare se il NULL nei campi modificati sia corretto (Escape per gestire check)
				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getFlgAggregato() != null) {
					// The Cadip fields follow the same rule: a value is copied only when the
					// request's Cadip exists and the field is non-null.
					gpxDACCacurqual.getCadip().setFlgAggregato(gpxDACCacu.getCadip().getFlgAggregato());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getFlgAssunto() != null) {
					gpxDACCacurqual.getCadip().setFlgAssunto(gpxDACCacu.getCadip().getFlgAssunto());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getFlgCessato() != null) {
					gpxDACCacurqual.getCadip().setFlgCessato(gpxDACCacu.getCadip().getFlgCessato());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getFlgDirigente() != null) {
					gpxDACCacurqual.getCadip().setFlgDirigente(gpxDACCacu.getCadip().getFlgDirigente());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getFlgEsterno() != null) {
					gpxDACCacurqual.getCadip().setFlgEsterno(gpxDACCacu.getCadip().getFlgEsterno());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getFlgReperibilita() != null) {
					gpxDACCacurqual.getCadip().setFlgReperibilita(gpxDACCacu.getCadip().getFlgReperibilita());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getFlgTelelavoro() != null) {
					gpxDACCacurqual.getCadip().setFlgTelelavoro(gpxDACCacu.getCadip().getFlgTelelavoro());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getFlgTurnazione() != null) {
					gpxDACCacurqual.getCadip().setFlgTurnazione(gpxDACCacu.getCadip().getFlgTurnazione());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getCodMotAssunz() != null) {
					gpxDACCacurqual.getCadip().setCodMotAssunz(gpxDACCacu.getCadip().getCodMotAssunz());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getCodMotCessaz() != null) {
					gpxDACCacurqual.getCadip().setCodMotCessaz(gpxDACCacu.getCadip().getCodMotCessaz());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getCodPersNoRuo() != null) {
					gpxDACCacurqual.getCadip().setCodPersNoRuo(gpxDACCacu.getCadip().getCodPersNoRuo());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getCodPtime() != null) {
					gpxDACCacurqual.getCadip().setCodPtime(gpxDACCacu.getCadip().getCodPtime());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getCodSesso() != null) {
					gpxDACCacurqual.getCadip().setCodSesso(gpxDACCacu.getCadip().getCodSesso());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getCodStudio() != null) {
					gpxDACCacurqual.getCadip().setCodStudio(gpxDACCacu.getCadip().getCodStudio());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getCodTipoLavFlex() != null) {
					gpxDACCacurqual.getCadip().setCodTipoLavFlex(gpxDACCacu.getCadip().getCodTipoLavFlex());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getCodTipoOrario() != null) {
					gpxDACCacurqual.getCadip().setCodTipoOrario(gpxDACCacu.getCadip().getCodTipoOrario());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getCodTipoRapp() != null) {
					gpxDACCacurqual.getCadip().setCodTipoRapp(gpxDACCacu.getCadip().getCodTipoRapp());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getDataNascita() != null) {
					gpxDACCacurqual.getCadip().setDataNascita(gpxDACCacu.getCadip().getDataNascita());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getDataRaplavFin() != null) {
					gpxDACCacurqual.getCadip().setDataRaplavFin(gpxDACCacu.getCadip().getDataRaplavFin());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getDataRaplavIni() != null) {
					gpxDACCacurqual.getCadip().setDataRaplavIni(gpxDACCacu.getCadip().getDataRaplavIni());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getDesCognome() != null) {
					gpxDACCacurqual.getCadip().setDesCognome(gpxDACCacu.getCadip().getDesCognome());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getDesNome() != null) {
					gpxDACCacurqual.getCadip().setDesNome(gpxDACCacu.getCadip().getDesNome());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getDesRegioneRes() != null) {
					gpxDACCacurqual.getCadip().setDesRegioneRes(gpxDACCacu.getCadip().getDesRegioneRes());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getDtaAutoriz() != null) {
					gpxDACCacurqual.getCadip().setDtaAutoriz(gpxDACCacu.getCadip().getDtaAutoriz());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getQtaAnzServ() != null) {
					gpxDACCacurqual.getCadip().setQtaAnzServ(gpxDACCacu.getCadip().getQtaAnzServ());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getQtaEta() != null) {
					gpxDACCacurqual.getCadip().setQtaEta(gpxDACCacu.getCadip().getQtaEta());
				}

				if (gpxDACCacu.getCadip() != null && gpxDACCacu.getCadip().getQtaTdmesi() != null) {
					gpxDACCacurqual.getCadip().setQtaTdmesi(gpxDACCacu.getCadip().getQtaTdmesi());
				}

				// Looks up the survey row that already exists for the request's ente, year and
				// month.
				String query1 = "select ob from GpxDACCariltrim ob join fetch ob.enteaz where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ?";
				Object[] params1 = {rilTrim.getIdEnte(), rilTrim.getAnno(), rilTrim.getMese()};
				GpxDACCariltrim dacRilTrim = (GpxDACCariltrim) blgTabBase.readCollection(session, query1, params1).getFirstDAC();

				// When such a row exists, its pkid and countUpd go onto the Cariltrim being saved
				// and that object is marked updated. The save then changes the stored row instead
				// of inserting a second survey for the same period.
				if (dacRilTrim != null) {

					gpxDACCacurqual.getCadip().getCariltrim().setCountUpd(dacRilTrim.getCountUpd());
					gpxDACCacurqual.getCadip().getCariltrim().setPkid(dacRilTrim.getPkid());
					gpxDACCacurqual.getCadip().getCariltrim().setUpdated();

				}

				// salva cariltrim
				daccCariltrim = (GpxDACCariltrim) blgContabilizza.save(session, gpxDACCacurqual.getCadip().getCariltrim(), true);
				// The saved instance replaces the one in memory, so the Cadip saved next refers to
				// the persisted survey row.
				gpxDACCacurqual.getCadip().setCariltrim(daccCariltrim);

				// salva cadip
				cadip = (GpxDACCadip) blgContabilizza.save(session, gpxDACCacurqual.getCadip(), true);
				// The saved Cadip is set back before the Cacurqual save, for the same reason: the
				// child must point to its persisted parent.
				gpxDACCacurqual.setCadip(cadip);

				// salva cacurqual
				blgContabilizza.save(session, gpxDACCacurqual, true);

				// sincronizzo il DTO
				gpxDACCacu.setCadip(gpxDACCacurqual.getCadip());
			}

			// Child rows are saved when either list is present. The branch depends only on the
			// code at position codiceFiglio, which must be 0 to 5.
			if (rilTrim.getListaCaretrib() != null || rilTrim.getListaCapresenze() != null) {

				// For example, index 5 gives "INDPRESENZA" and saves presences, while index 0
				// gives "02" and saves pay rows from getListaCaretrib.
				String codFiglio = loadChildren()[codiceFiglio].getCodice();

				if (codFiglio.equals("INDPRESENZA")) {
					GpxCapresenzeConnector gpxCapresenzeConnector = new GpxCapresenzeConnector(GpxBLGRegole730.class, GpxDTOCapresenze.class, GpxDACCapresenze.class,
							GpxCapresenzeMapper.class);
					// The DTO array is mapped in one call, and the result is cast to a Capresenze
					// DAC array.
					GpxDACCapresenze[] gpxDACPresenzeArray = (GpxDACCapresenze[]) gpxCapresenzeConnector.getMapper().toDAC(rilTrim.getListaCapresenze());

					List<GpxDACCapresenze> gpxDACPresenzeList = Arrays.asList(gpxDACPresenzeArray);

					// Each presence is an upsert: the existing row is looked up by qualification
					// pkid and presence type. If it exists it is updated; otherwise the incoming
					// entity is inserted, linked to the qualification.
					for (GpxDACCapresenze gpxDACPresenze : gpxDACPresenzeList) {
						GpxDACCapresenze[] gpxDACCapresenzeArrayDb = null;
						GpxDACCapresenze gpxDACCapresenzeDb = null;

						List tmpInfo = new ArrayList();
						// The qualification pkid here is the one held by the local entity, which
						// the save above has filled in when the record was new.
						String SQL = "select ia from GpxDACCapresenze ia left join fetch ia.cacurqual cl where cl.pkid = ? and  ia.codTpPresenza = ? ";
						tmpInfo = blgTabBase.readCollection(session, SQL, new Object[] { gpxDACCacurqual.getPkid(), gpxDACPresenze.getCodTpPresenza() }).getList();
						if (tmpInfo.size() > 0) {
							gpxDACCapresenzeArrayDb = (GpxDACCapresenze[]) tmpInfo.toArray(new GpxDACCapresenze[tmpInfo.size()]);
						}

						// Inserimento caPresenze DTO
						if (gpxDACCapresenzeArrayDb != null) {
							// When several rows share the qualification and type, only the first
							// is updated.
							gpxDACCapresenzeDb = gpxDACCapresenzeArrayDb[0];
						} else {
							// Inserimento nuovo valore.
							gpxDACCapresenzeDb = gpxDACPresenze;
							// A new row must be linked to the qualification before it is saved, or
							// it would have no parent.
							gpxDACCapresenzeDb.setCacurqual(gpxDACCacurqual);
						}

						// Same merge rule as above: a null value in the request leaves the stored
						// value as it is.
						if (gpxDACPresenze.getCodTpPresenza() != null) {
							gpxDACCapresenzeDb.setCodTpPresenza(gpxDACPresenze.getCodTpPresenza());
						}

						if (gpxDACPresenze.getDesTpPresenza() != null) {
							gpxDACCapresenzeDb.setDesTpPresenza(gpxDACPresenze.getDesTpPresenza());
						}

						if (gpxDACPresenze.getQtaOrePresenza() != null) {
							gpxDACCapresenzeDb.setQtaOrePresenza(gpxDACPresenze.getQtaOrePresenza());
						}

						gpxDACCapresenzeDb.setUserSession(session);
						// Saved one at a time, so rows saved before a failure stay saved.
						blgContabilizza.save(session, gpxDACCapresenzeDb, true);
					}
				}

				else {
					// Any code other than "INDPRESENZA" saves pay rows, including "VARIE" and the
					// numbered groups.
					GpxCaretribConnector gpxCaretribConnector = new GpxCaretribConnector(GpxBLGRegole730.class, GpxDTOCaretrib.class, GpxDACCaretrib.class, GpxCaretribMapper.class);
					GpxDACCaretrib[] gpxDACCaretribArray = (GpxDACCaretrib[]) gpxCaretribConnector.getMapper().toDAC(rilTrim.getListaCaretrib());

					List<GpxDACCaretrib> gpxDACCaretribList = Arrays.asList(gpxDACCaretribArray);

					for (GpxDACCaretrib gpxDACCaretrib : gpxDACCaretribList) {
						GpxDACCaretrib[] gpxDACCaretribArrayDb = null;
						GpxDACCaretrib gpxDACCaretribDb = null;

						List<GpxDACCaretrib> tmpInfo = new ArrayList();
						// A pay row is identified by cell code, group code and qualification pkid
						// together.
						String SQL = "select ia from GpxDACCaretrib ia  left join fetch ia.cacurqual cl where ia.codCella = ? and ia.codGruppo = ? and cl.pkid = ?";
						tmpInfo = blgTabBase.readCollection(session, SQL, new Object[] { gpxDACCaretrib.getCodCella(), gpxDACCaretrib.getCodGruppo(), gpxDACCacurqual.getPkid() })
								.getList();
						if (tmpInfo.size() > 0) {
							gpxDACCaretribArrayDb = tmpInfo.toArray(new GpxDACCaretrib[tmpInfo.size()]);
						}

						// inserimento caRetrib
						if (gpxDACCaretribArrayDb != null) {
							// Only the first match is updated when the key finds several rows.
							gpxDACCaretribDb = gpxDACCaretribArrayDb[0];
						} else {
							// Inserimento nuovo valore.
							gpxDACCaretribDb = gpxDACCaretrib;
							// A new pay row is linked to the qualification before the save.
							gpxDACCaretribDb.setCacurqual(gpxDACCacurqual);
						}

						// Each non-null field in the request overwrites the stored value, and null
						// fields are left as stored.
						if (gpxDACCaretrib.getAnno() != null) {
							gpxDACCaretribDb.setAnno(gpxDACCaretrib.getAnno());
						}

						if (gpxDACCaretrib.getCodCella() != null) {
							gpxDACCaretribDb.setCodCella(gpxDACCaretrib.getCodCella());
						}

						if (gpxDACCaretrib.getCodGruppo() != null) {
							gpxDACCaretribDb.setCodGruppo(gpxDACCaretrib.getCodGruppo());
						}

						if (gpxDACCaretrib.getDesCella() != null) {
							gpxDACCaretribDb.setDesCella(gpxDACCaretrib.getDesCella());
						}

						if (gpxDACCaretrib.getImpRetrib() != null) {
							gpxDACCaretribDb.setImpRetrib(gpxDACCaretrib.getImpRetrib());
						}

						if (gpxDACCaretrib.getMese() != null) {
							gpxDACCaretribDb.setMese(gpxDACCaretrib.getMese());
						}

						gpxDACCaretribDb.setUserSession(session);
						blgContabilizza.save(session, gpxDACCaretribDb, true);

					}
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Returns true whenever no exception was thrown; failures reach the caller as
		// WebException, not as false.
		return true;
	}

	/**
	 * Loads the qualification by the DTO pkid, with cadip, cariltrim and raplav fetched in the
	 * same query. saveRilTrim1 and validaUI both use it, and a missing row gives null.
	 */
	private GpxDACCacurqual getCacurqual(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOSaveRilTrim rilTrim) throws WebException {
		try {
			String SQL = "select ia from GpxDACCacurqual ia left join fetch ia.cadip cp left join fetch cp.cariltrim left join fetch cp.raplav  where ia.pkid = ?";
			return (GpxDACCacurqual) blgTabBase.readCollection(session, SQL, new Object[] { rilTrim.getPkid() }).getFirstDAC();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * metodo di riempimento griglia alla selezione del nodo dell'albero.
	 */
	public GpxDTOCacurqualWithDto riempiGriglia(AutCFGUserSession session, GpxDACCadip cadipSelezionato, GpxDACCacurqual caCurQualSelezionato, String codFiglio)
			throws WebException {

		// This object is returned even when the code selects no child list, so the caller receives
		// at least the header DTO.
		GpxDTOCacurqualWithDto gpxDTOCacurqualWithDto = new GpxDTOCacurqualWithDto();

		try {

			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);

			GpxCacurqualConnector gpxCacurqualConnector = new GpxCacurqualConnector(GpxBLGRegole730.class, GpxDTOCacurqual.class, GpxDACCacurqual.class, GpxCacurqualMapper.class);

			// The header is mapped from the instance passed in, before the re-read below, so it
			// reflects the caller's data.
			gpxDTOCacurqualWithDto.setGpxDTOCacurqual(gpxCacurqualConnector.getMapper().toDTO(caCurQualSelezionato));
			// The qualification is re-read through blgContoAnn.read with the child code. The
			// result replaces the local reference and feeds the child lists below.
			caCurQualSelezionato = (GpxDACCacurqual) blgContoAnn.read(session, caCurQualSelezionato, codFiglio, null, null);
		}  catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Runs after the try block, so it only runs when the re-read succeeded, and it links the
		// re-read entity to the caller's Cadip.
		cadipSelezionato.setCaCurQual(caCurQualSelezionato);

		GpxDACCacurqual cacurqual = caCurQualSelezionato;

		// A null code returns only the header.
		if (codFiglio != null) {
			// loadChildren has no "INDASSENZA" entry, so this branch runs only when a caller
			// passes that code directly, not through getGrid.
			if (codFiglio.equals("INDASSENZA")) {
				if (cacurqual.getlistaCaassenzeAnnuali() != null || cacurqual.getlistaCaassenzeSemestrali() != null) {
					GpxCaassenzeConnector gpxCaassenzeConnector = new GpxCaassenzeConnector(GpxBLGRegole730.class, GpxDTOCaassenze.class, GpxDACCaassenze.class,
							GpxCaassenzeMapper.class);
					// The result receives the annual absence list.
					gpxDTOCacurqualWithDto
					.setGpxDTOCaassenzeAnnuali((GpxDTOCaassenze[]) gpxCaassenzeConnector.getMapper().toDTO(cacurqual.getlistaCaassenzeAnnuali()));
				}
			} else if (codFiglio.equals("INDPRESENZA")) {

				if (cacurqual.getListaCapresenze() != null) {
					GpxCapresenzeConnector gpxCapresenzeConnector = new GpxCapresenzeConnector(GpxBLGRegole730.class, GpxDTOCapresenze.class, GpxDACCapresenze.class,
							GpxCapresenzeMapper.class);
					gpxDTOCacurqualWithDto.setGpxDTOCapresenze((GpxDTOCapresenze[]) gpxCapresenzeConnector.getMapper().toDTO(cacurqual.getListaCapresenze()));
				}

			} else {
				// Any code other than the two named ones maps the pay rows, for example "12" or
				// "VARIE".
				if (cacurqual.getlistaCaretrib() != null) {
					GpxCaretribConnector gpxCaretribConnector = new GpxCaretribConnector(GpxBLGRegole730.class, GpxDTOCaretrib.class, GpxDACCaretrib.class, GpxCaretribMapper.class);
					gpxDTOCacurqualWithDto.setGpxDTOCaretrib((GpxDTOCaretrib[]) gpxCaretribConnector.getMapper().toDTO(cacurqual.getlistaCaretrib()));
				}
			}
		}

		return gpxDTOCacurqualWithDto;
	}

	/**
	 * metodo di cancellazione della tableGrid corrente.
	 */
	public Boolean deleteRilTrim(AutCFGUserSession session, int codiceFiglio, GpxDTOCacurqual gpxDTOcacurqual) throws WebException {

		GpxDACCacurqual caCurQualSelezionato = null;
		String codFiglio = null;

		// -1 means the whole qualification record (a null code); any other value is an index into
		// loadChildren and must be 0 to 5.
		if (codiceFiglio != -1) {
			codFiglio = loadChildren()[codiceFiglio].getCodice();
		}

		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGContoAnn blg = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);

			// Loads the qualification with its cadip, survey and work relationship fetched, so
			// getCadip below returns the loaded entity.
			String SQL = "select ia from GpxDACCacurqual ia left join  fetch ia.cadip cp left join fetch  cp.cariltrim left join fetch  cp.raplav ra  where ia.pkid = ?";
			GpxDACCacurqual gpxDACCacurqual = (GpxDACCacurqual) blgTabBase.readCollection(session, SQL, new Object[] { gpxDTOcacurqual.getPkid() }).getFirstDAC();

			// blg.read with the child code re-reads the qualification, and the result is the
			// object that is deleted.
			caCurQualSelezionato = (GpxDACCacurqual) blg.read(session, gpxDACCacurqual, codFiglio, null, null);

			// Links the qualification and its Cadip both ways, so the delete below can reach the
			// Cadip, which it either removes or flags.
			gpxDACCacurqual.getCadip().setCaCurQual(caCurQualSelezionato);
			caCurQualSelezionato.setCadip(gpxDACCacurqual.getCadip());

			// Both branches pass true for rollback and deStoricize; they differ only in the code,
			// which is null for a whole-record delete.
			if (codiceFiglio != -1) {
				deleteRilTrim(session, caCurQualSelezionato, true, true, codFiglio);
			} else {
				deleteRilTrim(session, caCurQualSelezionato, true, true, null);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return true;
	}

	/**
	 * Metodo di totalDelete della tableGrid corrente.
	 *
	 */
	public Boolean totalDelete(AutCFGUserSession session, Long ente, int qtaAnno, int qtaMese, String appPrefix) throws WebException {
		try {
			// The parameters carry the logon user, ente, year and month, plus a fixed set of flags
			// chosen by this caller. The app prefix is then set on them.
			GpxDoRilTrimParams params = new GpxDoRilTrimParams(session.getLogonUser(), ente, qtaAnno, qtaMese, true, true, true, true, false, false, 2);
			params.setAppPrefix(appPrefix);
			doRilTrim(session, params);
		} catch (SagaException e) {
			// Only SagaException is caught here; the WebException from doRilTrim passes through
			// unchanged.
			throw MsgExceptionHandler.handle(e);
		}
		return true;
	}

	/**
	 * esegue la cancellazione della rilevazione.
	 */
	public void doRilTrim(AutCFGUserSession session, GpxDoRilTrimParams params) throws WebException {
		// Calls the delete directly, so it completes before this method returns.
		delRilTrimAsync(session, params);
	}

	/**
	 * cancella il riepilogo.
	 */
	public void delRilTrimAsync(AutCFGUserSession session, GpxDoRilTrimParams params) throws WebException {

		try {
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			// The survey state is updated first, so every matching row carries code "1" before any
			// deletion starts.
			aggiornaStatoRilTrimfromParams(session, params, "1");
			List p = new ArrayList();
			p.add(params.getIdEnte());
			p.add(params.getQtaAnno());
			p.add(params.getQtaMese());
			// The parameters are added in the order of QUERY_ON_CARILTRIM's placeholders: ente,
			// year, month.
			List<GpxDACCariltrim> listaCaRiltrim = blgContoAnn.readCollection(session, QUERY_ON_CARILTRIM, p.toArray()).getList();
			for (GpxDACCariltrim elCaRT : listaCaRiltrim) {
				// A null employee list deletes the dependent data of every employee in the survey.
				cancellaDatiRilTrim(session, elCaRT, params, null);
				// The survey row is deleted only after its dependent rows, so no child is left
				// pointing to a removed parent.
				blgContoAnn.executeHQL(session, "delete GpxDACCariltrim u where u.pkid = ? ", new Object[] { elCaRT.getPkid() });
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * cancellazione di rilTrim.
	 */
	public void cancellaDatiRilTrim(AutCFGUserSession session, GpxDACCariltrim rilTrim, GpxDoRilTrimParams params, List listaDip) throws WebException {

		try {
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);

			// Stays empty unless an employee list is given, which leaves every delete unfiltered.
			String condDipendente = "";

			Boolean locDelQual = false;

			Boolean locDelRetrib = false;

			Boolean locDelPresKronos = false;

			// Deleting employee rows also deletes everything beneath them: pay, qualifications and
			// presences.
			if (params.isCbRappDip()) {
				locDelRetrib = true;
				locDelQual = true;
				locDelPresKronos = true;
			}

			// Deleting qualifications also deletes pay and presences. For example, with only
			// CbQualifiche set, pay details, pay, presences and qualifications are deleted, and
			// Cadip rows stay.
			if (params.isCbQualifiche()) {
				locDelRetrib = true;
				locDelPresKronos = true;
			}

			// A non-empty list limits every delete to Cadip rows whose work relationship belongs
			// to one of the listed persona pkids. CdtUtils.buildQuestionMark gives one placeholder
			// per id.
			if (listaDip != null && listaDip.size() > 0) {
				condDipendente = " and cd.raplav.pkid in (select rap.pkid from GpxDACRaplav rap where rap.persona.pkid in ( " + CdtUtils.buildQuestionMark(listaDip.size()) + "))";
				// The parameter order matches the placeholders. For example, listaDip [10, 11]
				// gives [survey pkid, 10, 11] for "? ... in (?, ?)".
				List p = new ArrayList();
				p.add(rilTrim.getPkid());
				p.addAll(listaDip);
				// Pay details go before pay rows, because the details refer to them.
				if (params.isCbRetrib() || locDelRetrib) {
					blgContoAnn.executeHQL(
							session,
							"delete GpxDACCaretribdett rd where rd.caretrib.pkid in ( select d.pkid from GpxDACCaretrib d where d.cacurqual.pkid in ( select cur.pkid from GpxDACCacurqual cur where cur.cadip.pkid in (select cd.pkid from GpxDACCadip cd where cd.cariltrim.pkid = ? "
									+ condDipendente + "))) ", p.toArray());
					blgContoAnn
					.executeHQL(
							session,
							"delete GpxDACCaretrib cr where cr.cacurqual.pkid in ( select cur.pkid from GpxDACCacurqual cur where cur.cadip.pkid in (select cd.pkid from GpxDACCadip cd where cd.cariltrim.pkid = ? "
									+ condDipendente + ")) ", p.toArray());
				}
				// Presences are removed before qualifications, which they refer to.
				if (params.isCbPresenzeKronos() || locDelPresKronos)
					blgContoAnn
					.executeHQL(
							session,
							"delete GpxDACCapresenze pr where pr.cacurqual.pkid in ( select cur.pkid from GpxDACCacurqual cur where cur.cadip.pkid in (select cd.pkid from GpxDACCadip cd where cd.cariltrim.pkid = ? "
									+ condDipendente + ")) ", p.toArray());

				// Qualifications are deleted only after their pay rows and presences are gone.
				if (params.isCbQualifiche() || locDelQual)
					blgContoAnn
					.executeHQL(
							session,
							"delete GpxDACCacurqual cur where cur.cadip.pkid in (select cd.pkid from GpxDACCadip cd where cd.cariltrim.pkid = ? "
									+ condDipendente + ") ", p.toArray());

				// Employee rows go last, and only when CbRappDip is set.
				if (params.isCbRappDip())
					blgContoAnn.executeHQL(session, "delete GpxDACCadip cd  where cd.cariltrim.pkid = ? " + condDipendente, p.toArray());

			} else {
				// Same order as the filtered branch, with the survey pkid as the only parameter.
				if (params.isCbRetrib() || locDelRetrib) {
					blgContoAnn
					.executeHQL(
							session,
							"delete GpxDACCaretribdett rd where rd.caretrib.pkid in ( select d.pkid from GpxDACCaretrib d where d.cacurqual.pkid in ( select cur.pkid from GpxDACCacurqual cur where cur.cadip.pkid in (select cd.pkid from GpxDACCadip cd where cd.cariltrim.pkid = ?))) ",
							new Object[] { rilTrim.getPkid() });
					blgContoAnn
					.executeHQL(
							session,
							"delete GpxDACCaretrib cr where cr.cacurqual.pkid in ( select cur.pkid from GpxDACCacurqual cur where cur.cadip.pkid in (select cd.pkid from GpxDACCadip cd where cd.cariltrim.pkid = ?)) ",
							new Object[] { rilTrim.getPkid() });
				}
				if (params.isCbPresenzeKronos() || locDelPresKronos)
					blgContoAnn
					.executeHQL(
							session,
							"delete GpxDACCapresenze pr where pr.cacurqual.pkid in ( select cur.pkid from GpxDACCacurqual cur where cur.cadip.pkid in (select cd.pkid from GpxDACCadip cd where cd.cariltrim.pkid = ?)) ",
							new Object[] { rilTrim.getPkid() });

				if (params.isCbQualifiche() || locDelQual)
					blgContoAnn
					.executeHQL(
							session,
							"delete GpxDACCacurqual cur where cur.cadip.pkid in (select cd.pkid from GpxDACCadip cd where cd.cariltrim.pkid = ?) ",
							new Object[] { rilTrim.getPkid() });

				if (params.isCbRappDip())
					blgContoAnn.executeHQL(session, "delete GpxDACCadip cd  where cd.cariltrim.pkid = ? ", new Object[] { rilTrim.getPkid() });
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * aggiornamento dello stato.
	 */
	public void aggiornaStatoRilTrimfromParams(AutCFGUserSession session, GpxDoRilTrimParams params, String codStato) throws WebException {
		// Sets the given state on every survey row that matches the ente, year and month in the
		// parameters.
		try {

			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			List p = new ArrayList();
			p.add(params.getIdEnte());
			p.add(params.getQtaAnno());
			p.add(params.getQtaMese());
			List<GpxDACCariltrim> listaRilTrim = blgContoAnn.readCollection(session, QUERY_ON_CARILTRIM, p.toArray()).getList();
			for (GpxDACCariltrim elCaRT : listaRilTrim) {
				// One update per row, by pkid; no matching row means nothing is updated.
				blgContoAnn.executeHQL(session, "update GpxDACCariltrim u set u.codStato =? where u.pkid = ? ", new Object[] { codStato, elCaRT.getPkid() });
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * restituisce i dettagli retributivi della cella selezionata.
	 */
	public GpxDTODettRilTrimContoAnn getDettRilTrimContoAnn(AutCFGUserSession session, Long idCarcual, Long idpersona, int qtaAnno, String codGruppo, String codCella, int qtaMese)
			throws WebException {

		// Returned empty when no pay row matches the cell, group and qualification.
		GpxDTODettRilTrimContoAnn gpxDTODettRilTrimContoAnn = new GpxDTODettRilTrimContoAnn();

		List<GpxDACCaretribdett> lstCaRetriDett = null;
		List<GpxDACCaretribdett> lstRtRetriDett = null;
		List<GpxDACCaretribdett> lstCAConfrCA = null;
		GpxDACCaretrib gpxDACCaretribArrayDb[] = null;
		GpxDACCaretrib gpxDACCaretribDb = null;

		try {
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);

			// Same key as the pay upsert in saveRilTrim1: cell code, group code and qualification
			// pkid.
			String SQL = "select ia from GpxDACCaretrib ia  left join fetch ia.cacurqual cl where ia.codCella = ? and ia.codGruppo = ? and cl.pkid = ?";

			List<GpxDACCaretrib> tmpInfo = blgContoAnn.readCollection(session, SQL, new Object[] { codCella, codGruppo, idCarcual }).getList();

			if (tmpInfo.size() > 0) {
				gpxDACCaretribArrayDb = tmpInfo.toArray(new GpxDACCaretrib[tmpInfo.size()]);
			}

			if (gpxDACCaretribArrayDb != null) {
				// When several rows match, the first is the cell the details are read for.
				gpxDACCaretribDb = gpxDACCaretribArrayDb[0];

				// Three detail lists for the same cell, one for each selector: CONTOANNUO, RILTRIM
				// and "CAC".
				lstCaRetriDett = blgContoAnn.leggiCaRtRetriDett(session, CONTOANNUO, gpxDACCaretribDb.getPkid(), idpersona, qtaAnno, codGruppo, codCella, qtaMese);

				lstRtRetriDett = blgContoAnn.leggiCaRtRetriDett(session, RILTRIM, gpxDACCaretribDb.getPkid(), idpersona, qtaAnno, codGruppo, codCella, qtaMese);

				lstCAConfrCA = blgContoAnn.leggiCaRtRetriDett(session, "CAC", gpxDACCaretribDb.getPkid(), idpersona, qtaAnno, codGruppo, codCella, qtaMese);

				// confronto tra il totale del dettaglio e l'importo della cella
				GpxDACCaretribdett[] gpxDACCaretribdettArray = null;
				// Stays empty unless the sum of the details differs from the cell amount.
				String messaggio = "";

				List<GpxDACCaretribdett> tmpInfo2 = new ArrayList();
				String SQL2 = "select ia from GpxDACCaretribdett ia  left join fetch ia.caretrib cl where cl.pkid = ?";
				// Reads every detail row of the cell, independently of the three selector lists,
				// in order to check its total.
				tmpInfo2 = blgContoAnn.readCollection(session, SQL2, new Object[] { gpxDACCaretribDb.getPkid() }).getList();

				if (tmpInfo2.size() > 0) {
					gpxDACCaretribdettArray = tmpInfo2.toArray(new GpxDACCaretribdett[tmpInfo2.size()]);
				}

				// Without detail rows the check is skipped and the message stays empty.
				if (gpxDACCaretribdettArray != null) {

					Double totCella = gpxDACCaretribDb.getImpRetrib();

					// The sum is rounded to two decimals before the comparison. For example,
					// 12.333 and 7.661 add up to 19.994; times 100 gives 1999.4, which rounds to
					// 1999, so the sum becomes 19.99 and matches a cell of 19.99.
					double a = 0;
					for (GpxDACCaretribdett caretribdett : gpxDACCaretribdettArray) {
						a += caretribdett.getImpImporto();
					}
					a = a * 100;
					a = Math.round(a);
					a = a / 100;

					// The comparison is exact after rounding, so any remaining difference sets the
					// message, which is a fixed literal and not a localized resource.
					if (a - totCella != 0) {
						messaggio = "Il Totale del Dettaglio differisce dall'importo della cella perchè è stata effettuata una modifica manuale del dato";
					} else {
						messaggio = "";
					}
				}

				List<GpxDTOCaretribdett> gpxDTOCaretribdettList = new ArrayList<GpxDTOCaretribdett>();
				List<GpxDTOCaretribdett> gpxDTOlstRtRetriDettList = new ArrayList<GpxDTOCaretribdett>();
				List<GpxDTOCaretribdett> gpxDTOlstCAConfrCAList = new ArrayList<GpxDTOCaretribdett>();

				// Built once and used for the mapper in all three conversions below.
				GpxCaretribdettConnector gpxCaRetribdettConnector = new GpxCaretribdettConnector(GpxBLGRegole730.class, GpxDTOCaretribdett.class, GpxDACCaretribdett.class,
						GpxCaretribdettMapper.class);

				// The three entity lists are converted in the same way, each into its own DTO
				// list.
				for (GpxDACCaretribdett gpxDACCaretribdettObj : lstCaRetriDett) {
					gpxDTOCaretribdettList.add(gpxCaRetribdettConnector.getMapper().toDTO(gpxDACCaretribdettObj));
				}

				for (GpxDACCaretribdett gpxDACCaretribdettObj : lstRtRetriDett) {
					gpxDTOlstRtRetriDettList.add(gpxCaRetribdettConnector.getMapper().toDTO(gpxDACCaretribdettObj));
				}

				for (GpxDACCaretribdett gpxDACCaretribdettObj : lstCAConfrCA) {
					gpxDTOlstCAConfrCAList.add(gpxCaRetribdettConnector.getMapper().toDTO(gpxDACCaretribdettObj));
				}

				gpxDTODettRilTrimContoAnn.setLstCaRetriDett(gpxDTOCaretribdettList);
				gpxDTODettRilTrimContoAnn.setLstCAConfrCA(gpxDTOlstCAConfrCAList);
				gpxDTODettRilTrimContoAnn.setLstRtRetriDett(gpxDTOlstRtRetriDettList);

				gpxDTODettRilTrimContoAnn.setMessaggio(messaggio);

				// The month is stored both as text, through the DTO's converter, and as the
				// original number.
				gpxDTODettRilTrimContoAnn.setMese(gpxDTODettRilTrimContoAnn.converterIntMeseToString(qtaMese));
				gpxDTODettRilTrimContoAnn.setMeseInt(qtaMese);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return gpxDTODettRilTrimContoAnn;
	}

	/**
	 * cancella il cacurqual.
	 */
	public void deleteRilTrim(AutCFGUserSession session, GpxDACCacurqual objectToDelete, boolean rollback, boolean deStoricize, String codFiglio) throws WebException {

		try {
			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			// Fixed far-future end date written onto a qualification with no end date before it is
			// deleted.
			String DTA_FINE = "31/12/2999";
			// A null object or a null pkid does nothing, since nothing stored exists to delete.
			if (objectToDelete != null && objectToDelete.getPkid() != null) {
				GpxDACCacurqual currentDac = objectToDelete;

				// For a whole-record delete, the child lists are reloaded from the database onto
				// the entity, so every stored absence, pay row and presence is deleted, not just
				// those already in memory.
				if (codFiglio == null) {
					List assenzeAnnuali = blgContabilizza.readCollection(session, " from GpxDACCaassenze ass where ass.cacurqual.pkid = ? ", new Object[] { currentDac.getPkid() })
							.getList();
					GpxDACCaassenze[] assenze = (GpxDACCaassenze[]) assenzeAnnuali.toArray(new GpxDACCaassenze[assenzeAnnuali.size()]);
					currentDac.setlistaCaassenzeAnnualli(assenze);
					List lstRetribuzioni = blgContabilizza.readCollection(session, " from GpxDACCaretrib ass where ass.cacurqual.pkid = ? ", new Object[] { currentDac.getPkid() })
							.getList();
					GpxDACCaretrib[] retribuzioni = (GpxDACCaretrib[]) lstRetribuzioni.toArray(new GpxDACCaretrib[lstRetribuzioni.size()]);
					currentDac.setlistaCaretrib(retribuzioni);

					List lstPresenze = blgContabilizza.readCollection(session, " from GpxDACCapresenze pre where pre.cacurqual.pkid = ? ", new Object[] { currentDac.getPkid() })
							.getList();
					GpxDACCapresenze[] presenze = (GpxDACCapresenze[]) lstPresenze.toArray(new GpxDACCapresenze[lstPresenze.size()]);
					currentDac.setListaCapresenze(presenze);
				}

				// Absences are deleted when the code is null or "INDASSENZA". Entries with no pkid
				// were never stored and are skipped.
				if (currentDac.getlistaCaassenzeAnnuali() != null) {
					GpxDACCaassenze[] valori = currentDac.getlistaCaassenzeAnnuali();
					for (int c = 0; c < valori.length; c++) {
						if (codFiglio == null || codFiglio.equals("INDASSENZA")) {
							if (valori[c].getPkid() != null)
								blgContabilizza.delete(session, valori[c], rollback, deStoricize);
						}
					}
				}

				if (currentDac.getlistaCaassenzeSemestrali() != null) {
					GpxDACCaassenze[] valori = currentDac.getlistaCaassenzeSemestrali();
					for (int c = 0; c < valori.length; c++) {
						if (codFiglio == null || codFiglio.equals("INDASSENZA")) {
							if (valori[c].getPkid() != null)
								blgContabilizza.delete(session, valori[c], rollback, deStoricize);
						}
					}
				}

				// Presences are deleted when the code is null or "INDPRESENZA"; this loop makes no
				// pkid check.
				if (currentDac.getListaCapresenze() != null) {
					GpxDACCapresenze[] valori = currentDac.getListaCapresenze();
					for (int c = 0; c < valori.length; c++) {
						if (codFiglio == null || codFiglio.equals("INDPRESENZA"))
							blgContabilizza.delete(session, valori[c], rollback, deStoricize);
					}
				}

				// Pay rows are deleted when the code is null or equals the row's group. For
				// example, code "12" deletes only group "12" rows, and the details of each row are
				// deleted first.
				if (currentDac.getlistaCaretrib() != null) {
					GpxDACCaretrib[] valori = currentDac.getlistaCaretrib();
					for (int c = 0; c < valori.length; c++) {
						if (codFiglio == null || (valori[c].getCodGruppo().equals(codFiglio)))
							if (valori[c].getPkid() != null) {
								List<GpxDACCaretribdett> valoriDettaglio = blgContabilizza
										.readCollection(session, "select dett from GpxDACCaretribdett dett where dett.caretrib.pkid = ? ", new Object[] { valori[c].getPkid() })
										.getList();
								for (int j = 0; j < valoriDettaglio.size(); j++) {
									blgContabilizza.delete(session, valoriDettaglio.get(j), rollback, deStoricize);
								}
								blgContabilizza.delete(session, valori[c], rollback, deStoricize);
							}
					}
				}

				// A whole-record delete also decides the Cadip's fate. Other qualifications on the
				// same Cadip, excluding this one, are counted first.
				if (codFiglio == null) {
					GpxDACCadip dipendente = currentDac.getCadip();
					Long idCaCurQual = currentDac.getPkid();
					String query = "select dac from GpxDACCacurqual dac where dac.cadip.pkid = ? and dac.pkid <> ? ";
					List<GpxDACCacurqual> count = blgContabilizza.readCollection(session, query, new Object[] { dipendente.getPkid(), idCaCurQual }).getList();
					// Gives the qualification the far-future end date before the delete, when it
					// has none.
					if (currentDac.getDataFine() == null) {
						currentDac.setDataFine(CmnDateUtil.stringToDate(DTA_FINE));
					}

					blgContabilizza.delete(session, currentDac, rollback, deStoricize);

					// The Cadip is deleted only when this was its last qualification. For example,
					// with two qualifications, deleting one leaves a count of 1 and keeps the
					// Cadip.
					if (count.size() == 0)
						blgContabilizza.delete(session, dipendente, rollback, deStoricize);
					// TODO Capire a fini di indicatori delle possibili nuove
					// partite
				} else {
					// Loads a possibly lazy Cadip before it is used, then clears its aggregated
					// flag and saves it, so the employee shows as not aggregated after its child
					// rows are removed.
					Hibernate.initialize(currentDac.getCadip());
					GpxDACCadip dipendente = currentDac.getCadip();
					dipendente.setFlgAggregato(false);
					blgContabilizza.save(session, dipendente, rollback);
				}

			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * getGrid.
	 */
	public GpxDTOCacurqualWithDto getGrid(AutCFGUserSession session, Long idcacurqual, int indice) throws WebException {

		GpxDACCadip gpxDACCadip = null;

		try {
			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

			String SQL = "select ia from GpxDACCacurqual ia left join fetch ia.cadip where ia.pkid = ?";
			// The qualification is read with its cadip fetched, because riempiGriglia is given
			// both.
			GpxDACCacurqual gpxDACCacurqual = (GpxDACCacurqual) blgContabilizza.readCollection(session, SQL, new Object[] { idcacurqual }).getFirstDAC();

			if (gpxDACCacurqual != null) {
				gpxDACCadip = gpxDACCacurqual.getCadip();
				// prendere la variabile CodFiglio dall'indice settando il metodo loadChildren
				String codFiglio = loadChildren()[indice].getCodice();

				// The index is turned into a child code through loadChildren, so it must be 0 to
				// 5.
				return riempiGriglia(session, gpxDACCadip, gpxDACCacurqual, codFiglio);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// An unknown id gives an empty result object rather than null.
		return new GpxDTOCacurqualWithDto();
	}


	/**
	 * aggregaRilTrim.
	 */
	public Boolean aggregaRilTrim(AutCFGUserSession session, GpxDTOAggregaRilTrim gpxDTOAggregaRilTrim) throws WebException {
		try {
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			// cmbAnno must be a numeric string. Integer.parseInt throws NumberFormatException
			// otherwise, and that exception is not among those caught here.
			GpxAggregaContoAnnuoParams params = new GpxAggregaContoAnnuoParams(Integer.parseInt(gpxDTOAggregaRilTrim.getCmbAnno()), gpxDTOAggregaRilTrim.getPkidEnteaz(), gpxDTOAggregaRilTrim.getCmbMese(), session.getLogonUser());
			blgContoAnn.aggregaRilTrim(session, params);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return true;

	}

	/**
	 * testAggregati.
	 */
	public boolean testAggregati(AutCFGUserSession session, GpxDTOAggregaRilTrim params) throws WebException {
		try {
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			// Unlike aggregaRilTrim and esportaDati, this passes the year to the business bean as
			// the original string.
			return blgContoAnn.testAggregati(session, params.getPkidEnteaz(), params.getCmbAnno(), params.getCmbMese());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * esporta i dati su archivio DOC.
	 */
	public GpxDTOCustomDownload esportaDati(AutCFGUserSession session, GpxDTOAggregaRilTrim params) throws WebException {

		GpxDTOCustomDownload dtoToReturn = null;
		try {
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);

			// The business bean returns the id of the exported document; a null id means no
			// document.
			Long docId = blgContoAnn.esportaFileRilTrim(session, params.getPkidEnteaz(), Integer.parseInt(params.getCmbAnno()), params.getCmbMese());
			// Without a document id, the method returns null rather than an empty download DTO.
			if (docId != null) {
				dtoToReturn = new GpxDTOCustomDownload();
				dtoToReturn.setIdDocument(docId);
			}

		} catch (IOException e) {
			// Here IOException is caught alongside SagaException, and both become WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dtoToReturn;
	}

	/**
	 * valida UI.
	 * @throws WebException 
	 */
	public GpxDTOServiceResultBean validaUI(AutCFGUserSession session, GpxDTOSaveRilTrim rilTrim) throws WebException {

		GpxDTOServiceResultBean  gpxDTOServiceResultBean = new GpxDTOServiceResultBean();
		// The result starts as OK with an empty error list; only the check below can change it.
		gpxDTOServiceResultBean.setStato(GpxEnumStato.OK);

		List<Integer> lista = new ArrayList<Integer>();

		// A new record, with a null pkid, has nothing stored to compare with and passes the check.
		if (rilTrim.getPkid() != null) {

			try {

				GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

				// The same load that saveRilTrim1 uses, so validation and save read the same row.
				GpxDACCacurqual gpxDACCacurqual = getCacurqual(session, blgTabBase, rilTrim);

				// countUpd acts as a version check. If the record has changed since the client
				// read it, the result is ERRORE with code 0. A pkid that no longer matches any row
				// leaves gpxDACCacurqual null and gives the same result.
				if (gpxDACCacurqual == null || !rilTrim.getCountUpd().equals(gpxDACCacurqual.getCountUpd())) {
					gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
					lista.add(0);
				}
			}
			catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}

		}

		// The error list is always set: empty when the check passes, or holding the single code 0
		// otherwise.
		gpxDTOServiceResultBean.setListaErrori(lista);

		return gpxDTOServiceResultBean;
	}
}
