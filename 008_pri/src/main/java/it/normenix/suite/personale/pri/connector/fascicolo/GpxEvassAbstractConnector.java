/*
 * Lists, saves and deletes event entities and converts them to and from DTOs through the mapper.
 * Data access goes through the GpxBLGEvass and GpxBLGTabBase beans. One generic class serves both
 * the plain and the bp variant: the isBilprev flag, fixed by the entity class, decides which
 * entity types every cast in the methods uses. A listing starts from the entity linked to the
 * request's tree node, reloads its raplavcompute relation, fetches the events and then adds period
 * counts and date bounds to each DTO. A save first swaps lightweight references for fully loaded
 * entities and only then calls the bean.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopersCustomAbstract;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACEventopersbp;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACPerevpersbp;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.impl.GpxBLGEvass;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxEvassAbstractConnector<BEAN extends GpxBLGEvass, DTO extends GpxDTOEventopersCustomAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>> extends GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP>{
	private static Log log = Log.getLog(GpxEvassAbstractConnector.class);
	GpxPersonabpMapper personabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);
	/**
	 * Field initializers run after the superclass constructor returns, so this comparison reads
	 * dacClass as that constructor left it.
	 */
	private final boolean isBilprev = dacClass.equals(GpxDACEventopersbp.class);
	
	public GpxEvassAbstractConnector(Class<BEAN> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass,
			Class<MAP> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
		
	}

	/**
	 * Returns an empty list unless the tree node names a linked entity that resolves to a non-null
	 * DAC and whose raplavcompute passes CdtUtils.isProxyAndNotNull. In dtaStrIni and dtaStrFin,
	 * the value "-1" keeps the default for that bound.
	 */
	public List<DTO> getListEventopers(AutCFGUserSession session, GpxDTOFascliteParams wrapper, 
			String dtaStrIni, String dtaStrFin, boolean all) throws WebException{
		DAC[] listEvass = null;
		List<DTO> listDTOEvass = new ArrayList<DTO>();
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// With all set, the range opens at a fixed far-past date and both string arguments are
			// ignored. Otherwise the start stays null unless dtaStrIni supplies a value, and the
			// end defaults to a fixed far-future date.
			Date dtaIni = all ? CmnDateUtil.dateFromString("01/01/1800"):null;
			Date dtaFin = CmnDateUtil.dateFromString("31/12/2999");
			if (!all  && !dtaStrIni.equals("-1")){
				dtaIni = GpxUtilPers.convertMilliSecondsToDate(dtaStrIni);
			}
			if(!all && !dtaStrFin.equals("-1")) {
				dtaFin = GpxUtilPers.convertMilliSecondsToDate(dtaStrFin);
			}
			// auxDac starts as a blank instance of the connector's entity class and is replaced by
			// the linked entity when one is found.
			DAC auxDac = getInstance();
		    GpxDTOFascinfotree infotree = wrapper.getFascinfotree();
		    if (infotree != null && infotree.getIdDacAssociato() != null) {
		    	CdtDACLogBaseClass dac = GpxUtilPers.getDacAssociato(session, infotree.getIdDacAssociato(), infotree.getClassDacAssociato());
		    	if(dac != null) {
		    		auxDac = (DAC) dac;
		    		// The bp branch reads every event of the entity through leggiTuttiEvass, so
		    		// the date range computed above plays no part here.
		    		if (isBilprev) {
		    			if (CdtUtils.isProxyAndNotNull(((GpxDACEventopersbp)auxDac).getRaplavcompute()))  {
			    			GpxDACRaplavbp raplav = new GpxDACRaplavbp();
			    			// The raplavcompute proxy is replaced by the entity read by its pkid,
			    			// so the bean call receives the loaded relation.
			    			raplav = (GpxDACRaplavbp) blgTabBase.read(session, raplav, ((GpxDACEventopersbp)auxDac).getRaplavcompute().getPkid());
			    			((GpxDACEventopersbp)auxDac).setRaplavcompute(raplav);
	
			    			listEvass = (DAC[]) ((GpxBLGEvass)getBlg()).leggiTuttiEvass(session, (CdtDACLogBaseClass)auxDac, null);
			    		}
		    		} else {
		    			if (CdtUtils.isProxyAndNotNull(((GpxDACEventopers)auxDac).getRaplavcompute())) {
			    			GpxDACRaplav raplav = new GpxDACRaplav();
			    			raplav.selPersona();
			    			raplav = (GpxDACRaplav) blgTabBase.read(session, raplav, ((GpxDACEventopers)auxDac).getRaplavcompute().getPkid());
			    			((GpxDACEventopers)auxDac).setRaplavcompute(raplav);
	
			    			// The non-bp branch passes dtaIni and dtaFin to leggiIntervalEvass, so
			    			// only here do the dates restrict the result.
			    			listEvass = (DAC[]) ((GpxBLGEvass)getBlg()).leggiIntervalEvass(session, (CdtDACLogBaseClass)auxDac, dtaIni, dtaFin);
			    		}	
		    		}

		    	}
		    }
			// listEvass is still null when no branch read events, which leaves the returned list
			// empty.
			if(listEvass != null) {
				
				
			    for (DAC item : listEvass) {
			    	DTO dto = ((DacDtoMapper<DAC, DTO>)mapper).toDTO(item);
			    	Date minDtaInizioPeriodiEvento = null;
			    	Date maxDtaFinePeriodiEvento = null;
			    	// Each DTO gets two separate count queries: one for the event's periods in
			    	// state R and one for those in state A.
			    	dto.setNumStatoRett(getStatoRett(session, blgTabBase, dto.getPkid()));
					dto.setNumStatoAnn(getStatoAnn(session, blgTabBase, dto.getPkid()));
					// The date bounds skip periods in state R or A and keep the earliest start and
					// the latest end of the rest. For periods [5,20] in state X, [1,30] in state R
					// and [3,12] in state X, the result is min 3 and max 20. If every period is R
					// or A, both DTO fields stay unset.
					if(isBilprev) {
						if(((GpxDACEventopersbp)item).getListaPeriodiEvass()!=null) {
							for(GpxDACPerevpersbp periodo : ((GpxDACEventopersbp)item).getListaPeriodiEvass()){
								if(!periodo.getCodStatoperev().equals("R") && !periodo.getCodStatoperev().equals("A")){
									if(minDtaInizioPeriodiEvento==null || periodo.getDtaInizioper().before(minDtaInizioPeriodiEvento)){
										minDtaInizioPeriodiEvento = periodo.getDtaInizioper();
										dto.setMinDtaInizioPeriodiEvento(minDtaInizioPeriodiEvento);
									}
									if(maxDtaFinePeriodiEvento==null || periodo.getDtaFineper().after(maxDtaFinePeriodiEvento)){
										maxDtaFinePeriodiEvento = periodo.getDtaFineper();
										dto.setMaxDtaFinePeriodiEvento(maxDtaFinePeriodiEvento);
									}
								}
							}
						}
					}else {
						for(GpxDACPerevpers periodo : ((GpxDACEventopers)item).getListaPeriodiEvass()){
							if(!periodo.getCodStatoperev().equals("R") && !periodo.getCodStatoperev().equals("A")){
								if(minDtaInizioPeriodiEvento==null || periodo.getDtaInizioper().before(minDtaInizioPeriodiEvento)){
									minDtaInizioPeriodiEvento = periodo.getDtaInizioper();
									dto.setMinDtaInizioPeriodiEvento(minDtaInizioPeriodiEvento);
								}
								if(maxDtaFinePeriodiEvento==null || periodo.getDtaFineper().after(maxDtaFinePeriodiEvento)){
									maxDtaFinePeriodiEvento = periodo.getDtaFineper();
									dto.setMaxDtaFinePeriodiEvento(maxDtaFinePeriodiEvento);
								}
							}
						}
					}

			    	listDTOEvass.add(dto);
				}
				
			}
		 	return listDTOEvass;
		} catch (SagaException se) {
			 throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			 throw MsgExceptionHandler.handle(re);
		} catch (IllegalArgumentException e) {
			 throw MsgExceptionHandler.handle(e);
		} catch (SecurityException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Counts the GpxDACPerevpers rows of event pkid whose codStatoperev is "A". The int count is
	 * boxed to Integer.
	 */
	private Integer getStatoAnn(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkid )throws RemoteException, SagaException{
		int count = blgTabBase.count(session, " from GpxDACPerevpers a where a.eventopers.pkid = ? and a.codStatoperev = ? ", new Object[] {pkid, "A"});
		return count;
	}
	
	
	
	/**
	 * Uses the same count query as getStatoAnn, with state "R".
	 */
	private Integer getStatoRett(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkid)throws RemoteException, SagaException {
		int count = blgTabBase.count(session, " from GpxDACPerevpers a where a.eventopers.pkid = ? and a.codStatoperev = ? ", new Object[] {pkid, "R"});
		return count;
	}
	
	/**
	 * Maps the DTO to an entity, resolves its references, saves it through GpxBLGEvass and maps
	 * the entity that save returns back to a DTO.
	 */
	public DTO saveEvass(AutCFGUserSession session, DTO dto) throws WebException {
		try {
			GpxBLGEvass blgEvass= (GpxBLGEvass)CdtBeanBuilder.getBlg(GpxBLGEvass.class);

			DAC dac= ((DacDtoMapper<DAC, DTO>)mapper).toDAC(dto); 
			String query;
			if(isBilprev) {
				// The fetch joins load persona and its tplinealav in the same read, so the
				// relation attached to the entity arrives with them already loaded.
				query = " select dac from GpxDACRaplavbp dac left join fetch dac.persona left join fetch dac.persona.tplinealav where dac.pkid = ?";
					// Each lite reference present in the DTO is replaced by the full relation read
					// by its pkid. An absent reference keeps whatever toDAC produced.
					if (dto.getRaplavlite()!=null) {
						List<Object> parQuery = new ArrayList<Object>();
					    parQuery.add(dto.getRaplavlite().getPkid());
					    GpxDACRaplavbp rlbp = (GpxDACRaplavbp) blgEvass.readCollection(session, query, parQuery.toArray()).getFirstDAC();
					    ((GpxDACEventopersbp)dac).setRaplav(rlbp);
					}			
					if (dto.getRaplavlitecompute()!=null) {						
						List<Object> parQuery = new ArrayList<Object>();
					    parQuery.add(dto.getRaplavlitecompute().getPkid());
					    GpxDACRaplavbp rlbp = (GpxDACRaplavbp) blgEvass.readCollection(session, query, parQuery.toArray()).getFirstDAC();
					    ((GpxDACEventopersbp)dac).setRaplavcompute(rlbp);
					}
				
				
			} else {
				query = " select dac from GpxDACRaplav dac left join fetch dac.persona left join fetch dac.persona.tplinealav where dac.pkid = ?";
				if (dto.getRaplavlite()!=null){
					List<Object> parQuery = new ArrayList<Object>();
		            parQuery.add(dto.getRaplavlite().getPkid());
		            GpxDACRaplav rl = (GpxDACRaplav) blgEvass.readCollection(session, query,  parQuery.toArray()).getFirstDAC();
		            ((GpxDACEventopers)dac).setRaplav(rl);
		        }
				if(dto.getRaplavlitecompute()!=null) {
					List<Object> parQuery = new ArrayList<Object>();
		            parQuery.add(dto.getRaplavlitecompute().getPkid());
		            GpxDACRaplav rl = (GpxDACRaplav) blgEvass.readCollection(session, query,  parQuery.toArray()).getFirstDAC();
		            ((GpxDACEventopers)dac).setRaplavcompute(rl);
				}
				// elabfinecomp is reloaded only when both the reference and its pkid are non-null.
				if (dto.getElabfinecomp() != null && dto.getElabfinecomp().getPkid() != null){
					GpxDACElab rlbp = new GpxDACElab();
					rlbp = (GpxDACElab) blgEvass.read(session, rlbp, dto.getElabfinecomp().getPkid());
					((GpxDACEventopers)dac).setElabfinecomp(rlbp);
				}				
				
				// Only the non-bp branch resolves references inside its periods before the save.
				List<GpxDACPerevpers> updated = fillPerevpersDetails(session, blgEvass, ((GpxDACEventopers)dac).getListaPeriodiEvass());
				((GpxDACEventopers)dac).setListaPeriodiEvass(updated);
				
			}
			
			
			DAC ret = (DAC) blgEvass.save(session, dac);
			return ((DacDtoMapper<DAC, DTO>)mapper).toDTO(ret);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/**
	 * Changes each period in place and returns the same list; a null list comes back as null.
	 */
	private List<GpxDACPerevpers> fillPerevpersDetails(AutCFGUserSession session, GpxBLGEvass blgEvass,
			List<GpxDACPerevpers> periodi) throws SagaException, RemoteException {
		if(periodi != null) {
			for(GpxDACPerevpers periodo : periodi) {
				// A proxied elabinicompute is swapped for the GpxDACElab read by its pkid.
				if (CdtUtils.isProxyAndNotNull(periodo.getElabinicompute())) {
					GpxDACElab elab =new GpxDACElab();
					elab.setPkid(periodo.getElabinicompute().getPkid());
					elab = (GpxDACElab) blgEvass.read(session, elab, elab.getPkid());
					periodo.setElabinicompute(elab);
				}
				// A proxied perevrettif that has a pkid is reloaded. One without a pkid is cleared
				// to null, so the save carries no reference.
				if (CdtUtils.isProxyAndNotNull(periodo.getPerevrettif())) {
					if(periodo.getPerevrettif().getPkid() != null) {
						GpxDACPerevpers perrettif = new GpxDACPerevpers();
						perrettif.setPkid(periodo.getPerevrettif().getPkid());
						perrettif = (GpxDACPerevpers) blgEvass.read(session, perrettif, perrettif.getPkid());
						periodo.setPerevrettif(perrettif);
					} else
						periodo.setPerevrettif(null);
				}
			}
		}
		 
		return periodi;
	}
	
	/**
	 * Maps the DTO to an entity, deletes it and maps the entity returned by delete back to a DTO.
	 * Exceptions are converted the same way as in saveEvass.
	 */
	public DTO deleteEvass(AutCFGUserSession session, DTO dto) throws WebException {
	
		try {
			GpxBLGEvass blgEvass= (GpxBLGEvass)CdtBeanBuilder.getBlg(GpxBLGEvass.class);

			DAC dac= ((DacDtoMapper<DAC, DTO>)mapper).toDAC(dto); 
			
			DAC ret = (DAC) blgEvass.delete(session, dac);
			
			return ((DacDtoMapper<DAC, DTO>)mapper).toDTO(ret);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
}
