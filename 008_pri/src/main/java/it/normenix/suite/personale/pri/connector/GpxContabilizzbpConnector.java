/*
 * Connector that serves one accounting record (Contabbp) and its lines (Riscontbp) to the web
 * layer. It loads month choices, the Contabbp tree of a bilprev, grid rows of contracts and of
 * lines, the details of one line, and saves or deletes a line. Every method gets a business bean
 * from CdtBeanBuilder, reads or writes through it, and turns the DAC objects into DTOs with
 * MapStruct mappers. RemoteException and SagaException are rethrown as WebException through
 * MsgExceptionHandler. Save and delete run the same guard, which checks permission and state first
 * on the incoming DTO and then, through isContabbpNonModificabile, on the records as stored.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContabbp;
import it.normenix.suite.personale.pri.dto.GpxDTOContabcontbp;
import it.normenix.suite.personale.pri.dto.GpxDTODetriscontbp;
import it.normenix.suite.personale.pri.dto.GpxDTORiscontbp;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCtlComboboxDataSourceElement;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltroXRiscontParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiscontbpCustom;
import it.normenix.suite.personale.pri.mapper.GpxContabcontbpMapper;
import it.normenix.suite.personale.pri.mapper.GpxContabilizzbpMapper;
import it.normenix.suite.personale.pri.mapper.GpxDetriscontbpMapper;
import it.normenix.suite.personale.pri.mapper.GpxRiscontbpMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContabbp;
import it.saga.pubblici.personale.dac.GpxDACContabcontbp;
import it.saga.pubblici.personale.dac.GpxDACDetriscontbp;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACRiscontbp;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the base CRUD connector to the GpxBLGDoContab bean, the Contabbp DTO and DAC, and
 * GpxContabilizzbpMapper, so getMapper() in loadTreeContabbp returns that mapper.
 */
public class GpxContabilizzbpConnector extends CdtCrudConnector<GpxBLGDoContab, GpxDTOContabbp, GpxDACContabbp, GpxContabilizzbpMapper> {
	
	/**
	 * Status code that marks a Contabbp as consolidated. Save and delete refuse when either the
	 * parent in the DTO or the parent read from storage carries this code.
	 */
	private static final String COD_STATO_CONSOLIDATO = "3";
	
	/**
	 * Passes the four classes to the base connector unchanged and keeps no state of its own.
	 */
	public GpxContabilizzbpConnector(Class<GpxBLGDoContab> ejbClass,
															Class<GpxDTOContabbp> dtoClass,
															Class<GpxDACContabbp> dacClass,
															Class<GpxContabilizzbpMapper> mapper)
			throws WebException {
			
		super(ejbClass, dtoClass, dacClass, mapper);
	
	}	
	
