/*
 * Reads, saves and deletes GpxDACMtFranchigia records and their GpxDACMtFranchDett detail rows.
 * Each read builds a CdtDACQuery whose `?` placeholders are filled from a CdtParamsList in the
 * order values were added. The query runs through a business bean obtained from CdtBeanBuilder,
 * and the resulting DAC rows are converted to DTOs by a MapStruct mapper. Every RemoteException
 * and SagaException is turned into a WebException by MsgExceptionHandler. Saving first reloads
 * each referenced voce, tipo or tipoSpesa by its pkid, so the bean receives loaded entities rather
 * than mapped copies.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtFranchDett;
import it.normenix.suite.personale.pri.dto.GpxDTOMtFranchigia;
import it.normenix.suite.personale.pri.mapper.GpxMtFranchDettMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtFranchigiaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtFranchDett;
import it.saga.pubblici.personale.dac.GpxDACMtFranchigia;
import it.saga.pubblici.personale.dac.GpxDACMttipo;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxMtFranchigiaConnector extends CdtCrudConnector<GpxBLGMissioniTrasferte, GpxDTOMtFranchigia, GpxDACMtFranchigia, GpxMtFranchigiaMapper> {
	
	public GpxMtFranchigiaConnector(Class<GpxBLGMissioniTrasferte> ejbClass, Class<GpxDTOMtFranchigia> dtoClass, Class<GpxDACMtFranchigia> dacClass, Class<GpxMtFranchigiaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Converts detail rows, which the inherited getMapper() does not handle because it is typed
	 * for the franchigia DTO and DAC.
	 */
	private final GpxMtFranchDettMapper franchDettMapper = Mappers.getMapper(GpxMtFranchDettMapper.class);
	
	public List<GpxDTOMtFranchigia> getFranchigie(AutCFGUserSession session, String dto) throws WebException {
		CdtParamsList p = new CdtParamsList();
		CdtDACQuery cdtDACQuery = null;
		// dto must be a decimal count of epoch milliseconds; Long.valueOf throws
		// NumberFormatException on null or non-numeric text.
		Timestamp tsDta = new Timestamp(Long.valueOf(dto));
		Date dta = new Date(tsDta.getTime()); 
		List<GpxDACMtFranchigia> tmpInfo = null;
		// dta is built from a parsed value and is never null here, so the filtered branch is the
		// one taken; the else branch would read every franchigia.
		if (esisteFiltro(dta)) {
			cdtDACQuery = new CdtDACQuery()
					.select("f")
					.from("GpxDACMtFranchigia f join fetch f.voce ")
					.where(addWhere(dta, p)).withParams(p.toArray());
		}else {
			cdtDACQuery = new CdtDACQuery().select("f")
					.from("GpxDACMtFranchigia f join fetch f.voce ").withParams(p.toArray());
		}
		try {
			// The read goes through GpxBLGTabBase, not the connector's own GpxBLGMissioniTrasferte
			// bean type.
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(tmpInfo);
	}

	private boolean esisteFiltro(Date dta) { return dta != null; }
	
	/**
	 * Keeps rows whose validity period contains dta, and adds dta to p once per placeholder so
	 * binding order matches. For a non-null date the clause becomes `? >= f.dtaInizio and ? <=
	 * f.dtaFine`, with p holding [dta, dta].
	 */
	private String addWhere(Date dta, CdtParamsList p) {
		String where = " ";
		Boolean colleg = false;
		if(dta != null) {
		 where += " ? >= f.dtaInizio  ";
		 p.add(dta);
		 // Records that one condition is already written, so the next one is prefixed with "and".
		 colleg = true;
		}
		if(dta != null) {
			 if(colleg)
				 where += " and ";
			 where += " ? <= f.dtaFine ";
			 p.add(dta);
			}
		 return where;
	}

	/**
	 * Returns the detail rows of franchigia idFranch. Left joins keep rows that lack a tipo,
	 * tipoSpesa or voce.
	 */
	public List<GpxDTOMtFranchDett> getFranchDett(AutCFGUserSession session, Integer idFranch)
			throws WebException {
		CdtParamsList p = new CdtParamsList();
		String where = " ";
		where += "  f.franchigia.pkid = ?  "; p.add(idFranch);
		CdtDACQuery cdtDACQuery = null;
		List<GpxDACMtFranchDett> tmpFranch = null;
		// The query is only built for a non-null id; otherwise cdtDACQuery stays null and is
		// passed to readCollection as is.
		if(idFranch != null) {
			cdtDACQuery = new CdtDACQuery().select("f").from("GpxDACMtFranchDett f left join fetch f.tipo left join fetch f.tipoSpesa left join fetch f.voce ")
					.where(where)
					.withParams(p.toArray());
		}
		try
		{
			GpxBLGMissioniTrasferte blgMt = (GpxBLGMissioniTrasferte)CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			tmpFranch = blgMt.readCollection(session, cdtDACQuery).getList();
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		return franchDettMapper.toDTO(tmpFranch);
	}

	public GpxDTOMtFranchigia getFranchXVoce(AutCFGUserSession session, Integer idFranch) 
			throws WebException 
	{
		CdtParamsList p = new CdtParamsList();
		String where = " f.pkid = ?  "; p.add(idFranch);
		CdtDACQuery cdtDACQuery = null;
		GpxDACMtFranchigia tmpFranch = null;
		if(idFranch != null) {
			cdtDACQuery = new CdtDACQuery().select("f").from("GpxDACMtFranchigia f join fetch f.voce ")
					.where(where)
					.withParams(p.toArray());
		}
		try
		{
			GpxBLGMissioniTrasferte blgMt = (GpxBLGMissioniTrasferte)CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			// getFirstDAC takes the first row of the result, since a pkid match yields at most one
			// franchigia.
			tmpFranch = (GpxDACMtFranchigia) blgMt.readCollection(session, cdtDACQuery).getFirstDAC();
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		return getMapper().toDTO(tmpFranch);
	}

	/**
	 * Loads every detail row of the franchigia and hands them, together with the mapped
	 * franchigia, to the bean's deleteFranchigia. A null dto returns false without calling the
	 * bean.
	 */
	public CdtDTOOptional<Boolean> deleteFranchigia(AutCFGUserSession session, GpxDTOMtFranchigia dto)
			throws WebException {
		boolean esito = false;
		try
		{
			if (dto != null)
			{
				GpxBLGMissioniTrasferte blgMt = (GpxBLGMissioniTrasferte)CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
				CdtParamsList p = new CdtParamsList();
				String where = " f.franchigia.pkid = ?  ";
				p.add(dto.getPkid());
				CdtDACQuery cdtDACQuery = null;
				cdtDACQuery = new CdtDACQuery()
						.select("f")
						.from("GpxDACMtFranchDett f ")
						.where(where).withParams(p.toArray());
				List<GpxDACMtFranchDett> lstFranchDett = blgMt.readCollection(session, cdtDACQuery).getList();
				esito = blgMt.deleteFranchigia(session, lstFranchDett, getMapper().toDAC(dto));
			}
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}


	public CdtDTOOptional<Boolean> saveFranchigia(AutCFGUserSession session,
			ArrayList<GpxDTOMtFranchDett> lstFranchDett) throws WebException {
		// Mapping happens before the null check, and the cast needs the mapper to return an
		// ArrayList.
		ArrayList<GpxDACMtFranchDett> lstFranchDettMod = (ArrayList<GpxDACMtFranchDett>) franchDettMapper.toDAC(lstFranchDett);
		boolean esito = false;
		try
		{
			if (lstFranchDett != null)
			{
				String query = "";
				GpxBLGMissioniTrasferte blgMt = (GpxBLGMissioniTrasferte)CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
				
				//sistemo il voce della franchigia
				GpxDACMtFranchigia dacFranch = getMapper().toDAC(lstFranchDett.get(0).getFranchigia());
				// All details are taken to share one franchigia, read from the first element, so
				// an empty list fails on get(0). Its voce is replaced by the entity re-read by
				// pkid.
				long voce = dacFranch.getVoce().getPkid();
				query = "select f from GpxDACVoce f where f.pkid=?";
				GpxDACVoce voceTmp = (GpxDACVoce) blgMt.readCollection(session, query, new Object[]{voce}).getFirstDAC();			
				dacFranch.setVoce(voceTmp);
				
				
				for(it.saga.pubblici.personale.dac.GpxDACMtFranchDett dto : lstFranchDettMod) {
					// Rows with no voce, tipo or tipoSpesa are not reloaded but are still passed
					// to saveFranchigia.
					if(dto.getVoce() == null && dto.getTipo() ==  null && dto.getTipoSpesa() == null)
						continue;
					// codDett selects the reference to reload: "M" reloads tipo, "S" reloads
					// tipoSpesa, and any other code reloads voce. The chosen reference must be
					// non-null, so "M" with a null tipo fails on getPkid.
					if(dto.getCodDett().equals("M")) {
						query = "select f from GpxDACMttipo f where f.pkid=?";
						dto.setTipo((GpxDACMttipo) blgMt.readCollection(session, query, new Object[]{dto.getTipo().getPkid()}).getFirstDAC());
					}
					else if(dto.getCodDett().equals("S")) {
						query = "select f from GpxDACMttpspesa f where f.pkid=?";
						dto.setTipoSpesa((GpxDACMttpspesa) blgMt.readCollection(session, query, new Object[]{dto.getTipoSpesa().getPkid()}).getFirstDAC());
					}
					else {
						query = "select f from GpxDACVoce f where f.pkid=?";
						dto.setVoce((GpxDACVoce) blgMt.readCollection(session, query, new Object[]{dto.getVoce().getPkid()}).getFirstDAC());
					}
				}
					
					
				// The bean saves the details and the franchigia together, and its boolean result
				// is returned wrapped.
				esito = blgMt.saveFranchigia(session, lstFranchDettMod, dacFranch, true);
			}
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
		}
}
