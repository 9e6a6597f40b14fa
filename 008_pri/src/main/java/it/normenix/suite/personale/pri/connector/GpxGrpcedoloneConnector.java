/*
 * Extends the generic CRUD connector for the grpcedolone group with methods that drive a yearly
 * grid linking elaborations to the group's grpelabxced rows. getAnni lists the years for an entity
 * and pay group. caricaGriglia finds or creates the group for a year, builds one row per
 * elaboration of that year and overlays the stored link rows. loadCombo lists a group's
 * grpelabxced rows, salvaRiga saves or deletes one grid row, and assegnaGruppi links unassigned
 * rows by matching month to progressive number. Every method obtains its business beans from
 * CdtBeanBuilder per call and turns SagaException and RemoteException into WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOElabxgrpelab;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpcedolone;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpelabxced;
import it.normenix.suite.personale.pri.mapper.GpxElabxgrpelabMapper;
import it.normenix.suite.personale.pri.mapper.GpxGrpcedoloneMapper;
import it.normenix.suite.personale.pri.mapper.GpxGrpelabxcedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACElabxgrpelab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACGrpelabxced;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.impl.GpxBLGCedolone;
import it.saga.pubblici.personale.impl.GpxBLGElab;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxGrpcedoloneConnector
		extends CdtCrudConnector<GpxBLGCedolone, GpxDTOGrpcedolone, GpxDACGrpcedolone, GpxGrpcedoloneMapper> {
	
	
	/**
	 * Mappers for the link types, built once per connector through the MapStruct factory and kept
	 * apart from the main mapper given to the base class.
	 */
	private final GpxElabxgrpelabMapper elabxgrpelabMapper = Mappers.getMapper(GpxElabxgrpelabMapper.class);
	private final GpxGrpelabxcedMapper grpelabxcedMapper = Mappers.getMapper(GpxGrpelabxcedMapper.class);
	
	
	
	

	public GpxGrpcedoloneConnector(Class<GpxBLGCedolone> ejbClass, Class<GpxDTOGrpcedolone> dtoClass, Class<GpxDACGrpcedolone> dacClass,
			Class<GpxGrpcedoloneMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	
	@Override
	protected void fillRequestedDetails(GpxDACGrpcedolone gpxDACGrpcedolone) {
		// Calls the DAC's entecontr and grppaga selectors in the hook the base connector defines.
		gpxDACGrpcedolone.selEntecontr();
		gpxDACGrpcedolone.selGrppaga();
	}

	
	@SuppressWarnings({ "rawtypes", "unchecked" })
    public List<Long> getAnni( final AutCFGUserSession session, final Long entecontr, final Long grppaga) throws WebException {
        // Stays null when the bean returns null or an empty array, so callers get null rather than
        // an empty list.
        List<Long> anni = null;
        
        try {
            GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
            final CtlComboBoxElement[] result = blgElab.leggiAnniElab(session, entecontr, grppaga);
            if (result != null && result.length > 0) {
                anni = new ArrayList<>();
                // Each combo value is cast to String and parsed with Long.parseLong, so "42"
                // becomes 42L; a non-numeric value throws NumberFormatException, which the catch
                // blocks below do not handle.
                for (CtlComboBoxElement anno : result)
                    anni.add(Long.parseLong((String) anno.getComboValue()));
            }  
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        
        return anni;
    }
	
	
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<GpxDTOElabxgrpelab> caricaGriglia(final AutCFGUserSession session, final Long entecontr, final Long grppaga, final Integer anno) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			final String query = "select grpcedolone from GpxDACGrpcedolone grpcedolone join fetch grpcedolone.entecontr join fetch grpcedolone.grppaga where grpcedolone.entecontr.pkid = ? and grpcedolone.grppaga.pkid = ? and grpcedolone.qtaAnnoelab = ?";
			// Parameters bind in query order: entity, pay group, year. The null check below treats
			// "no row" as a missing group.
			GpxDACGrpcedolone dacGrpcedolone = (GpxDACGrpcedolone) blgTabBase.readCollection(session, query, new Object[] {entecontr, grppaga, anno}).getFirstDAC();
			
			if(dacGrpcedolone == null) {
				
				// With no group for the year, one is built with the year, state "2", the two
				// parents read by pkid and a single-space description, then persisted. The value
				// savealtro returns replaces the local object so that its pkid is available to the
				// link query below.
				dacGrpcedolone = new GpxDACGrpcedolone();
				
				dacGrpcedolone.setQtaAnnoelab(anno);
				dacGrpcedolone.setCodStato("2");
				
				GpxDACEntecontr auxEnteContr = (GpxDACEntecontr) blgTabBase.read(session, new GpxDACEntecontr(), entecontr);
				dacGrpcedolone.setEntecontr(auxEnteContr);
				
				GpxDACGrppaga auxGrppaga = (GpxDACGrppaga) blgTabBase.read(session, new GpxDACGrppaga(), grppaga);
				dacGrpcedolone.setGrppaga(auxGrppaga);
				
				dacGrpcedolone.setDesGruppoced(" ");
				
				
				
				GpxBLGCedolone blgCedolone = (GpxBLGCedolone) CdtBeanBuilder.getBlg(GpxBLGCedolone.class);
				
				
				dacGrpcedolone = (GpxDACGrpcedolone) blgCedolone.savealtro(session, dacGrpcedolone, true);
			}
			
			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
			// These elaborations define the grid rows. If there are none, the method returns null,
			// even when a group was just created above.
			GpxDACElab [] arrayElab = blgElab.leggiElabAnnoSel(session, entecontr, grppaga, anno);
			
			if(arrayElab != null && arrayElab.length > 0) {
				
				// One placeholder link per elaboration, holding only the elab, so elaborations
				// with no stored link still appear in the grid.
				GpxDACElabxgrpelab[] arrayxGruppi = new GpxDACElabxgrpelab[arrayElab.length];
				
				for (int i = 0; i < arrayElab.length; i++) {
					arrayxGruppi[i] = new GpxDACElabxgrpelab();
					arrayxGruppi[i].setElab(arrayElab[i]);
				}
				
				
				String SQL = "select elgrpelab from GpxDACElabxgrpelab elgrpelab join fetch elgrpelab.elab join fetch elgrpelab.elab.entecontr join fetch elgrpelab.elab.grppaga join fetch elgrpelab.grpelabxced join fetch elgrpelab.grpelabxced.grpcedolone where elgrpelab.grpelabxced.grpcedolone.pkid = ?";
				
				// Stored links of this group, with their elab and grpelabxced associations
				// fetched, which the equality test below compares.
				List lstElabxgruppi= blgTabBase.readCollection(session, SQL, new Object[] {dacGrpcedolone.getPkid()}).getList();
				
				GpxDACElabxgrpelab[] arrayElabxgrpelab = (GpxDACElabxgrpelab[]) lstElabxgruppi.toArray(new GpxDACElabxgrpelab[lstElabxgruppi.size()]);
				
				if(arrayElabxgrpelab != null && arrayElabxgrpelab.length > 0) {
					// Each stored link replaces the placeholder whose elab equals its own, and
					// setting i to the length stops at the first match. For elabs [A, B, C] with
					// stored links for C and A, the grid is [link A, placeholder B, link C]. A
					// link whose elab is not among this year's elaborations is dropped.
					for (int l = 0; l < arrayElabxgrpelab.length; l++) {
						for (int i = 0; i < arrayElab.length; i++) {
							if(arrayElabxgrpelab[l].getElab().equals(arrayxGruppi[i].getElab())) {
								arrayxGruppi[i] = arrayElabxgrpelab[l];
								i = arrayElab.length;
							}
						}
					}
				}
				
				// Indexing below assumes that the DTO list keeps the order and size of
				// arrayxGruppi.
				List<GpxDTOElabxgrpelab> listDTO = elabxgrpelabMapper.toDTOList(arrayxGruppi);

					if(listDTO != null && listDTO.size() > 0) {
						// Only the first DTO carries the group's state code.
						listDTO.get(0).setCodStato(dacGrpcedolone.getCodStato());
						for (int i = 0; i < listDTO.size(); i++) {
							if(arrayxGruppi[i].getElab() != null) {
								// Labels follow "N : " + progressive + " - " + text + " " + year;
								// progressive 3, text "Base" and year 5 give "N : 3 - Base 5".
								// Each of the three texts gets a label only when it is non-null.
								if(arrayxGruppi[i].getElab().getDeselab() != null) 
									listDTO.get(i).setDes("N : " +arrayxGruppi[i].getElab().getQtaProgelab() + " - " + arrayxGruppi[i].getElab().getDeselab() + " " + arrayxGruppi[i].getElab().getQtaAnnoelab());
								
								if(arrayxGruppi[i].getElab().getDeselab2() != null)
									listDTO.get(i).setDes2("N : " +arrayxGruppi[i].getElab().getQtaProgelab() + " - " + arrayxGruppi[i].getElab().getDeselab2() + " " + arrayxGruppi[i].getElab().getQtaAnnoelab());
								
								if(arrayxGruppi[i].getElab().getDeselab3() != null)
									listDTO.get(i).setDes3("N : " +arrayxGruppi[i].getElab().getQtaProgelab() + " - " + arrayxGruppi[i].getElab().getDeselab3() + " " + arrayxGruppi[i].getElab().getQtaAnnoelab());
							}
							// Every row carries the group pkid, so salvaRiga can return it
							// unchanged.
							listDTO.get(i).setPkidGrpcedolone(dacGrpcedolone.getPkid());
						}
					}
					
				return listDTO;
				
			}else {
				return null;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<GpxDTOGrpelabxced> loadCombo(final AutCFGUserSession session, final Long idGrpCed) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			final String sql = "select a from GpxDACGrpelabxced a join fetch a.grpcedolone where a.grpcedolone.pkid = ?";
			List<GpxDACGrpelabxced> list = blgTabBase.readCollection(session, sql, new Object[] {idGrpCed}).getList();
			
			// A null or empty result gives null, not an empty list.
			if(list != null && list.size() > 0) {
				return grpelabxcedMapper.toDTO(list);
			}else {
				return null;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public GpxDTOElabxgrpelab salvaRiga(final AutCFGUserSession session, GpxDTOElabxgrpelab dto) throws WebException {
		
		try {
			GpxBLGCedolone blgCedolone = (GpxBLGCedolone) CdtBeanBuilder.getBlg(GpxBLGCedolone.class);
			
			GpxDACElabxgrpelab dac;
			dac = elabxgrpelabMapper.toDAC(dto);
			
			// When a grpelabxced is chosen, that row is reloaded with its grpcedolone and replaces
			// the reference the mapper built from the DTO. The link is then saved, and the saved
			// DAC is mapped back.
			if(dto.getGrpelabxced() != null && dto.getGrpelabxced().getPkid() != null) {
				final String sql = "select a from GpxDACGrpelabxced a join fetch a.grpcedolone where a.pkid = ?";
				GpxDACGrpelabxced dACGrpelabxced= (GpxDACGrpelabxced) blgCedolone.readCollection(session, sql, new Object[] {dto.getGrpelabxced().getPkid()}).getFirstDAC();
				dac.setGrpelabxced(dACGrpelabxced);
				
				dac = (GpxDACElabxgrpelab)blgCedolone.savealtro(session, dac, true);
				
				return elabxgrpelabMapper.toDTO(dac);
				
			}else if(dto.getGrpelabxced() == null && dto.getPkid() != null && dto.getPkid() > 0) {
				blgCedolone.deleteElabxgrpelab(session, dto.getPkid());
				
				GpxDTOElabxgrpelab result = new GpxDTOElabxgrpelab();
				
				result.setElab(dto.getElab());
				result.setCodStato(dto.getCodStato());
				result.setDes(dto.getDes());
				result.setDes2(dto.getDes2());
				result.setDes3(dto.getDes3());
				result.setPkidGrpcedolone(dto.getPkidGrpcedolone());
				return result;
			}else {
				// With neither a chosen grpelabxced nor a stored pkid, nothing is saved and null
				// is returned.
				return null;
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public CdtDTOOptional<Boolean> assegnaGruppi(final AutCFGUserSession session, List<GpxDTOElabxgrpelab> list) throws WebException {
		// Becomes true once the list is non-empty and the group has at least one grpelabxced, even
		// when no row is matched.
		boolean esito = false;
		try {
			GpxBLGTabBase tabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGCedolone blgCedolone = (GpxBLGCedolone) CdtBeanBuilder.getBlg(GpxBLGCedolone.class);
			
			
			if(list != null && list.size() > 0) {
				
				
				
				GpxDACElab el = new GpxDACElab();
				el.selDetails();
				// The first row's elaboration alone supplies the entity, pay group and year used
				// to find the group.
				el = (GpxDACElab) tabBase.read(session, el, list.get(0).getElab().getPkid());
				
				final String query = "select grpcedolone from GpxDACGrpcedolone grpcedolone join fetch grpcedolone.entecontr join fetch grpcedolone.grppaga where grpcedolone.entecontr.pkid = ? and grpcedolone.grppaga.pkid = ? and grpcedolone.qtaAnnoelab = ?";
				GpxDACGrpcedolone dacGrpcedolone = (GpxDACGrpcedolone) tabBase.readCollection(session, query, new Object[] {el.getEntecontr().getPkid(), el.getGrppaga().getPkid(), el.getQtaAnnoelab()}).getFirstDAC();
				
				
				String SQL = "select grpelabxced from GpxDACGrpelabxced grpelabxced join fetch grpelabxced.grpcedolone where grpelabxced.grpcedolone.pkid = ?";
				List<GpxDACGrpelabxced> lstGrpelabxced = tabBase.readCollection(session, SQL, new Object[] {dacGrpcedolone.getPkid()}).getList();
				
				
				if(lstGrpelabxced != null && lstGrpelabxced.size() > 0) {
					
					
					
					
					GpxDACElabxgrpelab [] arrayxGruppi = elabxgrpelabMapper.toDACArray(list);
					
					// For each row, the search runs through the grpelabxced list and stops at the
					// first whose qtaProgr equals the elaboration's qtaMesefisc. For example, a
					// fiscal month of 4 picks the row with progressive 4.
					for (int i = 0; i < arrayxGruppi.length; i++) {
						for (int l = 0; l < lstGrpelabxced.size(); l++) {
							// Rows that already have a grpelabxced are left unchanged.
							if(arrayxGruppi[i].getGrpelabxced() == null) {
								GpxDACElab elab = new GpxDACElab();
								elab.selDetails();
								elab = (GpxDACElab) tabBase.read(session, elab, arrayxGruppi[i].getElab().getPkid());
								
								if(elab.getQtaMesefisc().equals(lstGrpelabxced.get(l).getQtaProgr())) {
									arrayxGruppi[i].setGrpelabxced(lstGrpelabxced.get(l));
									arrayxGruppi[i].setElab(elab);
									
									if(arrayxGruppi[i].getGrpelabxced() != null && arrayxGruppi[i].getGrpelabxced().getPkid() != null) {
										blgCedolone.savealtro(session, arrayxGruppi[i], true);
									}
									
									// Setting l to the size ends the search after the first match.
									l = lstGrpelabxced.size();
								}
							}
						}
					}
					
					esito = true;
				}
			}
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