	/**
	 * Builds combobox entries from the distinct qtaMesedet values of the lines under the selected
	 * Contabbp, in ascending order. Returns null when nothing is selected or no line exists, so
	 * callers must handle null rather than an empty array.
	 */
	public GpxDTOCtlComboboxDataSourceElement[] caricaMesi (AutCFGUserSession session, Long idContabSelezionata) throws WebException {
		// Kept as a raw List because the query returns single column values, which are cast to
		// Integer one by one below.
		List listaRiscontbp=null;
		
		// se non è stata selezionata nessuna info (idContabSelezionata) allora esco
		if (idContabSelezionata == null) return null;

		try {

			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			// The ? is bound to idContabSelezionata, and distinct collapses lines that share a
			// month into one entry.
			listaRiscontbp = blgPersonale.readCollection(session,
																									"select distinct r.qtaMesedet from GpxDACRiscontbp r " +
																									"join " +
																									"r.contabbp where r.contabbp.pkid = ? order by r.qtaMesedet",
                                                                                            new Object[]{idContabSelezionata}).getList();

			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}

			// A null or empty result falls through to the final return null.
			if(listaRiscontbp != null && listaRiscontbp.size() > 0){

				GpxDTOCtlComboboxDataSourceElement[] mesi = new GpxDTOCtlComboboxDataSourceElement[listaRiscontbp.size()];

				for(int i = 0; i < listaRiscontbp.size(); i++){

					// The label is chosen by value, while the combobox value is always the number
					// as text. Example: rows 0, 3, 13 give ("Nessuno","0"), ("Marzo","3"), ("13
					// Mens.","13").
					Integer el = (Integer) listaRiscontbp.get(i);
					String desMese = "";

					// Uses auto-unboxing comparisons. A value outside 0 to 13 keeps the empty
					// label but still gets an entry.
					if(el == 0){
						desMese = "Nessuno";
					}else if(el == 1){
						desMese = "Gennaio";
					}else if(el == 2){
						desMese = "Febbraio";
					}else if(el == 3){
						desMese = "Marzo";
					}else if(el == 4){
						desMese = "Aprile";
					}else if(el == 5){
						desMese = "Maggio";
					}else if(el == 6){
						desMese = "Giugno";
					}else if(el == 7){
						desMese = "Luglio";
					}else if(el == 8){
						desMese = "Agosto";
					}else if(el == 9){
						desMese = "Settembre";
					}else if(el == 10){
						desMese = "Ottobre";
					}else if(el == 11){
						desMese = "Novembre";
					}else if(el == 12){
						desMese = "Dicembre";
					}else if(el == 13){
						desMese = "13 Mens.";
					}

					mesi[i] = new GpxDTOCtlComboboxDataSourceElement(desMese, el.toString());

				}

				return mesi;

			}
			return null;
		
	}
	
