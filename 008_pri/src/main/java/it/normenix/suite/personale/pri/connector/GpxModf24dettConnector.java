/*
 * Loads and saves the detail rows of F24 models for one entity, year and month, and deletes single
 * rows, converting between DTO and DAC forms through the mapper. Each read builds a query whose
 * positional ? marks are bound in order from an Object array, runs it through
 * GpxBLGTabBase.readCollection, copies the list into a typed DAC array and maps it to DTOs. Saves
 * map the grid DTOs to DACs, replace each row's entity, section and progressive references with
 * records read by key, then hand the whole list to GpxBLGF24.salvaModF24List. Every method turns
 * SagaException and RemoteException into a WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24dett;
import it.normenix.suite.personale.pri.mapper.GpxModf24dettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.dac.GpxDACModf24dett;
import it.saga.pubblici.personale.dac.GpxDACModf24prog;
import it.saga.pubblici.personale.dac.GpxDACSezmodf24;
import it.saga.pubblici.personale.impl.GpxBLGF24;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxModf24dettConnector extends CdtCrudConnector<GpxBLGF24, GpxDTOModf24dett, GpxDACModf24dett, GpxModf24dettMapper> {

	public GpxModf24dettConnector(Class<GpxBLGF24> ejbClass, Class<GpxDTOModf24dett> dtoClass,
			Class<GpxDACModf24dett> dacClass, Class<GpxModf24dettMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	
	/**
	 * Returns the details of 'EP' models whose entity key equals the first argument, whatever its
	 * name says: grpf24Pkid is bound to enteaz.pkid, anno to qtaAnno and mese to qtaMese. The
	 * query has no ORDER BY and no group filter, so rows come back in the query's own order and
	 * include both grouped and ungrouped models.
	 */
	public GpxDTOModf24dett[] riempiGridF24EP(AutCFGUserSession session, Long grpf24Pkid, Long anno, Long mese) throws WebException{
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Each join fetch loads the section, progressive, model and tax code together with the
			// detail row, so the mapper can read them without further queries.
			String strSelect = "select grpF24Dett from GpxDACModf24dett grpF24Dett join fetch grpF24Dett.sezmodf24 join fetch grpF24Dett.modf24prog join fetch grpF24Dett.modf24prog.modf24 join fetch grpF24Dett.codicetributo "
					+ "where grpF24Dett.modf24prog.modf24.enteaz.pkid = ? "
					+ "and grpF24Dett.modf24prog.modf24.qtaAnno = ? "
					+ "and grpF24Dett.modf24prog.modf24.qtaMese = ? "
					+ "and grpF24Dett.modf24prog.modf24.codTipmodello = 'EP'";
			List lstContr = blgTabBase.readCollection(session, strSelect, new Object[]{grpf24Pkid, anno, mese}).getList();
			GpxModf24dettMapper modf24dettMapper = Mappers.getMapper(GpxModf24dettMapper.class);
			// The list is copied into a DAC array sized to its length; an empty result gives an
			// empty array.
			GpxDACModf24dett[] dac = (GpxDACModf24dett[]) lstContr.toArray(new GpxDACModf24dett[lstContr.size()]);
			return  (GpxDTOModf24dett[]) modf24dettMapper.toDTO(dac);
		}catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}
	}
	
	/**
	 * Same as riempiGridF24EP but for 'ST' models; grpf24Pkid is again bound to the entity key.
	 */
	public GpxDTOModf24dett[] riempiGridF24ST(AutCFGUserSession session, Long grpf24Pkid, Long anno, Long mese) throws WebException{
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String strSelect = "select grpF24Dett from GpxDACModf24dett grpF24Dett join fetch grpF24Dett.sezmodf24 join fetch grpF24Dett.modf24prog join fetch grpF24Dett.modf24prog.modf24 join fetch grpF24Dett.codicetributo "
					+ "where grpF24Dett.modf24prog.modf24.enteaz.pkid = ? "
					+ "and grpF24Dett.modf24prog.modf24.qtaAnno = ? "
					+ "and grpF24Dett.modf24prog.modf24.qtaMese = ? "
					+ "and grpF24Dett.modf24prog.modf24.codTipmodello = 'ST'";
			List lstContr = blgTabBase.readCollection(session, strSelect, new Object[]{grpf24Pkid, anno, mese}).getList();
			GpxModf24dettMapper modf24dettMapper = Mappers.getMapper(GpxModf24dettMapper.class);
			GpxDACModf24dett[] dac = (GpxDACModf24dett[]) lstContr.toArray(new GpxDACModf24dett[lstContr.size()]);
			return  (GpxDTOModf24dett[]) modf24dettMapper.toDTO(dac);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}
	}
	
	
	/**
	 * Returns the details of models with no group (grpf24 is null) for the given entity, year and
	 * month, of type 'EP' or 'ST' chosen without regard to case. codTipoModello must not be null,
	 * since equalsIgnoreCase is called on it.
	 */
	public GpxDTOModf24dett[] riempiGridF24(AutCFGUserSession session, Long idEnteAz, Long anno, Long mese, String codTipoModello) throws WebException{
		
		try {			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String strSelect = "";						
			// The type is written into the query text rather than bound, so the Object array below
			// holds only three values for the three ? marks.
			if(codTipoModello.equalsIgnoreCase("EP")){
				strSelect = "select grpF24Dett from GpxDACModf24dett grpF24Dett join fetch grpF24Dett.sezmodf24 join fetch grpF24Dett.modf24prog join fetch grpF24Dett.modf24prog.modf24 join fetch grpF24Dett.codicetributo "
						+ "where grpF24Dett.modf24prog.modf24.enteaz.pkid = ? "
						+ "and grpF24Dett.modf24prog.modf24.qtaAnno = ? "
						+ "and grpF24Dett.modf24prog.modf24.qtaMese = ? "
						+ "and grpF24Dett.modf24prog.modf24.grpf24 is null "
						+ "and grpF24Dett.modf24prog.modf24.codTipmodello = '" + codTipoModello +"'"
						+ "ORDER BY grpF24Dett.modf24prog.qtaProgmodello, grpF24Dett.sezmodf24.desSezione, grpF24Dett.pkid ASC";					
			}else if(codTipoModello.equalsIgnoreCase("ST")){
				strSelect = "select grpF24Dett from GpxDACModf24dett grpF24Dett join fetch grpF24Dett.sezmodf24 join fetch grpF24Dett.modf24prog join fetch grpF24Dett.modf24prog.modf24 join fetch grpF24Dett.codicetributo "
						+ "where grpF24Dett.modf24prog.modf24.enteaz.pkid = ? "
						+ "and grpF24Dett.modf24prog.modf24.qtaAnno = ? "
						+ "and grpF24Dett.modf24prog.modf24.qtaMese = ? "
						+ "and grpF24Dett.modf24prog.modf24.grpf24 is null "
						+ "and grpF24Dett.modf24prog.modf24.codTipmodello = '" + codTipoModello +"'"
						+ "ORDER BY grpF24Dett.modf24prog.qtaProgmodello, grpF24Dett.sezmodf24.desSezione, grpF24Dett.pkid ASC";					
			}
			List lstContr = blgTabBase.readCollection(session, strSelect, new Object[]{idEnteAz, anno, mese}).getList();			
			GpxModf24dettMapper modf24dettMapper = Mappers.getMapper(GpxModf24dettMapper.class);
			GpxDACModf24dett[] dac = (GpxDACModf24dett[]) lstContr.toArray(new GpxDACModf24dett[lstContr.size()]);
			return  (GpxDTOModf24dett[]) modf24dettMapper.toDTO(dac);
		}catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}
	}
	
	/**
	 * Like the five-argument riempiGridF24 but keeps only the models linked to the group idGrpF24
	 * instead of those with no group.
	 */
	public GpxDTOModf24dett[] riempiGridF24(AutCFGUserSession session, Long idEnteAz, Long anno, Long mese, String codTipoModello, Long idGrpF24) throws WebException{
		
		try {			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String strSelect = "";
			if(codTipoModello.equalsIgnoreCase("EP")){
				strSelect = "select grpF24Dett from GpxDACModf24dett grpF24Dett join fetch grpF24Dett.sezmodf24 join fetch grpF24Dett.modf24prog join fetch grpF24Dett.modf24prog.modf24 join fetch grpF24Dett.codicetributo "
						+ "where grpF24Dett.modf24prog.modf24.enteaz.pkid = ? "
						+ "and grpF24Dett.modf24prog.modf24.qtaAnno = ? "
						+ "and grpF24Dett.modf24prog.modf24.qtaMese = ? "
						+ "and grpF24Dett.modf24prog.modf24.grpf24.pkid = ? "
						+ "and grpF24Dett.modf24prog.modf24.codTipmodello = '" + codTipoModello +"'"
						+ "ORDER BY grpF24Dett.modf24prog.qtaProgmodello, grpF24Dett.sezmodf24.desSezione, grpF24Dett.pkid ASC";
			}else if(codTipoModello.equalsIgnoreCase("ST")){
				strSelect = "select grpF24Dett from GpxDACModf24dett grpF24Dett join fetch grpF24Dett.sezmodf24 join fetch grpF24Dett.modf24prog join fetch grpF24Dett.modf24prog.modf24 join fetch grpF24Dett.codicetributo "
						+ "where grpF24Dett.modf24prog.modf24.enteaz.pkid = ? "
						+ "and grpF24Dett.modf24prog.modf24.qtaAnno = ? "
						+ "and grpF24Dett.modf24prog.modf24.qtaMese = ? "
						+ "and grpF24Dett.modf24prog.modf24.grpf24.pkid = ? "
						+ "and grpF24Dett.modf24prog.modf24.codTipmodello = '" + codTipoModello + "'"
						+ "ORDER BY grpF24Dett.modf24prog.qtaProgmodello, grpF24Dett.sezmodf24.desSezione, grpF24Dett.pkid ASC";
			}
			// The fourth value, idGrpF24, fills the fourth ? mark on grpf24.pkid, so the array
			// order must match the order of the conditions.
			List lstContr = blgTabBase.readCollection(session, strSelect, new Object[]{idEnteAz, anno, mese, idGrpF24}).getList();
			GpxModf24dettMapper modf24dettMapper = Mappers.getMapper(GpxModf24dettMapper.class);
			GpxDACModf24dett[] dac = (GpxDACModf24dett[]) lstContr.toArray(new GpxDACModf24dett[lstContr.size()]);
			return  (GpxDTOModf24dett[]) modf24dettMapper.toDTO(dac);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}
	}
	
	/**
	 * Saves grid rows for models with no group, stamping each with year, month, type code and
	 * entity, and returns the outcome of salvaModF24List wrapped in an optional. Each DTO must
	 * carry a section and a progressive with a key, or the getPkid calls throw a
	 * NullPointerException, which is not converted.
	 */
	public CdtDTOOptional<Boolean> salvaDett(AutCFGUserSession session, List<GpxDTOModf24dett> lstGridDett,  Long idEnte, Integer anno, Integer mese, String codTip) throws WebException {
		
		List<GpxDACModf24dett> dacToSave = getMapper().toDAC(lstGridDett);		
		GpxDACSezmodf24 sez = new GpxDACSezmodf24();
		GpxDACModf24prog prog = new GpxDACModf24prog();	
		GpxDACEnteaz ente = new GpxDACEnteaz();
		try{
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			GpxBLGF24 blgF24 = CdtBeanBuilder.getBlg(GpxBLGF24.class);
			// The entity is read once before the loop and the same instance is set on every row.
			ente = (GpxDACEnteaz) blgTabBase.read(session, ente, idEnte);	
			for (int i=0; i < dacToSave.size(); i++){				
				dacToSave.get(i).setQtaAnno(anno);
				dacToSave.get(i).setQtaMese(mese);
				dacToSave.get(i).setCodTipoModello(codTip);		
				dacToSave.get(i).setEnteaz(ente);
				// The record read for the previous row is passed as the template for the next read
				// and is replaced by the result, so each row gets its own section and progressive
				// instances as returned by read.
				sez = (GpxDACSezmodf24) blgPersonalizza.read(session, sez, dacToSave.get(i).getSezmodf24().getPkid());
				dacToSave.get(i).setSezmodf24(sez);
				prog = (GpxDACModf24prog) blgPersonalizza.read(session, prog, dacToSave.get(i).getModf24prog().getPkid());
				dacToSave.get(i).setModf24prog(prog);
			}		
			// All rows go to the business layer in a single call, after every reference has been
			// resolved.
			boolean esito = blgF24.salvaModF24List(session, dacToSave);
			return CdtDTOOptional.<Boolean>of(esito);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}
	}
	
	/**
	 * Same as the six-argument salvaDett but also links every row to the group read from idGrpf24
	 * and sets codEnte to idEnte as text; idEnte must not be null because toString is called on
	 * it.
	 */
	public CdtDTOOptional salvaDett(AutCFGUserSession session, List<GpxDTOModf24dett> lstGridDett,  Long idEnte, Integer anno, Integer mese, String codTip, Long idGrpf24) throws WebException {
		
		List<GpxDACModf24dett> dacToSave = getMapper().toDAC(lstGridDett);		
		GpxDACGrpf24 grp = new GpxDACGrpf24();
		GpxDACSezmodf24 sez = new GpxDACSezmodf24();
		GpxDACModf24prog prog = new GpxDACModf24prog();
		GpxDACEnteaz ente = new GpxDACEnteaz();
		try{
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			GpxBLGF24 blgF24 = CdtBeanBuilder.getBlg(GpxBLGF24.class);
			// The group is read once and shared by all rows, like the entity on the next line.
			grp  = (GpxDACGrpf24) blgPersonalizza.read(session, grp, idGrpf24);
			ente = (GpxDACEnteaz) blgTabBase.read(session, ente, idEnte);	
			for (int i=0; i < dacToSave.size(); i++){
				dacToSave.get(i).setCodEnte(idEnte.toString());
				dacToSave.get(i).setQtaAnno(anno);
				dacToSave.get(i).setQtaMese(mese);
				dacToSave.get(i).setCodTipoModello(codTip);		
				dacToSave.get(i).setGrpf24(grp);
				dacToSave.get(i).setEnteaz(ente);
				sez = (GpxDACSezmodf24) blgPersonalizza.read(session, sez, dacToSave.get(i).getSezmodf24().getPkid());
				dacToSave.get(i).setSezmodf24(sez);
				prog = (GpxDACModf24prog) blgPersonalizza.read(session, prog, dacToSave.get(i).getModf24prog().getPkid());
				dacToSave.get(i).setModf24prog(prog);
			}
			boolean esito = blgF24.salvaModF24List(session, dacToSave);
			return CdtDTOOptional.<Boolean>of(esito);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}
	}
	
	
	/**
	 * Deletes one detail row by key and returns true whenever read and delete finish without
	 * throwing; failures surface only as WebException.
	 */
	public Boolean cancellaDett(AutCFGUserSession session, Long idModF24Dett) throws WebException{
		try{
			GpxBLGF24 blgF24 = CdtBeanBuilder.getBlg(GpxBLGF24.class);
			GpxDACModf24dett dacDett = new GpxDACModf24dett();
			// selModf24 and selModf24prog are called on the empty template before read, so the
			// record that is read and then handed to delete carries whatever those two calls
			// select.
			dacDett.selModf24();
			dacDett.selModf24prog();
			dacDett = (GpxDACModf24dett) blgF24.read(session, dacDett, idModF24Dett);
			blgF24.delete(session, dacDett, true, true);
			boolean esito = true;
			return esito;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}
	}

}
