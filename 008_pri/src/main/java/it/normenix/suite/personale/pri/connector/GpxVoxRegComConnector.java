/*
 * Connects the web layer to the GpxBLGComVoci and GpxBLGTabBase beans for VoxRegCom rows. Each row
 * ties a voce (code "V") or a valgrvox group (code "G") to a metaval or a tprlav entry, together
 * with a codPermesso and a tempId. loadGrid stores the owner key and the isVoce flag, and fills
 * finalRegs with one representative row per group. loadGridMetaval reads that same instance state
 * to fetch the rows of one group, so it must be called after loadGrid on the same connector. The
 * save and delete methods build container entities from DTOs, resolving each referenced pkid with
 * a read. Every method rethrows SagaException and RemoteException as whatever
 * MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxRegCom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxRegComContainer;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxRegComCustomEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxRegComGroup;
import it.normenix.suite.personale.pri.mapper.GpxVoxRegComMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxRegCom;
import it.saga.pubblici.personale.dac.GpxDACVoxRegComContainer;
import it.saga.pubblici.personale.dac.GpxDACVoxRegComGroup;
import it.saga.pubblici.personale.dac.utils.GpxVoxRegComContainer;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The type parameters bind the CRUD base to the GpxBLGComVoci bean, the VoxRegCom DTO and DAC, and
 * GpxVoxRegComMapper; getMapper() and mapper used below come from that base.
 */
public class GpxVoxRegComConnector extends CdtCrudConnector<GpxBLGComVoci, GpxDTOVoxRegCom, GpxDACVoxRegCom, GpxVoxRegComMapper> {
	
	private static Log log = Log.getLog(Gpx730rigaConnector.class);
	
	/**
	 * Holds the array read by the last informazioneList call that found rows; a call that finds
	 * nothing leaves the previous value in place.
	 */
	private GpxDACTpmeta[] listaTpmeta;
	/**
	 * One representative row per tpmeta group, plus at most one tprlav row, built by loadGrid.
	 * loadGridMetaval matches against it, so it must not be cleared between those two calls.
	 */
	private List<GpxDACVoxRegCom> finalRegs;
	/**
	 * True filters queries on reg.voce.pkid, false on reg.valgrvox.pkid. loadGrid sets it and
	 * loadGridMetaval reads it.
	 */
	private boolean isVoce = true;
	/**
	 * Key of the voce or valgrvox passed to the most recent loadGrid call.
	 */
	private Long pkid;

