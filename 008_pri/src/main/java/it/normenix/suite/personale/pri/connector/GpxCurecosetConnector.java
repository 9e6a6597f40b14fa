/*
 * Serves list, check, save, delete and lookup requests for curecoset records and their linked
 * evrlav rows, converting between DTOs and DAC entities with MapStruct mappers. Each public method
 * fetches a GpxBLGCurrEco bean from CdtBeanBuilder (the grid read also uses GpxBLGTabBase) and
 * delegates to it. Any RemoteException or SagaException is passed to MsgExceptionHandler.handle
 * and the result is thrown. Save and delete wrap a single entity in a list and give it to
 * salvaCurecoset: CRUD code 0 for insert, 2 for edit, 3 for delete. The only shared state is the
 * evrlav mapper field.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoset;
import it.normenix.suite.personale.pri.dto.GpxDTOEvrlav;
import it.normenix.suite.personale.pri.mapper.GpxCurecosetMapper;
import it.normenix.suite.personale.pri.mapper.GpxEvrlavMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCurecoset;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGCurrEco;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCurecosetConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOCurecoset, GpxDACCurecoset, GpxCurecosetMapper> {
	
	/**
	 * MapStruct mapper created once per connector; only getListEvrlav uses it to turn evrlav
	 * entities into DTOs.
	 */
	private final GpxEvrlavMapper gpxEvrlavMapper= Mappers.getMapper(GpxEvrlavMapper.class);
	
	
	public GpxCurecosetConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOCurecoset> dtoClass, Class<GpxDACCurecoset> dacClass, Class<GpxCurecosetMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns null rather than an empty array when no row matches. Each returned record carries an
	 * evrlav array: the flagged rows if any exist, otherwise the full candidate list.
	 */
	public GpxDTOCurecoset[] getGrid(AutCFGUserSession session, final Long pkidEnteaz,final GpxDTOCurecoset dto) throws WebException {
		CdtParamsList p=new CdtParamsList();
		GpxDACCurecoset[] listaCurecoset=null;
		GpxDACEvrlav[] listaEvrlav=null;
		CdtDACQuery cdtDACQuery=null;
		try {
			// addWhere fills p while the where(...) argument is evaluated, which happens before
			// p.toArray() runs, so the placeholders and parameters stay aligned. The join fetch
			// loads enteaz together with each row.
			cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACCurecoset d join fetch d.enteaz").where(addWhere(pkidEnteaz, dto, p)).withParams(p.toArray());
			GpxBLGTabBase blgTabBase= (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCurrEco blgCurreco= (GpxBLGCurrEco) CdtBeanBuilder.getBlg(GpxBLGCurrEco.class);
			List<GpxDACCurecoset> lista=(List<GpxDACCurecoset>) blgTabBase.readCollection(session, cdtDACQuery).getList();
			if (lista != null && lista.size()>0) {
				listaCurecoset=lista.toArray(new GpxDACCurecoset[lista.size()]);
				for(GpxDACCurecoset curecoset:listaCurecoset) {
					// Prefer the rows already flagged for this record; the fallback below supplies
					// the unflagged candidate list, so the grid always shows something to select
					// from.
					GpxDACEvrlav[] lstEvrlav= blgCurreco.leggiEvrlavdiCurecosetFlag(session, curecoset);
					if(lstEvrlav!=null && lstEvrlav.length>0)
						curecoset.setArrayEvrlavxCurecoset(lstEvrlav);
					else {
						listaEvrlav= blgCurreco.leggiEvrlavCurecoset(session, curecoset);
						curecoset.setArrayEvrlavxCurecoset(listaEvrlav);
					}
				}
				return getMapper().toDTO(listaCurecoset);
			}else {
				return null;
			}
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Result is true when leggiCurecoset finds no record with codSet and false when it finds one,
	 * so callers can refuse a duplicate code.
	 */
	public CdtDTOOptional<Boolean> canSave(AutCFGUserSession session,final Long pkidEnteaz,final String codSet) throws WebException {
		boolean esito=true;
		try {
			GpxBLGCurrEco blgCurreco= (GpxBLGCurrEco) CdtBeanBuilder.getBlg(GpxBLGCurrEco.class);
			GpxDACCurecoset checkCurecoset= blgCurreco.leggiCurecoset(session, codSet);
			if(checkCurecoset!=null)
				esito=false;
			
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * A non-null pkid on the DTO selects edit mode; otherwise a new record is built under the
	 * enteaz named by the DTO. The Boolean returned is whatever salvaCurecoset reports.
	 */
	public CdtDTOOptional<Boolean> saveCurecoset(AutCFGUserSession session,final GpxDTOCurecoset dto) throws WebException {
		GpxDACCurecoset dacCurecoset=null;
		GpxDACTpmeta dacTpmeta=null;
		GpxDACIstposiz[] listaDACIstposiz=null;
		boolean esito=true;
		GpxBLGCurrEco blgCurreco= null;
		GpxDACEnteaz enteaz=null;
		
		try {			
			blgCurreco= (GpxBLGCurrEco) CdtBeanBuilder.getBlg(GpxBLGCurrEco.class);
			//Edit Mode
			if(dto.getPkid()!=null) {
				dacCurecoset=new GpxDACCurecoset();
				// Select enteaz before the read so the reloaded entity carries it; salvaCurecoset
				// below receives getEnteaz() from this entity.
				dacCurecoset.selEnteaz();
				dacCurecoset=(GpxDACCurecoset)blgCurreco.read(session, dacCurecoset, dto.getPkid());
				GpxDACEvrlav[] lista= blgCurreco.leggiEvrlavdiCurecosetFlag(session, dacCurecoset);
				dacCurecoset.setCodSet(dto.getCodSet());
				dacCurecoset.setDesSet(dto.getDesSet());
				dacCurecoset.setDesSet2(dto.getDesSet2());
				dacCurecoset.setDesSet3(dto.getDesSet3());
				dacCurecoset.setDesNote(dto.getDesNote());
				dacCurecoset.setDesNote2(dto.getDesNote2());
				dacCurecoset.setDesNote3(dto.getDesNote3());
				dacCurecoset.setCRUD(2);
				for (GpxDACEvrlav dacEvralv : lista) {
					for (GpxDTOEvrlav dtoEvralv : dto.getArrayEvrlavxCurecoset()) {
						// Rows are matched by the text form of their pkid. An entity row with no
						// matching DTO keeps the flag it was loaded with.
						if (dacEvralv.getPkid().toString().equals(dtoEvralv.getPkid().toString()))
							dacEvralv.setFlgSelezionato(dtoEvralv.getFlgSelezionato());
					// This statement is inside the inner loop, so it runs once for each DTO entry
					// and sets update mode on the row.
					dacEvralv.setCRUD(2);
					}
				}

				dacCurecoset.setArrayEvrlavxCurecoset(lista);

				List<GpxDACCurecoset> listaCurecoset=new ArrayList<GpxDACCurecoset>();
				listaCurecoset.add(dacCurecoset);
				// All text fields are replaced by the DTO values, including nulls, before the
				// single-element list is saved.
				esito= blgCurreco.salvaCurecoset(session, listaCurecoset,dacCurecoset.getEnteaz(), dacCurecoset.getCodSet(), true);
			}else {// Insert Mode

				dacCurecoset=new GpxDACCurecoset();
				// Insert mode needs dto.getEnteaz() to be present; its pkid is used to load the
				// owning enteaz entity.
				enteaz=(GpxDACEnteaz)blgCurreco.read(session, new GpxDACEnteaz(), dto.getEnteaz().getPkid());
				dacCurecoset.setEnteaz(enteaz);
				dacCurecoset.setCodSet(dto.getCodSet());
				dacCurecoset.setDesSet(dto.getDesSet());
				dacCurecoset.setDesSet2(dto.getDesSet2());
				dacCurecoset.setDesSet3(dto.getDesSet3());
				dacCurecoset.setDesNote(dto.getDesNote());
				dacCurecoset.setDesNote2(dto.getDesNote2());
				dacCurecoset.setDesNote3(dto.getDesNote3());
				dacCurecoset.setCRUD(0);
				// The new entity has no pkid yet, so this lookup yields the candidate evrlav rows
				// that the DTO flags are copied onto.
				GpxDACEvrlav[] listaEvrlavCurecoset= blgCurreco.leggiEvrlavCurecoset(session, dacCurecoset);
				for (GpxDACEvrlav dacEvralv : listaEvrlavCurecoset) {
					for (GpxDTOEvrlav dtoEvralv : dto.getArrayEvrlavxCurecoset()) {
						if (dacEvralv.getPkid().toString().equals(dtoEvralv.getPkid().toString()))
							dacEvralv.setFlgSelezionato(dtoEvralv.getFlgSelezionato());
					dacEvralv.setCRUD(0);
					}
				}
				dacCurecoset.setArrayEvrlavxCurecoset(listaEvrlavCurecoset);
				List<GpxDACCurecoset> listaCurecoset=new ArrayList<GpxDACCurecoset>();
				listaCurecoset.add(dacCurecoset);
				esito= blgCurreco.salvaCurecoset(session, listaCurecoset,dacCurecoset.getEnteaz(), dacCurecoset.getCodSet(), true);
			}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Reloads the record with its enteaz and its flagged evrlav rows, marks it with CRUD 3, and
	 * saves it through the same salvaCurecoset path used for edits.
	 */
	public CdtDTOOptional<Boolean> eliminaCurecoset(AutCFGUserSession session,final GpxDTOCurecoset dto)  throws WebException{
		GpxDACCurecoset cur= null;
		List<GpxDACCurecoset> curecosetList=null;
		GpxDACEvrlav[] lista=null;
		boolean esito=true;
		try {
			GpxBLGCurrEco blgCurreco= (GpxBLGCurrEco) CdtBeanBuilder.getBlg(GpxBLGCurrEco.class);
			cur=new GpxDACCurecoset();
			cur.selEnteaz();
			cur=(GpxDACCurecoset) blgCurreco.read(session, cur, dto.getPkid());
			lista= blgCurreco.leggiEvrlavdiCurecosetFlag(session, cur);
			cur.setCRUD(3);
			cur.setArrayEvrlavxCurecoset(lista);
			curecosetList=new ArrayList<GpxDACCurecoset>();
			curecosetList.add(cur);
			esito= blgCurreco.salvaCurecoset(session, curecosetList,cur.getEnteaz(), cur.getCodSet(), true);
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * With a code, the record is looked up by that code and its evrlav list is returned. Without
	 * one, an empty entity is passed instead, giving the same list a new record would get.
	 */
	public List<GpxDTOEvrlav> getListEvrlav(AutCFGUserSession session,String cod) throws WebException{
		GpxDACEvrlav[] listaEvrlav=null;
		List<GpxDTOEvrlav> listaEvrlavDto=null;
		GpxBLGCurrEco blgCurreco= null;
		GpxDACCurecoset dacCurecoset=null;
		try {
			
			if(cod!=null) {
				blgCurreco= (GpxBLGCurrEco) CdtBeanBuilder.getBlg(GpxBLGCurrEco.class);
				dacCurecoset=blgCurreco.leggiCurecoset(session, cod);
				listaEvrlav= blgCurreco.leggiEvrlavCurecoset(session, dacCurecoset);
			}else {
				blgCurreco= (GpxBLGCurrEco) CdtBeanBuilder.getBlg(GpxBLGCurrEco.class);
				dacCurecoset=new GpxDACCurecoset();
				// A new entity whose pkid is set to 0 is sent to the same lookup used for the
				// insert case.
				dacCurecoset.setPkid((long) 0);
				listaEvrlav= blgCurreco.leggiEvrlavCurecoset(session, dacCurecoset);	
			}
			listaEvrlavDto=gpxEvrlavMapper.toDTOList(listaEvrlav);
			return listaEvrlavDto;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}  catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds the filter text and appends a matching parameter to p for each ?, in the same order.
	 * colleg records whether a condition already exists, so " and " is put only between
	 * conditions. Example: pkidEnteaz 7 and desSet "abc" give " d.enteaz.pkid = ? and
	 * upper(d.desSet) like ? " with parameters 7 and "%ABC%". With every input null the result is
	 * a single space.
	 */
	private String addWhere(Long pkidEnteaz,GpxDTOCurecoset dto,CdtParamsList p){
		String where=" ";
		Boolean colleg= false;
		if(pkidEnteaz!=null) {
			if(colleg)
				where=where+" and ";
			where=where+" d.enteaz.pkid = ? ";
			p.add(pkidEnteaz);
			colleg= true;
		}
		// The description filters are case-insensitive substring matches: the column and the input
		// are both upper-cased and the input is wrapped in %.
		if(dto.getDesSet()!=null) {
			if(colleg)
				where=where+" and ";
			where=where+" upper(d.desSet) like ? ";
			p.add("%"+dto.getDesSet().toUpperCase() +"%");
			colleg=true;
		}
		if(dto.getDesSet2()!=null) {
			if(colleg)
				where=where+" and ";
			where=where+" upper(d.desSet2) like  ? ";
			p.add("%"+dto.getDesSet2().toUpperCase()+"%");
			colleg=true;
		}
		if(dto.getDesSet3()!=null) {
			if(colleg)
				where=where+" and ";
			where=where+" upper(d.desSet3) like  ? ";
			p.add("%"+dto.getDesSet3().toUpperCase()+"%");
			colleg=true;
		}
		// Last clause, so colleg is not updated. The code match is a substring match without
		// upper-casing, so it is case-sensitive, unlike the description filters.
		if(dto.getCodSet()!=null) {
			if(colleg)
				where=where+" and ";
			where=where+" d.codSet like  ? ";
			p.add("%"+dto.getCodSet()+"%");
		}
		return where;
	}
}
