/*
 * Produces the table data for the contabilizzazione check and print reports. The report code in
 * the request becomes a numeric tipoControllo, and that number selects one query builder, one
 * reader and one row builder. Queries are HQL strings assembled with CdtDACQuery and run through
 * GpxBLGContabilizza.readCollection. A reader either fetches one page (skip non-zero) or fetches
 * everything, keeps the first take rows and stores the total count in the dimensione field. Every
 * output row is a List<String> whose first two cells are that count and the %paginazioneBackEnd%
 * marker, followed by the report's own columns.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeContabInitDataCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeContabOrder;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACChkContabEleMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabEleWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabWrapper;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACDetriscont;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;

/**
 * Extends GpxStampeControlloConnector and overrides leggiDati. Per-request state lives in the
 * dimensione field, so a read and the row building that copies its count must run in sequence on
 * the same instance. getMapper() from the superclass is later cast to GpxInfoMapper for the
 * init-data methods.
 */
public class GpxStampeContabConnector extends GpxStampeControlloConnector {

	

	/**
	 * Numeric codes for the ten reports. setTipoControllo assigns them from the report code, and
	 * setTotalDati compares them with params.getTipoControllo(). The values must stay distinct
	 * because the dispatch takes the first matching branch. They are int instance fields, boxed
	 * into Long when stored in params.
	 */
	private int CHK_CONTAB=0;
	private int CHK_CONTABELE=1;
	private int STM_SINGLEDIP=2;
	private int STM_DETTALLDIP=3;
	private int STM_DIFFCALCRETT=4;
	private int STM_DETTMANCONRIT=5;
	private int STM_DETTMANNORIT=6;
	private int STM_DETTRITRISCONT=7;
	private int STM_TOTRIT=8;
	private int STM_DETTSPEPGIRO=9;

	/**
	 * Total row count of the last unpaged read. The readers set it only when skip is 0, and most
	 * of them reset it to null first. Row builders and addDimensione write it as text into cell 0
	 * of each row, so a null count becomes a null cell.
	 */
	Integer dimensione =null;

	/**
	 * HQL from-clause for the single-employee report. The fetch joins load, in the same query,
	 * cedolino with elab, entecontr, contratto, grppaga, raplav, persona, anagUnica and
	 * tplinealav, plus the optional detail links. This lets the row builders walk these
	 * associations. Inner joins drop detail rows lacking cedolino, beneficiario or riscont. Left
	 * joins keep rows whose optional links are null.
	 */
	private String FROM_GPXDETRISCONT = "from GpxDACDetriscont d join fetch d.cedolino join " +
			"fetch d.cedolino.elab join fetch d.cedolino.elab.entecontr join fetch d.cedolino.elab.entecontr.contratto " +
			"join fetch d.cedolino.elab.grppaga join fetch d.cedolino.raplav join fetch d.cedolino.raplav.persona " +
			"join fetch d.cedolino.raplav.persona.anagUnica join fetch d.cedolino.raplav.persona.tplinealav " +
			"left join fetch d.socced left join fetch d.detsocced left join fetch d.detsocced.socced " +
			"left join fetch d.detsocced.voxced  " +
			"left join fetch d.detsocced.voxced.voce left join fetch d.fisced left join fetch d.voxced " +
			"left join fetch d.voxced.voce left join fetch d.valgrvox " +
			"left join fetch d.capitolo left join fetch d.accimp " +
			"left join fetch d.cdc join fetch d.beneficiario " +
			"join fetch d.riscont left join fetch d.tipovoci left join fetch d.tpritenute";

