/*
 * Serves the recalculation (RCA) screens: it fills the RCA combo for an ente, lists the employees
 * and items tied to a chosen RCA, builds grids of recalculated rows, and sends deletions and
 * communication requests to the GpxBLGRicalcolo business bean. Most public methods get their bean
 * from CdtBeanBuilder, run HQL or bean calls with the caller's session, and turn SagaException and
 * RemoteException into the exception built by MsgExceptionHandler. The grid methods share one
 * path: getDACVoxrcaComunicateGrid turns the filter into query arguments, and the rows are then
 * sorted in memory by a comparator built from the first grid sort descriptor. The sorted rows are
 * cut to the skip/take page and mapped to DTOs that each carry the unpaged total. Deletions and
 * communication generation work either on rows selected in a grid or on rows reloaded with the
 * same filter.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOComVociRicalcoloParams;
import it.normenix.suite.personale.pri.dto.GpxDTORca;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxrcaComunicazioniDelete;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGrpPaga;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoceRicalcolo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxrcaComunicateFilter;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxrcaComunicazioni;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperVoxrca;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperVoxrcacom;
import it.normenix.suite.personale.pri.mapper.GpxRcaMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoceRicalcoloMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxrca;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli.GpxDACWrapperVoxrca;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli.GpxDACWrapperVoxrcacom;
import it.saga.pubblici.personale.impl.GpxBLGElab;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRicalcolo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxComVociRicalcoloParams;
import it.saga.pubblici.personale.utils.GpxGeneraComVociRicalcoloParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector typed on the RCA DTO/DAC pair; the getMapper() used by riempiComboRicalcoli comes
 * from this base class.
 */
public class GpxRicalcoliConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTORca, GpxDACRca, GpxRcaMapper> {
	
	/**
	 * Passes the bean, DTO, DAC and mapper classes to CdtCrudConnector, which may throw
	 * WebException; nothing else is set here.
	 */
	public GpxRicalcoliConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTORca> dtoClass,
			Class<GpxDACRca> dacClass, Class<GpxRcaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Builds the RCA combo for one ente. It loads every RCA of the ente in getQueryRca order and
	 * keeps all of them, or, when flgRCADaComunicare is TRUE, only those whose communicated sums
	 * differ from their recalculated sums. It then maps the kept DACs to DTOs and fills each DTO's
	 * des. The flag must be non-null whenever the ente has at least one RCA, because generaListRca
	 * calls equals on it.
	 */
	public List<GpxDTORca> riempiComboRicalcoli(AutCFGUserSession session, Long idEnte, Boolean flgRCADaComunicare) throws WebException {
		List<GpxDTORca> rcaDTO = null;
		List<GpxDACRca> lstDacRca;
		try {
			// The bean is fetched once and passed down, so all reads of this call use the same
			// instance.
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			List<GpxDACRca> lstDacRcaTutti = getRcaTutti(session, blgPersonale, idEnte);
			// The kept list is created here and filled in place by generaListRca; an empty source
			// leaves it empty and the mapper receives an empty list.
			lstDacRca = new ArrayList<GpxDACRca>();
			generaListRca(session, blgPersonale, flgRCADaComunicare, lstDacRcaTutti, lstDacRca);
			rcaDTO = getMapper().toDTO(lstDacRca);
			// setDes runs after mapping because des is read from the fetched DAC relations, and
			// DTO i must match DAC i.
			setDes(lstDacRca, rcaDTO);
		} catch (SagaException e) {
			// MsgExceptionHandler.handle builds the exception that is thrown in place of the
			// business exception; every catch below uses the same conversion.
			throw MsgExceptionHandler.handle(e);
		}
		return rcaDTO;
	}
	
	/**
	 * Relies on rcaDTO having the same order and length as lstDacRca, as produced by mapping that
	 * list: entry i of one is the description source for entry i of the other. A description that
	 * comes out empty leaves the mapped des untouched.
	 */
	protected void setDes(List<GpxDACRca> lstDacRca, List<GpxDTORca> rcaDTO) {
		if(rcaDTO!=null && rcaDTO.size()>0)
			for(int i=0;i<lstDacRca.size();i++){
				StringBuffer des=generaDes(lstDacRca,i);
				if(des.length()>0)
					rcaDTO.get(i).setDes(des.toString());
			}
	}

	/**
	 * Joins the RCA type description, the contract description and the pay group description with
	 * " - ". It then appends " - Da " plus the start elaboration and " A " plus the end one, each
	 * only when the needed relation and text are non-null. For type T, contract C and group G the
	 * result reads "T - C - G - Da <start> A <end>", where start and end are the elaborations'
	 * toString text. When the type is missing, the string starts with " - ".
	 */
	protected StringBuffer generaDes(List<GpxDACRca> lstDacRca, int i) {
		StringBuffer des = new StringBuffer();

		if(lstDacRca.get(i).getTprca()!=null && lstDacRca.get(i).getTprca().getDesTprca()!=null){
			des.append(lstDacRca.get(i).getTprca().getDesTprca());
		}
		if(lstDacRca.get(i).getElabinizio()!=null && lstDacRca.get(i).getElabinizio().getEntecontr()!=null 
				&& lstDacRca.get(i).getElabinizio().getEntecontr().getContratto()!=null && lstDacRca.get(i).getElabinizio().getEntecontr().getContratto().getDesContratto()!=null){
			des.append(" - ");
			des.append(lstDacRca.get(i).getElabinizio().getEntecontr().getContratto().getDesContratto());
		}
		if(lstDacRca.get(i).getElabinizio()!=null && lstDacRca.get(i).getElabinizio().getGrppaga()!=null 
				&& lstDacRca.get(i).getElabinizio().getGrppaga().getDesGrppaga()!=null){
			des.append(" - ");
			des.append(lstDacRca.get(i).getElabinizio().getGrppaga().getDesGrppaga());
		}

		// The start elaboration is appended whenever it is present, even if its contract or pay
		// group text was null.
		if(lstDacRca.get(i).getElabinizio()!=null){
			des.append(" - Da ");
			des.append(lstDacRca.get(i).getElabinizio().toString());
		}
		if(lstDacRca.get(i).getElabfine()!=null){
			des.append(" A ");
			des.append(lstDacRca.get(i).getElabfine().toString());
		}
		return des;
	}

	/**
	 * Appends to lstDacRca instead of returning a list; a null or empty source adds nothing.
	 */
	protected void generaListRca(AutCFGUserSession session, GpxBLGPersonale blgPersonale, Boolean flgRCADaComunicare,	List<GpxDACRca> lstDacRcaTutti, List<GpxDACRca> lstDacRca) throws WebException {
		if(lstDacRcaTutti!=null && lstDacRcaTutti.size()>0){
			for(int i=0;i<lstDacRcaTutti.size();i++){
				//Solo gli RCA con voci ancora da comunicare
				if(flgRCADaComunicare.equals(Boolean.TRUE)){
					// This branch runs two aggregate queries per RCA, so filtering an ente with n
					// RCAs costs 2·n extra reads.
					getRcaDaComunicare(session, blgPersonale, lstDacRcaTutti, lstDacRca,i);
				}
					//Tutti gli RCA
				else{
					lstDacRca.add(lstDacRcaTutti.get(i));
				}
			}
		}
	}

