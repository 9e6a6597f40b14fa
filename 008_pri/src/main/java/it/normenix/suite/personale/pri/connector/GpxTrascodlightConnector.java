/*
 * Exposes GpxDACTrascodlight records through the generic CRUD base. It adds the queries and the
 * bulk save for GpxDACVoxprofmeta rows, each linking a trascodlight to a GpxDACMetaval. The two
 * combo methods and caricaGrid read through a GpxBLGTabBase bean and flatten rows into
 * CdtDTOPkLite or GpxDTOVoxProfmeta, while salvaVoxProf writes through GpxBLGPersonale. Both beans
 * are looked up per call. In the later methods, padrepkid is the pkid of the padre record whose
 * trascodlight children are involved.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTrascodlight;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxProfmeta;
import it.normenix.suite.personale.pri.mapper.GpxTrascodlightMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTrascodlight;
import it.saga.pubblici.personale.dac.GpxDACVoxprofmeta;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxTrascodlightConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOTrascodlight, GpxDACTrascodlight, GpxTrascodlightMapper>{

	public GpxTrascodlightConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOTrascodlight> dtoClass, Class<GpxDACTrascodlight> dacClass, Class<GpxTrascodlightMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Although it is declared after the constructor, field initialisers still run right after
	 * super(...) returns, so it is set before any method here can use it.
	 */
	private final GpxMetavalMapper metavalMapper = Mappers.getMapper(GpxMetavalMapper.class);
	
	/**
	 * Overrides the CdtCrudConnector hook; for this entity it only calls selPadre on the given
	 * DAC.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACTrascodlight gpxDACTrascodlight) {
		gpxDACTrascodlight.selPadre();
	}
	
	/**
	 * Builds combo options from every GpxDACMetaval whose tpmeta code is PROFILOP, sorted by
	 * desVallst. Each option holds the entity's toString text and its pkid. The raw List and the
	 * casts are why the warnings are suppressed. On normal return the result is never null, since
	 * the list is created before the loop.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public ArrayList<CdtDTOPkLite> getMetavalComboValues(AutCFGUserSession session) throws WebException {
		List queryValues; 
		ArrayList<CdtDTOPkLite> metavalComboValuesList = null;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String auxQuery = "select dac from GpxDACMetaval dac join fetch dac.tpmeta where dac.tpmeta.codTpmeta = ? order by dac.desVallst";
			queryValues = blgTabBase.readCollection(session, auxQuery, "PROFILOP").getList();
			metavalComboValuesList = new ArrayList<CdtDTOPkLite>();
			for (int i = 0; i < queryValues.size(); i++){
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setAsString(((GpxDACMetaval)queryValues.get(i)).toString());
				dto.setPkid(((GpxDACMetaval)queryValues.get(i)).getPkid());
				metavalComboValuesList.add(dto);
			}
			
		}catch (RemoteException e) { 
			throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return metavalComboValuesList;
	}
	
	/**
	 * Same shape as the metaval combo, but for trascodlight rows whose padre has pkid padrepkid
	 * and whose codTipo is VX, sorted by codInfo. No matching rows give an empty list.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public ArrayList<CdtDTOPkLite> getVoxProfComboValues(AutCFGUserSession session, Long padrepkid) throws WebException {
		List queryValues; 
		ArrayList<CdtDTOPkLite> voxProfComboValuesList = null;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String auxQuery = "select dac from GpxDACTrascodlight dac where dac.padre.pkid = ? and dac.codTipo= 'VX' order by dac.codInfo";
			queryValues = blgTabBase.readCollection(session, auxQuery, padrepkid).getList();
			voxProfComboValuesList = new ArrayList<CdtDTOPkLite>();
			for (int i = 0; i < queryValues.size(); i++){
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setAsString(((GpxDACTrascodlight)queryValues.get(i)).toString());
				dto.setPkid(((GpxDACTrascodlight)queryValues.get(i)).getPkid());
				voxProfComboValuesList.add(dto);
			}
			
		}catch (RemoteException e) { 
			throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return voxProfComboValuesList;
	}
	
	/**
	 * Loads grid rows for every VoxProfmeta whose trascodlight has padre pkid padrepkid, ordered
	 * by pkid. Because metaval is left-joined, rows without one are kept and reach metavalMapper
	 * with a null. Because trascodlight is inner-joined, rows lacking it never appear. When
	 * nothing matches, the result is an empty list rather than null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<GpxDTOVoxProfmeta> caricaGrid(AutCFGUserSession session, Long padrepkid) throws WebException {
		List ret = new ArrayList<GpxDTOVoxProfmeta>();
		List queryValues;
		String SQL =    "select dac from GpxDACVoxprofmeta dac left join fetch dac.metaval join fetch dac.trascodlight "
					+		"where dac.trascodlight.padre.pkid = ? "
					+		"order by dac.pkid";
		try{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			queryValues = blgTabBase.readCollection(session, SQL, padrepkid).getList();
			for(int i = 0; i < queryValues.size(); i++){
				// Each DTO carries the row pkid plus the mapped metaval and trascodlight, with the
				// trascodlight mapped by the inherited getMapper().
				GpxDTOVoxProfmeta dto = new GpxDTOVoxProfmeta(((GpxDACVoxprofmeta)queryValues.get(i)).getPkid(), (GpxDTOMetaval)metavalMapper.toDTO(((GpxDACVoxprofmeta)queryValues.get(i)).getMetaval()), (GpxDTOTrascodlight)getMapper().toDTO(((GpxDACVoxprofmeta)queryValues.get(i)).getTrascodlight()));
				ret.add(dto);
			}
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
		return ret;
	}

	/**
	 * Applies a batch of grid edits in array order. Each element is read by pkid or created new,
	 * relinked, and then deleted or saved one at a time. If an element fails, earlier elements
	 * have already been passed to save or delete, and nothing in this loop undoes them. The method
	 * returns true whenever it completes; failures only show as the thrown exception.
	 */
	public boolean salvaVoxProf(AutCFGUserSession session, GpxDTOVoxProfmeta[] lstVoxProf) throws WebException {
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			
			for(GpxDTOVoxProfmeta dto : lstVoxProf){
				GpxDACVoxprofmeta dac = new GpxDACVoxprofmeta();
				if(dto.getPkid() != null) dac = (GpxDACVoxprofmeta) blgPersonale.read(session, dac,dto.getPkid());
				
				// Metaval and trascodlight are reloaded by pkid from the DTO for every element, so
				// both nested DTOs must be non-null, even on an element marked deleted.
				GpxDACMetaval dacMetaval = new GpxDACMetaval();
				dacMetaval = (GpxDACMetaval)blgPersonale.read(session, dacMetaval, dto.getGpxDTOMetaval().getPkid());
				dac.setMetaval(dacMetaval);
				
				GpxDACTrascodlight dacTrascodlight = new GpxDACTrascodlight();
				dacTrascodlight = (GpxDACTrascodlight)blgPersonale.read(session, dacTrascodlight, dto.getGpxDTOTrascodlight().getPkid());
				dac.setTrascodlight(dacTrascodlight);
				
				if(dto.isDeleted()){
					blgPersonale.delete(session, dac);
				}else{
					blgPersonale.save(session, dac);
				}
			}
			return true;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
