/*
 * Connects web callers to the GpxBLGRepdotorg business bean for a report record and its detail
 * rows. Each public method gets the bean from CdtBeanBuilder, runs a read, query, save or delete,
 * and maps the result to DTOs. Detail rows are always loaded through caricaElementi, which
 * fetch-joins their related entities, can filter on one codinfo value and sorts by print order.
 * The grid methods, getDetailById and getExtendedById differ only in that filter and in how they
 * map the rows. salvaRepdotorg rebuilds the whole detail list from the DTO before a single save.
 * Bean exceptions go through MsgExceptionHandler.handle, and what it returns is thrown.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorg;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgdett;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORepdotorgExtended;
import it.normenix.suite.personale.pri.mapper.GpxRepdotorgMapper;
import it.normenix.suite.personale.pri.mapper.GpxRepdotorgdettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.organigramma.OrgDACLivelli;
import it.saga.pubblici.personale.dac.GpxDACDotorgan;
import it.saga.pubblici.personale.dac.GpxDACDotorgelem;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRepdotorg;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcol;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgdett;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGRepdotorg;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxRepdotorgConnector extends CdtCrudConnector<GpxBLGRepdotorg, GpxDTORepdotorg, GpxDACRepdotorg, GpxRepdotorgMapper> {
	
	public GpxRepdotorgConnector(Class<GpxBLGRepdotorg> ejbClass, Class<GpxDTORepdotorg> dtoClass,
			Class<GpxDACRepdotorg> dacClass, Class<GpxRepdotorgMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Reads the header by pkid and maps it. It then attaches every detail row: the empty code
	 * skips the codinfo filter, so rows of all kinds come back in print order. The cast requires
	 * the mapper to produce a GpxDTORepdotorgExtended instance; any other DTO type fails with
	 * ClassCastException.
	 */
	public GpxDTORepdotorgExtended getExtendedById(AutCFGUserSession session, Long repdotorgPkid) throws WebException {
		GpxRepdotorgdettMapper repdotorgdettMapper = Mappers.getMapper(GpxRepdotorgdettMapper.class);
		try {
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			GpxDACRepdotorg dACRepdotorg = blgRepdotorg.read(session, new GpxDACRepdotorg(), repdotorgPkid);
			GpxDTORepdotorgExtended dto = (GpxDTORepdotorgExtended) getMapper().toDTO(dACRepdotorg);
			dto.setLstRepdotorgdett(repdotorgdettMapper.toDTO(caricaElementi(session, blgRepdotorg, repdotorgPkid, "")));
			return dto;
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<GpxDTORepdotorg> getAll(AutCFGUserSession session, Long enteazPkid) throws WebException {		
		// The fetch joins load enteaz and dotorgan in the same query, so the mapper can read them
		// without further loads. The left joins keep records whose dotorgan is null.
		String SQL = "select dac from " +
				GpxDACRepdotorg.class.getSimpleName() + " dac " +
				"left join fetch dac.enteaz " +
				"left join fetch dac.dotorgan " +
				"where dac.enteaz.pkid = ? ";
	
		List<GpxDACRepdotorg> lista;
		try {
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			lista = blgRepdotorg.readCollection(session,  SQL,
				new Object[] {
					enteazPkid
				}).getList();
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(lista);
	}

	/**
	 * Returns only the rows with codinfo "R", each mapped in full by the detail mapper.
	 */
	public List<GpxDTORepdotorgdett> loadGridR(AutCFGUserSession session, Long repdotorgPkid) throws WebException {
		List<GpxDTORepdotorgdett> list = new ArrayList<>();
		try {
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			List<GpxDACRepdotorgdett> l = caricaElementi(session, blgRepdotorg, repdotorgPkid, "R");
			GpxRepdotorgdettMapper repdotorgdettMapper = Mappers.getMapper(GpxRepdotorgdettMapper.class);
			for(GpxDACRepdotorgdett dac : l) {
				list.add(repdotorgdettMapper.toDTO(dac));
			}
			return list;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns only the rows with codinfo "I". Each row becomes a light pkid and label pair, and
	 * the label is the entity's toString.
	 */
	public List<CdtDTOPkLite> loadGridI(AutCFGUserSession session, Long repdotorgPkid) throws WebException {
		try {
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			List<CdtDTOPkLite> list = new ArrayList<>();
			List<GpxDACRepdotorgdett> l = caricaElementi(session, blgRepdotorg, repdotorgPkid, "I");
			for(GpxDACRepdotorgdett dac : l) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setAsString(dac.toString());
				dto.setPkid(dac.getPkid());
				list.add(dto);
			}
			return list;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same as loadGridI, but filtered on codinfo "C".
	 */
	public List<CdtDTOPkLite> loadGridC(AutCFGUserSession session, Long repdotorgPkid) throws WebException {
		List<CdtDTOPkLite> list = new ArrayList<>();
		try {
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			List<GpxDACRepdotorgdett> l = caricaElementi(session, blgRepdotorg, repdotorgPkid, "C");
			for(GpxDACRepdotorgdett dac : l) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setAsString(dac.toString());
				dto.setPkid(dac.getPkid());
				list.add(dto);
			}
		}
		catch (SagaException e) {
			// The handled exception is thrown, so a SagaException reaches the caller.
			throw MsgExceptionHandler.handle(e);
		}
		return list;
	}

	/**
	 * Returns every detail row, whatever its codinfo, as full DTOs in print order.
	 */
	public List<GpxDTORepdotorgdett> getDetailById(AutCFGUserSession session, Long repdotorgPkid) throws WebException {
		List<GpxDTORepdotorgdett> list = null;
		try {
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			List<GpxDACRepdotorgdett> l = caricaElementi(session, blgRepdotorg, repdotorgPkid, "");
			GpxRepdotorgdettMapper repdotorgdettMapper = Mappers.getMapper(GpxRepdotorgdettMapper.class);
			list = repdotorgdettMapper.toDTO(l);
		}
		catch (SagaException e) {
			// As in loadGridC, the handled exception is thrown, so a SagaException reaches the
			// caller.
			throw MsgExceptionHandler.handle(e);
		}
		return list;
	}
	
	/**
	 * Shared detail loader. The query always binds repdotorgPkid as its first parameter, and a
	 * non-empty codInfo adds a second parameter. The params list is built in the same order as the
	 * placeholders, so the positional binding stays correct. Ordering by qtaOrdinestampa matches
	 * the per-code counters that salvaRepdotorg assigns.
	 */
	private List<GpxDACRepdotorgdett> caricaElementi(AutCFGUserSession session, GpxBLGRepdotorg blgRepdotorg, Long repdotorgPkid, String codInfo) throws WebException {
		try {
			List<Object> params = new ArrayList<>();
			params.add(repdotorgPkid);
			String query = "select dac from "+GpxDACRepdotorgdett.class.getSimpleName()+" dac "+
                       "join fetch dac.repdotorg "+
                       "join fetch dac.repdotorg.enteaz "+
					   "left join fetch dac.repdotorgcol "+
					   "left join fetch dac.dotorgelem "+
					   "left join fetch dac.dotorgelem.tpmeta "+
					   "left join fetch dac.dotorgelem.dotorgan "+
					   "left join fetch dac.livello "+
					   "left join fetch dac.tpmeta "+
					   "where dac.repdotorg.pkid = ? ";
			// An empty code adds no codinfo condition, so rows of every code are returned.
			if(!codInfo.isEmpty()) {
				query += "and dac.codinfo = ? ";
				params.add(codInfo);
			}
			query += "order by dac.qtaOrdinestampa";
			return blgRepdotorg.readCollection(session,  query, params.toArray()).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<Long> getCriteriaTpmeta(AutCFGUserSession session, Long dotorganPkid) throws WebException {
		// Selects the pkid of each tpmeta, except the one coded ISCPREV, that no dotorgelem of the
		// given dotorgan already uses. The "is not null" guard in the subquery matters: in SQL,
		// NOT IN against a list that holds a null matches no rows.
		String SQL =
			"select a.pkid " + 
			"from " + GpxDACTpmeta.class.getName() + 
			" a " +
			" where a.codTpmeta != 'ISCPREV' and " +
			"a.pkid not in ( " +
				"select b.tpmeta.pkid " + 
				"from " + GpxDACDotorgelem.class.getName() + " b " +
				"where b.tpmeta is not null and b.dotorgan.pkid = ? " +
			") ";
		try {
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			List<Long> lista = blgRepdotorg.readCollection(session,  SQL,
				new Object[] {
					dotorganPkid
				}
			).getList();
	
			// An empty result is returned as null, not as an empty list, so callers must check for
			// null.
			if((lista==null) || (lista.size()<=0)) {
				return null;
			}
			return lista;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the dotorgelem by pkid and wraps its code in an optional DTO. The initial empty string
	 * is always overwritten when the read succeeds.
	 */
	public CdtDTOOptional<String> getDotorgelemCodElem(AutCFGUserSession session, Long dotorgelemPkid) throws WebException {
		String codElem = "";
		try {
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			GpxDACDotorgelem dACDotorgelem = blgRepdotorg.read(session, new GpxDACDotorgelem(), dotorgelemPkid);
			codElem = dACDotorgelem.getCodElem();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(codElem);
	}

	/**
	 * Updates the header in place when the DTO has a pkid, and otherwise starts a new one. The
	 * ente and dotorgan are re-read by pkid rather than taken from the DTO, so both DTO references
	 * must be non-null. The detail list is rebuilt from scratch on each save.
	 */
	public GpxDTORepdotorg salvaRepdotorg(AutCFGUserSession session, GpxDTORepdotorgExtended gpxDTORepdotorg) throws WebException {
		GpxDTORepdotorg esito = null;
		try {						
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			
			GpxDACRepdotorg dacRepdotorg = new GpxDACRepdotorg();
						
			if (gpxDTORepdotorg.getPkid() != null) {
				dacRepdotorg = blgRepdotorg.read(session, dacRepdotorg, gpxDTORepdotorg.getPkid());
			}
			GpxDACEnteaz dacEnte = blgRepdotorg.read(session, new GpxDACEnteaz(), gpxDTORepdotorg.getEnteaz().getPkid());
			dacRepdotorg.setEnteaz(dacEnte);
			dacRepdotorg.setCodRepdotorg(gpxDTORepdotorg.getCodRepdotorg());
			dacRepdotorg.setDesRepdotorg(gpxDTORepdotorg.getDesRepdotorg());
			GpxDACDotorgan dacDotorgan = blgRepdotorg.read(session, new GpxDACDotorgan(), gpxDTORepdotorg.getDotorgan().getPkid());
			dacRepdotorg.setDotorgan(dacDotorgan);
			dacRepdotorg.setCodTpreport(gpxDTORepdotorg.getCodTpreport());
			dacRepdotorg.setFlgTpRL(gpxDTORepdotorg.getFlgTpRL());
			dacRepdotorg.setFlgDtainifinRL(gpxDTORepdotorg.getFlgDtainifinRL());
			dacRepdotorg.setFlgMatricola(gpxDTORepdotorg.getFlgMatricola());
			// flgRaggrVert is forced to FALSE on every save, whatever the DTO holds.
			dacRepdotorg.setFlgRaggrVert(Boolean.FALSE);						
				
			List<GpxDACRepdotorgdett> lstElementi = new ArrayList<GpxDACRepdotorgdett>();
			
			// Each codinfo has its own print-order counter, so the rows of each code are numbered
			// from 0 in list order. For example, the codes R,C,R,C,C give the R rows 0 and 1 and
			// the C rows 0, 1 and 2.
			int progRigaR = 0;
			int progRigaI = 0;
			int progRigaC = 0;
			
			if(gpxDTORepdotorg.getLstRepdotorgdett()!=null && gpxDTORepdotorg.getLstRepdotorgdett().size()>0){
				for(int i=0; i<gpxDTORepdotorg.getLstRepdotorgdett().size(); i++){ 
					GpxDTORepdotorgdett dto = gpxDTORepdotorg.getLstRepdotorgdett().get(i);
					// Rows whose CRUD flag is 3 are dropped from the rebuilt list. Every other row
					// becomes a new entity, including rows that were already stored.
					if(dto.getCRUD()!=3){
						GpxDACRepdotorgdett dac = new GpxDACRepdotorgdett();
						dac.prepareForNewInsert();
						dac.setCreated();
						dac.setCodInfo(dto.getCodInfo());
						
						// The codes are compared case-insensitively, and a null codInfo would
						// throw NullPointerException. An R row with no dotorgelem is still added,
						// but it has only its code set and no print order.
						if(dto.getCodInfo().equalsIgnoreCase("R") && dto.getDotorgelem()!=null){
							GpxDACDotorgelem dacDotorgelem = blgRepdotorg.read(session, new GpxDACDotorgelem(), dto.getDotorgelem().getPkid());
							dac.setDotorgelem(dacDotorgelem);
							OrgDACLivelli orgDACLivelli = null;
							// A livello pkid of 0 is treated as no level, and the row keeps a null
							// livello.
							if(dto.getLivello()!=null && dto.getLivello().getPkid()!=0L)
								orgDACLivelli = blgRepdotorg.read(session, new OrgDACLivelli(), dto.getLivello().getPkid());
							dac.setLivello(orgDACLivelli);
							dac.setQtaOrdinestampa(progRigaR);
							progRigaR++;
						}
						
						if(dto.getCodInfo().equalsIgnoreCase("I") && dto.getTpmeta()!=null){
							GpxDACTpmeta dacTpmeta = blgRepdotorg.read(session, new GpxDACTpmeta(), dto.getTpmeta().getPkid());
							dac.setTpmeta(dacTpmeta);
							dac.setQtaOrdinestampa(progRigaI);
							progRigaI++;
						}
						
						if(dto.getCodInfo().equalsIgnoreCase("C") && dto.getRepdotorgcol()!=null){
							GpxDACRepdotorgcol dacRepdotorgcol = blgRepdotorg.read(session, new GpxDACRepdotorgcol(), dto.getRepdotorgcol().getPkid());
							dac.setRepdotorgcol(dacRepdotorgcol);
							dac.setQtaOrdinestampa(progRigaC);
							progRigaC++;
						}
						
						// D rows always get print order 0 and a note code that defaults to "N"
						// when none is given. A tpmeta is linked only when its pkid is not 0.
						if(dto.getCodInfo().equalsIgnoreCase("D")){
							if(dto.getTpmeta()!=null && dto.getTpmeta().getPkid()!=0){
								GpxDACTpmeta dacTpmeta = blgRepdotorg.read(session, new GpxDACTpmeta(), dto.getTpmeta().getPkid());
								dac.setTpmeta(dacTpmeta);
							}
							if (dto.getCodNotedip() != null && !dto.getCodNotedip().isEmpty()) {
								dac.setCodNotedip(dto.getCodNotedip());
							} else {
								dac.setCodNotedip("N");
							}
							dac.setQtaOrdinestampa(0);
						}
						
						lstElementi.add(dac);
					}
				}
			}
			
			// The column count is updated only when at least one C row was built. Otherwise the
			// header keeps its previous qtaNrocolonne.
			if(progRigaC>0)
				dacRepdotorg.setQtaNrocolonne(progRigaC);
			dacRepdotorg.setLstRepdotorgdett(lstElementi);
			dacRepdotorg = (GpxDACRepdotorg) blgRepdotorg.save(session, dacRepdotorg);
			
			// A null result from save yields a null return, not an exception.
			if (dacRepdotorg != null) {
				esito = (GpxDTORepdotorg) getMapper().toDTO(dacRepdotorg);
			}
			return esito;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the record first, so the delete acts on the stored entity. The result is true only
	 * when delete returns a non-null entity.
	 */
	public CdtDTOOptional<Boolean> deleteRepdotorg(AutCFGUserSession session, Long repdotorgPkid) throws WebException {
		Boolean esito = false;
		try {						
			GpxBLGRepdotorg blgRepdotorg = CdtBeanBuilder.getBlg(GpxBLGRepdotorg.class);
			GpxDACRepdotorg dacRepdotorg = new GpxDACRepdotorg();
			dacRepdotorg = blgRepdotorg.read(session, dacRepdotorg, repdotorgPkid);
			dacRepdotorg = (GpxDACRepdotorg) blgRepdotorg.delete(session, dacRepdotorg);
			esito = (dacRepdotorg != null);
			return CdtDTOOptional.of(esito);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