	/**
	 * Passes the EJB, DTO and mapper classes to the superclass constructor.
	 */
	public GpxStampeContabConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOInfo> dtoClass, Class<GpxDACInfo> dacClass, Class<GpxInfoMapper> mapper) throws WebException  {
		super(ejbClass, dtoClass, mapper);
	}

	/**
	 * passaggio dei filtri per la richiesta delle stampe
	 *
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException
	 */
	@Override
	public List<List<String>> leggiDati(AutCFGUserSession session,GpxDTOStampeControlloParams params) throws WebException{
		try {
			List<List<String>> totalDati = new ArrayList<>();

			// The business bean is obtained once and shared by every query of this request. getBlg
			// can throw SagaException, which the catch below turns into a WebException through
			// MsgExceptionHandler.
			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);


			// Only the CHK_CONTAB and CHK_CONTABELE branches use this flag, to choose between the
			// multi-ente and single-ente wrapper entities.
			boolean flgGrpContabMultiEnte = params.isFlgGrpContabMultiEnte();

			// trovo il tipo di controllo richiesto
			setTipoControllo(params);	
		
			// setTotalDati reads params.getTipoControllo() as a Long, so it must be non-null here,
			// set either by setTipoControllo or by the caller. A value outside 0 to 9 matches no
			// branch and leaves totalDati empty. Rows are appended to the list in place.
			setTotalDati(session, blgContabilizza, params, totalDati, flgGrpContabMultiEnte);		

			return totalDati;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Each comparison widens the int constant to long. Example: codice STM_TOTRIT gives 8 and
	 * reaches setTotalDatiSTM_TOTRIT. Only the two CHK branches receive the multi-ente flag.
	 * STM_SINGLEDIP gets no business bean because leggiDetriscontXdip obtains its own.
	 */
	private void setTotalDati(AutCFGUserSession session,
							  GpxBLGContabilizza blgContabilizza, GpxDTOStampeControlloParams params,
							  List<List<String>> totalDati,boolean flgGrpContabMultiEnte) throws WebException {

		if(params.getTipoControllo().longValue()==CHK_CONTAB){

			setTotalDatiCHK_CONTAB(session, blgContabilizza, params, totalDati, flgGrpContabMultiEnte);

		}
		else if (params.getTipoControllo().longValue()==CHK_CONTABELE){

			setTotalDatiCHK_CONTABELE(session, blgContabilizza, params, totalDati, flgGrpContabMultiEnte);


		}else if(params.getTipoControllo().longValue()==STM_SINGLEDIP){

			setTotalDatiSTM_SINGLEDIP(session, params, totalDati);

		}else if(params.getTipoControllo().longValue()==STM_DETTALLDIP){

			setTotalDatiSTM_DETTALLDIP(session, blgContabilizza, params, totalDati);
		}
		else if(params.getTipoControllo().longValue()==STM_DIFFCALCRETT){

			setTotalDatiSTM_DIFFCALCRETT(session, blgContabilizza, params,totalDati);
		} 
		else if(params.getTipoControllo().longValue()==STM_DETTMANCONRIT){

			setTotalDatiDETTMANCONRIT(session, blgContabilizza, params,totalDati);
		}
		else if(params.getTipoControllo().longValue()==STM_DETTMANNORIT){

			setTotalDatiDETTMANNORIT(session, blgContabilizza, params,totalDati);
		}
		else if(params.getTipoControllo().longValue()==STM_DETTRITRISCONT){

			setTotalDatiSTM_DETTRITRISCONT(session, blgContabilizza, params,totalDati);
		}else if(params.getTipoControllo().longValue()==STM_TOTRIT){

			setTotalDatiSTM_TOTRIT(session, blgContabilizza, params,totalDati);
		}else if(params.getTipoControllo().longValue()==STM_DETTSPEPGIRO){

			setTotalDatiSTM_DETTSPEPGIRO(session, blgContabilizza, params,totalDati);
		}
	}

	/**
	 * Query-based report in three steps: build the query while filling p, read the rows and the
	 * count, then convert the rows to strings. addDimensione must follow convertToStringAll, since
	 * it prefixes the rows already placed in totalDati.
	 */
	private void setTotalDatiSTM_DIFFCALCRETT(AutCFGUserSession session, GpxBLGContabilizza blgContabilizza,
			GpxDTOStampeControlloParams params,List<List<String>> totalDati ) throws WebException {
		CdtParamsList p = new CdtParamsList();



		CdtDACQuery cdtDACQuery=getQuerySTM_DIFFCALCRETT(params, p);
		List<Object[]> tmpInfo = readDIFFCALCRETT(session, blgContabilizza, params, p, cdtDACQuery);

		convertToStringAll(totalDati, tmpInfo);

		addDimensione(totalDati,dimensione);
	}

	/**
	 * Groups the GpxDACRiscont rows of the requested contabilizzazione by codParte. Per part it
	 * returns the code, a label, the sum of impManrev and, through a correlated subquery, the sum
	 * of impMandato of the GpxDACDetriscont rows with the same contab and part. Example: parts S
	 * and E give one Spesa row and one Entrata row. Any code other than S is labelled Entrata.
	 * coalesce turns an empty sum into 0.
	 */
	protected CdtDACQuery getQuerySTM_DIFFCALCRETT(
			GpxDTOStampeControlloParams params,
			CdtParamsList p) {
		// This column list goes to createStringOrder. Its result, built from params, this list and
		// the settings chosen by setOrderSTM_DIFFCALCRETT, becomes the ORDER BY text.
		String orderBY = "r.codParte";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderSTM_DIFFCALCRETT();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);


		// p.add registers the contabilizzazione id, and its return value is spliced into the where
		// text. p is later turned into the array given both to withParams and to readCollection.
		// Values must therefore be added to p in the order they appear in the final query.
		return new CdtDACQuery()
				.select(" r.codParte,(case when r.codParte='S' then 'Spesa' else 'Entrata' end) "
						+ "as codice,"
						+ "coalesce(sum(r.impManrev),0) as importo ,"
						+ "(select coalesce(sum(d.impMandato),0) as mandato from GpxDACDetriscont d where d.riscont.contab.pkid = r.contab.pkid "
						+ "and d.codParte = r.codParte)")
						.from("GpxDACRiscont r")
						.where("r.contab.pkid = "+p.add(params.getIdContab()))
						.groupBy("r.codParte,r.contab.pkid")
						.orderBy(buffer.toString())
						.withParams(p.toArray());
	}

	/**
	 * Two paging modes. With skip non-zero only the requested page is read, and dimensione stays
	 * null after the reset. With skip 0 the whole result is read, the first take rows are kept and
	 * dimensione gets the full size. Example: 57 rows, skip 0, take 10 returns 10 rows with
	 * dimensione 57.
	 */
	private List<Object[]> readDIFFCALCRETT(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza,
			GpxDTOStampeControlloParams params,
			CdtParamsList p,
			CdtDACQuery cdtDACQuery) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<>();
	
		List<Object[]> tmpInfo1 = new ArrayList<>();
		

		dimensione = null;


		try {

			if(params.getDtoPaginazione().getSkip()!=0){
				// Turns the offset into a 1-based page number: skip 20 and take 10 give (20+10)/10
				// = 3. The integer division assumes skip is a multiple of take. take must not be 0
				// here, or the division throws ArithmeticException.
				Integer pagina =  (params.getDtoPaginazione().getSkip()+params.getDtoPaginazione().getTake()) /params.getDtoPaginazione().getTake();
		
				tmpInfo = blgContabilizza.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), params.getDtoPaginazione().getTake(), pagina).getList();
			}else{
		
				tmpInfo1 = blgContabilizza.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();

				// Stops at take or at the end of the result, whichever comes first, so a result
				// shorter than take, or an empty one, is copied whole.
				for(int i=0;i<params.getDtoPaginazione().getTake() && i<tmpInfo1.size(); i++){
					tmpInfo.add(tmpInfo1.get(i));
				}

				// Size of the unpaged result. The caller's addDimensione writes it as the first
				// cell of every row.
				dimensione = tmpInfo1.size();

			}


		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return tmpInfo;
	}

	/**
	 * Same flow as the DIFFCALCRETT report. The query comes from the Serfin builder or the
	 * standard builder, depending on getFlgFromjserfin.
	 */
	private void setTotalDatiSTM_DETTALLDIP(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza, GpxDTOStampeControlloParams params,
			List<List<String>> totalDati) throws WebException {


		CdtParamsList p = new CdtParamsList();

		CdtDACQuery cdtDACQuery = null;

		if(params.getFlgFromjserfin())
			cdtDACQuery = getQuerySTM_DETTALLDIPSerfin(params, p);
		else 
			cdtDACQuery = getQuerySTM_DETTALLDIPAltro(params, p);

		List<Object[]> tmpInfo = readSTM_DETTALLDIP(session, blgContabilizza, params, p,
				cdtDACQuery);

		convertToStringAll(totalDati, tmpInfo);

		addDimensione(totalDati,dimensione);



	}

	/**
	 * Detail of all employees, standard layout. GpxDACDetriscont rows of the contabilizzazione are
	 * grouped by year, part, element type, elaborazione, socced, detsocced, fisced, voxced,
	 * valgrvox, capitolo, accimp, cdc, beneficiary, SIOPE, ritenuta and sospeso flag. impMandato,
	 * impTrattenute and impNetto are summed. The select yields 19 columns, which become 21 after
	 * addDimensione.
	 */
	protected CdtDACQuery getQuerySTM_DETTALLDIPAltro(
			GpxDTOStampeControlloParams params,
			CdtParamsList p) {
		String orderBY = "d.qtaAnnomat,d.codParte,d.codTipoele,d.cedolino.elab.qtaProgelab,d.cedolino.elab.deselab,d.cedolino.elab.qtaAnnoelab,"
				+ "d.cedolino.elab.entecontr.contratto.desContratto,d.cedolino.elab.grppaga.desGrppaga,"
				+ "d.socced.codIstituto,d.socced.desContributo,"
				+ "d.detsocced.socced.codIstituto,d.detsocced.socced.desContributo,"
				+ "d.detsocced.voxced.voce.numVoce,d.detsocced.voxced.desVoceorig,d.fisced.flgAcconto,d.fisced.desTipotass,"
				+ "d.voxced.voce.numVoce,d.voxced.desVoceorig";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderSTM_DETTALLDIPAltro();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);
		
		// Nested concat and case expressions produce each descriptive cell as finished text.
		// Example: the quota cell reads 'N : 3 - deselab qtaAnnoelab <desContratto - desGrppaga>'
		// for progressivo 3. Cells that do not apply to the row's element type get a single space.
		// Element codes VOX, CON, ONE and TAX map to labels; any other code becomes NON DEFINITO.
		// This p.add(true) runs before the where clause's p.add, matching its earlier position in
		// the query.
		String select = " d.qtaAnnomat, (case when d.codParte='S' then 'Spesa' else 'Entrata' end) as codice , " +
				"( case when d.codTipoele='VOX' then 'Voce' when d.codTipoele='CON' then 'Contributo' " +
				"when d.codTipoele='ONE' then 'Onere' when d.codTipoele='TAX' then 'Tassazione' else 'NON DEFINITO' end ) as tipoele ," +
				"concat(concat(concat(concat(concat(concat(concat(concat(concat(concat('N : ',cast(d.cedolino.elab.qtaProgelab as string)) , " +
				"' - '),d.cedolino.elab.deselab),' '),cast(d.cedolino.elab.qtaAnnoelab as string)),' <') , " +
				"d.cedolino.elab.entecontr.contratto.desContratto), ' - '), d.cedolino.elab.grppaga.desGrppaga),'>') as quota, " +
				"( case when ( d.codTipoele='ONE' or d.codTipoele='CON') then concat(concat(d.socced.codIstituto, ' - '), d.socced.desContributo) else ' ' end) as codiceIstituto," +
				"( case when ( d.codTipoele='ONE' or d.codTipoele='CON') then concat(concat(concat(concat(concat(concat(d.detsocced.socced.codIstituto, ' - '),d.detsocced.socced.desContributo),' - '), " +
				"cast(d.detsocced.voxced.voce.numVoce as string)),' - '),d.detsocced.voxced.desVoceorig) else ' ' end) as voceorig , " +
				"( case when d.codTipoele='TAX' then ( case when d.fisced.flgAcconto = "+p.add(true)+ " then concat('Acconto ',d.fisced.desTipotass) else d.fisced.desTipotass end) else ' ' end) as tipoTass," +
				"( case when d.codTipoele='VOX' then concat(concat(cast(d.voxced.voce.numVoce as string),' - '),d.voxced.desVoceorig) else ' ' end) as numVoce ," +
				"( case when d.codTipoele='VOX' then concat(concat(d.valgrvox.codValgrvox,' - '),d.valgrvox.desValgrvox) else ' ' end) as valgrovx, " +
				"concat(concat(concat(concat(d.capitolo.codCapitolo,' '),cast(d.capitolo.qtaAnnocapitolo as string)), ' '),d.capitolo.desCapitolo) as descrizione, " +
				"concat(concat(concat(concat(d.accimp.codAccimpanno,' '),cast(d.accimp.qtaAnnoaccimp as string)), ' '),d.accimp.desAccimp) as descrizioneAccimp ," +
				"d.cdc.desCdc,d.beneficiario.nominativo,d.codSiope,case when d.tpritenute.codRitenuta is not null then concat(concat(d.tpritenute.codRitenuta,' - '), d.tpritenute.desRitenuta) else ' ' end as Siope," +
				"coalesce(sum(d.impMandato),0) as impMandato , coalesce(sum(d.impTrattenute),0) as impTrattenute ,coalesce(sum(d.impNetto),0) as impNetto ,d.flgSospeso ";
				

		// Left joins keep detail rows with no socced, detsocced, fisced, voxced, capitolo, accimp,
		// tipovoci, cdc, valgrvox or tpritenute. beneficiario and riscont are inner joins. The
		// group by repeats the selected paths and adds d.capitolo.pkid and d.tipovoci.pkid, so
		// rows that differ only in those ids remain separate lines.
		return new CdtDACQuery()
		.select(select)
		.from("GpxDACDetriscont d " +
				"left join  d.socced " +
				"left join d.detsocced " +
				"left join d.detsocced.socced " +
				"left join d.detsocced.voxced " +
				"left join d.detsocced.voxced.voce " +
				"left join d.fisced " +
				"left join d.voxced " +
				"left join d.voxced.voce " +
				"left join d.capitolo " +
				"left join d.accimp " +
				"left join d.tipovoci " +
				"left join  d.cdc " +
				"join d.beneficiario " +
				"join d.riscont " +
				"left join d.valgrvox " +
				"left join d.tpritenute")
				
				.where("d.riscont.contab.pkid = "+p.add(params.getIdContab()))
				
				.groupBy("d.qtaAnnomat,d.codParte,d.codTipoele,d.cedolino.elab.qtaProgelab,d.cedolino.elab.deselab,d.cedolino.elab.qtaAnnoelab," +
						"d.cedolino.elab.entecontr.contratto.desContratto,d.cedolino.elab.grppaga.desGrppaga,d.socced.codIstituto,d.socced.desContributo," +
						"d.detsocced.socced.codIstituto,d.detsocced.socced.desContributo,d.detsocced.voxced.voce.numVoce,d.detsocced.voxced.desVoceorig," +
						"d.fisced.flgAcconto,d.fisced.desTipotass,d.voxced.voce.numVoce,d.voxced.desVoceorig,d.valgrvox.codValgrvox,d.valgrvox.desValgrvox," +
						"d.capitolo.codCapitolo,d.capitolo.qtaAnnocapitolo,d.capitolo.desCapitolo,d.accimp,d.accimp.codAccimpanno,d.accimp.qtaAnnoaccimp," +
						"d.accimp.desAccimp,d.tipovoci.des,d.cdc.desCdc,d.beneficiario.nominativo,d.codSiope,d.tpritenute.codRitenuta,d.tpritenute.desRitenuta,d.flgSospeso,d.capitolo.pkid, d.tipovoci.pkid")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
    }

	/**
	 * Serfin layout of the same grouping. The capitolo, accimp, cdc, SIOPE and ritenuta columns
	 * are replaced by d.tipovoci.des, giving 15 select columns, 17 after addDimensione. The group
	 * by still includes capitolo, accimp, cdc and codSiope, so rows that differ only in those
	 * attributes stay separate even though the columns are not shown.
	 */
	protected CdtDACQuery getQuerySTM_DETTALLDIPSerfin(
			GpxDTOStampeControlloParams params,
			CdtParamsList p) {
		String orderBY = "d.qtaAnnomat,d.codParte,d.codTipoele,d.cedolino.elab.qtaProgelab,d.cedolino.elab.deselab,d.cedolino.elab.qtaAnnoelab," +
				"d.cedolino.elab.entecontr.contratto.desContratto,d.cedolino.elab.grppaga.desGrppaga," +
				"d.socced.codIstituto,d.socced.desContributo," +
				"d.detsocced.socced.codIstituto,d.detsocced.socced.desContributo," +
				"d.detsocced.voxced.voce.numVoce,d.detsocced.voxced.desVoceorig,d.fisced.flgAcconto,d.fisced.desTipotass," +
				"d.voxced.voce.numVoce,d.voxced.desVoceorig";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderSTM_DETTALLDIPSerfin();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);
		
		String select = " d.qtaAnnomat, (case when d.codParte='S' then 'Spesa' else 'Entrata' end) as codice , " +
				" ( case when d.codTipoele='VOX' then 'Voce' when d.codTipoele='CON' then 'Contributo' when d.codTipoele='ONE' then 'Onere' when d.codTipoele='TAX' then 'Tassazione' else 'NON DEFINITO' end ) as tipoele ," +
				" concat(concat(concat(concat(concat(concat(concat(concat(concat(concat('N : ',cast(d.cedolino.elab.qtaProgelab as string)) , " +
				"' - '),d.cedolino.elab.deselab),' '),cast(d.cedolino.elab.qtaAnnoelab as string)),' <') , " +
				"d.cedolino.elab.entecontr.contratto.desContratto), ' - '), d.cedolino.elab.grppaga.desGrppaga),'>') as quota, " +
				"( case when ( d.codTipoele='ONE' or d.codTipoele='CON') then concat(concat(d.socced.codIstituto, ' - '), d.socced.desContributo) else ' ' end) as contributo ," +
				" ( case when ( d.codTipoele='ONE' or d.codTipoele='CON') then concat(concat(concat(concat(concat(concat(d.detsocced.socced.codIstituto, ' - '),d.detsocced.socced.desContributo),' - '), " +
				"cast(d.detsocced.voxced.voce.numVoce as string)),' - '),d.detsocced.voxced.desVoceorig) else ' ' end) as desVoceOrig ," +
				"( case when d.codTipoele='TAX' then ( case when d.fisced.flgAcconto = "+p.add(true)+" then concat('Acconto ',d.fisced.desTipotass) else d.fisced.desTipotass end) else ' ' end)  as codtipo," +
				"( case when d.codTipoele='VOX' then concat(concat(cast(d.voxced.voce.numVoce as string),' - '),d.voxced.desVoceorig) else ' ' end) as voceorig ," +
				"( case when d.codTipoele='VOX' then concat(concat(d.valgrvox.codValgrvox,' - '),d.valgrvox.desValgrvox) else ' ' end) as valgrox , " +
				" d.tipovoci.des ," +
				"d.beneficiario.nominativo, "+
				"coalesce(sum(d.impMandato),0) as impMandato , coalesce(sum(d.impTrattenute),0) as impTrattenute ,coalesce(sum(d.impNetto),0) as impNetto ,d.flgSospeso ";
				
		
		
		
		// Same join set as the standard builder except tpritenute, which this select and group by
		// do not use.
		return new CdtDACQuery()
		.select(select)
		.from("GpxDACDetriscont d " +
				"left join  d.socced " +
				"left join d.detsocced " +
				"left join d.detsocced.socced " +
				"left join  d.detsocced.voxced " +
				"left join  d.detsocced.voxced.voce " +
				"left join  d.fisced " +
				"left join  d.voxced " +
				"left join  d.voxced.voce " +
				"left join d.capitolo " +
				"left join  d.accimp " +
				"left join d.tipovoci " +
				"left join  d.cdc " +
				"join  d.beneficiario " +
				"join  d.riscont " +
				"left join d.valgrvox")
				.where("d.riscont.contab.pkid = "+p.add(params.getIdContab()))
				.groupBy("d.qtaAnnomat,d.codParte,d.codTipoele,d.cedolino.elab.qtaProgelab,d.cedolino.elab.deselab,d.cedolino.elab.qtaAnnoelab," +
						"d.cedolino.elab.entecontr.contratto.desContratto,d.cedolino.elab.grppaga.desGrppaga,d.socced.codIstituto,d.socced.desContributo," +
						"d.detsocced.socced.codIstituto,d.detsocced.socced.desContributo,d.detsocced.voxced.voce.numVoce,d.detsocced.voxced.desVoceorig," +
						"d.fisced.flgAcconto,d.fisced.desTipotass,d.voxced.voce.numVoce,d.voxced.desVoceorig,d.valgrvox.codValgrvox,d.valgrvox.desValgrvox," +
						"d.capitolo.codCapitolo,d.capitolo.qtaAnnocapitolo,d.capitolo.desCapitolo,d.accimp,d.accimp.codAccimpanno,d.accimp.qtaAnnoaccimp," +
						"d.accimp.desAccimp,d.tipovoci.des,d.cdc.desCdc,d.beneficiario.nominativo,d.codSiope,d.flgSospeso,d.capitolo.pkid, d.tipovoci.pkid")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
    }

	/**
	 * Same paging logic as readDIFFCALCRETT. The multi-column select returns Object[] rows, which
	 * are passed on unchanged. Being protected, it can be reused or overridden by a subclass.
	 */
	protected List<Object[]> readSTM_DETTALLDIP(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza, GpxDTOStampeControlloParams params, CdtParamsList p,
			CdtDACQuery cdtDACQuery) throws WebException {
		List<Object[]> tmpInfo = new ArrayList<>();
		
		List<Object[]> tmpInfo1 = new ArrayList<>();
		

		dimensione = null;


		try {

			if(params.getDtoPaginazione().getSkip()!=0){
				Integer pagina =  (params.getDtoPaginazione().getSkip()+params.getDtoPaginazione().getTake()) /params.getDtoPaginazione().getTake();
		
				tmpInfo = blgContabilizza.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), params.getDtoPaginazione().getTake(), pagina).getList();
			}else{
		
				tmpInfo1 = blgContabilizza.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();

				for(int i=0;i<params.getDtoPaginazione().getTake() && i<tmpInfo1.size(); i++){
					tmpInfo.add(tmpInfo1.get(i));
				}

				dimensione = tmpInfo1.size();

			}


		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return tmpInfo;
	}

	/**
	 * Reads one employee's detail rows (params.getIdAnagunica) in the chosen contabilizzazione as
	 * whole entities, then formats them with the Serfin or the standard row builder. Unlike the
	 * query-based reports, the row builder writes the count and marker cells itself, so
	 * addDimensione is not called.
	 */
	private void setTotalDatiSTM_SINGLEDIP(AutCFGUserSession session,
										   GpxDTOStampeControlloParams params,List<List<String>> totalDati)
			throws WebException {
		// leggiDetriscontXdip sets dimensione on the first page, before the row builders read it.
		List<Object[]> listaDACDetriscont = leggiDetriscontXdip(session, params.getIdContab(), params.getIdAnagunica(), params);

		if(params.getFlgFromjserfin()) {

			datiADDSTM_SINGLEDIPSerfin(totalDati, listaDACDetriscont);
		}else{
			datiADDdatiADDSTM_SINGLEDIPAltro(totalDati, listaDACDetriscont);

		}
	}

	/**
	 * Standard layout, 22 cells per row: count, marker, year, part, element type, elab, socced,
	 * detsocced, fisced, voxced, valgrvox, capitolo, accimp, cdc, beneficiary, SIOPE, ritenuta,
	 * impMandato, impTrattenute, impNetto, sospeso flag and tiporegolappl. Element 0 of each array
	 * is the GpxDACDetriscont. Every absent optional link adds a null cell, so all rows keep the
	 * same width.
	 */
	protected void datiADDdatiADDSTM_SINGLEDIPAltro(List<List<String>> totalDati,
			List<Object[]> listaDACDetriscont) {
		if(listaDACDetriscont.size()>0){

			for (Object[] arrGpxDACDetriscont : listaDACDetriscont) {

				GpxDACDetriscont gpxDACDetriscont = (GpxDACDetriscont) arrGpxDACDetriscont[0];

				List<String> dati = new ArrayList<>();

				// The count and marker occupy cells 0 and 1, the same positions that addDimensione
				// fills for the query-based reports.
				dati.add(toString(dimensione));
				dati.add("%paginazioneBackEnd%");

				
				if(gpxDACDetriscont.getQtaAnnomat()!=null)
					dati.add(toString(gpxDACDetriscont.getQtaAnnomat()));
				else
					dati.add(null);
				dati.add(gpxDACDetriscont.getDesParte());
				dati.add(gpxDACDetriscont.getDesTipoele());
				if(gpxDACDetriscont.getCedolino()!=null&&gpxDACDetriscont.getCedolino().getElab()!=null)
					dati.add(gpxDACDetriscont.getCedolino().getElab().getDesEstesa());
				else
					dati.add(null);

				if(gpxDACDetriscont.getSocced()!=null)
					dati.add(gpxDACDetriscont.getSocced().getDesEstesa());
				else
					dati.add(null);
				// The detsocced description is added only when its voxced.voce is already
				// initialised, which the fetch joins in FROM_GPXDETRISCONT normally ensure.
				// Otherwise the cell is null.
				if(gpxDACDetriscont.getDetsocced()!=null&&
						Hibernate.isInitialized(gpxDACDetriscont.getDetsocced().getVoxced().getVoce()))
					
					dati.add(gpxDACDetriscont.getDetsocced().getDesEstesa());
				else
					dati.add(null);



				if(gpxDACDetriscont.getFisced()!=null)
					dati.add(gpxDACDetriscont.getFisced().getDesEstesa());
				else
					dati.add(null);
				
				// Same guard for the row's own voxced: getDesVox is read only if the voce was
				// loaded by the query.
				if(gpxDACDetriscont.getVoxced()!=null&&
						Hibernate.isInitialized(gpxDACDetriscont.getVoxced().getVoce()))
					dati.add(gpxDACDetriscont.getVoxced().getDesVox());
				else
					dati.add(null);

				// valgrvox, capitolo and accimp are rendered through their own toString, not
				// through a single description field.
				if(gpxDACDetriscont.getValgrvox()!=null)
					dati.add(gpxDACDetriscont.getValgrvox().toString());
				else
					dati.add(null);


				if(gpxDACDetriscont.getCapitolo()!=null)
					dati.add(gpxDACDetriscont.getCapitolo().toString());
				else
					dati.add(null);

				if(gpxDACDetriscont.getAccimp()!=null)
					dati.add(gpxDACDetriscont.getAccimp().toString());
				else
					dati.add(null);

				if(gpxDACDetriscont.getCdc()!=null)
					dati.add(gpxDACDetriscont.getCdc().getDesCdc());
				else
					dati.add(null);

				if(gpxDACDetriscont.getBeneficiario()!=null)
					dati.add(gpxDACDetriscont.getBeneficiario().getNominativo());
				else
					dati.add(null);

				dati.add(gpxDACDetriscont.getCodSiope());

				if(gpxDACDetriscont.getTpritenute()!=null)
					dati.add(gpxDACDetriscont.getTpritenute().getDesRitenuta());
				else
					dati.add(null);

				// Amounts and the sospeso flag go through the null-safe toString, so a null amount
				// becomes a null cell.
				dati.add(toString(gpxDACDetriscont.getImpMandato()));
				dati.add(toString(gpxDACDetriscont.getImpTrattenute()));
				dati.add(toString(gpxDACDetriscont.getImpNetto()));
				dati.add(toString(gpxDACDetriscont.getFlgSospeso()));
				dati.add(gpxDACDetriscont.getDesTiporegolappl());


				totalDati.add(dati);

			}

		}
	}

	/**
	 * Serfin layout, 18 cells. The capitolo, accimp, cdc, SIOPE and ritenuta cells are replaced by
	 * one tipovoci cell placed before the beneficiary. detsocced and voxced descriptions are read
	 * here without the Hibernate.isInitialized check used in the standard layout.
	 */
	protected void datiADDSTM_SINGLEDIPSerfin(List<List<String>> totalDati,List<Object[]> listaDACDetriscont) {
		if(listaDACDetriscont.size()>0){

			for (Object[] arrGpxDACDetriscont : listaDACDetriscont) {

				GpxDACDetriscont gpxDACDetriscont = (GpxDACDetriscont) arrGpxDACDetriscont[0];

				List<String> dati = new ArrayList<>();

				dati.add(toString(dimensione));
				dati.add("%paginazioneBackEnd%");

				
				if(gpxDACDetriscont.getQtaAnnomat()!=null)
					dati.add(toString(gpxDACDetriscont.getQtaAnnomat()));
				else
					dati.add(null);
				dati.add(gpxDACDetriscont.getDesParte());
				dati.add(gpxDACDetriscont.getDesTipoele());
				if(gpxDACDetriscont.getCedolino()!=null&&gpxDACDetriscont.getCedolino().getElab()!=null)
					dati.add(gpxDACDetriscont.getCedolino().getElab().getDesEstesa());
				else
					dati.add(null);

				if(gpxDACDetriscont.getSocced()!=null)
					dati.add(gpxDACDetriscont.getSocced().getDesEstesa());
				else
					dati.add(null);

				if(gpxDACDetriscont.getDetsocced()!=null)
					dati.add(gpxDACDetriscont.getDetsocced().getDesEstesa());
				else
					dati.add(null);

				if(gpxDACDetriscont.getFisced()!=null)
					dati.add(gpxDACDetriscont.getFisced().getDesEstesa());
				else
					dati.add(null);
				if(gpxDACDetriscont.getVoxced()!=null)
					dati.add(gpxDACDetriscont.getVoxced().getDesVox());
				else
					dati.add(null);
				if(gpxDACDetriscont.getValgrvox()!=null)
					dati.add(gpxDACDetriscont.getValgrvox().toString());
				else
					dati.add(null);

				if(gpxDACDetriscont.getTipovoci()!=null)
					dati.add(gpxDACDetriscont.getTipovoci().toString());
				else
				dati.add(null);

				if(gpxDACDetriscont.getBeneficiario()!=null)
					dati.add(gpxDACDetriscont.getBeneficiario().getNominativo());
				else
					dati.add(null);

				dati.add(toString(gpxDACDetriscont.getImpMandato()));
				dati.add(toString(gpxDACDetriscont.getImpTrattenute()));
				dati.add(toString(gpxDACDetriscont.getImpNetto()));
				dati.add(toString(gpxDACDetriscont.getFlgSospeso()));
				dati.add(gpxDACDetriscont.getDesTiporegolappl());


			
				totalDati.add(dati);

			}

		}
	}

	/**
	 * Element-level check. The wrapper entity name follows the multi-ente flag, and the same flag
	 * picks the row builder that casts element 0 to that wrapper type. Both choices must agree, or
	 * the cast throws ClassCastException.
	 */
	private void setTotalDatiCHK_CONTABELE(AutCFGUserSession session,GpxBLGContabilizza blgContabilizza, 
			GpxDTOStampeControlloParams params,List<List<String>> totalDati,boolean flgGrpContabMultiEnte) throws WebException {
		CdtParamsList p = new CdtParamsList();
		List<Object[]> tmpInfo = new ArrayList<>();
		// The entity name comes from one of two fixed literals and is concatenated into the
		// from-clause.
		String from = flgGrpContabMultiEnte?
				"GpxDACChkContabEleMeWrapper":"GpxDACChkContabEleWrapper";

		CdtDACQuery cdtDACQuery=getQueryCHK_CONTABELE(params, p, from);


		tmpInfo=readCHK_CONTABELE(session, blgContabilizza, params, p,
				tmpInfo, cdtDACQuery);

		if(!flgGrpContabMultiEnte)
			datiAddCHK_CONTABELE(totalDati, tmpInfo);
		else
			datiAddCHK_CONTABELEMe(totalDati, tmpInfo);

	}

	/**
	 * Multi-ente row, 14 cells: count, marker, element type, employee name, anagUnica pkid, raplav
	 * description, elab description, socced, detsocced, fisced, voxced, impCedolino, impContab and
	 * impDifferenza. The chained null checks on cedolino, raplav, persona and anagUnica give null
	 * cells instead of a NullPointerException when a link is missing.
	 */
	protected void datiAddCHK_CONTABELEMe(List<List<String>> totalDati,
			List<Object[]> tmpInfo) {
		if(tmpInfo.size()>0){

			for (Object[] arrGpxDACChkContabEleWrapper : tmpInfo) {

				GpxDACChkContabEleMeWrapper gpxDACChkContabEleWrapper = (GpxDACChkContabEleMeWrapper) arrGpxDACChkContabEleWrapper[0];
				
				List<String> dati = new ArrayList<>();

				dati.add(toString(dimensione));
				dati.add("%paginazioneBackEnd%");
			
				dati.add(gpxDACChkContabEleWrapper.getDesTipoele());

				if(gpxDACChkContabEleWrapper.getCedolino()!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav()
						!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona()!=null
						&&gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona().getAnagUnica()!=null)
					dati.add(gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona().getAnagUnica().getNominativo());
				else
					dati.add(null);
				if(gpxDACChkContabEleWrapper.getCedolino()!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav()
						!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona()!=null
						&&gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona().getAnagUnica()!=null)
					dati.add(toString(gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona().getAnagUnica().getPkid()));
				else
					dati.add(null);

				if(gpxDACChkContabEleWrapper.getCedolino()!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav()
							!=null)
					dati.add(gpxDACChkContabEleWrapper.getCedolino().getRaplav().getDesEstesa());
				else
					dati.add(null);
				if(gpxDACChkContabEleWrapper.getCedolino()!=null&&gpxDACChkContabEleWrapper.getCedolino().getElab()!=null)
					dati.add(gpxDACChkContabEleWrapper.getCedolino().getElab().getDesEstesa());
				else
					dati.add(null);

				if(gpxDACChkContabEleWrapper.getSocced()!=null)
					dati.add(gpxDACChkContabEleWrapper.getSocced().getDesEstesa());
				else
					dati.add(null);
				if(gpxDACChkContabEleWrapper.getDetsocced()!=null)
					dati.add(gpxDACChkContabEleWrapper.getDetsocced().getDesEstesa());
				else
					dati.add(null);


				if(gpxDACChkContabEleWrapper.getFisced()!=null)
				dati.add(gpxDACChkContabEleWrapper.getFisced().getDesEstesa());
				else
					dati.add(null);

				if(gpxDACChkContabEleWrapper.getVoxced()!=null&&
						Hibernate.isInitialized(gpxDACChkContabEleWrapper.getVoxced().getVoce()))
					dati.add(gpxDACChkContabEleWrapper.getVoxced().getDesVox());
				else
					dati.add(null);

				dati.add(toString(gpxDACChkContabEleWrapper.getImpCedolino()));
				dati.add(toString(gpxDACChkContabEleWrapper.getImpContab()));
				dati.add(toString(gpxDACChkContabEleWrapper.getImpDifferenza()));

				totalDati.add(dati);

			}
		}
	}

	/**
	 * Single-ente version with the same 14 cells as datiAddCHK_CONTABELEMe. The two differ only in
	 * the wrapper class they cast to.
	 */
	protected void datiAddCHK_CONTABELE(List<List<String>> totalDati,
			List<Object[]> tmpInfo) {
		if(tmpInfo.size()>0){

			for (Object[] arrGpxDACChkContabEleWrapper : tmpInfo) {

				GpxDACChkContabEleWrapper gpxDACChkContabEleWrapper = (GpxDACChkContabEleWrapper) arrGpxDACChkContabEleWrapper[0];
				List<String> dati = new ArrayList<>();

				dati.add(toString(dimensione));
				dati.add("%paginazioneBackEnd%");
			
				dati.add(gpxDACChkContabEleWrapper.getDesTipoele());

				if(gpxDACChkContabEleWrapper.getCedolino()!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav()
						!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona()!=null
						&&gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona().getAnagUnica()!=null)
					dati.add(gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona().getAnagUnica().getNominativo());
				else
					dati.add(null);
				if(gpxDACChkContabEleWrapper.getCedolino()!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav()
						!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona()!=null
						&&gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona().getAnagUnica()!=null)
					dati.add(toString(gpxDACChkContabEleWrapper.getCedolino().getRaplav().getPersona().getAnagUnica().getPkid()));
				else
					dati.add(null);

				if(gpxDACChkContabEleWrapper.getCedolino()!=null&&gpxDACChkContabEleWrapper.getCedolino().getRaplav()
							!=null)
					dati.add(gpxDACChkContabEleWrapper.getCedolino().getRaplav().getDesEstesa());
				else
					dati.add(null);
				if(gpxDACChkContabEleWrapper.getCedolino()!=null&&gpxDACChkContabEleWrapper.getCedolino().getElab()!=null)
					dati.add(gpxDACChkContabEleWrapper.getCedolino().getElab().getDesEstesa());
				else
					dati.add(null);

				if(gpxDACChkContabEleWrapper.getSocced()!=null)
					dati.add(gpxDACChkContabEleWrapper.getSocced().getDesEstesa());
				else
					dati.add(null);
				if(gpxDACChkContabEleWrapper.getDetsocced()!=null)
					dati.add(gpxDACChkContabEleWrapper.getDetsocced().getDesEstesa());
				else
					dati.add(null);


				if(gpxDACChkContabEleWrapper.getFisced()!=null)
				dati.add(gpxDACChkContabEleWrapper.getFisced().getDesEstesa());
				else
					dati.add(null);

				if(gpxDACChkContabEleWrapper.getVoxced()!=null&&
						Hibernate.isInitialized(gpxDACChkContabEleWrapper.getVoxced().getVoce()))
					dati.add(gpxDACChkContabEleWrapper.getVoxced().getDesVox());
				else
					dati.add(null);

				dati.add(toString(gpxDACChkContabEleWrapper.getImpCedolino()));
				dati.add(toString(gpxDACChkContabEleWrapper.getImpContab()));
				dati.add(toString(gpxDACChkContabEleWrapper.getImpDifferenza()));

				totalDati.add(dati);

			}
		}
	}

	/**
	 * Selects the wrapper entity d itself, fetch-joining the cedolino graph and the optional
	 * socced, detsocced, fisced and voxced links. The cross join with GpxDACContabelab c keeps
	 * only cedolini whose elaborazione belongs to the requested contabilizzazione. Only rows with
	 * impDifferenza other than 0 are returned, so a fully matching contabilizzazione yields an
	 * empty report.
	 */
	protected CdtDACQuery getQueryCHK_CONTABELE(
			GpxDTOStampeControlloParams params, CdtParamsList p, String from) {
		String orderBY = "d.codTipoele,d.cedolino.raplav.persona.anagUnica.pkid";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderCHK_CONTABELE();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);


		return new CdtDACQuery()
		.select("d")
		.from(from+" d join fetch d.cedolino join fetch d.cedolino.elab " +
				"join fetch d.cedolino.elab.entecontr join fetch d.cedolino.elab.entecontr.contratto " +
				"join fetch d.cedolino.elab.grppaga join fetch d.cedolino.raplav join fetch d.cedolino.raplav.persona join fetch " +
				"d.cedolino.raplav.persona.anagUnica join fetch d.cedolino.raplav.persona.tplinealav " +
				"left join fetch d.socced " +
				"left join fetch d.detsocced left join fetch d.detsocced.socced " +
				"left join fetch d.detsocced.voxced left join fetch d.detsocced.voxced.voce left join fetch d.fisced " +
				"left join fetch d.voxced left join fetch d.voxced.voce, GpxDACContabelab c ")
				.where("d.cedolino.elab.pkid = c.elab.pkid and d.impDifferenza <> 0 and c.contab.pkid="+p.add(params.getIdContab()))
				.orderBy(buffer.toString())
				.withParams(p.toArray());
    }

	/**
	 * Reader for the entity queries. tmpInfo is the caller's list, appended to and returned.
	 * dimensione is reset first, so after a later page it stays null. Example: skip 30 and take 15
	 * read page (30+15)/15 = 3.
	 */
	private List<Object[]> readCHK_CONTABELE(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza,
			GpxDTOStampeControlloParams params, CdtParamsList p,
			List<Object[]> tmpInfo, CdtDACQuery cdtDACQuery)
			throws WebException {
		try {
			dimensione = null;

			if(params.getDtoPaginazione().getSkip()!=0){
				Integer pagina =  (params.getDtoPaginazione().getSkip()+params.getDtoPaginazione().getTake()) /params.getDtoPaginazione().getTake();
		
				// The paged call returns bare entities, and each one is wrapped as new
				// Object[]{entity} just like the rows of the first-page branch.
				List<Object> tmpPagina = blgContabilizza.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), params.getDtoPaginazione().getTake(), pagina).getList();
				for (Object entita : tmpPagina) {
					tmpInfo.add(new Object[]{entita});
				}
			}else{
					
			

				// Selecting the entity "d" returns plain entities, so on every page each one
				// is wrapped in a one-element array. The datiAdd methods then read element 0 of
				// every row.
				List<Object> tmpInfo1 = blgContabilizza.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();

				for(int i=0;i<params.getDtoPaginazione().getTake() && i<tmpInfo1.size(); i++){
					Object[] obj = new Object[1];
					obj[0] = tmpInfo1.get(i);
					tmpInfo.add(obj);
				}

				// Counts every mismatching record, not only the take rows kept.
				dimensione = tmpInfo1.size();

			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return tmpInfo;
	}

	/**
	 * Totals-level check. Same flow as setTotalDatiCHK_CONTABELE but with the CHK_CONTAB wrapper
	 * entities. The multi-ente flag is passed into the row builder, which picks the cast per row.
	 */
	private void setTotalDatiCHK_CONTAB(AutCFGUserSession session,GpxBLGContabilizza blgContabilizza,
		GpxDTOStampeControlloParams params,List<List<String>> totalDati,boolean flgGrpContabMultiEnte) throws WebException {
		CdtParamsList p = new CdtParamsList();
		List<Object[]> tmpInfo = new ArrayList<>();
		String from = flgGrpContabMultiEnte?
				"GpxDACChkContabMeWrapper":"GpxDACChkContabWrapper";
		CdtDACQuery cdtDACQuery=getQueryCHK_CONTAB(params, p, from);
		
		tmpInfo=readCHK_CONTAB(session, blgContabilizza, params, p,
				tmpInfo, cdtDACQuery);
		
		datiAddCHK_CONTAB(totalDati, tmpInfo,flgGrpContabMultiEnte);

	}

	/**
	 * 10 cells per row in both branches: count, marker, element type, employee name, anagUnica
	 * pkid, raplav description, elab description, impCedolino, impContab and impDifferenza. The
	 * branch follows the flag, which must match the entity that getQueryCHK_CONTAB read.
	 */
	protected void datiAddCHK_CONTAB(List<List<String>> totalDati,
			List<Object[]> tmpInfo,boolean flgGrpContabMultiEnte) {
		if(tmpInfo.size()>0){
			for (Object[] arrGpxDACChkContabWrapper : tmpInfo) {
				
				if(flgGrpContabMultiEnte){
					GpxDACChkContabMeWrapper gpxDACChkContabWrapper = (GpxDACChkContabMeWrapper) arrGpxDACChkContabWrapper[0];
					List<String> dati = new ArrayList<>();
	
					dati.add(toString(dimensione));
					dati.add("%paginazioneBackEnd%");

					dati.add(gpxDACChkContabWrapper.getDesTipoele());

					if(gpxDACChkContabWrapper.getCedolino()!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav()
							!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona()!=null
							&&gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona().getAnagUnica()!=null)
						dati.add(gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona().getAnagUnica().getNominativo());
					else
						dati.add(null);
					if(gpxDACChkContabWrapper.getCedolino()!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav()
							!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona()!=null
							&&gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona().getAnagUnica()!=null)
						dati.add(toString(gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona().getAnagUnica().getPkid()));
					else
						dati.add(null);
					
					if(gpxDACChkContabWrapper.getCedolino()!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav()
								!=null)
						dati.add(gpxDACChkContabWrapper.getCedolino().getRaplav().getDesEstesa());
					else
						dati.add(null);
					
					if(gpxDACChkContabWrapper.getCedolino()!=null&&gpxDACChkContabWrapper.getCedolino().getElab()!=null)
						dati.add(gpxDACChkContabWrapper.getCedolino().getElab().getDesEstesa());
					else
						dati.add(null);
	
					dati.add(toString(gpxDACChkContabWrapper.getImpCedolino()));
					dati.add(toString(gpxDACChkContabWrapper.getImpContab()));
	
					// differenza
					if(gpxDACChkContabWrapper.getImpDifferenza()!=null)
						dati.add(toString(gpxDACChkContabWrapper.getImpDifferenza()));
					else
						dati.add(null);
	
					totalDati.add(dati);
				}else{
					GpxDACChkContabWrapper gpxDACChkContabWrapper = (GpxDACChkContabWrapper) arrGpxDACChkContabWrapper[0];
					List<String> dati = new ArrayList<>();

					dati.add(toString(dimensione));
					dati.add("%paginazioneBackEnd%");
					
					dati.add(gpxDACChkContabWrapper.getDesTipoele());

					if(gpxDACChkContabWrapper.getCedolino()!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav()
							!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona()!=null
							&&gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona().getAnagUnica()!=null)
						dati.add(gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona().getAnagUnica().getNominativo());
					else
						dati.add(null);
					if(gpxDACChkContabWrapper.getCedolino()!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav()
							!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona()!=null
							&&gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona().getAnagUnica()!=null)
						dati.add(toString(gpxDACChkContabWrapper.getCedolino().getRaplav().getPersona().getAnagUnica().getPkid()));
					else
						dati.add(null);

					if(gpxDACChkContabWrapper.getCedolino()!=null&&gpxDACChkContabWrapper.getCedolino().getRaplav()
								!=null)
						dati.add(gpxDACChkContabWrapper.getCedolino().getRaplav().getDesEstesa());
					else
						dati.add(null);
					if(gpxDACChkContabWrapper.getCedolino()!=null&&gpxDACChkContabWrapper.getCedolino().getElab()!=null)
						dati.add(gpxDACChkContabWrapper.getCedolino().getElab().getDesEstesa());
					else
						dati.add(null);
	
					dati.add(toString(gpxDACChkContabWrapper.getImpCedolino()));
					dati.add(toString(gpxDACChkContabWrapper.getImpContab()));
	
					// differenza
					if(gpxDACChkContabWrapper.getImpDifferenza()!=null)
						dati.add(toString(gpxDACChkContabWrapper.getImpDifferenza()));
					else
						dati.add(null);
	
					totalDati.add(dati);
				}

			}
		}
	}

	/**
	 * Like getQueryCHK_CONTABELE, but fetch-joins only the cedolino graph, since the totals rows
	 * show no socced, fisced or voxced details. The same GpxDACContabelab filter and non-zero
	 * impDifferenza condition apply.
	 */
	protected CdtDACQuery getQueryCHK_CONTAB(
			GpxDTOStampeControlloParams params, CdtParamsList p,String from) {
		String orderBY = "d.codTipoele,d.cedolino.raplav.persona.anagUnica.pkid";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderCHK_CONTAB();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);


		return new CdtDACQuery()
		.select("d")
		.from(from+" d join fetch d.cedolino join fetch d.cedolino.elab " +
				"join fetch d.cedolino.elab.entecontr join fetch d.cedolino.elab.entecontr.contratto " +
				"join fetch d.cedolino.elab.grppaga join fetch d.cedolino.raplav join fetch d.cedolino.raplav.persona join fetch " +
				"d.cedolino.raplav.persona.anagUnica join fetch d.cedolino.raplav.persona.tplinealav,GpxDACContabelab c ")
				.where("d.cedolino.elab.pkid = c.elab.pkid and d.impDifferenza <> 0 and c.contab.pkid="+p.add(params.getIdContab()))
				.orderBy(buffer.toString())
				.withParams(p.toArray());
	}

	/**
	 * Entity reading for the totals check is the same as for the element check. It delegates to
	 * readCHK_CONTABELE, with the same paging and dimensione handling.
	 */
	private List<Object[]> readCHK_CONTAB(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza,
			GpxDTOStampeControlloParams params, CdtParamsList p,
			List<Object[]> tmpInfo, CdtDACQuery cdtDACQuery)
			throws WebException {
		tmpInfo = readCHK_CONTABELE(session, blgContabilizza, params, p,
				tmpInfo, cdtDACQuery);
		return tmpInfo;
	}

	/**
	 * Maps codiceStampa to its numeric code, ignoring case. The ten checks are independent ifs,
	 * but the strings differ, so at most one matches. A null or unknown code leaves tipoControllo
	 * as the caller supplied it.
	 */
	private void setTipoControllo(GpxDTOStampeControlloParams params) {
		if("CHK_CONTAB".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(CHK_CONTAB));
		if("CHK_CONTABELE".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(CHK_CONTABELE));
		if("STM_SINGLEDIP".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(STM_SINGLEDIP));
		if("STM_DETTALLDIP".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(STM_DETTALLDIP));
		if("STM_DIFFCALCRETT".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(STM_DIFFCALCRETT));
		if("STM_DETTMANCONRIT".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(STM_DETTMANCONRIT));
		if("STM_DETTMANNORIT".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(STM_DETTMANNORIT));
		if("STM_DETTRITRISCONT".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(STM_DETTRITRISCONT));
		if("STM_TOTRIT".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(STM_TOTRIT));
		if("STM_DETTSPEPGIRO".equalsIgnoreCase(params.getCodiceStampa()))
			params.setTipoControllo(Long.valueOf(STM_DETTSPEPGIRO));
	}

	/**
	 * Inserts the count at index 0 and the marker at index 1 of every row, shifting the query
	 * columns two places right. Example: a DIFFCALCRETT row [S, Spesa, importo, mandato] becomes
	 * [count, marker, S, Spesa, importo, mandato]. This matches the layout the entity row builders
	 * write directly.
	 */
	private void addDimensione(List<List<String>> totalDati, Integer dimensione) {

		for (List<String> lista : totalDati) {
			lista.add(0,toString(dimensione));
			lista.add(1,"%paginazioneBackEnd%");
		}
	}

	/**
	 * Turns each Object[] into a List<String> of the same length. A null cell stays null, and
	 * every other value gives the text of its own toString().
	 */
	private void convertToStringAll(List<List<String>> totalDati, List<Object[]> tmpInfo) {

		for (Object[] row : tmpInfo) {
			
			List<String> dati = new ArrayList<>();
			
			for(int i=0;i<row.length;i++){
				
					if(row[i]!=null){
						
						if(row[i] instanceof Date){
							SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
							sdf.format(row[i]);
						}
						
						dati.add(row[i].toString());
					}else
						dati.add(null);
					
				}
			
			totalDati.add(dati);
			
		}
		
	}

	/**
	 * Null-safe text conversion used by the row builders. null gives null, a java.util.Date is
	 * formatted as dd/MM/yyyy, and any other value uses toString(). A new SimpleDateFormat is
	 * created on each call, so no formatter instance is shared between calls.
	 */
	private String toString(Object property) {

        if (property != null) {
            if (property instanceof Date) {
                Date data = (Date) property;
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                property = sdf.format(data);
            }
            return property.toString();
            }
        return null;

	}

	/**
	 * Init data for the report screen: the distinct anagUnica pkids that have detail rows in
	 * contabilizzazione idContab, plus the INSGRPCONTABMULTIENTE info record for the
	 * contabilizzazione's ente. The contab is read before the info query because its enteaz pkid
	 * is that query's parameter.
	 */
	public GpxDTOStampeContabInitDataCustom getIdContabPkidList(AutCFGUserSession session, Long idContab) throws WebException{

		GpxDTOStampeContabInitDataCustom res = new GpxDTOStampeContabInitDataCustom();

		try {
			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

			// distinct yields each employee once, even when an employee has many detail rows in
			// the contabilizzazione.
			List<Long> pkidList =  blgContabilizza.readCollection(
					session, "select distinct a.cedolino.raplav.persona.anagUnica.pkid " +
							"from GpxDACDetriscont a where a.riscont.contab.pkid = ?   ", new Object[]{idContab}).getList();




			GpxDACContab dac = new GpxDACContab();
			dac.selEnteaz();

			// read loads the contab by idContab. getEnteaz() is dereferenced below, so the
			// contabilizzazione is expected to have an ente.
			dac = blgContabilizza.read(session, dac, idContab);

			
			// codTpinfo is compared in upper case against the fixed code. The first row returned
			// is mapped to GpxDTOInfo through the superclass mapper.
			GpxDTOInfo dtoInfo = ((GpxInfoMapper) getMapper()).toDTO((GpxDACInfo)
					blgContabilizza.readCollection(
							session,"select a from GpxDACInfo as a where " +
									"upper(a.codTpinfo) ='INSGRPCONTABMULTIENTE' " +
									"and (a.enteaz.pkid = ? or a.enteaz.pkid = null)", new Object[]{dac.getEnteaz().getPkid()}).getFirstDAC());
			
			
			res.setIdList(pkidList);
			
			res.setDtoInfo(dtoInfo);

			return res;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}  catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}


	}
	/**
	 * Same as getIdContabPkidList, but the id list holds the beneficiary-group pkids. They are
	 * reached from the beneficiaries of the contabilizzazione's GpxDACRiscont rows through
	 * GpxDACGrpbenanag. group by lists each group once.
	 */
	public GpxDTOStampeContabInitDataCustom getIdGrpBeneficiariPkidList(AutCFGUserSession session, Long idContab) throws WebException{

		GpxDTOStampeContabInitDataCustom res = new GpxDTOStampeContabInitDataCustom();

		try {
			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

			List<Long> pkidList =  blgContabilizza.readCollection(
					session, "select b.grpben.pkid from GpxDACRiscont a, GpxDACGrpbenanag b where  "
							+ "a.contab.pkid = ? and b.beneficiario.pkid=a.beneficiario.pkid group by b.grpben.pkid ", new Object[]{idContab}).getList();


			GpxDACContab dac = new GpxDACContab();
			dac.selEnteaz();

			dac = blgContabilizza.read(session, dac, idContab);

			
			GpxDTOInfo dtoInfo = ((GpxInfoMapper) getMapper()).toDTO((GpxDACInfo)
					blgContabilizza.readCollection(
							session,"select a from GpxDACInfo as a where " +
									"upper(a.codTpinfo) ='INSGRPCONTABMULTIENTE' " +
									"and (a.enteaz.pkid = ? or a.enteaz.pkid = null)", new Object[]{dac.getEnteaz().getPkid()}).getFirstDAC());
			
			
			res.setIdList(pkidList);
			
			res.setDtoInfo(dtoInfo);

			return res;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}  catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}


	}

	// legge i dettagli risconti di una contabilizzazione filtrando per un dipendente
	public List<Object[]> leggiDetriscontXdip(AutCFGUserSession session, Long idContab, Long idAnagUnica, GpxDTOStampeControlloParams params) throws WebException {
		
		
		// Column list for createStringOrder. The Serfin or standard ordering settings are chosen
		// from getFlgFromjserfin before the order text is built.
		String orderBY = "d.cedolino, d.socced, d.voxced ";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		if(params.getFlgFromjserfin()){
			order.setOrderSTM_SINGLEDIPSerfin();
		}else
			order.setOrderSTM_SINGLEDIPAltro();
		
		
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);
		
		List<Object[]> tmpInfo = new ArrayList<>();
		List p = new ArrayList();
		
		String QUERY_GPXDETRISCONT = "";
		// With a null idContab no query runs, and an empty list is returned. The positional ?
		// parameters are bound from p in order: contab first, then anagUnica.
		if(idContab!=null){
			p.add(idContab);
			if(idAnagUnica!=null){
				p.add(idAnagUnica);
				QUERY_GPXDETRISCONT = "select d " +	FROM_GPXDETRISCONT + " where d.riscont.contab.pkid= ? " +
					"and d.cedolino.raplav.persona.anagUnica.pkid = ? order by " + buffer.toString(); 
			}
			
			
			try {
				GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
				
				// Same paging rules as the other readers. Entities are wrapped as one-element
				// arrays on both branches, so the SINGLEDIP row builders can read element 0.
				if(params.getDtoPaginazione().getSkip()!=0){
					
					Integer pagina =  (params.getDtoPaginazione().getSkip()+params.getDtoPaginazione().getTake()) /params.getDtoPaginazione().getTake();
					List<Object> tmpPagina = blgContabilizza.readCollection(session, QUERY_GPXDETRISCONT, p.toArray(), params.getDtoPaginazione().getTake(), pagina).getList(); 
					for (Object entita : tmpPagina) {
						tmpInfo.add(new Object[]{entita});
					}
				
				}else{ 
					
				
					List<Object> tmpInfo1 = blgContabilizza.readCollection(session, QUERY_GPXDETRISCONT, p.toArray()).getList();
					
					for(int i=0;i<params.getDtoPaginazione().getTake() && i<tmpInfo1.size(); i++){
						Object[] obj = new Object[1];
						obj[0] = tmpInfo1.get(i);
						tmpInfo.add(obj);
					}
					
					dimensione = tmpInfo1.size();
					
				}
				
				
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);

			}  catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		
		return tmpInfo;
	}


	/**
	 * Mandates with ritenute. GpxDACRitriscont rows of the contabilizzazione are grouped by their
	 * riscont attributes, showing impManrev once and the summed ritenute. impNetto is computed in
	 * the query: impManrev 1000 with ritenute 150 and 50 gives impTrattenute 200 and impNetto 800.
	 * coalesce makes an empty sum 0.
	 */
	protected CdtDACQuery getQuerySTM_DETTMANCONRIT(GpxDTOStampeControlloParams params,
			CdtParamsList p) {
		String orderBY = "d.riscont.codParte ";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderSTM_DETTMANCONRITAltro();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);	

		CdtDACQuery cdtDACQuery= null;
		
		String select = " (case when d.riscont.codParte='S' then 'Spesa' else 'Entrata' end) as codice , " +
				"concat(concat(concat(concat(d.riscont.capitolo.codCapitolo,' '),cast(d.riscont.capitolo.qtaAnnocapitolo as string)), ' ')," +
				"d.riscont.capitolo.desCapitolo) as descrizione, " +
				"concat(concat(concat(concat(d.riscont.accimp.codAccimpanno,' '),cast(d.riscont.accimp.qtaAnnoaccimp as string)), ' ')," +
				"d.riscont.accimp.desAccimp) as descrizioneAccimp ,d.riscont.cdc.desCdc," +
				"d.riscont.beneficiario.nominativo,d.riscont.codSiope, d.riscont.impManrev as impMandato , " +
				"coalesce(sum(d.impRitenuta),0) as impTrattenute ,(d.riscont.impManrev-coalesce(sum(d.impRitenuta),0)) as impNetto ,d.riscont.flgSospeso "; 
		
		
		// The Serfin select drops capitolo, accimp, cdc and codSiope. The group by is shared by
		// both layouts, so rows still split on those attributes.
		if(params.getFlgFromjserfin()){
			order.setOrderSTM_DETTMANCONRITSerfin();
			
			select = " (case when d.riscont.codParte='S' then 'Spesa' else 'Entrata' end) as codice , " +
					" d.riscont.tipovoci.des ," +
					"d.riscont.beneficiario.nominativo, d.riscont.impManrev as impMandato , " +
					"coalesce(sum(d.impRitenuta),0) as impTrattenute ,(d.riscont.impManrev-coalesce(sum(d.impRitenuta),0)) as impNetto ,d.riscont.flgSospeso "; 
		}
		cdtDACQuery = new CdtDACQuery()
			.select(select)
				.from("GpxDACRitriscont d inner join d.riscont inner join d.riscont.contab " +
					"left join d.riscont.capitolo left join d.riscont.accimp left join d.riscont.cdc left join d.riscont.tipovoci " +
					(params.getIdGrpbeneficiari()!=null ?", GpxDACGrpbenanag b " : " ") )
				.where("d.riscont.contab.pkid = "+p.add(params.getIdContab()) + 
						(params.getIdGrpbeneficiari()!=null ? " and b.beneficiario.pkid=d.riscont.beneficiario.pkid and b.grpben.pkid="
								+p.add(params.getIdGrpbeneficiari()): " "))
				.groupBy("d.riscont.codParte,d.riscont.tipovoci.des,d.riscont.capitolo.codCapitolo,d.riscont.capitolo.qtaAnnocapitolo," +
						"d.riscont.capitolo.desCapitolo,d.riscont.accimp,d.riscont.accimp.codAccimpanno,d.riscont.accimp.qtaAnnoaccimp," +
						"d.riscont.accimp.desAccimp,d.riscont.tipovoci.des,d.riscont.cdc.desCdc," +
						"d.riscont.beneficiario.nominativo, d.riscont.impManrev," +
						"d.riscont.codSiope,d.riscont.flgSospeso,d.riscont.capitolo.pkid, d.riscont.tipovoci.pkid")				
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		return cdtDACQuery;
    }


	/**
	 * Mandates without ritenute: detail rows whose riscont has no GpxDACRitriscont at all.
	 * Grouping only on riscont attributes collapses the several detail rows of one riscont into
	 * one line. impTrattenute is fixed at 0 and impNetto equals impManrev. It reuses the ordering
	 * settings of the with-ritenute report, whose select has the same columns.
	 */
	protected CdtDACQuery getQuerySTM_DETTMANNORIT(GpxDTOStampeControlloParams params,
			CdtParamsList p) {
		String orderBY = "d.riscont.codParte ";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderSTM_DETTMANCONRITAltro();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);	

		CdtDACQuery cdtDACQuery= null;
		
		String select = " (case when d.riscont.codParte='S' then 'Spesa' else 'Entrata' end) as codice , " +
				"concat(concat(concat(concat(d.riscont.capitolo.codCapitolo,' '),cast(d.riscont.capitolo.qtaAnnocapitolo as string)), ' ')," +
				"d.riscont.capitolo.desCapitolo) as descrizione, " +
				"concat(concat(concat(concat(d.riscont.accimp.codAccimpanno,' '),cast(d.riscont.accimp.qtaAnnoaccimp as string)), ' ')," +
				"d.riscont.accimp.desAccimp) as descrizioneAccimp ,d.riscont.cdc.desCdc," +
				"d.riscont.beneficiario.nominativo,d.riscont.codSiope, d.riscont.impManrev as impMandato , " +
				"0 as impTrattenute ,d.riscont.impManrev as impNetto ,d.riscont.flgSospeso "; 
		
		
		if(params.getFlgFromjserfin()){
			order.setOrderSTM_DETTMANCONRITSerfin();
			
			// As in the standard variant, the parte label is read from
			// d.riscont.codParte.
			select = " (case when d.riscont.codParte='S' then 'Spesa' else 'Entrata' end) as codice , " +
					" d.riscont.tipovoci.des ," +
					"d.riscont.beneficiario.nominativo, d.riscont.impManrev as impMandato , " +
					"0 as impTrattenute ,d.riscont.impManrev as impNetto ,d.riscont.flgSospeso "; 
		}
		// The query reads GpxDACDetriscont rather than GpxDACRitriscont, because the riscont it
		// lists have no ritenuta rows to start from.
		cdtDACQuery = new CdtDACQuery()
			.select(select)
				.from("GpxDACDetriscont d inner join d.riscont inner join d.riscont.contab " +
					"left join d.riscont.capitolo left join d.riscont.accimp left join d.riscont.cdc left join d.riscont.tipovoci " +
					(params.getIdGrpbeneficiari()!=null ?", GpxDACGrpbenanag b " : " ") )
				.where("d.riscont.contab.pkid = "+p.add(params.getIdContab()) + 
						(params.getIdGrpbeneficiari()!=null ? " and b.beneficiario.pkid=d.riscont.beneficiario.pkid and b.grpben.pkid="
								+p.add(params.getIdGrpbeneficiari()): " ")
						+ " and not exists ( select r.pkid from GpxDACRitriscont r where r.riscont.pkid =d.riscont.pkid)")
				
				.groupBy("d.riscont.codParte,d.riscont.tipovoci.des,d.riscont.capitolo.codCapitolo,d.riscont.capitolo.qtaAnnocapitolo," +
						"d.riscont.capitolo.desCapitolo,d.riscont.accimp,d.riscont.accimp.codAccimpanno,d.riscont.accimp.qtaAnnoaccimp," +
						"d.riscont.accimp.desAccimp,d.riscont.tipovoci.des,d.riscont.cdc.desCdc," +
						"d.riscont.beneficiario.nominativo, d.riscont.impManrev," +
						"d.riscont.codSiope,d.riscont.flgSospeso,d.riscont.capitolo.pkid, d.riscont.tipovoci.pkid")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
		return cdtDACQuery;
    }

	/**
	 * Shared reader for the DETTMANCONRIT, DETTMANNORIT, DETTRITRISCONT, TOTRIT and DETTSPEPGIRO
	 * reports. Paging and dimensione handling are the same as in readDIFFCALCRETT: the count is
	 * set only when skip is 0.
	 */
	protected List<Object[]> readGenerico(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza, GpxDTOStampeControlloParams params, CdtParamsList p,
			CdtDACQuery cdtDACQuery)
			throws WebException {
		List<Object[]> tmpInfo = new ArrayList<>();
		
		List<Object[]> tmpInfo1 = new ArrayList<>();
		
		dimensione = null;


		try {

			if(params.getDtoPaginazione().getSkip()!=0){
				Integer pagina =  (params.getDtoPaginazione().getSkip()+params.getDtoPaginazione().getTake()) /params.getDtoPaginazione().getTake();
		
				tmpInfo = blgContabilizza.readCollection(session, cdtDACQuery.buildQuery(), p.toArray(), params.getDtoPaginazione().getTake(), pagina).getList();
			}else{
		
				tmpInfo1 = blgContabilizza.readCollection(session, cdtDACQuery.buildQuery(), p.toArray()).getList();

				for(int i=0;i<params.getDtoPaginazione().getTake() && i<tmpInfo1.size(); i++){
					tmpInfo.add(tmpInfo1.get(i));
				}

				dimensione = tmpInfo1.size();

			}


		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return tmpInfo;
	}


	/**
	 * Query, readGenerico, string conversion, then addDimensione, in that order, because
	 * addDimensione prefixes the converted rows.
	 */
	private void setTotalDatiDETTMANCONRIT(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza,
			GpxDTOStampeControlloParams params,
			List<List<String>> totalDati) throws WebException {
		CdtParamsList p = new CdtParamsList();

		CdtDACQuery cdtDACQuery = null;

		cdtDACQuery = getQuerySTM_DETTMANCONRIT(params, p);


		List<Object[]> tmpInfo = readGenerico(session, blgContabilizza, params, p,
				cdtDACQuery);

		convertToStringAll(totalDati, tmpInfo);

		addDimensione(totalDati,dimensione);

		
	}

	/**
	 * Same three steps as the with-ritenute report, using the not-exists query.
	 */
	private void setTotalDatiDETTMANNORIT(AutCFGUserSession session,
									   GpxBLGContabilizza blgContabilizza,
									   GpxDTOStampeControlloParams params,
									   List<List<String>> totalDati) throws WebException {
		CdtParamsList p = new CdtParamsList();

		CdtDACQuery cdtDACQuery = null;

		cdtDACQuery = getQuerySTM_DETTMANNORIT(params, p);


		List<Object[]> tmpInfo = readGenerico(session, blgContabilizza, params, p,
				cdtDACQuery);

		convertToStringAll(totalDati, tmpInfo);

		addDimensione(totalDati,dimensione);


	}
	
	/**
	 * One line per riscont and ritenuta type. GpxDACRitriscont rows are grouped by the riscont's
	 * attributes and by tpritenute type, code and description, summing impRitenuta. Example: a
	 * mandate with two ritenute of one code and one of another gives two lines, the first summing
	 * the pair.
	 */
	protected CdtDACQuery getQuerySTM_DETTRITRISCONT(
			GpxDTOStampeControlloParams params,
			CdtParamsList p) {
		String orderBY = "d.riscont.codParte";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderSTM_DETTRITRISCONTAltro();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);
		String select = " (case when d.riscont.codParte='S' then 'Spesa' else 'Entrata' end) as codice , " +
				"concat(concat(concat(concat(d.riscont.capitolo.codCapitolo,' '),cast(d.riscont.capitolo.qtaAnnocapitolo as string)), ' ')," +
				"d.riscont.capitolo.desCapitolo) as descrizione, " +
				"concat(concat(concat(concat(d.riscont.accimp.codAccimpanno,' '),cast(d.riscont.accimp.qtaAnnoaccimp as string)), ' ')," +
				"d.riscont.accimp.desAccimp) as descrizioneAccimp ,d.riscont.cdc.desCdc," +
				"d.riscont.beneficiario.nominativo,d.riscont.codSiope, " +
				"d.tpritenute.codTpritenuta,d.tpritenute.codRitenuta,d.tpritenute.desRitenuta, " +
				" coalesce(sum(d.impRitenuta),0) as impTrattenute ,d.riscont.flgSospeso ";
		
		
		// The Serfin select replaces capitolo, accimp, cdc and codSiope with tipovoci.des, while
		// keeping the shared group by.
		if(params.getFlgFromjserfin()){
			order.setOrderSTM_DETTRITRISCONTSerfin();
			
			select = " (case when d.riscont.codParte='S' then 'Spesa' else 'Entrata' end) as codice , " +
					" d.riscont.tipovoci.des, " +
					"d.riscont.beneficiario.nominativo,d.tpritenute.codTpritenuta,d.tpritenute.codRitenuta,d.tpritenute.desRitenuta, " +
					"coalesce(sum(d.impRitenuta),0) as impTrattenute  ,d.riscont.flgSospeso ";
		}

		return new CdtDACQuery()
			.select(select)
				.from("GpxDACRitriscont d inner join d.riscont inner join d.riscont.contab " +
					"left join d.riscont.capitolo left join d.riscont.accimp left join d.riscont.cdc left join d.riscont.tipovoci " +
					(params.getIdGrpbeneficiari()!=null ?", GpxDACGrpbenanag b " : " ") )
				.where("d.riscont.contab.pkid = "+p.add(params.getIdContab()) + 
						(params.getIdGrpbeneficiari()!=null ? " and b.beneficiario.pkid=d.riscont.beneficiario.pkid and b.grpben.pkid="
								+p.add(params.getIdGrpbeneficiari()): " "))
				.groupBy("d.riscont.codParte,d.riscont.tipovoci.des,d.riscont.capitolo.codCapitolo,d.riscont.capitolo.qtaAnnocapitolo," +
						"d.riscont.capitolo.desCapitolo,d.riscont.accimp,d.riscont.accimp.codAccimpanno,d.riscont.accimp.qtaAnnoaccimp," +
						"d.riscont.accimp.desAccimp,d.riscont.tipovoci.des,d.riscont.cdc.desCdc," +
						"d.riscont.beneficiario.nominativo, " +
						"d.tpritenute.codTpritenuta,d.tpritenute.codRitenuta,d.tpritenute.desRitenuta," +
						"d.riscont.codSiope,d.riscont.flgSospeso,d.riscont.capitolo.pkid, d.riscont.tipovoci.pkid")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
    }

	/**
	 * Same three steps as the other readGenerico reports.
	 */
	private void setTotalDatiSTM_DETTRITRISCONT(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza,
			GpxDTOStampeControlloParams params,
			List<List<String>> totalDati) throws WebException {
		CdtParamsList p = new CdtParamsList();

		CdtDACQuery cdtDACQuery = null;

		cdtDACQuery = getQuerySTM_DETTRITRISCONT(params, p);


		List<Object[]> tmpInfo = readGenerico(session, blgContabilizza, params, p,
				cdtDACQuery);

		convertToStringAll(totalDati, tmpInfo);

		addDimensione(totalDati,dimensione);

		
	}
	
	/**
	 * Same three steps as the other readGenerico reports.
	 */
	private void setTotalDatiSTM_TOTRIT(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza,
			GpxDTOStampeControlloParams params,
			List<List<String>> totalDati) throws WebException {
		CdtParamsList p = new CdtParamsList();

		CdtDACQuery cdtDACQuery = null;

		cdtDACQuery = getQuerySTM_TOTRIT(params, p);


		List<Object[]> tmpInfo = readGenerico(session, blgContabilizza, params, p,
				cdtDACQuery);

		convertToStringAll(totalDati, tmpInfo);

		addDimensione(totalDati,dimensione);

		
	}
	
	/**
	 * Totals of ritenute per type, code and description, split by beneficiary and sospeso flag. No
	 * capitolo or accimp joins are used. The optional beneficiary-group filter works as in the
	 * other ritenute reports.
	 */
	protected CdtDACQuery getQuerySTM_TOTRIT(
			GpxDTOStampeControlloParams params,
			CdtParamsList p) {
		String orderBY = "d.tpritenute.codTpritenuta,d.tpritenute.codRitenuta";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderSTM_TOTRIT();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);

		String select =  "d.tpritenute.codTpritenuta,d.tpritenute.codRitenuta,d.tpritenute.desRitenuta, "
				+ "d.riscont.beneficiario.nominativo, "
				+ "coalesce(sum(d.impRitenuta),0) as impTrattenute ,d.riscont.flgSospeso ";

		return new CdtDACQuery()
			.select(select)
				.from("GpxDACRitriscont d inner join d.riscont inner join d.riscont.contab " +
					(params.getIdGrpbeneficiari()!=null ?", GpxDACGrpbenanag b " : " ") )
				.where("d.riscont.contab.pkid = "+p.add(params.getIdContab()) + 
						(params.getIdGrpbeneficiari()!=null ? " and b.beneficiario.pkid=d.riscont.beneficiario.pkid and b.grpben.pkid="
								+p.add(params.getIdGrpbeneficiari()): " "))
				.groupBy("d.tpritenute.codTpritenuta,d.tpritenute.codRitenuta,d.tpritenute.desRitenuta,"
						+ "d.riscont.beneficiario.nominativo, "
						+ "d.riscont.flgSospeso")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
    }
	
	/**
	 * Same three steps as the other readGenerico reports.
	 */
	private void setTotalDatiSTM_DETTSPEPGIRO(AutCFGUserSession session,
			GpxBLGContabilizza blgContabilizza,
			GpxDTOStampeControlloParams params,
			List<List<String>> totalDati) throws WebException {
		CdtParamsList p = new CdtParamsList();

		CdtDACQuery cdtDACQuery = null;

		cdtDACQuery = getQuerySTM_DETTSPEPGIRO(params, p);


		List<Object[]> tmpInfo = readGenerico(session, blgContabilizza, params, p,
				cdtDACQuery);

		convertToStringAll(totalDati, tmpInfo);

		addDimensione(totalDati,dimensione);

		
	}
	
	/**
	 * Spending-side detail rows only (codParte S). It keeps rows of type CON or TAX, or of type
	 * VOX when either the same voxced appears as an E row for the same contab, raplav and elab, or
	 * its valgrvox has flgPgiro = 1. Rows are grouped by element type, valgrvox, beneficiary and
	 * tassazione type, summing impMandato.
	 */
	protected CdtDACQuery getQuerySTM_DETTSPEPGIRO(
			GpxDTOStampeControlloParams params,
			CdtParamsList p) {
		// The ordering list refers to the select alias tipoele as well as to entity paths.
		String orderBY = "tipoele, d.valgrvox.desValgrvox, d.riscont.beneficiario.nominativo,d.fisced.tassloc.tipotass.codTipotass";
		GpxDTOStampeContabOrder order = new GpxDTOStampeContabOrder();
		order.setOrderSTM_DETTSPEPGIRO();
		StringBuffer buffer = order.createStringOrder(params, orderBY, order);
		
		
		String select = "( case when d.codTipoele='VOX' then 'VOCE' when d.codTipoele='CON' then 'CONTRIBUTO' " +
				"when d.codTipoele='TAX' then 'TASSAZIONE'  end ) as tipoele , d.valgrvox.desValgrvox, d.riscont.beneficiario.nominativo," +
				"d.fisced.tassloc.tipotass.codTipotass, d.fisced.tassloc.tipotass.desTipotass, coalesce(sum(d.impMandato),0) as impMandato ";


		// Left joins on fisced, tassloc, tipotass and valgrvox keep VOX and CON rows that have no
		// tassazione. The case in the select has no else branch, and the where clause admits only
		// VOX, CON and TAX, so every row gets a label.
		return new CdtDACQuery()
			.select(select)
				.from("GpxDACDetriscont d left join d.fisced left join d.fisced.tassloc left join d.fisced.tassloc.tipotass " +
						"left join d.valgrvox " +
					"inner join d.riscont " +
					"inner join d.riscont.contab " +
					(params.getIdGrpbeneficiari()!=null ?", GpxDACGrpbenanag b " : " ") )
				.where("d.riscont.contab.pkid = "+p.add(params.getIdContab()) + 
						(params.getIdGrpbeneficiari()!=null ? " and b.beneficiario.pkid=d.riscont.beneficiario.pkid and b.grpben.pkid="
								+p.add(params.getIdGrpbeneficiari()): " ") + " and d.codParte ='S' "
										+ " and (d.codTipoele in ('CON','TAX') or "
										+ "(d.codTipoele='VOX'"
										+ " and ( exists ("
										+ " select e.voxced.pkid "
										+ "from GpxDACDetriscont e"
										+ " where e.riscont.contab.pkid=d.riscont.contab.pkid and d.cedolino.raplav.pkid= e.cedolino.raplav.pkid "
										+ " and d.cedolino.elab.pkid=e.cedolino.elab.pkid and"
										+ " e.codTipoele=d.codTipoele and  e.voxced.pkid=d.voxced.pkid "
										+ " and e.codParte = 'E') or  (d.valgrvox.flgPgiro=1) ) ))")
				.groupBy("d.codTipoele, d.valgrvox.desValgrvox,d.riscont.beneficiario.nominativo, " +
						"d.fisced.tassloc.tipotass.codTipotass,d.fisced.tassloc.tipotass.desTipotass")
				.orderBy(buffer.toString())
				.withParams(p.toArray());
    }
	






}