	/**
	 * Reads every Contabbp of the given bilprev, with bilprev fetched in the same query and rows
	 * ordered by qtaGruppocont, then maps them with the connector's own mapper.
	 */
	public GpxDTOContabbp[] loadTreeContabbp(AutCFGUserSession session, Long idBilPrev) throws WebException {
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			List listaContabbp = blgPersonale.readCollection(session, "select c from GpxDACContabbp c join fetch c.bilprev where c.bilprev.pkid=? order by c.qtaGruppocont", new Object[] {idBilPrev}).getList();
			// The mapper takes an array, so the list is copied into one of matching size.
			GpxDACContabbp[] arrayContabbp = (GpxDACContabbp[]) listaContabbp.toArray(new GpxDACContabbp[listaContabbp.size()]);

			return ((GpxContabilizzbpMapper)getMapper()).toDTO(arrayContabbp);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Delegates the check for the given ente to the GpxBLGDoContab bean and only translates its
	 * exceptions.
	 */
	public boolean checkJSerfin(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			return blgDoContab.checkJSerfin(session, idEnte);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}

    }
	
	
	/**
	 * Returns the contract rows linked to the selected Contabbp, with contabbp and contratto
	 * fetched and rows ordered by contratto. Mapping uses GpxContabcontbpMapper, not the
	 * connector's mapper.
	 */
	public GpxDTOContabcontbp[] riempiGridContrattobp(AutCFGUserSession session, Long idContabSelezionata) throws WebException {
		
	 
		try {
			
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			CdtParamsList p = new CdtParamsList();
			
			// p.add registers the id and returns the placeholder text put into the where clause.
			// withParams(p.toArray()) must come after every add so the parameter array matches the
			// placeholders.
			CdtDACQuery cdtDACQuery = new CdtDACQuery()
			.select("c")
			.from("GpxDACContabcontbp c join fetch c.contabbp join fetch c.contratto ")
			.where("c.contabbp.pkid=" + p.add(idContabSelezionata))
			.orderBy("c.contratto")
			.withParams(p.toArray());
			List <GpxDACContabcontbp> contDACList = blgPersonale.readCollection(session, cdtDACQuery).getList();
			GpxDACContabcontbp[] contDACArray = contDACList.toArray(new GpxDACContabcontbp[contDACList.size()]);
			return Mappers.getMapper(GpxContabcontbpMapper.class).toDTO(contDACArray);

		
		} catch (RemoteException re) {
		throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
		throw MsgExceptionHandler.handle(se);
		}
		
	}
	
	
	/**
	 * Main grid query for lines. It builds the query text from a fixed select with fetch joins, a
	 * codParte condition driven by two flags, optional IN filters, an order-by clause and optional
	 * paging. It then copies each row by hand into a flattened custom DTO. A null params returns
	 * null.
	 */
	public GpxDTORiscontbpCustom[] riempiGridRiscontbp(AutCFGUserSession session, GpxDTOFiltroXRiscontParams params) throws WebException {
		
		if (params != null) {
		
			
			// idContab is only tested inside the try below, after the filter text has been built,
			// and a null value returns null there.
			Long idContab = null;

			if (params.getIdContab() != null) 
				idContab = params.getIdContab();
			
			StringBuffer filterQueryStringBuffer = new StringBuffer();
			StringBuffer filterCapItemsStringBuffer = new StringBuffer();
			StringBuffer filterBenItemsStringBuffer = new StringBuffer();
			
			// Both filter arrays are read through length, so they must be non-null. An empty array
			// adds no filter.
			Long[] filterCap = params.getFilterCap();
			Long[] filterBen = params.getFilterBen();
			
			boolean flgMandati = params.isFlgMandati();
			boolean flgReversali = params.isFlgReversali();
			boolean isJSerfin = params.isFlgJserfin();
			
			// Joins the ids with commas. Example: filterCap {5, 7} gives "5,7", which becomes "
			// and r.capitolo.pkid in (5,7)".
			for(int i = 0; i < filterCap.length; i++){
				filterCapItemsStringBuffer.append(filterCap[i].toString());
				if(i < filterCap.length-1) filterCapItemsStringBuffer.append(",");
			}
			
			for(int i = 0; i < filterBen.length; i++){
				filterBenItemsStringBuffer.append(filterBen[i].toString());
				if(i < filterBen.length-1) filterBenItemsStringBuffer.append(",");
			}
			
			StringBuffer filterCapStringBuffer = new StringBuffer();
			if(!"".equalsIgnoreCase(filterCapItemsStringBuffer.toString())){
				
				// The isJSerfin flag decides which relation the first filter applies to: tipovoci
				// instead of capitolo.
				if (isJSerfin)
					filterCapStringBuffer.append(" and r.tipovoci.pkid in (");
				else
					filterCapStringBuffer.append(" and r.capitolo.pkid in (");
				
				filterCapStringBuffer.append(filterCapItemsStringBuffer.toString());
				filterCapStringBuffer.append(")");
			}
			
			StringBuffer filterBenStringBuffer = new StringBuffer();
			if(!"".equalsIgnoreCase(filterBenItemsStringBuffer.toString())){
			
				filterBenStringBuffer.append(" and r.beneficiario.pkid in (");
				filterBenStringBuffer.append(filterBenItemsStringBuffer.toString());
				filterBenStringBuffer.append(")");
			}
			
			// The capitolo or tipovoci filter goes first and the beneficiario filter second.
			// Either one may be empty.
			filterQueryStringBuffer.append(filterCapStringBuffer.toString());
			filterQueryStringBuffer.append(filterBenStringBuffer.toString());
		
			try {

	
				if (idContab == null) return null;
				GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				
				StringBuffer queryStringBuffer = new StringBuffer();
				
				// Most relations use left joins so lines without them still appear. contabbp and
				// beneficiario use inner joins, so a line without a beneficiario is left out.
				queryStringBuffer.append("select r from GpxDACRiscontbp r join fetch r.contabbp left join fetch r.capitolo ");
				queryStringBuffer.append("left join fetch r.accimp left join fetch r.cdc join fetch r.beneficiario left join fetch r.tipovoci ");
				// The two ? after the id are filled from flgMandati and flgReversali below. The
				// extra ") " closes the OR group before any filter text is appended.
				queryStringBuffer.append("where r.contabbp.pkid = ? and (r.codParte = ? or r.codParte = ?");
				queryStringBuffer.append(") ");
				
				if(filterQueryStringBuffer != null && !"".equals(filterQueryStringBuffer.toString()))
					queryStringBuffer.append(filterQueryStringBuffer.toString());
				
				// getOrderBy builds the clause from the requested sort. Computed display columns
				// are rewritten to real paths. Example: a sort on r.desParte becomes r.codParte.
				// Only the first alternative that matches is rewritten, and only its first
				// occurrence.
				if(params.getSort() != null && params.getSort().length > 0){
					String orderBy = params.getOrderBy("r",null);
					if(orderBy.contains("r.tipovociToString"))
						orderBy = orderBy.replaceFirst("r.tipovociToString", "r.tipovoci.appPrefix, r.tipovoci.des");
					else if(orderBy.contains("r.desParte"))
						orderBy = orderBy.replaceFirst("r.desParte", "r.codParte");
					else if(orderBy.contains("r.nominativoBeneficiario"))
						orderBy = orderBy.replaceFirst("r.nominativoBeneficiario", "r.beneficiario.nominativo");
					
					queryStringBuffer.append(orderBy);
				}
				else
				{
					// Default order used when no sort is given, grouping rows by codParte and then
					// by capitolo, accimp, tipovoci and beneficiario.
					String orderBy = "order by r.codParte, r.capitolo.codCapitolo, r.capitolo.qtaAnnocapitolo, r.accimp.codAccimpanno, r.accimp.qtaAnnoaccimp, r.tipovoci, r.beneficiario";
					queryStringBuffer.append(orderBy);	
				}
				
				// Order must match the three ? in the query: id, then the mandati code, then the
				// reversali code.
				Object[] queryParams = new Object[3];
				queryParams[0] = idContab;
				
				// A cleared flag binds a single space, so that side of the OR only matches a
				// codParte equal to a blank. Example: flgMandati true and flgReversali false give
				// (id, "S", " ").
				if(flgMandati)
					queryParams[1] = "S";
				else 
					queryParams[1] = " ";
				
				if (flgReversali)
					queryParams[2] = "E";
				else 
					queryParams[2] = " ";

				String dacQuery = queryStringBuffer.toString();
			
				CdtSelectParams parDACQuery = new CdtSelectParams(session, dacQuery, queryParams);
				
				// Paging applies only when both skip and take are present. Otherwise every
				// matching row is returned.
				if (params != null && params.getSkip() != null && params.getTake() != null) {
					parDACQuery.setSkipTake(params.getSkip(), params.getTake());
	            }
				
				List <GpxDACRiscontbp> contDACList = blgDoContab.select(parDACQuery);
				GpxDACRiscontbp[] resDAC = contDACList.toArray(new GpxDACRiscontbp[contDACList.size()]);
				
				GpxDTORiscontbpCustom[] res = new GpxDTORiscontbpCustom[resDAC.length];
				// Each row is copied field by field. Every relation the joins fetched is copied as
				// a pkLite (pkid plus toString) and also as flattened columns. A null relation,
				// which the left joins allow, leaves its fields unset.
				for(int i = 0; i < resDAC.length; i++){
					
                    GpxDTORiscontbpCustom dto = new GpxDTORiscontbpCustom();
					
					//impostiamo il pkid anche nel DTO custom
                    dto.setPkid(resDAC[i].getPkid());
                    
                    if(resDAC[i].getContabbp() != null){
						GpxDTOContabbp dtoContabbp =Mappers.getMapper(GpxContabilizzbpMapper.class).toDTO(resDAC[i].getContabbp());
						dto.setContab(dtoContabbp);
					}
					
					if(resDAC[i].getCapitolo() != null){
						CdtDTOPkLite pkLiteCapitolo = new CdtDTOPkLite();
						pkLiteCapitolo.setPkid(resDAC[i].getCapitolo().getPkid());
						pkLiteCapitolo.setAsString(resDAC[i].getCapitolo().toString());
						dto.setCapitolo(pkLiteCapitolo);
						
						dto.setCapitoloToString(resDAC[i].getCapitolo().toString());
						dto.setCodCapitolo(resDAC[i].getCapitolo().getCodCapitolo());
						dto.setDesCapitolo(resDAC[i].getCapitolo().getDesCapitolo());
						dto.setQtaAnnocapitolo(resDAC[i].getCapitolo().getQtaAnnocapitolo());
						dto.setCodParteCapitolo(resDAC[i].getCapitolo().getCodParte());
						dto.setFlgFissaCodParte(resDAC[i].getCapitolo().getFlgFissaCodParte());
					
					}
					
					if(resDAC[i].getAccimp() != null){
						CdtDTOPkLite pkLiteAccimp = new CdtDTOPkLite();
						pkLiteAccimp.setPkid(resDAC[i].getAccimp().getPkid());
						pkLiteAccimp.setAsString(resDAC[i].getAccimp().toString());
						
						// capsistext is not fetched by the query, so each row that has one costs
						// an extra read through the bean.
						if(resDAC[i].getAccimp().getCapsistext() != null && resDAC[i].getAccimp().getCapsistext().getPkid() != null){
							GpxDACCapsistext dacCapsistext = new GpxDACCapsistext();
							dacCapsistext = (GpxDACCapsistext) blgDoContab.read(session, dacCapsistext , resDAC[i].getAccimp().getCapsistext().getPkid());
						
							CdtDTOPkLite pkLiteCapsistex = new CdtDTOPkLite();
							pkLiteCapsistex.setPkid(dacCapsistext.getPkid());
							pkLiteCapsistex.setAsString(dacCapsistext.toString());
							dto.setAccimpCapsistex(pkLiteCapsistex);
						}
						
						dto.setAccimp(pkLiteAccimp);
						dto.setAccimpToString(resDAC[i].getAccimp().toString());
						dto.setQtaAnnoaccimp(resDAC[i].getAccimp().getQtaAnnoaccimp());
						dto.setCodAccimpanno(resDAC[i].getAccimp().getCodAccimpanno());
						dto.setDesAccimp(resDAC[i].getAccimp().getDesAccimp());
					}
					
					if(resDAC[i].getCdc() != null){
						CdtDTOPkLite pkLiteCdc = new CdtDTOPkLite();
						pkLiteCdc.setPkid(resDAC[i].getCdc().getPkid());
						pkLiteCdc.setAsString(resDAC[i].getCdc().toString());
						dto.setCdc(pkLiteCdc);
						dto.setDesCdc(resDAC[i].getCdc().getDesCdc());
					}
					
					if(resDAC[i].getBeneficiario() != null){
						CdtDTOPkLite pkLiteBeneficiario = new CdtDTOPkLite();
						pkLiteBeneficiario.setPkid(resDAC[i].getBeneficiario().getPkid());
						pkLiteBeneficiario.setAsString(resDAC[i].getBeneficiario().toString());
						dto.setBeneficiario(pkLiteBeneficiario);
						dto.setNominativoBeneficiario(resDAC[i].getBeneficiario().getNominativo());
					}
					
					if(resDAC[i].getTipovoci() != null){
						CdtDTOPkLite pkLiteTipovoci = new CdtDTOPkLite();
						pkLiteTipovoci.setPkid(resDAC[i].getTipovoci().getPkid());
						pkLiteTipovoci.setAsString(resDAC[i].getTipovoci().toString());
						
						dto.setTipovoci(pkLiteTipovoci);
						dto.setTipovociToString(resDAC[i].getTipovoci().toString());
						dto.setTipovociEu(resDAC[i].getTipovoci().getEu());
					}
						
                    // Scalar columns are copied for every row, whatever relations it has.
                    dto.setCodParte(resDAC[i].getCodParte());
                    dto.setDesParte(resDAC[i].getDesParte());
                    dto.setImpManrev(resDAC[i].getImpManrev());
                    dto.setCodSiope(resDAC[i].getCodSiope());

                    dto.setFlgMovimentato(resDAC[i].getFlgMovimentato());
                    dto.setFlgUsoInterno(resDAC[i].getFlgUsoInterno());
                    
					res[i] = dto;
					
				}
				
				return res;

		
			} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
			} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
			}
			
		}
		
		return null;
		
	}
	
	/**
	 * The sel* calls on an empty DAC, each with an alias, choose which relations the read loads.
	 * read then returns the populated line, which GpxRiscontbpMapper turns into the DTO.
	 */
	public GpxDTORiscontbp readRiscontbp(AutCFGUserSession session, Long idRiscontbp) throws WebException {
	 	try {
 		//instaziamo enti coinvolti enti coinvolti
 		GpxBLGDoContab gpxBLGDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
    	GpxDACRiscontbp gpxDACRiscontbp = new GpxDACRiscontbp();
    	gpxDACRiscontbp.selBeneficiario("b");
    	gpxDACRiscontbp.selCapitolo("ca");
    	gpxDACRiscontbp.selAccimp("ac");
    	gpxDACRiscontbp.selCdc("cd");
    	gpxDACRiscontbp.selTipovoci("t");
    	gpxDACRiscontbp.selcontab("c");
    	gpxDACRiscontbp = (GpxDACRiscontbp) gpxBLGDoContab.read(session, gpxDACRiscontbp, idRiscontbp);
    	//recupero il mapper
    	GpxRiscontbpMapper gpxRiscontbpMapper = Mappers.getMapper(GpxRiscontbpMapper.class);
    	//utilizzo il mapper e passo il vero e proprio DTO
    	return gpxRiscontbpMapper.toDTO(gpxDACRiscontbp);
    	} catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the detail rows of one line and maps each one. Each row is then enriched with the
	 * extended description of its raplavbp and the nominativo and id of the person's anagUnica.
	 * This takes up to two extra reads per row, through the RapLav and Fascicolo beans.
	 */
	public List<GpxDTODetriscontbp> getDetriscontbp(AutCFGUserSession session, Long idRiscontbp) throws WebException {
		try {
			
			GpxBLGDoContab gpxBLGDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			GpxBLGRapLav gpxBLGRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxBLGFascicolo gpxBLGFascicolo = (GpxBLGFascicolo) CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);
			
			GpxDetriscontbpMapper gpxDetriscontbpMapper = Mappers.getMapper(GpxDetriscontbpMapper.class);
			
			//prendo i dettagli del cont
			List<GpxDACDetriscontbp> listDetriscontbp = Arrays.asList(gpxBLGDoContab.leggiDetriscontbp(session, idRiscontbp));
			
			List<GpxDTODetriscontbp> list = new ArrayList<GpxDTODetriscontbp>();
			
			for(int i=0;i<listDetriscontbp.size();i++){
				
				GpxDTODetriscontbp dto = gpxDetriscontbpMapper.toDTO(listDetriscontbp.get(i));
				
				//cerco il raplavbp corrispondente all'interno del detriscontbp
				GpxDACRaplavbp gpxDACRaplavbp = new GpxDACRaplavbp();
   				// selPersona must be called before the read so the persona relation comes back
   				// loaded.
   				gpxDACRaplavbp.selPersona();
   				
   				// If the detail has no raplavbp, the empty DAC stays in place. Its persona is then
   				// null, so the description, nominativo and identificativo are left unset.
   				if(listDetriscontbp.get(i).getRaplavbp() != null)
   					
   					gpxDACRaplavbp = (GpxDACRaplavbp) gpxBLGRapLav.read(session, gpxDACRaplavbp, listDetriscontbp.get(i).getRaplavbp().getPkid());
	    		
   				//cerco la perBP all'interno del raplavbp
   				GpxDACPersonabp gpxDACPersonabp = new GpxDACPersonabp();
   				// Selects anagUnica and tplinealav so the person read below carries them.
   				gpxDACPersonabp.selAnagUnica();
   				gpxDACPersonabp.selTplinealav();
   				
   				if(gpxDACRaplavbp.getPersona() != null){
   					
   					gpxDACPersonabp = (GpxDACPersonabp) gpxBLGFascicolo.read(session, gpxDACPersonabp, gpxDACRaplavbp.getPersona().getPkid());
   					// Replaces the rapporto's persona with the one just read, with anagUnica and
   					// tplinealav selected, before getDesEstesa computes the description.
   					gpxDACRaplavbp.setPersona(gpxDACPersonabp);
   					
   					//utilizzo getDesEstesa per ricavarmi la descrizione estesa del rapporto di lavoro
   					dto.setDesEstesaRaplavbp(gpxDACRaplavbp.getDesEstesa());
   				
   				}
   				
   				// anagUnica can be non-null only when the person was read above, because the
   				// freshly created DAC starts empty.
   				if(gpxDACPersonabp.getAnagUnica() != null){
   				
   					dto.setNominativo(gpxDACPersonabp.getAnagUnica().getNominativo());
   					dto.setIdentificativo(gpxDACPersonabp.getAnagUnica().getPkid());
   				
   				}
   				
   				list.add(dto);
   				
			}
			
			return list;
		
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Saves a line and returns it as stored. It returns null, not an error, when the caller lacks
	 * permission or when the parent record in the DTO or in storage is missing, has no status or
	 * is consolidated.
	 */
	public GpxDTORiscontbp saveRiscontbp(AutCFGUserSession session, GpxDTORiscontbp dto) throws WebException {
		try {
			
			if (dto == null) return null;
			
			// la condizione per consentire il salvataggio è la seguente:
	        // 1) l'utente deve possedere la gestione completa altrimenti ritorna null
	        // 2) il campo codStato del dto padre deve essere diverso da null
	        // 3) lo stato deve essere diverso da Consolidato (codStato diverso da "3")
			boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, "gpx", "contabilizzazione_retribuzione_gestione");
			GpxDTOContabbp contabbp = dto.getContabbp();
			
			// Example: a DTO whose contabbp has codStato "3" returns null before any bean is
			// called.
			if (contabbp == null || !bGestioneCompleta || contabbp.getCodStato() == null || COD_STATO_CONSOLIDATO.equals(contabbp.getCodStato())) return null;
			
			
			GpxBLGDoContab gpxBLGDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			
			GpxRiscontbpMapper gpxRiscontbpMapper = Mappers.getMapper(GpxRiscontbpMapper.class);
			
			// The codStato in the DTO is whatever the caller sent, so the target parent taken from
			// the mapped DAC is read again and checked as stored.
			GpxDACRiscontbp gpxDACRiscontbp = gpxRiscontbpMapper.toDAC(dto);
			
			Long idContabbpDestinazione = gpxDACRiscontbp.getContabbp() != null ? gpxDACRiscontbp.getContabbp().getPkid() : null;
			if (isContabbpNonModificabile(session, gpxBLGDoContab, idContabbpDestinazione)) return null;
			
			// For an existing line, the parent it belongs to now is checked too. Moving a line out
			// of a consolidated or missing parent is therefore refused even when the new parent
			// allows changes.
			if (dto.getPkid() != null) {
				GpxDACRiscontbp gpxDACRiscontbpSalvato = new GpxDACRiscontbp();
				gpxDACRiscontbpSalvato.selcontab("c");
				gpxDACRiscontbpSalvato = (GpxDACRiscontbp) gpxBLGDoContab.read(session, gpxDACRiscontbpSalvato, dto.getPkid());
				if (gpxDACRiscontbpSalvato != null) {
					Long idContabbpSalvato = gpxDACRiscontbpSalvato.getContabbp() != null ? gpxDACRiscontbpSalvato.getContabbp().getPkid() : null;
					if (isContabbpNonModificabile(session, gpxBLGDoContab, idContabbpSalvato)) return null;
				}
			}
			
			// The capitolo of every saved line is marked with flgFissaCodParte true before the
			// save.
			if(gpxDACRiscontbp.getCapitolo() != null){
				
				gpxDACRiscontbp.getCapitolo().setFlgFissaCodParte(true);
			}
			
			// The DTO is rebuilt from what save returns, so the caller gets the stored state,
			// including any generated pkid.
			gpxDACRiscontbp = (GpxDACRiscontbp) gpxBLGDoContab.save(session,gpxDACRiscontbp);
			
			return (GpxDTORiscontbp) gpxRiscontbpMapper.toDTO(gpxDACRiscontbp);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Deletes a line after the same checks as saveRiscontbp. It returns false wrapped in
	 * CdtDTOOptional on refusal and true after the delete call.
	 */
	public CdtDTOOptional<Boolean> deleteRiscontbp (AutCFGUserSession session, GpxDTORiscontbp dto) throws WebException {
		try {
			
			// la condizione per consentire la cancellazione è la seguente:
	        // 1) il dto passato non deve essere null
	        // 2) l'utente deve possedere la gestione completa altrimenti ritorna false
	        // 3) il campo codStato del dto padre deve essere diverso da null
	        // 4) lo stato deve essere diverso da Consolidato (codStato diverso da "3")
			if (dto == null) return CdtDTOOptional.of(false);
			
			boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, "gpx", "contabilizzazione_retribuzione_gestione");
			GpxDTOContabbp contabbp = dto.getContabbp();
			
			if (contabbp == null || !bGestioneCompleta || contabbp.getCodStato() == null || COD_STATO_CONSOLIDATO.equals(contabbp.getCodStato())) return CdtDTOOptional.of(false);
			
			GpxBLGDoContab gpxBLGDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			
			GpxDACRiscontbp gpxDACRiscontbp = new GpxDACRiscontbp();
			gpxDACRiscontbp.selcontab("c");
			// Reads the stored line by the DTO's pkid with its parent loaded, so the check uses
			// the parent as stored rather than the one in the DTO.
			gpxDACRiscontbp = (GpxDACRiscontbp) gpxBLGDoContab.read(session, gpxDACRiscontbp, dto.getPkid());
			
			if (gpxDACRiscontbp != null) {
				Long idContabbpSalvato = gpxDACRiscontbp.getContabbp() != null ? gpxDACRiscontbp.getContabbp().getPkid() : null;
				if (isContabbpNonModificabile(session, gpxBLGDoContab, idContabbpSalvato)) return CdtDTOOptional.of(false);
			}
			
			gpxBLGDoContab.delete(session,gpxDACRiscontbp);
			
			return CdtDTOOptional.of(true);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns true, meaning no change is allowed, when the id is null, the record cannot be read,
	 * or its status is null or "3". The record is read without extra relations and mapped to a DTO
	 * only to get codStato. Example: status "1" gives false, so the change may go ahead.
	 */
	private boolean isContabbpNonModificabile(AutCFGUserSession session, GpxBLGDoContab gpxBLGDoContab, Long idContabbp) throws RemoteException, SagaException, WebException {
		if (idContabbp == null) return true;
		GpxDACContabbp gpxDACContabbp = (GpxDACContabbp) gpxBLGDoContab.read(session, new GpxDACContabbp(), idContabbp);
		if (gpxDACContabbp == null) return true;
		GpxDTOContabbp contabbpSalvato = Mappers.getMapper(GpxContabilizzbpMapper.class).toDTO(gpxDACContabbp);
		return contabbpSalvato == null || contabbpSalvato.getCodStato() == null || COD_STATO_CONSOLIDATO.equals(contabbpSalvato.getCodStato());
	}

}
