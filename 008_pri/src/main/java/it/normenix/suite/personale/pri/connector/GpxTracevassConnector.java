/*
 * Serves GpxDACTracevass header records and their GpxDACTracevassdet detail rows to the web layer
 * as DTOs, and saves or deletes headers from DTO input. Reads run query strings through a
 * GpxBLGTabBase bean, while read-modify-save and delete go through a GpxBLGTracvoxcom bean. Both
 * beans are looked up from CdtBeanBuilder on every call, so the only state the connector holds is
 * the detail mapper. Every SagaException or RemoteException is passed to
 * MsgExceptionHandler.handle, and the exception it returns is thrown in its place.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTracevass;
import it.normenix.suite.personale.pri.dto.GpxDTOTracevassdet;
import it.normenix.suite.personale.pri.mapper.GpxTracevassMapper;
import it.normenix.suite.personale.pri.mapper.GpxTracevassdetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACTracevass;
import it.saga.pubblici.personale.dac.GpxDACTracevassdet;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGTracvoxcom;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxTracevassConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTracevass, GpxDACTracevass, GpxTracevassMapper>{

	/**
	 * getMapper() is typed to GpxTracevassMapper for headers, so detail rows need this separate
	 * MapStruct instance.
	 */
	private final GpxTracevassdetMapper tracevassdetMapper = Mappers.getMapper(GpxTracevassdetMapper.class);
	
	public GpxTracevassConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOTracevass> dtoClass, Class<GpxDACTracevass> dacClass, Class<GpxTracevassMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Loads every header with no filter or ordering and maps them in one call. It returns null,
	 * not an empty list, when the query yields no rows.
	 */
	public List<GpxDTOTracevass> getList(AutCFGUserSession session) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query =  "select a from GpxDACTracevass a";
			List<GpxDACTracevass> list = blgTabBase.readCollection(session, query).getList();
			if(list != null && list.size() > 0) return getMapper().toDTO(list);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return null;
	}
	
	/**
	 * Returns the detail rows of the header whose pkid is given, with giustif and tracevass
	 * fetched in the same query. Because these are inner fetch joins, details lacking either
	 * association are not returned. The result is null when there are no rows.
	 */
	public List<GpxDTOTracevassdet> getDetailList(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query =  "select dac from GpxDACTracevassdet dac join fetch dac.giustif join fetch dac.tracevass where dac.tracevass.pkid = ?";
			List<GpxDACTracevassdet> list = blgTabBase.readCollection(session, query, pkid).getList();
			if(list != null && list.size() > 0) return tracevassdetMapper.toDTO(list);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return null;
	}

	/**
	 * Reads the header by pkid and passes it to delete with both flags set. The result is true
	 * only when delete returns a non-null object, and BLG errors surface as the thrown exception
	 * rather than as false.
	 */
	public CdtDTOOptional<Boolean> elimina(AutCFGUserSession session, Long pkid) throws WebException {
		boolean esito = false;
		try {
			GpxBLGTracvoxcom blgTracvoxcom = (GpxBLGTracvoxcom)CdtBeanBuilder.getBlg(GpxBLGTracvoxcom.class);
			GpxDACTracevass dacTracevass = new GpxDACTracevass();
			dacTracevass = (GpxDACTracevass)blgTracvoxcom.read(session, dacTracevass, pkid);
			dacTracevass = (GpxDACTracevass)blgTracvoxcom.delete(session, dacTracevass, true, true);
			
			if(dacTracevass != null) esito = true;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}

	/**
	 * Acts as insert or update. With a pkid, the stored header is read and overwritten; without
	 * one, a fresh DAC is filled. The object returned by save is then mapped back, so the caller
	 * gets what save produced rather than its own input.
	 */
	public GpxDTOTracevass salva(AutCFGUserSession session, GpxDTOTracevass dtoToSave) throws WebException {
		try {
			GpxBLGTracvoxcom blgTracvoxcom = (GpxBLGTracvoxcom)CdtBeanBuilder.getBlg(GpxBLGTracvoxcom.class);
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACTracevass dacTracevass = new GpxDACTracevass();
			
			// Only the read path replaces the fresh DAC; when pkid is null, the new
			// GpxDACTracevass created above is the one that gets filled and saved.
			if(dtoToSave.getPkid()!= null) dacTracevass = (GpxDACTracevass)blgTracvoxcom.read(session, dacTracevass, dtoToSave.getPkid());
			// Every scalar field is copied unconditionally, so null DTO fields are passed to the
			// setters as well.
			dacTracevass.setCodTracciato(dtoToSave.getCodTracciato());
			dacTracevass.setDesTracciato(dtoToSave.getDesTracciato());
			dacTracevass.setCodTipoformato(dtoToSave.getCodTipoformato());
			dacTracevass.setCodTipochiapers(dtoToSave.getCodTipochiapers());
			dacTracevass.setCodSepcampi(dtoToSave.getCodSepcampi());
			dacTracevass.setCodSepmigliaia(dtoToSave.getCodSepmigliaia());
			dacTracevass.setCodSepdecimali(dtoToSave.getCodSepdecimali());
			dacTracevass.setCodFormatodt(dtoToSave.getCodFormatodt());
			dacTracevass.setQtaColchiapers(dtoToSave.getQtaColchiapers());
			dacTracevass.setQtaColchiapers2(dtoToSave.getQtaColchiapers2());
			dacTracevass.setQtaColdtanascita(dtoToSave.getQtaColdtanascita());
			dacTracevass.setQtaColdtainizio(dtoToSave.getQtaColdtainizio());
			dacTracevass.setQtaColdtafine(dtoToSave.getQtaColdtafine());
			dacTracevass.setQtaColorainizio(dtoToSave.getQtaColorainizio());
			dacTracevass.setQtaColorafine(dtoToSave.getQtaColorafine());
			dacTracevass.setQtaColevass(dtoToSave.getQtaColevass());
			dacTracevass.setQtaColquantita(dtoToSave.getQtaColquantita());
			dacTracevass.setQtaColricovero(dtoToSave.getQtaColricovero());
			dacTracevass.setQtaColdtacont(dtoToSave.getQtaColdtacont());
			dacTracevass.setFlgEvassggxgg(dtoToSave.getFlgEvassggxgg());
			dacTracevass.setQtaColxraggr(dtoToSave.getQtaColxraggr());
			dacTracevass.setQtaNrighedasaltare(dtoToSave.getQtaNrighedasaltare());
			
			// When the DTO carries no details, the header's detail list is left as it was read, or
			// unset for a new header. Otherwise it is replaced by a list built only from the
			// submitted details, in their order.
			if(dtoToSave.getLstTracevassdet() != null && dtoToSave.getLstTracevassdet().size() > 0){
				List<GpxDACTracevassdet> lstTracevassdet = new ArrayList<GpxDACTracevassdet>();
				for(GpxDTOTracevassdet dtoDett : dtoToSave.getLstTracevassdet()){
					// An existing detail is reread by pkid and updated in place. In both branches
					// the giustif's pkid is read, so each detail must carry a non-null giustif,
					// and the giustif entity is reloaded by pkid rather than taken from the DTO.
					if(dtoDett.getPkid() != null){
						GpxDACTracevassdet dacDett = (GpxDACTracevassdet)blgTracvoxcom.read(session, new GpxDACTracevassdet(), dtoDett.getPkid());
						GpxDACGiustif giustif = (GpxDACGiustif)blgTracvoxcom.read(session, new GpxDACGiustif(), dtoDett.getGiustif().getPkid());
						dacDett.setGiustif(giustif);
						// Points the detail at this same in-memory header instance, which also
						// works for a header that has no pkid yet.
						dacDett.setTracevass(dacTracevass);
						dacDett.setCodEvass(dtoDett.getCodEvass());
						dacDett.setCodTpconv(dtoDett.getCodTpconv());
						lstTracevassdet.add(dacDett);
					}else{
						// A new detail is built from scratch, with its giustif loaded through the
						// GpxBLGTabBase bean instead of GpxBLGTracvoxcom.
						GpxDACTracevassdet dacDett = new GpxDACTracevassdet();
						GpxDACGiustif giustif = (GpxDACGiustif)blgTabBase.read(session, new GpxDACGiustif(), dtoDett.getGiustif().getPkid());
						dacDett.setGiustif(giustif);
						dacDett.setTracevass(dacTracevass);
						dacDett.setCodEvass(dtoDett.getCodEvass());
						dacDett.setCodTpconv(dtoDett.getCodTpconv());
						lstTracevassdet.add(dacDett);
					}
				}
				dacTracevass.setLstTracevassdet(lstTracevassdet);
			}
			
			// A null from save is passed on as null instead of being mapped.
			dacTracevass = (GpxDACTracevass)blgTracvoxcom.save(session, dacTracevass);
			if(dacTracevass == null){
				return null;
			}
			return (GpxDTOTracevass)getMapper().toDTO(dacTracevass);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