	public GpxVoxRegComConnector(Class<GpxBLGComVoci> ejbClass, Class<GpxDTOVoxRegCom> dtoClass, Class<GpxDACVoxRegCom> dacClass, Class<GpxVoxRegComMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);		
	}

	/**
	 * Returns lite DTOs for the tpmeta entries that are not free-valued, ordered by description.
	 * Only pkid, description and code are copied.
	 */
	public GpxDTOTpmetaLite[] informazioneList(AutCFGUserSession session) throws WebException {
		
		GpxDTOTpmetaLite[] listaDTOTpmeta = null;
		
		try {
			//legge le informazioni (GpxDACTpmeta) che non sono a valore libero.
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			List lista = blgComVoci.readCollection(session, "select tp FROM GpxDACTpmeta tp WHERE tp.flgFreeval = false ORDER BY tp.desTpmeta").getList();
			// When the query returns nothing, the method returns null rather than an empty array,
			// so callers must check for null.
			if (lista != null && lista.size() > 0) {
				listaTpmeta = ((GpxDACTpmeta[]) lista.toArray(new GpxDACTpmeta[lista.size()]));
				listaDTOTpmeta = new GpxDTOTpmetaLite[listaTpmeta.length];
				
				for (int i = 0; i < listaTpmeta.length; i++) {
					GpxDTOTpmetaLite tpmetalite = new GpxDTOTpmetaLite();
					tpmetalite.setPkid(listaTpmeta[i].getPkid());
					tpmetalite.setDesTpmeta(listaTpmeta[i].getDesTpmeta());
					tpmetalite.setCodTpmeta(listaTpmeta[i].getCodTpmeta());
					listaDTOTpmeta[i] = tpmetalite;
				}	
			}
			
			return listaDTOTpmeta;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * Builds the grid with one group row per distinct tpmeta among the owner's rows, plus one row
	 * standing for all tprlav rows.
	 */
	public List<GpxDTOVoxRegComGroup> loadGrid(AutCFGUserSession session, Long pkid, boolean isVoce) throws WebException {
				
		List<GpxDTOVoxRegComGroup> listGrid = new ArrayList<GpxDTOVoxRegComGroup>();
		
		this.isVoce = isVoce;
		this.pkid = pkid;
		
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// Clears the rows of a previous call so they cannot leak into this grid; the list is
			// created the first time it is needed.
			if (finalRegs != null && finalRegs.size() > 0)
				finalRegs.clear();
			else
				finalRegs = new ArrayList<GpxDACVoxRegCom>();

			// The fetch joins load metaval and its tpmeta, which the grouping loop dereferences.
			// Ordering by tpmeta pkid places rows of the same group next to each other.
			String select = "FROM GpxDACVoxRegCom reg JOIN FETCH reg.metaval JOIN FETCH reg.metaval.tpmeta ";
			// This is an inner fetch join on tprlav, so this query returns only rows that have a
			// tprlav.
			String select2 = "FROM GpxDACVoxRegCom reg JOIN FETCH reg.tprlav ";
			String orderBy = "ORDER BY reg.metaval.tpmeta.pkid";
			List params = new ArrayList();
			// The same single positional parameter, the owner pkid, is used by both queries.
			params.add(pkid);
						
			List<GpxDACVoxRegCom> regs;
			List<GpxDACVoxRegCom> regsTprlav; 
			if (isVoce) {
				regs = blgTabBase.readCollection(session, select + "WHERE reg.voce.pkid = ? " + orderBy, params.toArray()).getList();
				regsTprlav = blgTabBase.readCollection(session, select2 + "WHERE reg.voce.pkid = ? ", params.toArray()).getList();
				
			} else {
				regs = blgTabBase.readCollection(session, select + "WHERE reg.valgrvox.pkid = ? " + orderBy, params.toArray()).getList();
				regsTprlav = blgTabBase.readCollection(session, select2 + "WHERE reg.valgrvox.pkid = ? ", params.toArray()).getList();
			}
			
			// Keeps the first row of each run of equal tpmeta pkids, which relies on the ORDER BY.
			// Since checkingGroup starts null, the first row is always kept. Example: tpmeta pkids
			// 5, 5, 7 keep the first 5 and the 7.
			Long checkingGroup = null;
			for (GpxDACVoxRegCom rg : regs) {
				if (!rg.getMetaval().getTpmeta().getPkid().equals(checkingGroup)) {
					rg.convertToTempVal();
					finalRegs.add(rg);
					checkingGroup = rg.getMetaval().getTpmeta().getPkid();
				}
			}
			
			// Only the first tprlav row is added, as the single grid entry that represents every
			// tprlav row.
			if (regsTprlav.size() > 0) {
				finalRegs.add(regsTprlav.get(0));
			}
			
			for (int i=0; i < finalRegs.size();i++) {
				
				GpxDTOVoxRegComGroup container = new GpxDTOVoxRegComGroup();
				
				container.setTempId(finalRegs.get(i).getTempId());
				container.setCodPermesso(finalRegs.get(i).getCodPermesso());
				container.setPkid(finalRegs.get(i).getPkid());
				
				// Rereads the tpmeta by pkid to get its three descriptions, so this costs one read
				// per metaval group.
				if (finalRegs.get(i).getMetaval() != null) {
					GpxDTOTpmetaLite tpMetaLite = new GpxDTOTpmetaLite();
					GpxDACTpmeta tpMeta = new GpxDACTpmeta();
					tpMeta = (GpxDACTpmeta) blgTabBase.read(session, tpMeta, finalRegs.get(i).getMetaval().getTpmeta().getPkid());
					tpMetaLite.setPkid(tpMeta.getPkid());
					tpMetaLite.setAsString(tpMeta.getDesTpmeta());
					tpMetaLite.setAsString2(tpMeta.getDesTpmeta2());
					tpMetaLite.setAsString3(tpMeta.getDesTpmeta3());
					container.getMetaval().setGpxDTOTpmetaLite(tpMetaLite);
				}
				
				// The tprlav row gets a CdtDTOPkLite with the three tiporl descriptions instead of
				// a metaval entry.
				if (finalRegs.get(i).getTprlav() != null) {
					CdtDTOPkLite tpMetaTprlav = new CdtDTOPkLite();
					GpxDACTprlav tpRlav = new GpxDACTprlav();
					tpRlav = (GpxDACTprlav) blgTabBase.read(session, tpRlav, finalRegs.get(i).getTprlav().getPkid());
					tpMetaTprlav.setPkid(tpRlav.getPkid());
					tpMetaTprlav.setAsString(tpRlav.getDesTiporl());
					tpMetaTprlav.setAsString2(tpRlav.getDesTiporl2());
					tpMetaTprlav.setAsString3(tpRlav.getDesTiporl3());
					container.setTprlav(tpMetaTprlav);
				}
				
				listGrid.add(container);
			}
								
			return listGrid;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the detail rows of one grid group built by loadGrid. pkidTpmeta -1 selects the first
	 * group. Returns null when loadGrid left finalRegs empty or when no group matches.
	 */
	public List<GpxDTOVoxRegComCustomEsteso> loadGridMetaval(AutCFGUserSession session, Long pkidVox, Long pkidTpmeta) throws WebException {
		
		try {
		
			GpxDACVoxRegCom[] dac = null;
			
			final String METAVAL = "METAVAL";
			final String TPRLAV = "TPRLAV";
			
			GpxMetavalMapper metavalMapper = Mappers.getMapper(GpxMetavalMapper.class);
			GpxTprlavMapper tprlavMapper = Mappers.getMapper(GpxTprlavMapper.class);
			
			List<GpxDTOVoxRegComCustomEsteso> gpxDTOVoxRegComCustomEsteso = new ArrayList<GpxDTOVoxRegComCustomEsteso>();
			
			
			if (finalRegs != null && finalRegs.size() > 0) {
			
				GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
				
				GpxDACVoxRegCom row = null;
				
				String query = null;
				List params = null;
				boolean rowFound = false;
				
				// cerca la prima riga con la tipologia richiesta (la prima in assoluto se pkidTpmeta vale -1)
				for (Iterator i = finalRegs.iterator(); i.hasNext(); ) {
					row = (GpxDACVoxRegCom)i.next();
					params = new ArrayList();
					
					if (isVoce) {
						// The tpmeta-filtered query is used only when pkidTpmeta is not -1. With
						// -1 the tprlav query is chosen even for a metaval row; for example, -1
						// gives params [pkidVox] and the tprlav query.
						if (row.isMetavalForGrid() && pkidTpmeta != -1) {
							query = "SELECT reg FROM GpxDACVoxRegCom reg JOIN FETCH reg.metaval JOIN FETCH reg.metaval.tpmeta WHERE reg.metaval.tpmeta.pkid = ? AND reg.voce.pkid = ?";
							params.add(row.getMetaval().getTpmeta().getPkid());
						}
						else
							query = "SELECT reg FROM GpxDACVoxRegCom reg JOIN FETCH reg.tprlav WHERE reg.voce.pkid = ?";
					}
					else {
						if (row.isMetavalForGrid() && pkidTpmeta != -1) {
							query = "SELECT reg FROM GpxDACVoxRegCom reg JOIN FETCH reg.metaval JOIN FETCH reg.metaval.tpmeta WHERE reg.metaval.tpmeta.pkid = ? AND reg.valgrvox.pkid = ?";
							params.add(row.getMetaval().getTpmeta().getPkid());
						}
						else
							query = "SELECT reg FROM GpxDACVoxRegCom reg JOIN FETCH reg.tprlav WHERE reg.valgrvox.pkid = ?";
					}
					// pkidVox is appended last, so it binds to the final placeholder in both query
					// forms.
					params.add(pkidVox);
					
					// A row matches when its tpmeta pkid equals pkidTpmeta, or on the first row
					// when pkidTpmeta is -1. A row without metaval, such as the tprlav row, can
					// match only through -1. Example: with groups 5 and 7, pkidTpmeta 7 matches
					// the second row.
					if ((row.getMetaval() != null && pkidTpmeta.equals(row.getMetaval().getTpmeta().getPkid())) || pkidTpmeta == -1) {
						rowFound = true;
						break;
					}
					
				} // for finalRegs
				
				// No matching group gives null rather than an empty list.
				if (!rowFound)
					return null;
				
				List<GpxDACVoxRegCom> subRegs = blgComVoci.readCollection(session, query, params.toArray()).getList();
				
				if (subRegs != null && subRegs.size() > 0) {
					// Converts each fetched row and attaches the list to the matched finalRegs
					// row, so that shared row keeps the loaded sub rows.
					for (GpxDACVoxRegCom reg : subRegs) {
						reg.convertToTempVal();
					}
				
					row.setSubRegs(subRegs);
					GpxDTOVoxRegCom[] coms = (GpxDTOVoxRegCom[])getMapper().toDTO(row.getSubRegs().toArray(new GpxDACVoxRegCom[row.getSubRegs().size()]));			
				}
			
			// An empty query result becomes an empty array, so the method returns an empty list,
			// not null.
			if (subRegs != null && subRegs.size() > 0 )
				dac = subRegs.toArray(new GpxDACVoxRegCom[subRegs.size()]);
			else
				dac = new GpxDACVoxRegCom[0];
			
			for (int i = 0; i < dac.length; i++) {
				
				GpxDTOVoxRegComCustomEsteso dtoCustom = new GpxDTOVoxRegComCustomEsteso();
				
				CdtDTOPkLite metavalLite = new CdtDTOPkLite();
				CdtDTOPkLite tprlavLite = new CdtDTOPkLite();
				
				dtoCustom.setTempId(dac[i].getTempId());
				dtoCustom.setPkid(dac[i].getPkid());
				
				// codInfo decides which side fills tempVal. A row whose codInfo is neither
				// "METAVAL" nor "TPRLAV" is still added, with tempVal unset.
				if (METAVAL.equals(dac[i].getCodInfo())) {				
					GpxDTOMetaval dtoMetaval = metavalMapper.toDTO(dac[i].getMetaval());
					metavalLite.setPkid(dtoMetaval.getPkid());
					metavalLite.setAsString(dtoMetaval.getAsString());
					dtoCustom.setTempVal(metavalLite);
				}
				
				if (TPRLAV.equals(dac[i].getCodInfo())) {				
					GpxDTOTprlav dtoTprlav = tprlavMapper.toDTO(dac[i].getTprlav());
					tprlavLite.setPkid(dtoTprlav.getPkid());
					tprlavLite.setAsString(dtoTprlav.getAsString());
					dtoCustom.setTempVal(tprlavLite);
				}

				gpxDTOVoxRegComCustomEsteso.add(dtoCustom);
			}

			return gpxDTOVoxRegComCustomEsteso;
		
		} // if finalRegs
		
		else
			return null;
		
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Adds metaval, voce and valgrvox to the details that the base class selects for a single
	 * entity.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACVoxRegCom gpxDACVoxRegCom) {
		super.fillRequestedDetails(gpxDACVoxRegCom);
		gpxDACVoxRegCom.selMetaval();
		gpxDACVoxRegCom.selVoce();
		gpxDACVoxRegCom.selValgrvox();
	}
	
	/**
	 * Lists one summary per owner. For each distinct (voce, valgrvox) pair, the row with the
	 * highest pkid is taken. Left joins keep rows where either side is null.
	 */
	public List<GpxDTOVoxRegComContainer> getVoxRegCom(AutCFGUserSession session) throws WebException {

		List<GpxDTOVoxRegComContainer> gpxDTOVoxRegComCustom = new ArrayList<GpxDTOVoxRegComContainer>();
						
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
						
			List<GpxDACVoxRegCom> list = blgTabBase.readCollection(session, 
					"select dac from GpxDACVoxRegCom dac LEFT JOIN FETCH dac.voce LEFT JOIN FETCH dac.valgrvox WHERE dac.pkid in ( SELECT max(dac.pkid) FROM GpxDACVoxRegCom dac " +
							"GROUP BY dac.voce, dac.valgrvox )").getList();
			
			for (int i = 0; i < list.size(); i++) {
				GpxDTOVoxRegComContainer dtoCustom = new GpxDTOVoxRegComContainer();
				dtoCustom.setCodPermesso(list.get(i).getCodPermesso());
				dtoCustom.setCodTpvoce(list.get(i).getCodTpvoce());
				dtoCustom.setTempId(list.get(i).getTempId());
				dtoCustom.setCodInfo(list.get(i).getCodInfo());
				dtoCustom.setPkid(list.get(i).getPkid());
				
				CdtDTOPkLite metavalLite = new CdtDTOPkLite();
				CdtDTOPkLite tprlavLite = new CdtDTOPkLite();

				// Despite their names, metavalLite carries voce data for "V" and tprlavLite
				// carries valgrvox data for "G". Example: numVoce 12 and desVoce "Base" give
				// "12-Base". Any other code leaves tempVal unset.
				if (list.get(i).getCodTpvoce().equals("V")) {
					metavalLite.setPkid(list.get(i).getVoce().getPkid());
					metavalLite.setAsString(list.get(i).getVoce().getNumVoce()+"-"+list.get(i).getVoce().getDesVoce());
					metavalLite.setAsString2(list.get(i).getVoce().getDesVoce2());
					metavalLite.setAsString3(list.get(i).getVoce().getDesVoce3());
					dtoCustom.setTempVal(metavalLite);
				}

				if (list.get(i).getCodTpvoce().equals("G")) {
					tprlavLite.setPkid(list.get(i).getValgrvox().getPkid());
					tprlavLite.setAsString(list.get(i).getValgrvox().getCodValgrvox()+"-"+list.get(i).getValgrvox().getDesValgrvox());
					tprlavLite.setAsString2(list.get(i).getValgrvox().getDesValgrvox2());
					tprlavLite.setAsString3(list.get(i).getValgrvox().getDesValgrvox3());
					dtoCustom.setTempVal(tprlavLite);
				}
												
				gpxDTOVoxRegComCustom.add(dtoCustom);
				
			}

			return gpxDTOVoxRegComCustom;

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the tpmeta first, then returns the pkids of every metaval that belongs to it.
	 */
	public List<Long> getPkidsFilter(AutCFGUserSession session, Long pkidTpmeta) throws WebException {
		
		List<Long> lstPkids = new ArrayList<Long>();
		
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			GpxDACTpmeta dacTpmeta = (GpxDACTpmeta) blgTabBase.read(session, new GpxDACTpmeta(), pkidTpmeta);
			
			lstPkids = blgTabBase.readCollection(session, "SELECT mv.pkid FROM GpxDACMetaval mv WHERE mv.tpmeta.pkid = ?", 
					new Object[] { dacTpmeta.getPkid() }).getList();
									
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstPkids;
	}
	
	/**
	 * Rebuilds the owner's grid as a GpxVoxRegComContainer. Groups are deduplicated by tempId and
	 * their entries by metaval or tprlav, and the result is saved in one bean call. Returns true
	 * once the save returns.
	 */
	public CdtDTOOptional<Boolean> saveVoxRegCom(AutCFGUserSession session, GpxDTOVoxRegComContainer containerDto) throws WebException {

		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			GpxVoxRegComContainer container = null;

			final String strVoce = "V";
			final String strGruppoVoce = "G";
			final String METAVAL = "METAVAL"; 
			final String TPRLAV = "TPRLAV";

			// Any code other than "V" is treated as a group owner.
			if (containerDto.getCodTpvoce().equals(strVoce)) {
				container = new GpxVoxRegComContainer(strVoce);
				GpxDACVoce dacVoce = (GpxDACVoce) blgTabBase.read(session, new GpxDACVoce(), containerDto.getVoce().getPkid());
				container.setVoce(dacVoce);	
			}
			else {
				container = new GpxVoxRegComContainer(strGruppoVoce);
				GpxDACValgrvox dacValgrvox = (GpxDACValgrvox) blgTabBase.read(session, new GpxDACValgrvox(), containerDto.getValgrvox().getPkid());
				container.setValgrvox(dacValgrvox);				
			}

			List<GpxDTOVoxRegCom> gridTpmeta = new ArrayList<GpxDTOVoxRegCom>();
			
			// Maps only the group header fields, in group order, so rows.get(j) below corresponds
			// to group j.
			for (int i = 0; i < containerDto.getGroups().size(); i++) {
				GpxDTOVoxRegCom dto = new GpxDTOVoxRegCom();
				dto.setCodPermesso(containerDto.getGroups().get(i).getCodPermesso());
				dto.setTempId(containerDto.getGroups().get(i).getTempId());
				dto.setTprlav(containerDto.getGroups().get(i).getTprlav());
				dto.setMetaval(containerDto.getGroups().get(i).getMetaval());
				gridTpmeta.add(dto);
			}
			
			List<GpxDACVoxRegCom> rows = getMapper().toDAC(gridTpmeta);
			
			// Copies the group's permission and tempId, and the container's type and info codes,
			// onto each entry before mapping, so every sub row carries its group's keys.
			for (int j = 0; j < containerDto.getGroups().size(); j++) {	
				List<GpxDTOVoxRegCom> reg = containerDto.getGroups().get(j).getRegs();
				
				for (int k = 0; reg != null && k < reg.size(); k++) {
					reg.get(k).setCodPermesso(containerDto.getGroups().get(j).getCodPermesso());
					reg.get(k).setTempId(containerDto.getGroups().get(j).getTempId());
					reg.get(k).setCodTpvoce(containerDto.getCodTpvoce());
					reg.get(k).setCodInfo(containerDto.getCodInfo());
				}
				
				rows.get(j).setSubRegs(getMapper().toDAC(reg));
			}

			// The inner loop scans only the rows before the current one, stopping when it reaches
			// that row. Only the first row per tempId becomes a Group. Example: tempIds 3, 4, 3
			// give groups for the first 3 and for 4.
			if (rows.size() > 0) {
				for (GpxDACVoxRegCom row : rows) {
					boolean found = false;
					
					for (GpxDACVoxRegCom rowaux : rows) {
						if (rowaux.equals(row))
							break;
					
						if (rowaux.getTempId().equals(row.getTempId())) { 
							found = true;
							break;
						}
					}
					
					if (found == false) {
						
						GpxVoxRegComContainer.Group group = new GpxVoxRegComContainer.Group(row.getCodPermesso());
						
						if (row.getSubRegs() != null) {
							
							// Replaces the DTO-mapped references with entities read by pkid. When
							// both are set, the tprlav step runs second, clears metaval and leaves
							// codInfo as TPRLAV.
							for (int k = 0; row.getSubRegs() != null && k < row.getSubRegs().size(); k++) {
								if (row.getSubRegs().get(k).getMetaval() != null
									&& row.getSubRegs().get(k).getMetaval().getPkid() != null)  {
									GpxDACMetaval dacMetaval = (GpxDACMetaval) blgTabBase.read(session, 
											new GpxDACMetaval(), row.getSubRegs().get(k).getMetaval().getPkid());
									row.getSubRegs().get(k).setMetaval(dacMetaval);
									row.getSubRegs().get(k).setTempVal(dacMetaval);
									row.getSubRegs().get(k).setCodInfo(METAVAL);
								}
								
								if (row.getSubRegs().get(k).getTprlav() != null 
										&& row.getSubRegs().get(k).getTprlav().getPkid() != null) {
									GpxDACTprlav dacTprlav = (GpxDACTprlav) blgTabBase.read(session, 
											new GpxDACTprlav(), row.getSubRegs().get(k).getTprlav().getPkid());
									row.getSubRegs().get(k).setTprlav(dacTprlav);
									row.getSubRegs().get(k).setTempVal(dacTprlav);
									row.getSubRegs().get(k).setMetaval(null);
									row.getSubRegs().get(k).setCodInfo(TPRLAV);
								}
							}
							
							// Skips entries with neither reference. It then adds an entry only if
							// no entry already in the group has an equal metaval or an equal
							// tprlav.
							for (GpxDACVoxRegCom sr : row.getSubRegs()) {
								if (sr.getMetaval() == null && sr.getTprlav() == null)
									continue;
								
								found = false;
								for (GpxDACVoxRegCom sraux : group.getRegs()) {
									
									if (sraux.equals(sr))
										continue;
									
									if (sr.getMetaval() != null && sr.getMetaval().equals(sraux.getMetaval())
										|| sr.getTprlav() != null && sr.getTprlav().equals(sraux.getTprlav())) {
										found = true;
										break;
									}
								}
								
								if (!found)
									group.addRegCom(sr);
							}
						}
						// The group is added even when it has no sub rows.
						container.addGroup(group);
					}
				}
			}
			
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			blgComVoci.saveVoxRegComContainer(session, container);
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(true);
	}
	
	/**
	 * Builds a container that carries only the owner type and the resolved voce or valgrvox, then
	 * passes it to deleteVoxRegComContainer. Returns true once the call returns.
	 */
	public CdtDTOOptional<Boolean> deleteVoxRegCom(AutCFGUserSession session, GpxDTOVoxRegComContainer containerDto) throws WebException {
		
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			GpxVoxRegComContainer container = null;

			final String strVoce = "V";
			final String strGruppoVoce = "G";
			
			if (containerDto.getCodTpvoce().equals(strVoce)) {
				container = new GpxVoxRegComContainer(strVoce);
				GpxDACVoce dacVoce = (GpxDACVoce) blgTabBase.read(session, new GpxDACVoce(), containerDto.getVoce().getPkid());
				container.setVoce(dacVoce);	
			}
			else {
				container = new GpxVoxRegComContainer(strGruppoVoce);
				GpxDACValgrvox dacValgrvox = (GpxDACValgrvox) blgTabBase.read(session, new GpxDACValgrvox(), containerDto.getValgrvox().getPkid());
				container.setValgrvox(dacValgrvox);				
			}

			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			blgComVoci.deleteVoxRegComContainer(session, container);
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(true);
	}
	
	/**
	 * Builds a GpxDACVoxRegComContainer that keeps each group's pkid and CRUD flag, and each
	 * entry's metaval CRUD flag. It saves through saveVoxRegComContainerAngular and maps the
	 * returned entity to a DTO.
	 */
	public GpxDTOVoxRegCom saveVoxRegComCustom(AutCFGUserSession session, GpxDTOVoxRegComContainer containerDto) throws WebException {
		
		try {
					
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			GpxDACVoxRegComContainer dacContainer = new GpxDACVoxRegComContainer();
			
			final String strVoce = "V";
			final String strGruppoVoce = "G";
			final String METAVAL = "METAVAL"; 
			final String TPRLAV = "TPRLAV";
			
			if (containerDto.getCodTpvoce().equals(strVoce)) {
				GpxDACVoce dacVoce = (GpxDACVoce) blgTabBase.read(session, new GpxDACVoce(), containerDto.getVoce().getPkid());
				dacContainer.setVoce(dacVoce);	
			}
			else {
				GpxDACValgrvox dacValgrvox = (GpxDACValgrvox) blgTabBase.read(session, new GpxDACValgrvox(), containerDto.getValgrvox().getPkid());
				dacContainer.setValgrvox(dacValgrvox);				
			}
			
			dacContainer.setCodTpvoce(containerDto.getCodTpvoce());
			
			List<GpxDACVoxRegComGroup> lstDacGroup = new ArrayList<GpxDACVoxRegComGroup>();
			List<GpxDACVoxRegCom> lstDacVox;
				
			for (int i = 0; i < containerDto.getGroups().size(); i++) {
				lstDacVox = new ArrayList<GpxDACVoxRegCom>();
				GpxDACVoxRegComGroup dacGroup = new GpxDACVoxRegComGroup();
				dacGroup.setCodPermesso(containerDto.getGroups().get(i).getCodPermesso());
				dacGroup.setCRUD(containerDto.getGroups().get(i).getCRUD());
				dacGroup.setPkid(containerDto.getGroups().get(i).getPkid());
				
				// The group's tprlav and tpmeta are resolved only when their pkid is set;
				// otherwise they are left unset on the DAC group.
				if (containerDto.getGroups().get(i).getTprlav() != null 
						&& containerDto.getGroups().get(i).getTprlav().getPkid() != null) {
					GpxDACTprlav dacTprlav = (GpxDACTprlav) blgTabBase.read(session, new GpxDACTprlav(), 
							containerDto.getGroups().get(i).getTprlav().getPkid()); 
					dacGroup.setTprlav(dacTprlav);
				}
				
				if (containerDto.getGroups().get(i).getMetaval() != null 
						&& containerDto.getGroups().get(i).getMetaval().getGpxDTOTpmetaLite().getPkid() != null) {
					GpxDACTpmeta dacTpmeta = (GpxDACTpmeta) blgTabBase.read(session, new GpxDACTpmeta(),
							containerDto.getGroups().get(i).getMetaval().getGpxDTOTpmetaLite().getPkid());
					dacGroup.setTpmeta(dacTpmeta);
				}
				
				// A group tempId of -1 marks the tprlav group; any other value marks a metaval
				// group. This matches the -1 set on tprlav entries below.
				if (containerDto.getGroups().get(i).getTempId() == -1)
					dacGroup.setCodInfo(TPRLAV);
				else
					dacGroup.setCodInfo(METAVAL);
				
				if (containerDto.getGroups().get(i).getRegs() != null) {
					for (int j = 0; j < containerDto.getGroups().get(i).getRegs().size(); j++) {
						GpxDACVoxRegCom dacVox = (GpxDACVoxRegCom) getMapper().toDAC(containerDto.getGroups().get(i).getRegs().get(j));
											
							// The metaval is resolved by pkid and the DTO's CRUD flag is copied
							// onto the read entity before it is attached.
							if (containerDto.getGroups().get(i).getRegs().get(j).getMetaval().getPkid() != null) {
								GpxDACMetaval dacMetavl = (GpxDACMetaval) blgTabBase.read(session, new GpxDACMetaval(), 
										containerDto.getGroups().get(i).getRegs().get(j).getMetaval().getPkid());
								dacMetavl.setCRUD(containerDto.getGroups().get(i).getRegs().get(j).getMetaval().getCRUD());
								dacVox.setCodInfo(METAVAL);
								dacVox.setMetaval(dacMetavl);
							}
							
							// A tprlav entry overrides any metaval: metaval is cleared, codInfo
							// becomes TPRLAV and tempId becomes -1, so the entry lines up with the
							// tprlav group.
							if (containerDto.getGroups().get(i).getRegs().get(j).getTprlav() != null
									&& containerDto.getGroups().get(i).getRegs().get(j).getTprlav().getPkid() != null) {
								GpxDACTprlav dacTprlav = (GpxDACTprlav) blgTabBase.read(session, new GpxDACTprlav(), 
										containerDto.getGroups().get(i).getRegs().get(j).getTprlav().getPkid());
								dacVox.setMetaval(null);
								dacVox.setCodInfo(TPRLAV);
								dacVox.setTempId(new Long(-1));
								dacVox.setTprlav(dacTprlav);
							}
							
							lstDacVox.add(dacVox);
					}
				}
				
				dacGroup.setLstVoxRegCom(lstDacVox);
				lstDacGroup.add(dacGroup);
			}
						
			dacContainer.setLstVoxRegComGroup(lstDacGroup);
			
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			
			// The bean returns an entity that is cast to GpxDACVoxRegCom and mapped back with the
			// base mapper.
			GpxDACVoxRegCom dac = (GpxDACVoxRegCom) blgComVoci.saveVoxRegComContainerAngular(session, dacContainer);

			return (GpxDTOVoxRegCom) mapper.toDTO(dac);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
		
}