	/**
	 * Decides for the RCA at index i whether anything is left to communicate. It sums amount and
	 * quantity over its communicated rows (GpxDACVoxrcacom) and over its recalculated rows
	 * (GpxDACVoxrca), with coalesce turning an empty set into 0. The RCA is added when the amount
	 * totals differ or the quantity totals differ. Example: recalculated 500.0 / 3.0 against
	 * communicated 500.0 / 2.0 differ on quantity, so it is added; 0 / 0 against 0 / 0 is not.
	 */
	protected void getRcaDaComunicare(AutCFGUserSession session, GpxBLGPersonale blgPersonale,	List<GpxDACRca> lstDacRcaTutti, List<GpxDACRca> lstDacRca,	int i)	throws WebException {
		try {
			Object[] sommaVoxrcacom;
			// Each query yields a single row of two aggregates; get(0) takes that row as an Object
			// array, with index 0 the amount and index 1 the quantity.
			sommaVoxrcacom = (Object[])blgPersonale.readCollection(session, "select coalesce(sum (a.impVoxcom),0) ,coalesce(sum(a.qtaVoxcom),0) from GpxDACVoxrcacom a where a.voxrca.rca.pkid=? ", new Object[] {lstDacRcaTutti.get(i).getPkid()}).get(0);
			Object[] sommaVoxrca =(Object[])blgPersonale.readCollection(session, "select coalesce(sum (a.impVox),0) ,coalesce(sum(a.qtaVox),0) from GpxDACVoxrca a where a.rca.pkid=? ", new Object[] {lstDacRcaTutti.get(i).getPkid()}).get(0);
			// Both sums go through toString and Double.valueOf, so they are compared as Double
			// values whatever numeric type the query returns.
			boolean esistonoVoci=!Double.valueOf(sommaVoxrcacom[0].toString()).equals(Double.valueOf(sommaVoxrca[0].toString()))||
					!Double.valueOf(sommaVoxrcacom[1].toString()).equals(Double.valueOf(sommaVoxrca[1].toString()));
			if(esistonoVoci)
			//Aggiungo gli RCA i cui importi o quantita' non sono ancora stati comunicati del tutto
			lstDacRca.add(lstDacRcaTutti.get(i));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Runs getQueryRca with the ente pkid as its only positional parameter and returns the DAC
	 * list as read.
	 */
	protected List<GpxDACRca> getRcaTutti(AutCFGUserSession session, GpxBLGPersonale blgPersonale, Long idEnte)	throws WebException {
		StringBuffer query = getQueryRca();
		Object[] params = { idEnte };
		List<GpxDACRca> lstDacRcaTutti;
		try {
			lstDacRcaTutti = blgPersonale.readCollection(session, query.toString(), params).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstDacRcaTutti;
	}

	/**
	 * Builds the HQL for all RCAs of one ente. It fetches the type, the start and end
	 * elaborations, and the start's contract and pay group in the same query, so generaDes can
	 * read them without further loads. These are inner joins, so an RCA lacking any of those
	 * relations is not returned. Rows sort by type, contract and pay group descriptions, then by
	 * the start elaboration's two numeric keys and the end elaboration's two numeric keys, each in
	 * descending order.
	 */
	protected StringBuffer getQueryRca() {
		StringBuffer query = new StringBuffer();
		query.append("select dac from GpxDACRca dac join fetch dac.tprca join dac.enteaz ");
		query.append("join fetch dac.elabinizio join fetch dac.elabfine ");
		query.append("join fetch dac.elabinizio.entecontr join fetch dac.elabinizio.entecontr.contratto ");
		// The single ? is bound to idEnte in getRcaTutti; a new parameter here must be added to
		// that params array in the same position.
		query.append("join fetch dac.elabinizio.grppaga where dac.enteaz.pkid = ? ");
		query.append(" order by dac.tprca.desTprca, dac.elabinizio.entecontr.contratto.desContratto, dac.elabinizio.grppaga.desGrppaga, ");
		query.append("dac.elabinizio.qtaAnnoelab desc, dac.elabinizio.qtaProgelab desc, dac.elabfine.qtaAnnoelab desc, dac.elabfine.qtaProgelab desc");
		return query;
	}
	
	/**
	 * Returns the persona pkids linked to the RCA through its recalculated rows, or a list holding
	 * only -1 when the RCA has no such rows. The first query is used only for its row count. The
	 * second, in listPkidCriteriaDipendenti, selects pkids without distinct, so a persona appears
	 * once per row.
	 */
	public List<Object> filtraDipendenti(AutCFGUserSession session, Long idRcaSelezionato)
			throws WebException {
		List<Object> lstRaplav = new ArrayList<Object>();
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			// The -1 entry is the result kept when the RCA has no rows.
			List<Object> arrayPersLstrca = creaPkidDipendentiListDefault();
			int count=0;
			// Only the size of this list is used below, so the shape of its elements does not
			// affect the result.
			List<GpxDACVoxrca> voxeca = getVoxrcaList(session, blgPersonale,
					idRcaSelezionato);
			count=voxeca.size();
			lstRaplav = getPkidDipendentiList(session, blgPersonale,
					idRcaSelezionato, arrayPersLstrca, count);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstRaplav;
	}

	protected List<Object> creaPkidDipendentiListDefault() {
		List<Object> arrayPersLstrca= new ArrayList<Object>();
		arrayPersLstrca.add(Long.valueOf("-1"));
		return arrayPersLstrca;
	}

	/**
	 * Replaces the default list with the queried pkids only when count is positive; otherwise the
	 * passed list is returned as it came.
	 */
	protected List<Object> getPkidDipendentiList(AutCFGUserSession session,
			GpxBLGPersonale blgPersonale, Long idRcaSelezionato,
			List<Object> arrayPersLstrca, int count) throws WebException {
		if(count>0){
			arrayPersLstrca= listPkidCriteriaDipendenti(session, blgPersonale, idRcaSelezionato);
		}
		return arrayPersLstrca;
	}
	
	/**
	 * Joins each recalculated row to its employment relation, persona, ente, RCA and RCA type,
	 * restricted to one RCA pkid.
	 */
	protected List<GpxDACVoxrca> getVoxrcaList(AutCFGUserSession session,
			GpxBLGPersonale blgPersonale, Long idRcaSelezionato) throws RemoteException,
			SagaException {
		return blgPersonale.readCollection(session,
				"from GpxDACVoxrca dac join dac.raplav join dac.raplav.persona join dac.raplav.persona.enteaz join dac.rca join dac.rca.tprca where dac.rca.pkid = ? ",
				new Object[] { idRcaSelezionato }).getList();
	}

	/**
	 * Builds the query and its parameter list separately and runs them through
	 * executeBPParamsList; the value passed as idDotorgan is bound as the RCA pkid, since
	 * filtraDipendenti passes the selected RCA here.
	 */
	public List<Object> listPkidCriteriaDipendenti(AutCFGUserSession session, GpxBLGPersonale blg, Long idDotorgan) throws WebException {
		StringBuffer buffer = queryPkidCriteriaDipendenti(idDotorgan);
		CdtParamsList p = addParamsCriteriaDipendenti(session, blg, idDotorgan);
		return executeBPParamsList(session, blg, buffer.toString(), p);
	}
	
	/**
	 * Concatenates the select, from and where parts into one HQL that returns the persona pkid of
	 * every recalculated row of an RCA, with one positional parameter.
	 */
	private StringBuffer queryPkidCriteriaDipendenti(Long idDotorgan) {
		//1)  preparo le select, le from e le where base
		String select="select a.raplav.persona.pkid ";
		String from="from GpxDACVoxrca a ";
		String where="where a.rca.pkid = ?";

		StringBuffer buffer = new StringBuffer();
		buffer.append(select).append(from).append(where);
		return buffer;
	}
	
	protected CdtParamsList addParamsCriteriaDipendenti(AutCFGUserSession session, GpxBLGPersonale blgPersonale, Long rcaPkid) throws WebException {
		CdtParamsList params=new CdtParamsList();
		//Devono essere nello stesso ordine dei parametri della query queryPkidCriteriaDipendenti
		params.add(rcaPkid);
		
		return params;
	}
	
	/**
	 * Runs any positional-parameter HQL with the list converted to an array. The empty list
	 * created first is replaced by the query result on success, and on failure an exception is
	 * thrown instead of returning it.
	 */
	protected List<Object> executeBPParamsList(AutCFGUserSession session, GpxBLGPersonale blg, String querySel, CdtParamsList p) throws WebException{
		List<Object> resList= new ArrayList<Object>();
		try {
			resList= blg.readCollection(session, querySel,p.toArray()).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return resList;
		
	}

	/**
	 * Lists each item (voce) that has at least one recalculated row in the RCA, once thanks to
	 * distinct, and maps the items to grid DTOs with the MapStruct mapper.
	 */
	public List<GpxDTOVoceRicalcolo> voceGrid(AutCFGUserSession session, Long idRcaSelezionato) throws WebException {

		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder
					.getBlg(GpxBLGPersonale.class);
			List<GpxDACVoce> lstDacVox = blgPersonale.readCollection(session,
					"select distinct dac.voce from GpxDACVoxrca dac join dac.voce join dac.rca join dac.rca.tprca where dac.rca.pkid = ? ",
					new Object[] { idRcaSelezionato }).getList();
			
			return Mappers.getMapper(GpxVoceRicalcoloMapper.class).toDTO(lstDacVox);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Loads the recalculated rows matching the filter. When ExecuteSort is true, it sorts them by
	 * the first sort descriptor (nominativo ascending if none) and cuts out the page; when false,
	 * the whole list is returned in business order. Either way, every DTO carries the full row
	 * count.
	 */
	public List<GpxDTOWrapperVoxrca> voxrcaComunicateGrid(AutCFGUserSession session, GpxDTOVoxrcaComunicateFilter filter, Boolean ExecuteSort) throws WebException {

		try {
			GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			List<GpxDACWrapperVoxrca> lista = getDACVoxrcaComunicateGrid(session, blgRicalcolo, filter);
			// total is taken before paging, so the grid can show the number of all matching rows
			// rather than the page size.
			Integer total = lista!=null ? lista.size() : 0;
			// dimensione is the page end, min(skip + take, size): skip 20, take 10 and 25 rows
			// give 25, so subList(20, 25) returns 5 rows. A skip larger than the row count makes
			// subList throw IndexOutOfBoundsException.
			Integer dimensione=(((filter.getDtoPaginazione().getSkip().intValue() + filter.getDtoPaginazione().getTake().intValue()) > lista.size()) ? lista.size(): (filter.getDtoPaginazione().getSkip().intValue() + filter.getDtoPaginazione().getTake().intValue()));
		    if (ExecuteSort) {
				Collections.sort(lista, new lstComparator(filter.getDtoPaginazione().getSort(),"nominativo"));
				lista=lista.subList(filter.getDtoPaginazione().getSkip(), dimensione);
			}
			return createDTOWrapperVoxrcaMapper(lista,total);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Turns the filter into the arguments of leggiVociRicalcolate. The selected items become
	 * GpxDACVoce through the mapper, and the RCA and persona become DACs that carry only a pkid.
	 * Year, month, month-detail flag, persona group and ente pass through unchanged. The three row
	 * grids and both filtered deletions use this method, so a change here affects all of them.
	 */
	protected List<GpxDACWrapperVoxrca> getDACVoxrcaComunicateGrid(	AutCFGUserSession session, GpxBLGRicalcolo blg, GpxDTOVoxrcaComunicateFilter filter)throws SagaException, WebException, RemoteException {
		List<GpxDACVoce> voceList = Mappers.getMapper(GpxVoceRicalcoloMapper.class).toDAC(filter.getLstVox());					
		GpxDACRca dacRca = createRcaParams(filter);
		GpxDACPersona dacPersona = createPersonaParams(filter);
		return blg.leggiVociRicalcolate(session,
				dacRca, dacPersona, filter.getAnnoRif(), filter.getMeseRif(), voceList, filter.getFlgDettaglioMese(), filter.getIdGrppers(), filter.getIdEnte());
	}

	/**
	 * Always returns a new DAC; without an RCA in the filter its pkid stays unset, and the bean
	 * receives that empty DAC rather than null.
	 */
	protected GpxDACRca createRcaParams(GpxDTOVoxrcaComunicateFilter filter) {
		GpxDACRca dacRca=new GpxDACRca();
		if(filter.getRca()!=null)
		dacRca.setPkid(filter.getRca().getPkid());
		return dacRca;
	}

	/**
	 * Same rule as createRcaParams for the persona: never null, and pkid is set only when the
	 * filter names a persona.
	 */
	protected GpxDACPersona createPersonaParams(GpxDTOVoxrcaComunicateFilter filter) {
		GpxDACPersona dacPersona=new GpxDACPersona();
		if(filter.getPersona()!=null)
			dacPersona.setPkid(filter.getPersona().getPkid());
		return dacPersona;
	}

	/**
	 * Reads the RCA and copies its start elaboration's contract and pay group as pk-lite DTOs.
	 * When getRca yields null or a DAC without pkid, the DTO is returned with nothing set.
	 */
	public GpxDTOGrpPaga getGrpPaga(AutCFGUserSession session, Long idRcaSelezionato) throws WebException {
		GpxBLGRicalcolo blgRicalcolo;
		try {
			blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			GpxDTOGrpPaga grpPaga = new GpxDTOGrpPaga();
			GpxDACRca dacRca = getRca(session, blgRicalcolo, idRcaSelezionato);
			valorizzaGrpPaga(grpPaga, dacRca);
			return grpPaga;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}	
	}

	protected GpxDACRca getRca(AutCFGUserSession session, GpxBLGRicalcolo blgRicalcolo, Long idRcaSelezionato) throws WebException {
		try {
			String query =getQueryRcaSingleDac();
			Object[] params = { idRcaSelezionato };
			return (GpxDACRca) blgRicalcolo.readCollection(session, query, params).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Uses the same fetch joins as getQueryRca, without ordering and filtered by RCA pkid; the
	 * fetched start elaboration with contract and pay group is what valorizzaGrpPaga reads.
	 */
	protected String getQueryRcaSingleDac() {
		return "select dac from GpxDACRca dac join fetch dac.tprca join fetch dac.enteaz "
				+ "join fetch dac.elabinizio join fetch dac.elabfine "
				+ "join fetch dac.elabinizio.entecontr join fetch dac.elabinizio.entecontr.contratto "
				+ "join fetch dac.elabinizio.grppaga where dac.pkid = ?";
	}

	/**
	 * Guards only the RCA and its pkid; the start elaboration and its relations are present on any
	 * returned RCA because the query reaches them through inner fetch joins.
	 */
	protected void valorizzaGrpPaga(GpxDTOGrpPaga grpPaga, GpxDACRca dacRca) throws WebException {
		if (dacRca!=null && dacRca.getPkid()!=null) {
		grpPaga.setEnteContr(CdtMapper.toCdtDTOPkLite(dacRca.getElabinizio().getEntecontr()));
		grpPaga.setGrpPag(CdtMapper.toCdtDTOPkLite(dacRca.getElabinizio().getGrppaga()));
		}
	}

	/**
	 * Detail grid of communication rows, loaded via leggiDettVociRic. Unlike voxrcaComunicateGrid,
	 * this grid always sorts with lst1Comparator and always pages. With no sort descriptor, the
	 * comparator returns 0 for every pair, and because Collections.sort is stable, the business
	 * order is kept.
	 */
	public List<GpxDTOWrapperVoxrcacom> voxrcaDettVociRicGrid	(AutCFGUserSession session, GpxDTOVoxrcaComunicateFilter filter) throws WebException {
		try {
			GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			List<GpxDACWrapperVoxrcacom> lista = getvoxrcaDACDettVociRicGrid(session, blgRicalcolo, filter); 
			// total counts all loaded rows before the page is cut, and every DTO carries it.
			Integer total =lista!=null ? lista.size() : 0;
			Collections.sort(lista, new lst1Comparator(filter.getDtoPaginazione().getSort()));
			Integer dimensione=(((filter.getDtoPaginazione().getSkip().intValue() + filter.getDtoPaginazione().getTake().intValue()) > lista.size()) ? lista.size(): (filter.getDtoPaginazione().getSkip().intValue() + filter.getDtoPaginazione().getTake().intValue()));
			lista=lista.subList(filter.getDtoPaginazione().getSkip(), dimensione);
			return createDTOWrapperVoxrcacomMapper(lista,total);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}			
	
	/**
	 * Builds the same arguments as getDACVoxrcaComunicateGrid, plus the elaboration id from the
	 * filter, placed between the item list and the month-detail flag as leggiDettVociRic expects.
	 */
	protected List<GpxDACWrapperVoxrcacom> getvoxrcaDACDettVociRicGrid(AutCFGUserSession session, GpxBLGRicalcolo blg, GpxDTOVoxrcaComunicateFilter filter) throws WebException, RemoteException, SagaException {
			List<GpxDACVoce> voceList = Mappers.getMapper(GpxVoceRicalcoloMapper.class).toDAC(filter.getLstVox());					
			GpxDACRca dacRca = createRcaParams(filter);
			GpxDACPersona dacPersona = createPersonaParams(filter);
			return blg.leggiDettVociRic(session, dacRca, dacPersona, filter.getAnnoRif(), filter.getMeseRif(), voceList, filter.getIdElab(), filter.getFlgDettaglioMese(), filter.getIdGrppers(), filter.getIdEnte());
	}

	/**
	 * Copies each wrapper field by field into a new DTO and stamps every DTO with the passed
	 * count, which callers fill with the unpaged total. Null or empty input gives an empty list,
	 * never null.
	 */
	private List<GpxDTOWrapperVoxrcacom> createDTOWrapperVoxrcacomMapper(List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> list, Integer dimensione) {
		List<GpxDTOWrapperVoxrcacom> listDTO = new ArrayList<GpxDTOWrapperVoxrcacom>();
		if (list != null && !list.isEmpty()) {
			for (GpxDACWrapperVoxrcacom dac : list) {
				GpxDTOWrapperVoxrcacom dto = new GpxDTOWrapperVoxrcacom();
				dto.setCodStatoElabcom(dac.getCodStatoElabcom());
				dto.setDesElabcom(dac.getDesElabcom());
				dto.setDesTipotasscom(dac.getDesTipotasscom());
				dto.setDesVoce(dac.getDesVoce());
				dto.setDesVocecom(dac.getDesVocecom());
				dto.setIdAnagUnica(dac.getIdAnagUnica());
				dto.setIdElab(dac.getIdElab());
				dto.setIdTipotassCom(dac.getIdTipotassCom());
				dto.setIdVoce(dac.getIdVoce());
				dto.setIdVoceCom(dac.getIdVoceCom());
				dto.setImpVoxcom(dac.getImpVoxcom());
				dto.setNominativo(dac.getNominativo());
				dto.setNumVoce(dac.getNumVoce());
				dto.setPkId(dac.getPkId());
				dto.setQtaAnnoRif(dac.getQtaAnnoRif());
				dto.setQtaMeseRif(dac.getQtaMeseRif());
				dto.setQtaVoxcom(dac.getQtaVoxcom());
				dto.setDimensione(dimensione);
				dto.setIdRaplav(dac.getIdRaplav());
				listDTO.add(dto);
			}
			return listDTO;
		}
		return listDTO;
	}

	/**
	 * Grid of rows still to communicate. It loads the filtered rows, keeps those whose liquidated
	 * amount or quantity differs from the recalculated one, then sorts, pages and maps them like
	 * the other grids.
	 */
	public List<GpxDTOWrapperVoxrca> voxrcaDaComunicareGrid(AutCFGUserSession session, GpxDTOVoxrcaComunicateFilter filter) throws WebException{
		try {
			GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			List<GpxDACWrapperVoxrca> vox = getDACVoxrcaComunicateGrid(session, blgRicalcolo,	filter);
			// Arrays.asList gives a fixed-size list backed by the array; sorting and subList work
			// on it, but adding or removing elements would throw UnsupportedOperationException.
			List<GpxDACWrapperVoxrca> lista =Arrays.asList(leggiVociDaComunicare(vox,filter));
			// The page end and total use the size after filtering, not the number of rows loaded.
			Integer dimensione=(((filter.getDtoPaginazione().getSkip().intValue() + filter.getDtoPaginazione().getTake().intValue()) > lista.size()) ? lista.size(): (filter.getDtoPaginazione().getSkip().intValue() + filter.getDtoPaginazione().getTake().intValue()));
			Integer total = lista!=null ? lista.size() : 0;
			Collections.sort(lista, new lstComparator(filter.getDtoPaginazione().getSort(),"nominativo"));
			lista=lista.subList(filter.getDtoPaginazione().getSkip(), dimensione);
			return createDTOWrapperVoxrcaMapper(lista,total);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns a zero-length array instead of null when no rows come in or none pass the check, so
	 * Arrays.asList downstream always receives an array.
	 */
	private GpxDACWrapperVoxrca[] leggiVociDaComunicare(List<GpxDACWrapperVoxrca> arrayVoxrca, GpxDTOVoxrcaComunicateFilter filter) {
		GpxDACWrapperVoxrca[] arrayVoxrcaOut = null;
		if (arrayVoxrca != null && arrayVoxrca.size() > 0) {
			List lstVoxrca = createVociDaComunicareList(arrayVoxrca);
			// Costruisco l'array in uscita
			arrayVoxrcaOut = createArrayVociDaComunicare(
					arrayVoxrcaOut, lstVoxrca);
		}
		return arrayVoxrcaOut != null ? arrayVoxrcaOut: new GpxDACWrapperVoxrca[0];
	}

	/**
	 * Returns the incoming array unchanged when the list is null or empty, and otherwise a new
	 * array sized to the list. The caller passes null, so an empty list yields null here, and the
	 * zero-length fallback comes from leggiVociDaComunicare.
	 */
	protected GpxDACWrapperVoxrca[] createArrayVociDaComunicare(
			GpxDACWrapperVoxrca[] arrayVoxrcaOut, List lstVoxrca) {
		if (lstVoxrca != null && lstVoxrca.size() > 0) {
			arrayVoxrcaOut = (GpxDACWrapperVoxrca[]) lstVoxrca
					.toArray(new GpxDACWrapperVoxrca[lstVoxrca.size()]);
		}
		return arrayVoxrcaOut;
	}

	/**
	 * Keeps a row when it is a quantity item (flgVoceQta TRUE) whose liquidated quantity differs
	 * from qtaVox, or an amount item (FALSE) whose liquidated amount differs from impVox. Example:
	 * an amount item with impVox 200 and impVoxLiq 150 is kept; one with impVox 200 and impVoxLiq
	 * 200 is dropped. The values are compared with equals, not with a tolerance.
	 */
	protected List createVociDaComunicareList(List<GpxDACWrapperVoxrca> arrayVoxrca) {
		List lstVoxrca;
		lstVoxrca = new ArrayList();
		for (int i = 0; i < arrayVoxrca.size(); i++) {

			if ((arrayVoxrca.get(i).getFlgVoceQta().equals(Boolean.TRUE)&& !arrayVoxrca.get(i).getQtaVoxLiq().equals(arrayVoxrca.get(i).getQtaVox()))
					|| (arrayVoxrca.get(i).getFlgVoceQta().equals(Boolean.FALSE) && !arrayVoxrca.get(i).getImpVoxLiq() .equals(arrayVoxrca.get(i).getImpVox()))) {
				lstVoxrca.add(arrayVoxrca.get(i));
			}
		}
		return lstVoxrca;
	}
	
	/**
	 * Orders GpxDACWrapperVoxrca grid rows by the single field named in the first sort descriptor,
	 * matched ignoring case; a field name that no branch knows makes every pair compare as 0. The
	 * sort array may be replaced on first use, and each grid call creates its own instance.
	 */
	private static class lstComparator implements Comparator {
		private CtlGridDTOSortDescriptor[] sort;
		/**
		 * Field used when the grid sends no descriptor; every caller here passes nominativo.
		 */
		private String defaultSort;

		public lstComparator(CtlGridDTOSortDescriptor[] sort, String defaultSort) {
			this.sort = sort;
			this.defaultSort = defaultSort;
		}
		/**
		 * getConfrontoWrapperVoxrca must run before sort[0] is read: with an empty array it
		 * installs the default descriptor, so the direction check never indexes an empty array.
		 * Only dir "desc" in any case reverses the result; any other value, including null, keeps
		 * it ascending.
		 */
		public int compare(Object o1, Object o2) {
			GpxDACWrapperVoxrca mn1 = (GpxDACWrapperVoxrca) o1;
			GpxDACWrapperVoxrca mn2 = (GpxDACWrapperVoxrca) o2;
			int res = getConfrontoWrapperVoxrca(mn1, mn2);
			return "desc".equalsIgnoreCase(sort[0].getDir()) ? -res : res;
		}

		/**
		 * Returns a copy of arr with x appended; toArray(arr) allocates a new array because arr is
		 * one slot too short. Example: an empty array becomes a one-element array holding x.
		 */
		private static CtlGridDTOSortDescriptor[] addSort(CtlGridDTOSortDescriptor[] arr, CtlGridDTOSortDescriptor x){
			List<CtlGridDTOSortDescriptor> arrlist = new ArrayList<CtlGridDTOSortDescriptor>(Arrays.asList(arr));
			arrlist.add(x);
			arr = arrlist.toArray(arr);
			return arr;
		}
		
		private int getConfrontoWrapperVoxrca(GpxDACWrapperVoxrca mn1,
				GpxDACWrapperVoxrca mn2) {
			CtlGridDTOSortDescriptor sortDTO=null;
			// Only the first descriptor is read: its field here, its direction in compare. With
			// no descriptors, a default on defaultSort ascending is created and stored back into
			// sort, so later compares take the first branch.
			if(sort.length>0){
				sortDTO = sort[0];
			}else{
				sortDTO= new CtlGridDTOSortDescriptor();
				sortDTO.setField(defaultSort);
				sortDTO.setDir("asc");
				sort = addSort(sort, sortDTO);
			}
		    
			// Each branch calls compareTo on the first row's field, so both rows need that field
			// non-null; names matching no branch fall through to the final 0.
			if (sortDTO.getField().equalsIgnoreCase("desVocecom")) {
				return mn1.getDesVoceCom().compareTo(mn2.getDesVoceCom());
			} else if (sortDTO.getField().equalsIgnoreCase("nominativo")) {
				return mn1.getNominativo().compareTo(mn2.getNominativo());
			} else if (sortDTO.getField().equalsIgnoreCase("idRca")) {
				return mn1.getIdRca().compareTo(mn2.getIdRca());
			} else if (sortDTO.getField().equalsIgnoreCase("idVoce")) {
				return mn1.getIdVoce().compareTo(mn2.getIdVoce());
			} else if (sortDTO.getField().equalsIgnoreCase("idAnagUnica")) {
				return mn1.getIdAnagUnica().compareTo(mn2.getIdAnagUnica());
			} else if (sortDTO.getField().equalsIgnoreCase("idVoceCom")) {
				return mn1.getIdVoceCom().compareTo(mn2.getIdVoceCom());
			} else if (sortDTO.getField().equalsIgnoreCase("idEventopers")) {
				return mn1.getIdEventopers().compareTo(mn2.getIdEventopers());
			} else if (sortDTO.getField().equalsIgnoreCase("idDebito")) {
				return mn1.getIdDebito().compareTo(mn2.getIdDebito());
			} else if (sortDTO.getField().equalsIgnoreCase("codiceFiscale")) {
				return mn1.getCodiceFiscale().compareTo(mn2.getCodiceFiscale());
			} else if (sortDTO.getField().equalsIgnoreCase("numVoce")) {
				return mn1.getNumVoce().compareTo(mn2.getNumVoce());
			} else if (sortDTO.getField().equalsIgnoreCase("desVoce")) {
				return mn1.getDesVoce().compareTo(mn2.getDesVoce());
			} else if (sortDTO.getField().equalsIgnoreCase("qtaAnno")) {
				return mn1.getQtaAnno().compareTo(mn2.getQtaAnno());
			} else if (sortDTO.getField().equalsIgnoreCase("qtaMese")) {
				return mn1.getQtaMese().compareTo(mn2.getQtaMese());
			} else if (sortDTO.getField().equalsIgnoreCase("qtaVox")) {
				return mn1.getQtaVox().compareTo(mn2.getQtaVox());
			} else if (sortDTO.getField().equalsIgnoreCase("impVox")) {
				return mn1.getImpVox().compareTo(mn2.getImpVox());
			} else if (sortDTO.getField().equalsIgnoreCase("qtaVoxLiq")) {
				return mn1.getQtaVoxLiq().compareTo(mn2.getQtaVoxLiq());
			} else if (sortDTO.getField().equalsIgnoreCase("impVoxLiq")) {
				return mn1.getImpVoxLiq().compareTo(mn2.getImpVoxLiq());
			} else if (sortDTO.getField().equalsIgnoreCase("numVoceCom")) {
				return mn1.getNumVoceCom().compareTo(mn2.getNumVoceCom());
			} else if (sortDTO.getField().equalsIgnoreCase("flgVoceQta")) {
				return mn1.getFlgVoceQta().compareTo(mn2.getFlgVoceQta());
			} else if (sortDTO.getField().equalsIgnoreCase("selezione")) {
				return mn1.getSelezione().compareTo(mn2.getSelezione());
			} else if (sortDTO.getField().equalsIgnoreCase("impVoxRes")) {
				return mn1.getImpVoxRes().compareTo(mn2.getImpVoxRes());
			} else if (sortDTO.getField().equalsIgnoreCase("impVoxDaLiq")) {
				return mn1.getImpVoxDaLiq().compareTo(mn2.getImpVoxDaLiq());
			} else if (sortDTO.getField().equalsIgnoreCase("dtaInizio")) {
				return mn1.getDtaInizio().compareTo(mn2.getDtaInizio());
			} else if (sortDTO.getField().equalsIgnoreCase("dtaFine")) {
				return mn1.getDtaFine().compareTo(mn2.getDtaFine());
			} else if (sortDTO.getField().equalsIgnoreCase("impDbvox")) {
				return mn1.getImpDbvox().compareTo(mn2.getImpDbvox());
			} else if (sortDTO.getField().equalsIgnoreCase("numVoceCom")) {
				return mn1.getNumVoceCom().compareTo(mn2.getNumVoceCom());
			} else if (sortDTO.getField().equalsIgnoreCase("dataIns")) {
				return mn1.getDataIns().compareTo(mn2.getDataIns());
			} else if (sortDTO.getField().equalsIgnoreCase("utenteIns")) {
				return mn1.getUtenteIns().compareTo(mn2.getUtenteIns());
			}
			return 0;
		}
	}
	
	/**
	 * Same scheme as lstComparator for the communication detail rows (GpxDACWrapperVoxrcacom),
	 * with its own field list. With no descriptor, it stores one named "default", which matches no
	 * branch, so all rows compare equal and the input order survives the stable sort.
	 */
	private static class lst1Comparator implements Comparator {
		private CtlGridDTOSortDescriptor[] sort;
		
		public lst1Comparator(CtlGridDTOSortDescriptor[] sort) {
			this.sort = sort;
		}
		/**
		 * As in lstComparator, the field lookup runs first, so sort[0] exists when the direction
		 * is read.
		 */
		public int compare(Object o1, Object o2) {
			GpxDACWrapperVoxrcacom mn1 = (GpxDACWrapperVoxrcacom) o1;
			GpxDACWrapperVoxrcacom mn2 = (GpxDACWrapperVoxrcacom) o2;
			int res = getConfrontoWrapperVoxrcacom(mn1, mn2);
			return "desc".equalsIgnoreCase(sort[0].getDir()) ? -res : res;
		}
		private static CtlGridDTOSortDescriptor[] addSort(CtlGridDTOSortDescriptor[] arr, CtlGridDTOSortDescriptor x){
			List<CtlGridDTOSortDescriptor> arrlist = new ArrayList<CtlGridDTOSortDescriptor>(
					Arrays.asList(arr));
			arrlist.add(x);
			arr = arrlist.toArray(arr);
			return arr;
		}
		private int getConfrontoWrapperVoxrcacom(
				GpxDACWrapperVoxrcacom mn1, GpxDACWrapperVoxrcacom mn2) {
			CtlGridDTOSortDescriptor sortDTO=null;
			if(sort.length>0){
				sortDTO = sort[0];
			}else{
				sortDTO= new CtlGridDTOSortDescriptor();
				sortDTO.setField("default");
				sortDTO.setDir("asc");
				sort = addSort(sort, sortDTO);
			}
			// Field names are compared ignoring case, so for example impvoxcom matches a grid that
			// sends impVoxcom.
			if (sortDTO.getField().equalsIgnoreCase("pkId")) {
				return mn1.getPkId().compareTo(mn2.getPkId());
			} else if (sortDTO.getField().equalsIgnoreCase("idAnagUnica")) {
				return mn1.getIdAnagUnica().compareTo(mn2.getIdAnagUnica());
			} else if (sortDTO.getField().equalsIgnoreCase("idVoce")) {
				return mn1.getIdVoce().compareTo(mn2.getIdVoce());
			} else if (sortDTO.getField().equalsIgnoreCase("idVoceCom")) {
				return mn1.getIdVoceCom().compareTo(mn2.getIdVoceCom());
			} else if (sortDTO.getField().equalsIgnoreCase("idElab")) {
				return mn1.getIdElab().compareTo(mn2.getIdElab());
			} else if (sortDTO.getField().equalsIgnoreCase("idTipotassCom")) {
				return mn1.getIdTipotassCom().compareTo(mn2.getIdTipotassCom());
			} else if (sortDTO.getField().equalsIgnoreCase("nominativo")) {
				return mn1.getNominativo().compareTo(mn2.getNominativo());
			} else if (sortDTO.getField().equalsIgnoreCase("numVoce")) {
				return mn1.getNumVoce().compareTo(mn2.getNumVoce());
			} else if (sortDTO.getField().equalsIgnoreCase("desVoce")) {
				return mn1.getDesVoce().compareTo(mn2.getDesVoce());
			} else if (sortDTO.getField().equalsIgnoreCase("qtaAnnoRif")) {
				return mn1.getQtaAnnoRif().compareTo(mn2.getQtaAnnoRif());
			} else if (sortDTO.getField().equalsIgnoreCase("qtaMeseRif")) {
				return mn1.getQtaMeseRif().compareTo(mn2.getQtaMeseRif());
			} else if (sortDTO.getField().equalsIgnoreCase("desVocecom")) {
				return mn1.getDesVocecom().compareTo(mn2.getDesVocecom());
			} else if (sortDTO.getField().equalsIgnoreCase("qtaVoxcom")) {
				return mn1.getQtaVoxcom().compareTo(mn2.getQtaVoxcom());
			} else if (sortDTO.getField().equalsIgnoreCase("impvoxcom")) {
				return mn1.getImpVoxcom().compareTo(mn2.getImpVoxcom());
			} else if (sortDTO.getField().equalsIgnoreCase("desElabcom")) {
				return mn1.getDesElabcom().compareTo(mn2.getDesElabcom());
			} else if (sortDTO.getField().equalsIgnoreCase("codStatoElabcom")) {
				return mn1.getCodStatoElabcom().compareTo(mn2.getCodStatoElabcom());
			} else if (sortDTO.getField().equalsIgnoreCase("desVoxaggcom")) {
				return mn1.getDesVoxaggcom().compareTo(mn2.getDesVoxaggcom());
			} else if (sortDTO.getField().equalsIgnoreCase("desTipotasscom")) {
				return mn1.getDesTipotasscom().compareTo(mn2.getDesTipotasscom());
			}
			return 0;
		}
	}

	/**
	 * Aggregated grid: loads the filtered rows and hands them to caricaGridAggregate, which merges
	 * them per person, communication item, year and month before sorting and paging.
	 */
	public List<GpxDTOWrapperVoxrca> voxrcaAggregateGrid(AutCFGUserSession session, GpxDTOVoxrcaComunicateFilter filter) throws WebException {
		try {
			GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			List<GpxDACWrapperVoxrca> voxrca = getDACVoxrcaComunicateGrid(session, blgRicalcolo, filter);
			return caricaGridAggregate(voxrca,filter);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Paging and total apply to the merged rows, so total is the number of groups, not of loaded
	 * rows. The HashMap gives the groups no order; the sort sets it, by nominativo when no
	 * descriptor is sent.
	 */
	private List<GpxDTOWrapperVoxrca> caricaGridAggregate(List<GpxDACWrapperVoxrca> voxrca, GpxDTOVoxrcaComunicateFilter filter) {
		Map voxComAggregateMap;
		voxComAggregateMap = new HashMap();
		List<GpxDACWrapperVoxrca> lstVoxrca = voxrca;
		List<GpxDACWrapperVoxrca> lstRca = getRcaList(voxComAggregateMap,lstVoxrca);
		Integer total =lstRca!=null ? lstRca.size() : 0;
		Integer dimensione=(((filter.getDtoPaginazione().getSkip().intValue() + filter.getDtoPaginazione().getTake().intValue()) > lstRca.size()) ? lstRca.size(): (filter.getDtoPaginazione().getSkip().intValue() + filter.getDtoPaginazione().getTake().intValue()));
		Collections.sort(lstRca, new lstComparator(filter.getDtoPaginazione().getSort(), "nominativo"));
		lstRca=lstRca.subList(filter.getDtoPaginazione().getSkip(), dimensione);
		return createDTOWrapperVoxrcaMapper(lstRca,total);
	}

	/**
	 * Groups rows by a key of idAnagUnica, idVoceCom, qtaAnno and qtaMese joined with "§". The
	 * first row of a key is copied into a new wrapper, and later rows add their impVox and qtaVox
	 * to it. Example: two rows of the same person, communication item, year and month with impVox
	 * 100 and 50 give one row with impVox 150. Null parts become the text null in the key, so such
	 * rows still group together.
	 */
	protected List<GpxDACWrapperVoxrca> getRcaList(Map voxComAggregateMap, List<GpxDACWrapperVoxrca> lstVoxrca) {
		for (GpxDACWrapperVoxrca curVoxrca : lstVoxrca) {
			String key = curVoxrca.getIdAnagUnica() + "§"+ curVoxrca.getIdVoceCom() + "§" + curVoxrca.getQtaAnno() + "§" + curVoxrca.getQtaMese();
			if (voxComAggregateMap.containsKey(key)) {
				valorizzaVoxrcaMap(voxComAggregateMap, curVoxrca, key);
		    }else{
				createDACWrapperVoxrca(voxComAggregateMap, curVoxrca, key);
			}
	  } 
		return new ArrayList<GpxDACWrapperVoxrca>(voxComAggregateMap.values());
	}


	/**
	 * Adds the current row's impVox and qtaVox onto the stored wrapper; the put writes back the
	 * same object already held under that key.
	 */
	protected void valorizzaVoxrcaMap(Map voxComAggregateMap,GpxDACWrapperVoxrca curVoxrca, String key) {
		GpxDACWrapperVoxrca dacVoxrcaMap =(GpxDACWrapperVoxrca) voxComAggregateMap.get(key);
		dacVoxrcaMap.setImpVox(curVoxrca.getImpVox()+ dacVoxrcaMap.getImpVox());
		dacVoxrcaMap.setQtaVox(curVoxrca.getQtaVox()+ dacVoxrcaMap.getQtaVox());
		voxComAggregateMap.put(key, dacVoxrcaMap);
	}

	/**
	 * Builds a fresh wrapper, so the summing never alters the loaded rows. Only the key fields,
	 * display fields, raplav id and starting amount and quantity are copied, so columns such as
	 * impVoxLiq stay at their defaults in the aggregated grid.
	 */
	protected void createDACWrapperVoxrca(Map voxComAggregateMap,GpxDACWrapperVoxrca curVoxrca, String key) {
		GpxDACWrapperVoxrca newVoxrca =new GpxDACWrapperVoxrca();
		newVoxrca.setIdAnagUnica(curVoxrca.getIdAnagUnica());
		newVoxrca.setNominativo(curVoxrca.getNominativo());
		newVoxrca.setNumVoceCom(curVoxrca.getNumVoceCom());
		newVoxrca.setDesVoceCom(curVoxrca.getDesVoceCom());
		newVoxrca.setIdRaplav(curVoxrca.getIdRaplav());
		newVoxrca.setIdVoceCom(curVoxrca.getIdVoceCom());
		newVoxrca.setQtaAnno(curVoxrca.getQtaAnno());
		newVoxrca.setQtaMese(curVoxrca.getQtaMese());
		newVoxrca.setImpVox(curVoxrca.getImpVox());
		newVoxrca.setQtaVox(curVoxrca.getQtaVox());
		voxComAggregateMap.put(key, newVoxrca);
	}
	
	/**
	 * Field-by-field copy of the wrappers into grid DTOs, with the unpaged total stored as
	 * dimensione on every row; null or empty input gives an empty list.
	 */
	protected List<GpxDTOWrapperVoxrca> createDTOWrapperVoxrcaMapper(List<GpxDACWrapperVoxrca> list, Integer dimensione) {
		List<GpxDTOWrapperVoxrca> listDTO = new ArrayList<GpxDTOWrapperVoxrca>();
		if (list != null && !list.isEmpty()) {
			for (GpxDACWrapperVoxrca dac : list) {
				GpxDTOWrapperVoxrca newVoxrca = new GpxDTOWrapperVoxrca();
				newVoxrca.setDataIns(dac.getDataIns());
				newVoxrca.setDesVoce(dac.getDesVoce());
				newVoxrca.setDesVoceCom(dac.getDesVoceCom());
				newVoxrca.setDtaFine(dac.getDtaFine());
				newVoxrca.setDtaInizio(dac.getDtaInizio());
				newVoxrca.setFlgVoceQta(dac.getFlgVoceQta());
				newVoxrca.setIdDebito(dac.getIdDebito());
				newVoxrca.setIdEventopers(dac.getIdEventopers());
				newVoxrca.setIdRaplav(dac.getIdRaplav());
				newVoxrca.setIdRca(dac.getIdRca());
				newVoxrca.setIdVoce(dac.getIdVoce());
				newVoxrca.setImpDbvox(dac.getImpDbvox());
				newVoxrca.setImpVox(dac.getImpVox());
				newVoxrca.setImpVoxDaLiq(dac.getImpVoxDaLiq());
				newVoxrca.setImpVoxLiq(dac.getImpVoxLiq());
				newVoxrca.setImpVoxRes(dac.getImpVoxRes());
				newVoxrca.setNominativo(dac.getNominativo());
				newVoxrca.setNumVoce(dac.getNumVoce());
				newVoxrca.setNumVoceCom(dac.getNumVoceCom());
				newVoxrca.setPkId(dac.getPkId());
				newVoxrca.setQtaAnno(dac.getQtaAnno());
				newVoxrca.setQtaVox(dac.getQtaVox());
				newVoxrca.setQtaVoxLiq(dac.getQtaVoxLiq());
				newVoxrca.setSelezione(dac.getSelezione());
				newVoxrca.setCodiceFiscale(dac.getCodiceFiscale());
				newVoxrca.setIdAnagUnica(dac.getIdAnagUnica());
				newVoxrca.setIdVoceCom(dac.getIdVoceCom());
				newVoxrca.setQtaMese(dac.getQtaMese());
				newVoxrca.setUtenteIns(dac.getUtenteIns());
				newVoxrca.setDimensione(dimensione);
				listDTO.add(newVoxrca);
			}
			return listDTO;
		}
		return listDTO;
	}
	
	/**
	 * Hands the selected rows to delVociRcEComunicazioni and returns true once the call completes;
	 * a failure surfaces as an exception, never as false.
	 */
	public boolean delVoxrcaDaComunicareSelGrid(AutCFGUserSession session,	List<GpxDACWrapperVoxrca> lstVoxrca) throws WebException {
		GpxBLGRicalcolo blgRicalcolo;
		try {
			blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			delVoxrcaDaComunicareSelGridSession(session, blgRicalcolo,lstVoxrca);
			return true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	protected void delVoxrcaDaComunicareSelGridSession(AutCFGUserSession session, GpxBLGRicalcolo blg,List<GpxDACWrapperVoxrca> lstVoxrca) throws RemoteException, SagaException  {
		blg.delVociRcEComunicazioni(session, lstVoxrca);		
	}

	/**
	 * Deletes, among the selected rows, only those that generaLstVoxrcaDel picks because nothing
	 * was liquidated on them.
	 */
	public Boolean delVoxrcaRicalcolateSelGrid(AutCFGUserSession session, List<GpxDACWrapperVoxrca> lstVoxrca) throws WebException {
		try {
			GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			return delVoxrcaRicalcolateSelGridSession(session, blgRicalcolo,lstVoxrca);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	/**
	 * An empty selection skips the bean call and still returns true; rows with a non-zero
	 * liquidated amount or quantity are left out of the deletion without notice.
	 */
	protected Boolean delVoxrcaRicalcolateSelGridSession(AutCFGUserSession session, GpxBLGRicalcolo blg, List<GpxDACWrapperVoxrca> lstVoxrca) throws WebException {
		List<GpxDACWrapperVoxrca> lstVoxrcaDel;
		try {
			if(lstVoxrca.size()>0){
				lstVoxrcaDel = new ArrayList<GpxDACWrapperVoxrca>();
				generaLstVoxrcaDel(lstVoxrca, lstVoxrcaDel);
				blg.delVociRicalcolate(session, lstVoxrcaDel);
			}
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	/**
	 * Collects a row when the absolute values of impVoxLiq and qtaVoxLiq are both not greater than
	 * zero, that is, both are zero, and no equal row has been collected yet. Example: impVoxLiq 0
	 * with qtaVoxLiq 0 is deleted; impVoxLiq -5 gives 5 > 0 and the row is kept. Duplicate
	 * detection relies on the wrapper's equals.
	 */
	protected void generaLstVoxrcaDel(List<GpxDACWrapperVoxrca> lstVoxrca,	List<GpxDACWrapperVoxrca> lstVoxrcaDel) {
		for (GpxDACWrapperVoxrca curVoxrca : lstVoxrca) {
			if (!((Double.valueOf(Math.abs(curVoxrca.getImpVoxLiq().doubleValue())).compareTo(Double.valueOf("0")) > 0) || (Double
					.valueOf(Math.abs(curVoxrca.getQtaVoxLiq().doubleValue())).compareTo(Double.valueOf("0")) > 0))
					&& !lstVoxrcaDel.contains(curVoxrca)) {
				lstVoxrcaDel.add(curVoxrca);
			}
		}
	}
	
	/**
	 * Deletes communications through generaComVociRicalcolo, using parameters built from the
	 * delete filter. Nothing is sent when the delete list is empty, and true is returned either
	 * way.
	 */
	public Boolean delVoxrcaComunicazioniFiltrGrid(AutCFGUserSession session, GpxDTOVoxrcaComunicazioniDelete delete) throws WebException {
		GpxBLGRicalcolo blgRicalcolo;
		try {
			blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			if(delete.getList().size()>0){
				generaLstVoxrcacomDel(delete);
				GpxGeneraComVociRicalcoloParams params = generaParamsRicalcolo(session, delete);
				
				// Replaces the 0 given to the constructor in generaParamsRicalcolo, so the bean
				// receives 3 as the operation type.
				params.setOperType(3);
				blgRicalcolo.generaComVociRicalcolo(session, params);
			}
			return true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	protected void generaLstVoxrcacomDel( GpxDTOVoxrcaComunicazioniDelete delete) {
		List<GpxDACWrapperVoxrcacom> lstVoxrcacomDel = new ArrayList<GpxDACWrapperVoxrcacom>();
		for (GpxDACWrapperVoxrcacom curVoxrcacom : delete.getList()) {
			if (!curVoxrcacom.getCodStatoElabcom().equalsIgnoreCase("3")) {
				lstVoxrcacomDel.add(curVoxrcacom);
			}
		}
	}
	
	/**
	 * The constructor receives the logon user and 0. The RCA pkid is required, since
	 * filter.getRca() is dereferenced without a check. Persona, year, month, elaboration and item
	 * list are set only when given, and the item list is reduced to the pkids of the items flagged
	 * as selected.
	 */
	protected GpxGeneraComVociRicalcoloParams generaParamsRicalcolo(AutCFGUserSession session, GpxDTOVoxrcaComunicazioniDelete delete) throws AutEXCSessionException {
		GpxGeneraComVociRicalcoloParams params = new GpxGeneraComVociRicalcoloParams(session.getLogonUser(), 0);
		params.setIdRca(delete.getFilter().getRca().getPkid());
		if (delete.getFilter().getPersona() != null) {
			params.setIdPersona(delete.getFilter().getPersona().getPkid());
		}
		if (delete.getFilter().getAnnoRif() != null) {
			params.setQtaAnno(delete.getFilter().getAnnoRif());
		}
		if (delete.getFilter().getMeseRif() != null) {
			params.setQtaMese(delete.getFilter().getMeseRif());
		}
		if (delete.getFilter().getIdElab() != null) {
			params.setIdElab(delete.getFilter().getIdElab());
		}
		if (delete.getFilter().getLstVox() != null && !delete.getFilter().getLstVox().isEmpty()) {
			params.setLstVox(getSelectGridIdVoxFiltro(delete.getFilter().getLstVox()));
		}
		return params;
	}
	
	/**
	 * flgSelez is unboxed, so every item in the list needs it set; the result is empty when no
	 * item is flagged.
	 */
	private List getSelectGridIdVoxFiltro(List<GpxDTOVoceRicalcolo> lstVox) {
		List lstVoxFiltro = new ArrayList<Long>();
		for (GpxDTOVoceRicalcolo voce : lstVox) {
			if (voce.getFlgSelez()) {
				lstVoxFiltro.add(voce.getPkid());
			}
		}
		return lstVoxFiltro;
	}
	
	/**
	 * Lists the elaborations of a pay group and contract whose state is one of the codes "0" and
	 * "1", converted to pk-lite DTOs.
	 */
	public CdtDTOPkLite[] leggiElabStatoLite(AutCFGUserSession session, Long idGrppaga, Long idEntecontr) throws WebException {
		try {
			String[] statoElab = { "0", "1" };
			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
			return CdtMapper.toCdtDTOPkLite(blgElab.leggiElabStato(session,  idGrppaga, idEntecontr, Arrays.asList(statoElab)));
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Generates communications for the selected rows; a null or empty selection returns true
	 * without calling the bean.
	 */
	public boolean creaComunicazioni(AutCFGUserSession session, GpxDTOVoxrcaComunicazioni comunicazioni) throws WebException {
		try {
			GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			if ((comunicazioni.getList() != null) && (! comunicazioni.getList().isEmpty())){
				generaComVociRicalcolo(session, blgRicalcolo, comunicazioni);
			}
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Order matters here: setImpVoxDaLiq first fills the amount to liquidate on the caller's rows.
	 * The same row objects then go into the parameters sent to generaComVociRicalcolo.
	 */
	protected void generaComVociRicalcolo(AutCFGUserSession session, GpxBLGRicalcolo blgRicalcolo, GpxDTOVoxrcaComunicazioni comunicazioni) throws WebException {
		List<GpxDACWrapperVoxrca> lstVoxrca = comunicazioni.getList();
		Double percLiq = comunicazioni.getFilter().getPercLiq();
		//Impostazione del campo ImpVoxDaLiq
			setImpVoxDaLiq(lstVoxrca, percLiq);

		try{
			GpxGeneraComVociRicalcoloParams params=generaParamsPerComunicazione(session, comunicazioni, lstVoxrca);
			blgRicalcolo.generaComVociRicalcolo(session, params);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * For amount items only (flgVoceQta FALSE), sets impVoxDaLiq to impVoxRes times percLiq
	 * divided by 100, rounded to 2 decimals by CmnDoubleUtils. Example: impVoxRes 1234.56 at 50
	 * percent gives 617.28. Quantity items keep their value. percLiq is unboxed, so it must be set
	 * whenever the list holds an amount item.
	 */
	protected void setImpVoxDaLiq(List<GpxDACWrapperVoxrca> lstVoxrca, Double percLiq) {
		for (int i = 0; i < lstVoxrca.size(); i++) {
			GpxDACWrapperVoxrca riga = lstVoxrca.get(i);
			if (riga.getFlgVoceQta().equals(Boolean.FALSE)) {
				Double impoComo = Double.valueOf(riga.getImpVoxRes().toString());
				impoComo = CmnDoubleUtils.roundDouble((impoComo * percLiq) / 100, 2);
				riga.setImpVoxDaLiq(impoComo);
				// set stores back the same object that was just changed, so the list keeps its
				// elements in place.
				lstVoxrca.set(i, riga);
			}
		}
	}
	
	/**
	 * Builds the communication parameters: the logon user and 3 go to the constructor, and the
	 * extra description and month-detail flag are always copied. Tax id, elaboration and cash flag
	 * are copied only when non-null, and the selected rows become the list to communicate.
	 */
	protected GpxGeneraComVociRicalcoloParams generaParamsPerComunicazione(
			AutCFGUserSession session,
			GpxDTOVoxrcaComunicazioni comunicazioni,
			List<GpxDACWrapperVoxrca> lstVoxrcaSel) throws AutEXCSessionException {
		GpxGeneraComVociRicalcoloParams params = new GpxGeneraComVociRicalcoloParams(session.getLogonUser(), 3);
		params.setDesAggiuntiva(comunicazioni.getFilter().getDesAggiuntiva());
		if (comunicazioni.getFilter().getIdTassExtra() != null) {
			params.setIdTassExtra(comunicazioni.getFilter().getIdTassExtra());
		}
		if (comunicazioni.getFilter().getIdElab() != null) {
			params.setIdElab(comunicazioni.getFilter().getIdElab());
		}
		if (comunicazioni.getFilter().getFlgCalcCassa() != null) {
			params.setFlgCalcCassa(comunicazioni.getFilter().getFlgCalcCassa());
		}
		params.setListDacVoxrcaTocom(lstVoxrcaSel);
		// Replaces the 3 given to the constructor, so the bean receives 1 as the operation type.
		params.setOperType(1);
		params.setFlgDettaglio(comunicazioni.getFilter().getFlgDettaglioMese());
		return params;
	}
	public Boolean delVoxrcaComunicazioniSelGrid(List<GpxDACWrapperVoxrca> list) {
		return null;
	}

	/**
	 * Filter-based counterpart of the selection delete: reloads every row matching the filter and
	 * passes all of them to delVoxrcaDaComunicareSelGrid, which fetches its own bean instance.
	 */
	public Boolean delVoxrcaDaComunicareFiltrGrid(AutCFGUserSession session, GpxDTOVoxrcaComunicazioniDelete delete) throws WebException {
		GpxBLGRicalcolo blgRicalcolo;
		try {
			blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			List<GpxDACWrapperVoxrca> vox = getDACVoxrcaComunicateGrid(session, blgRicalcolo,	delete.getFilter());
			return delVoxrcaDaComunicareSelGrid(session, vox);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reloads the rows matching the filter and deletes those with nothing liquidated, using the
	 * same zero rule as the selection version.
	 */
	public Boolean delVoxrcaRicalcolateFiltrGrid(AutCFGUserSession session, GpxDTOVoxrcaComunicazioniDelete delete) throws WebException {
		GpxBLGRicalcolo blgRicalcolo;
		try {
			blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
			List<GpxDACWrapperVoxrca> lista = getDACVoxrcaComunicateGrid(session, blgRicalcolo, delete.getFilter());
			return delVoxrcaRicalcolateSelGridSession(session, blgRicalcolo, lista);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Takes the session from SessionProvider rather than from the caller. It reads the RCA and
	 * sets its state to "0" when operType is 0 and to "1" otherwise. Only after that state update
	 * is requested does it run doComVociRicalcoloAngular with the mapped parameters.
	 */
	public Boolean comunicazioni(GpxDTOComVociRicalcoloParams ricalcoloParams) throws WebException {
		try {
		AutCFGUserSession session = SessionProvider.getUserSession();
		GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
	
		GpxComVociRicalcoloParams params = mappingParams(ricalcoloParams, session);
		// The new empty DAC is passed as the target of read and then replaced by the value read
		// returns.
		GpxDACRca rca = new GpxDACRca();
		rca =(GpxDACRca) blgRicalcolo.read(session, rca, ricalcoloParams.getIdRca());
		if(ricalcoloParams.getOperType() == 0){
			rca=blgRicalcolo.aggiornaStatoRCA(session, rca, "0");
		}else{
			rca=blgRicalcolo.aggiornaStatoRCA(session, rca, "1");
		}
		blgRicalcolo.doComVociRicalcoloAngular(session,params);
		
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return true;
	}

	/**
	 * Pre-check for comunicazioni: returns 4 when the RCA's state code is "1", 5 when it is "0",
	 * and otherwise the value of isOKComVociRicalcolo for the mapped parameters. The parameters
	 * are mapped only after the state check lets the call through.
	 */
	public int validaComunicazioni(GpxDTOComVociRicalcoloParams ricalcoloParams) throws WebException {
		try {
		AutCFGUserSession session = SessionProvider.getUserSession();
		GpxBLGRicalcolo blgRicalcolo = (GpxBLGRicalcolo) CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
		GpxDACRca rca = new GpxDACRca();
		rca =(GpxDACRca) blgRicalcolo.read(session, rca, ricalcoloParams.getIdRca());
		if(rca.getCodStato().equals("1")){
			return 4;
		}else if(rca.getCodStato().equals("0")){
			return 5;
		}
		GpxComVociRicalcoloParams params=mappingParams(ricalcoloParams,session);
		return blgRicalcolo.isOKComVociRicalcolo(session,params);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	/**
	 * Copies every request field one to one into the business parameters and takes the user from
	 * the session's logon user, which may throw AutEXCSessionException.
	 */
	private GpxComVociRicalcoloParams mappingParams(GpxDTOComVociRicalcoloParams ricalcoloParams, AutCFGUserSession session) throws AutEXCSessionException {
		GpxComVociRicalcoloParams params =new GpxComVociRicalcoloParams();
		params.setDacUtente(session.getLogonUser());
		params.setAnnoRif(ricalcoloParams.getAnnoRif());
		params.setDesAggiuntiva(ricalcoloParams.getDesAggiuntiva());
		params.setFlgCalcCassa(ricalcoloParams.getFlgCalcCassa());
		params.setFlgDettaglio(ricalcoloParams.isFlgDettaglio());
		params.setIdElab(ricalcoloParams.getIdElab());
		params.setIdEnte(ricalcoloParams.getIdEnte());
		params.setIdGrppers(ricalcoloParams.getIdGrppers());
		params.setIdPersona(ricalcoloParams.getIdPersona());
		params.setIdRca(ricalcoloParams.getIdRca());
		params.setIdTassExtra(ricalcoloParams.getIdTassExtra());
		params.setListWrapperVoxrca(ricalcoloParams.getListWrapperVoxrca());
		params.setListWrapperVoxrcacom(ricalcoloParams.getListWrapperVoxrcacom());
		params.setLstVox(ricalcoloParams.getLstVox());
		params.setMeseRif(ricalcoloParams.getMeseRif());
		params.setOperType(ricalcoloParams.getOperType());
		params.setPercLiq(ricalcoloParams.getPercLiq());
		params.setSelezType(ricalcoloParams.getSelezType());
		return  params;
	}

}
