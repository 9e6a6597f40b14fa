/*
 * Connects DTO-based callers to the GpxBLGCurriculum business bean to read, expand and save
 * curriculum records. Each public method gets the bean, turns its input into DAC objects through
 * the subclass's mapper, calls the bean and maps the result back to DTO form. A flag fixed in the
 * constructor from the DAC class decides whether records are cast as GpxDACCurriculumbp linked to
 * a GpxDACPersonabp, or as GpxDACCurriculum linked to a GpxDACPersona. Every cast in the class
 * depends on that flag matching the real DAC type. Checked exceptions from the bean go through
 * MsgExceptionHandler.handle, and what it returns is thrown.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOCurriculumAbstract;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACCurriculumbp;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGCurriculum;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * P is the persona DTO type that a DTO carries as its persona; BEAN, DTO, DAC and MAP are passed
 * up unchanged to GpxFascicoloAbstractConnector.
 */
public abstract class GpxCurriculumAbstractConnector<
	BEAN extends CdtBLGPkBaseClass,
	DTO extends GpxDTOCurriculumAbstract<DTO,P>,
	DAC extends CdtDACPkBaseClass,
	MAP extends DacDtoMapper<DAC, DTO>,
	P extends GpxDTOPersonaAbstract>
		extends GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP>
{
	/**
	 * Variabile per l'indicazione di bilancio Previsionale.
	 */
	private final boolean isBilprev;
		
	/**
	 * The four classes are stored by the parent constructor, which must run first because the flag
	 * below reads this.dacClass.
	 */
	public GpxCurriculumAbstractConnector(
			final Class<BEAN> ejbClass,
			final Class<DTO> dtoClass,
			final Class<DAC> dacClass,
			final Class<MAP>  mapper)
	throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
		// Uses exact class equality, so true only when dacClass is GpxDACCurriculumbp itself;
		// passing GpxDACCurriculum.class, or any other class, gives false.
		isBilprev = this.dacClass.equals(GpxDACCurriculumbp.class);
	}
	
	/**
	 * Mappers are fetched once per connector through MapStruct; they convert the tree node, the
	 * metadata type and the two persona kinds.
	 */
	private final GpxFascinfotreeMapper infotreeMapper = Mappers.getMapper(GpxFascinfotreeMapper.class);
	private final GpxTpmetaMapper tpmetaMapper = Mappers.getMapper(GpxTpmetaMapper.class);
	private final GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);
	private final GpxPersonabpMapper personabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);
	
	/**
	 * Returns the curricula of metadata type codTpmeta for the person selected in the tree node.
	 * wrapper and its tpmeta must be non-null because codTpmeta is read directly. When nothing is
	 * found, the result is an empty list, not null.
	 */
	public List<DTO> leggiCurricula(AutCFGUserSession session, GpxDTOFascliteParams wrapper) throws WebException{
		
		GpxDTOFascinfotree infotree = wrapper.getFascinfotree();
		GpxDTOTpmeta tpmeta = wrapper.getTpmeta();
		String codTpmeta = tpmeta.getCodTpmeta();
		
		try{
			GpxBLGCurriculum blgCurriculum = CdtBeanBuilder.getBlg(GpxBLGCurriculum.class);
			
			List<DTO> currs = new ArrayList<DTO>();
			
			// Null comes back both when the bean finds no rows and when the selected persona has
			// no pkid; either way the empty list is kept.
			DAC[] dacAux = leggiCurriculum(session, blgCurriculum, codTpmeta, infotree);
			
			if(dacAux != null){
				// The mapper is cast to the raw DacDtoMapper so toDTOList accepts the generic DAC
				// array.
				currs = (List<DTO>) ((DacDtoMapper) mapper).toDTOList(dacAux);
			}
			
			return currs;
			
		}catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Takes one of two paths. If the node names an associated record, that record, or a new
	 * instance when it can't be loaded, gets the node's persona and is passed to the six-argument
	 * bean read. Otherwise a new instance gets the persona and the five-argument read runs only if
	 * that persona has a pkid. Returns null when there are no rows.
	 */
	private DAC[] leggiCurriculum(final AutCFGUserSession session, final GpxBLGCurriculum blgCurriculum, final String codTpmeta, final GpxDTOFascinfotree dto) 
	throws WebException
	{
		try{
			if(dto != null && dto.getIdDacAssociato() != null)
			{
				DAC dac = (DAC) GpxUtilPers.getDacAssociato(session, dto.getIdDacAssociato(), dto.getClassDacAssociato());
				
				// The node is converted to DAC form because the selected persona objects set on
				// the curriculum are DAC objects.
				GpxDACFascinfotree dacInfotree = infotreeMapper.toDAC(dto);
	
				if(dac != null)
				{
					if(isBilprev)
					{
						((GpxDACCurriculumbp)dac).setPersonabp(dacInfotree.getPersonabpSelezionata());
					}
					else
					{
						((GpxDACCurriculum)dac).setPersona(dacInfotree.getPersonaSelezionata());
					}
				}
				else
				{
					// With no associated record available, a blank DAC carrying only the persona
					// is used as the search key.
					dac = getInstance();
					if(isBilprev)
					{
						/* il DAC associato e' null: la persona si carica dall'albero */
						((GpxDACCurriculumbp)dac).setPersonabp(dacInfotree.getPersonabpSelezionata());
					}
					else
					{
						/* il DAC associato e' null: la persona si carica dall'albero */
						((GpxDACCurriculum)dac).setPersona(dacInfotree.getPersonaSelezionata());
					}
				}
				
				DAC[] arrCurriculum = (DAC[]) blgCurriculum.leggiCurriculum(
						session,
						(CdtDACLogBaseClass) dac,
						codTpmeta,
						dto.getIdEnteSelezionato(),
						dto.getIdCategprev(),
						null
						);
	
				// An empty array is turned into null, so the caller sees a single "nothing found"
				// value.
				if(arrCurriculum != null && arrCurriculum.length > 0)
				{
					return arrCurriculum;
				}
				
				return null;
			}
			else{
				DAC[] arrCurriculum = null;
				
				DAC dac = getInstance();

				GpxDACFascinfotree dacInfotree = infotreeMapper.toDAC(dto);
				
				if(isBilprev)
				{
					((GpxDACCurriculumbp)dac).setPersonabp(dacInfotree.getPersonabpSelezionata());
					
					// A persona with no pkid skips the read, and arrCurriculum stays null.
					if(dacInfotree.getPersonabpSelezionata().getPkid() != null)
					{
						arrCurriculum = (DAC[]) blgCurriculum.leggiCurriculum(
							session,
							(CdtDACLogBaseClass) dac,
							codTpmeta,
							dto.getIdEnteSelezionato(),
							dto.getIdCategprev()
						); 
					}
				}
				else
				{
					((GpxDACCurriculum)dac).setPersona(dacInfotree.getPersonaSelezionata());
					
					if(dacInfotree.getPersonaSelezionata().getPkid() != null)
					{
						arrCurriculum = (DAC[]) blgCurriculum.leggiCurriculum(
							session,
							(CdtDACLogBaseClass) dac,
							codTpmeta,
							dto.getIdEnteSelezionato(),
							dto.getIdCategprev()
						); 
					}
				}
	
				return arrCurriculum;
			}

		} 
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (IllegalArgumentException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the children of the curriculum held in params.getDto(). The parent DAC, the metadata
	 * type and a persona taken from the tree node go to leggiFigliCurriculum. Returns null when
	 * params carries no DTO.
	 */
	public DTO[] leggiCurriculumFigli(AutCFGUserSession session, GpxDTOFascliteParams params) throws WebException {
		GpxDTOFascinfotree infotree = params.getFascinfotree();
		GpxDTOTpmeta tpmeta = params.getTpmeta();
		String codTpmeta = tpmeta.getCodTpmeta();
		DTO dto = (DTO)params.getDto();
		
		DTO[] retDto = null;
		try {
			GpxBLGCurriculum blgCurr = CdtBeanBuilder.getBlg(GpxBLGCurriculum.class);
			
			GpxDACFascinfotree dacInfotree = infotreeMapper.toDAC(infotree);
			
			if(dto != null){
		
				GpxDACTpmeta gpxDACTpmeta = tpmetaMapper.toDAC(tpmeta);
				
				DAC dac = (DAC)((DacDtoMapper)mapper).toDAC(dto);
				
				// The persona kind is chosen by the node's own isBilPrev flag, not by this
				// connector's isBilprev.
				DAC[] ret = (DAC[]) blgCurr.leggiFigliCurriculum(session, dacInfotree.isBilPrev() == true ? dacInfotree.getPersonabpSelezionata() : dacInfotree.getPersonaSelezionata(), gpxDACTpmeta, (CdtDACLogBaseClass) dac);
		
				retDto = (DTO[]) ((DacDtoMapper)mapper).toDTO(ret);
				
			}
			
			return retDto;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Passes the id to the bean's esisteGerTpmeta and returns its answer unchanged.
	 */
	public boolean esisteGerTpmeta(AutCFGUserSession session, Long id) throws WebException { 
		try{
			GpxBLGCurriculum blgCurr = CdtBeanBuilder.getBlg(GpxBLGCurriculum.class);
			return blgCurr.esisteGerTpmeta(session, id);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds the DAC to save from params.getDto(): it sets the persona, loads a proxied metaval
	 * and attaches the children, each with its persona and metaval. It then saves and maps the
	 * record returned by save back to a DTO. With no DTO, a blank getInstance DAC is saved.
	 */
	public DTO salvaCurriculum(AutCFGUserSession session, GpxDTOFascliteParams params) 
	throws WebException
	{
		try {
			DTO retDto = null;
			GpxBLGCurriculum blgCurr = CdtBeanBuilder.getBlg(GpxBLGCurriculum.class);
			
			DTO dto = (DTO)params.getDto();
			
			DAC dac = getInstance();
	
			if(dto != null){
				dac = (DAC)((DacDtoMapper)mapper).toDAC(dto);
				// The persona is mapped by the persona mapper and set explicitly, replacing
				// whatever the curriculum mapper put there.
				if(isBilprev)
				{
					((GpxDACCurriculumbp)dac).setPersonabp((GpxDACPersonabp)personabpMapper.toDAC((GpxDTOPersonabp)dto.getPersona()));
				}
				else
				{
					((GpxDACCurriculum)dac).setPersona((GpxDACPersona)personaMapper.toDAC((GpxDTOPersona)dto.getPersona()));
				}
			}
			
			if(dac != null){
				GpxDACMetaval metaval = null;
				if(isBilprev)
				{
					metaval = ((GpxDACCurriculumbp)dac).getMetaval();
					// A metaval that is still a non-null proxy is replaced by a full read by its
					// pkid; a null or already loaded metaval is set back unchanged.
					if (CdtUtils.isProxyAndNotNull(metaval)) 
					{
						metaval = (GpxDACMetaval) blgCurr.read(session, metaval, metaval.getPkid());
					}
					((GpxDACCurriculumbp)dac).setMetaval(metaval);
				}
				else
				{
					metaval = ((GpxDACCurriculum)dac).getMetaval();
					if (CdtUtils.isProxyAndNotNull(metaval)) 
					{
						metaval = (GpxDACMetaval) blgCurr.read(session, metaval, metaval.getPkid());
					}
					((GpxDACCurriculum)dac).setMetaval(metaval);
				}
			}
			if (dto != null && dto.getListaCurriculumFigli() != null) {
				// The array has one slot per child DTO; it is later cast to the concrete
				// curriculum array type of the current variant.
				DAC[] children = createArray(dacClass, dto.getListaCurriculumFigli().length);
				GpxDTOCurriculumAbstract[] childrenDto = dto.getListaCurriculumFigli();
			    for (int i=0; i<childrenDto.length; i++) {
			    	DAC child = (DAC)((DacDtoMapper)mapper).toDAC((DTO)childrenDto[i]);
			    	if (dac != null) {
						if(isBilprev)
						{
				    		GpxDACPersonabp tmpPers = (GpxDACPersonabp)personabpMapper.toDAC((GpxDTOPersonabp)childrenDto[i].getPersona());
				    		
				    		// A child's metaval arrives only as a lite pk reference, so a full
				    		// GpxDACMetaval is read by that pkid; if the reference is null, the
				    		// child keeps what its mapper produced.
				    		CdtDTOPkLite metavalLite = childrenDto[i].getMetaval();
				    		if (metavalLite != null) {
								GpxDACMetaval metaval = new GpxDACMetaval();
								metaval = (GpxDACMetaval) blgCurr.read(session, metaval, metavalLite.getPkid());
								((GpxDACCurriculumbp)child).setMetaval(metaval);
				    		}
				    		
				    		((GpxDACCurriculumbp)child).setPersonabp(tmpPers);
						}
						else
						{
				    		GpxDACPersona tmpPers = (GpxDACPersona)personaMapper.toDAC((GpxDTOPersona)childrenDto[i].getPersona());
				    		CdtDTOPkLite metavalLite = childrenDto[i].getMetaval();
				    		if (metavalLite != null) {
								GpxDACMetaval metaval = new GpxDACMetaval();
								metaval = (GpxDACMetaval) blgCurr.read(session, metaval, metavalLite.getPkid());
								((GpxDACCurriculum)child).setMetaval(metaval);
				    		}
				    		((GpxDACCurriculum)child).setPersona(tmpPers);
						}
			    		// A slot is filled only inside the dac != null branch.
			    		children[i] = child;
			    	}
			    }

				if(isBilprev)
				{
					((GpxDACCurriculumbp)dac).setListaCurriculumFigli((GpxDACCurriculumbp[])children);
				}
				else
				{
					((GpxDACCurriculum)dac).setListaCurriculumFigli((GpxDACCurriculum[])children);
				}
			}
			
			// The caller receives the DTO mapped from the object save returns, not from the DAC
			// that was sent.
			DAC ret = (DAC)blgCurr.save(session, dac);
	
			retDto = (DTO)((DacDtoMapper)mapper).toDTO(ret);
			
			return retDto;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the date given by GpxUtils.getBLGCurriculum().selMinDtainizio for the persona id
	 * idPers.
	 */
	public Date selMinDtainizio(AutCFGUserSession session, Long idPers) 
	throws WebException {
		try {
			GpxBLGCurriculum blgCurr = CdtBeanBuilder.getBlg(GpxBLGCurriculum.class);
			return GpxUtils.getBLGCurriculum().selMinDtainizio(session,idPers);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
