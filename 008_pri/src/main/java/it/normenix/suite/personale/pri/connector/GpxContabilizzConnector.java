/*
 * Connects the web layer to the GpxBLGDoContab business bean for accounting runs and for riscont
 * rows, with their detriscont and ritriscont children. Each call fetches the bean through
 * CdtBeanBuilder.getBlg and forwards session and parameters. It then copies the returned DAC
 * objects into DTOs. Grid methods build a filter fragment on alias r plus a skip/take/sort
 * pagination object. The read helpers refresh display fields on the DTO they receive, and the
 * write methods re-read stored rows before saving or deleting. Bean failures (RemoteException,
 * SagaException) are turned into WebException by MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetriscontCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetriscontDatasourceParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODoContabParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltroXRiscontParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiscontCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORitriscontCustom;
import it.normenix.suite.personale.pri.mapper.GpxContabilizzMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDeleteParams;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACCdc;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACDetriscont;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.dac.GpxDACRitriscont;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.personale.dac.GpxDACTpritenute;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.utils.GpxDoContabParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Raw types appear in the List returned by leggiAnniContab and the List of ids taken by
 * cancellaDocFinanziaria, so the warning is suppressed for the whole class.
 */
@SuppressWarnings("rawtypes")
public class GpxContabilizzConnector extends CdtCrudConnector<GpxBLGDoContab, GpxDTOContab, GpxDACContab, GpxContabilizzMapper> {
	
	/**
	 * State code that makes doContab return false without calling the bean;
	 * aggiornaStatoContabfromParams does not test this value.
	 */
	private static final String COD_STATO_CONSOLIDATO = "3";
	
	/**
	 * Built once per connector instance from the session SessionProvider holds at construction,
	 * with bundle "GpxPnlRiscont". saveRiscont uses it for the localized DesParte labels, so they
	 * follow that session's locale rather than the session passed to the method.
	 */
	private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), "GpxPnlRiscont");
	
	/**
	 * MapStruct mapper used by riempiGridRiscont to turn the stored insert/update user ids into
	 * user-log DTOs.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	
	/**
	 * The four classes go to CdtCrudConnector; the mapper instance that loadTreeContab reaches
	 * through getMapper() comes from that base class.
	 */
	public GpxContabilizzConnector(Class<GpxBLGDoContab> ejbClass, Class<GpxDTOContab> dtoClass, Class<GpxDACContab> dacClass, Class<GpxContabilizzMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Forwards the system code to the bean and returns its boolean unchanged.
	 */
	public boolean leggiSistemi(AutCFGUserSession session, String codSistema) throws WebException {
		try {
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			return blgDoContab.leggiSistemi(session, codSistema);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Forwards the entity id to the bean and returns its boolean unchanged.
	 */
	public boolean checkJSerfin(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			return blgDoContab.checkJSerfin(session, idEnte);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Copies the bean's combo elements into a raw ArrayList in the same order; an empty array
	 * yields an empty list.
	 */
	public List leggiAnniContab(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			CtlComboBoxElement[] comboElements = blgDoContab.leggiAnniContab(session, idEnte);
			List res = new ArrayList();
			for (CtlComboBoxElement el : comboElements) {
				res.add(el);
			}
			return res;
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * The DAC tree array from the bean is converted in one step by the inherited mapper, so row
	 * order is whatever the bean returns.
	 */
	public GpxDTOContab[] loadTreeContab(AutCFGUserSession session, Long idEnteaz, Integer qtaAnnogruppocont) throws WebException {
		try {
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			GpxDACContab[] resDAC = blgDoContab.loadTreeContab(session, idEnteaz, qtaAnnogruppocont);
			
			return getMapper().toDTO(resDAC);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Returns one page of riscont rows for params.getIdContab(), or null when params or that id is
	 * null, because the bean call is skipped and control reaches the final return. Filters are
	 * sent to the bean as a query fragment: for filterCap {10, 25}, an empty filterBen, isJSerfin
	 * false and filtraSpesa true, the fragment is " and r.capitolo.pkid in (10,25) and r.codParte
	 * != 'E'". count builds the same fragment, so both must change together to keep grid and total
	 * in step.
	 */
	public GpxDTORiscontCustom[] riempiGridRiscont(AutCFGUserSession session, GpxDTOFiltroXRiscontParams params, boolean orderByForExportFrame, boolean filtraSpesa) throws WebException {
		if (params != null) {
			Long idContab = null;
			if (params.getIdContab() != null) {
				idContab = params.getIdContab();
			}
			
			// The combined fragment is assembled from separate id-list and clause buffers, because
			// a clause is added only when its id list is non-empty.
			StringBuffer filterQueryStringBuffer = new StringBuffer();
			StringBuffer filterCapItemsStringBuffer = new StringBuffer();
			StringBuffer filterBenItemsStringBuffer = new StringBuffer();
			Long[] filterCap = params.getFilterCap();
			Long[] filterBen = params.getFilterBen();
			boolean flgMandati = params.isFlgMandati();
			boolean flgReversali = params.isFlgReversali();
			boolean flgSospesi = params.isFlgSospesi();
			boolean flgContabilizzati = params.isFlgContabilizzati();
			boolean isJSerfin = params.isFlgJserfin();
			
			// Skip and take come straight from the grid request, so the bean returns only that
			// page.
			GpxDACPaginazione gpxDACPaginazione = new GpxDACPaginazione();
			gpxDACPaginazione.setSkip(params.getSkip());
			gpxDACPaginazione.setTake(params.getTake());
			
			List<GpxDACSort> sort = new ArrayList<GpxDACSort>();
			// Each grid sort descriptor becomes a GpxDACSort with the same field and direction, in
			// the same order, so the first descriptor is the primary sort key; params.getSort()
			// must not be null.
			for (CtlGridDTOSortDescriptor item : params.getSort()) {
				GpxDACSort gpxDACSort = new GpxDACSort();
				gpxDACSort.setField(item.getField());
				gpxDACSort.setDir(item.getDir());
				sort.add(gpxDACSort);
			}
			
			gpxDACPaginazione.setSort(sort);
			
			// Joins the ids with commas, adding the separator only before items other than the
			// last, so {10, 25} becomes "10,25" and an empty array leaves the buffer empty.
			for (int i = 0; i < filterCap.length; i++) {
				filterCapItemsStringBuffer.append(filterCap[i].toString());
				if (i < filterCap.length - 1)
					filterCapItemsStringBuffer.append(",");
			}		
			
			for (int i = 0; i < filterBen.length; i++) {
				filterBenItemsStringBuffer.append(filterBen[i].toString());
				if (i < filterBen.length - 1)
					filterBenItemsStringBuffer.append(",");
			}
	
			StringBuffer filterCapStringBuffer = new StringBuffer();
			// An empty id list means no filter; without this check the fragment would contain an
			// empty "in ()".
			if (!"".equalsIgnoreCase(filterCapItemsStringBuffer.toString())) {
				// With the JSerfin flag set, the same ids filter on the tipovoci link instead of
				// the capitolo link.
				if (isJSerfin)
					filterCapStringBuffer.append(" and r.tipovoci.pkid in (");
				else
					filterCapStringBuffer.append(" and r.capitolo.pkid in (");
				filterCapStringBuffer.append(filterCapItemsStringBuffer.toString());
				filterCapStringBuffer.append(")");
			}
			
			StringBuffer filterBenStringBuffer = new StringBuffer();
			if (!"".equalsIgnoreCase(filterBenItemsStringBuffer.toString())) {
				filterBenStringBuffer.append(" and r.beneficiario.pkid in (");
				filterBenStringBuffer.append(filterBenItemsStringBuffer.toString());
				filterBenStringBuffer.append(")");
			}
			
			StringBuffer filterFlgJserfinStringBuffer = new StringBuffer();
			
			filterQueryStringBuffer.append(filterCapStringBuffer.toString());
			filterQueryStringBuffer.append(filterBenStringBuffer.toString());
			
			// Drops rows whose codParte is 'E', keeping all other parts.
			if (filtraSpesa) {
				filterQueryStringBuffer.append(" and r.codParte != 'E'");
			}
			
			try {
				if (idContab != null) {
					GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
					// The four boolean flags, the filter fragment, the export-ordering flag and
					// the pagination go to the bean together; the rows come back as DAC objects
					// with their linked entities.
					GpxDACRiscont[] resDAC = blgDoContab.riempiGridRiscont(session, idContab, flgMandati, flgReversali, flgSospesi, flgContabilizzati, filterQueryStringBuffer.toString(), orderByForExportFrame, gpxDACPaginazione);
					
					// The result array has the same length and order as the bean's array; each
					// slot holds a new DTO.
					GpxDTORiscontCustom[] res = new GpxDTORiscontCustom[resDAC.length];
					for (int i = 0; i < resDAC.length; i++) {
						GpxDTORiscontCustom dto = new GpxDTORiscontCustom();
						dto.setPkid(resDAC[i].getPkid());
						dto.setNumProgrprot(resDAC[i].getNumProgrprot());
						// The contab link is copied by hand into a GpxDTOContab, with its text
						// form taken from toString(), rather than through the mapper.
						if (resDAC[i].getContab() != null) {
							GpxDTOContab dtoContab = new GpxDTOContab();
							dtoContab.setPkid(resDAC[i].getContab().getPkid());
							dtoContab.setAsString(resDAC[i].getContab().toString());
							dtoContab.setQtaAnnogruppocont(resDAC[i].getContab().getQtaAnnogruppocont());
							dtoContab.setQtaGruppocont(resDAC[i].getContab().getQtaGruppocont());
							dtoContab.setCodStato(resDAC[i].getContab().getCodStato());
							dtoContab.setFlgVox(resDAC[i].getContab().getFlgVox());
							dtoContab.setFlgCon(resDAC[i].getContab().getFlgCon());
							dtoContab.setFlgOne(resDAC[i].getContab().getFlgOne());
							dtoContab.setFlgTax(resDAC[i].getContab().getFlgTax());
							dtoContab.setFlgFromjserfin(resDAC[i].getContab().getFlgFromjserfin());
							dto.setContab(dtoContab);
						}
						
						// For each non-null linked entity, a CdtDTOPkLite holding pkid and
						// toString() is built, and the flat display fields the grid shows are
						// copied too; a null link leaves both unset.
						if (resDAC[i].getCapitolo() != null) {
							CdtDTOPkLite pkLiteCapitolo = new CdtDTOPkLite();
							pkLiteCapitolo.setPkid(resDAC[i].getCapitolo().getPkid());
							pkLiteCapitolo.setAsString(resDAC[i].getCapitolo().toString());
							dto.setCapitolo(pkLiteCapitolo);
							dto.setCapitoloToString(resDAC[i].getCapitolo().toString());
							dto.setCodCapitolo(resDAC[i].getCapitolo().getCodCapitolo());
							dto.setDesCapitolo(resDAC[i].getCapitolo().getDesCapitolo());
							dto.setQtaAnnocapitolo(resDAC[i].getCapitolo().getQtaAnnocapitolo());
							dto.setCodParteCapitolo(resDAC[i].getCapitolo().getCodParte());
							dto.setFlgFissaCodParte(resDAC[i].getCapitolo().getFlgFissaCodParte());
						}
						
						if (resDAC[i].getAccimp() != null) {
							CdtDTOPkLite pkLiteAccimp = new CdtDTOPkLite();
							pkLiteAccimp.setPkid(resDAC[i].getAccimp().getPkid());
							pkLiteAccimp.setAsString(resDAC[i].getAccimp().toString());
							
							// When the accimp row carries a capsistext with a pkid, the full
							// capsistext is read again from the bean for its text form, which adds
							// one remote read per such row.
							if (resDAC[i].getAccimp().getCapsistext() != null && resDAC[i].getAccimp().getCapsistext().getPkid() != null) {
								GpxDACCapsistext dacCapsistext = new GpxDACCapsistext();
								dacCapsistext = (GpxDACCapsistext) blgDoContab.read(session, dacCapsistext, resDAC[i].getAccimp().getCapsistext().getPkid());
								CdtDTOPkLite pkLiteCapsistex = new CdtDTOPkLite();
								pkLiteCapsistex.setPkid(dacCapsistext.getPkid());
								pkLiteCapsistex.setAsString(dacCapsistext.toString());
								dto.setAccimpCapsistex(pkLiteCapsistex);
							}
							
							dto.setAccimp(pkLiteAccimp);
							dto.setAccimpToString(resDAC[i].getAccimp().toString());
							dto.setQtaAnnoaccimp(resDAC[i].getAccimp().getQtaAnnoaccimp());
							dto.setCodAccimpanno(resDAC[i].getAccimp().getCodAccimpanno());
							dto.setDesAccimp(resDAC[i].getAccimp().getDesAccimp());						
						}
						
						if (resDAC[i].getCdc() != null) {
							CdtDTOPkLite pkLiteCdc = new CdtDTOPkLite();
							pkLiteCdc.setPkid(resDAC[i].getCdc().getPkid());
							pkLiteCdc.setAsString(resDAC[i].getCdc().toString());
							dto.setCdc(pkLiteCdc);
							dto.setDesCdc(resDAC[i].getCdc().getDesCdc());
						}
						
						if (resDAC[i].getBeneficiario() != null) {
							CdtDTOPkLite pkLiteBeneficiario = new CdtDTOPkLite();
							pkLiteBeneficiario.setPkid(resDAC[i].getBeneficiario().getPkid());
							pkLiteBeneficiario.setAsString(resDAC[i].getBeneficiario().toString());
							dto.setBeneficiario(pkLiteBeneficiario);
							dto.setNominativoBeneficiario(resDAC[i].getBeneficiario().getNominativo());
						}
						
						if (resDAC[i].getTpritenute() != null) {
							CdtDTOPkLite pkLiteRitenuta = new CdtDTOPkLite();
							pkLiteRitenuta.setPkid(resDAC[i].getTpritenute().getPkid());
							pkLiteRitenuta.setAsString(resDAC[i].getTpritenute().toString());
							dto.setRitenuta(pkLiteRitenuta);
							// Joins codRitenuta, codTpritenuta when present, and desRitenuta:
							// codes "A" and "01" with description "X" give "A 01 - X", and a null
							// codTpritenuta gives "A - X".
							dto.setDesRitenuta((resDAC[i].getTpritenute().getCodTpritenuta() != null)? 
									resDAC[i].getTpritenute().getCodRitenuta() + " " + resDAC[i].getTpritenute().getCodTpritenuta() + " - " + resDAC[i].getTpritenute().getDesRitenuta() :
									resDAC[i].getTpritenute().getCodRitenuta() + " - " + resDAC[i].getTpritenute().getDesRitenuta());
						}
						
						if (resDAC[i].getTipovoci() != null) {
							CdtDTOPkLite pkLiteTipovoci = new CdtDTOPkLite();
							pkLiteTipovoci.setPkid(resDAC[i].getTipovoci().getPkid());
							pkLiteTipovoci.setAsString(resDAC[i].getTipovoci().toString());
							dto.setTipovoci(pkLiteTipovoci);
							dto.setTipovociToString(resDAC[i].getTipovoci().toString());
							dto.setTipovociEu(resDAC[i].getTipovoci().getEu());
						}
						
						if (resDAC[i].getDocTestata() != null) {
							CdtDTOPkLite pkLiteDocTestata = new CdtDTOPkLite();
							pkLiteDocTestata.setPkid(resDAC[i].getDocTestata().getPkid());
							pkLiteDocTestata.setAsString(resDAC[i].getDocTestata().toString());
							dto.setDocTestata(pkLiteDocTestata);
							dto.setDocTestataToString(resDAC[i].getDocTestata().toString());
						}
						
						dto.setCountUpd(resDAC[i].getCountUpd());
						dto.setDataIns(resDAC[i].getDataIns());
						dto.setDataUpd(resDAC[i].getDataUpd());
						// The insert and update user ids are converted through cdtMapper rather
						// than copied as raw ids.
						dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(resDAC[i].getIdUtenteIns()));
						dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(resDAC[i].getIdUtenteUpd()));
						dto.setCodParte(resDAC[i].getCodParte());
						dto.setDesParte(resDAC[i].getDesParte());
						dto.setImpManrev(resDAC[i].getImpManrev());
						dto.setFlgContabilizzato(resDAC[i].getFlgContabilizzato());
						dto.setFlgSospeso(resDAC[i].getFlgSospeso());
						dto.setCodManrev(resDAC[i].getCodManrev());
						dto.setDtaManrev(resDAC[i].getDtaManrev());
						dto.setCodSiope(resDAC[i].getCodSiope());
						dto.setCodProvvisorio(resDAC[i].getCodProvvisorio());
						dto.setFlgMovimentato(resDAC[i].getFlgMovimentato());
						dto.setDtaScadenza(resDAC[i].getDtaScadenza());
						dto.setFlgUsoInterno(resDAC[i].getFlgUsoInterno());
						dto.setFlgControllaStatoContab(resDAC[i].getFlgControllaStatoContab());

						res[i] = dto;
					}
					
					return res;
				}
			} catch (RemoteException re) {
				throw MsgExceptionHandler.handle(re);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}
	
	/**
	 * Returns one page of detriscont rows for params.getIdRiscont(), or null when params or that
	 * id is null; pagination and sort are built the same way as in riempiGridRiscont.
	 */
	public GpxDTODetriscontCustom[] riempiGridDettRiscont(AutCFGUserSession session, GpxDTODetriscontDatasourceParams params) throws WebException {
		if (params != null && params.getIdRiscont() != null) {
			Long idRiscontSelezionata = params.getIdRiscont();
			
			try {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				GpxDACPaginazione gpxDACPaginazione = new GpxDACPaginazione();
				gpxDACPaginazione.setSkip(params.getSkip());
				gpxDACPaginazione.setTake(params.getTake());
				
				List<GpxDACSort> sort = new ArrayList<GpxDACSort>();
				for (CtlGridDTOSortDescriptor item : params.getSort()) {
					GpxDACSort gpxDACSort = new GpxDACSort();
					gpxDACSort.setField(item.getField());
					gpxDACSort.setDir(item.getDir());
					sort.add(gpxDACSort);
				}
				
				gpxDACPaginazione.setSort(sort);
				
				// The bean reads the detail rows of the selected riscont, limited to the requested
				// page.
				GpxDACDetriscont[] listaDACDetriscont = blgDoContab.leggiDetriscont(session, idRiscontSelezionata, gpxDACPaginazione);
				
				GpxDTODetriscontCustom[] res = new GpxDTODetriscontCustom[listaDACDetriscont.length];
				for (int i = 0; i < listaDACDetriscont.length; i++) {	
					GpxDACDetriscont dac = listaDACDetriscont[i];
					GpxDTODetriscontCustom dto = new GpxDTODetriscontCustom();
					dto.setPkid(dac.getPkid());
					// The cedolino chain is followed only as far as each link is non-null, so a
					// missing raplav, persona or anagUnica leaves the deeper DTO fields unset
					// without failing the row.
					if (dac.getCedolino() != null) {
						dto.setCedolinoToString(dac.getCedolino().toString());
						if (dac.getCedolino().getRaplav() != null) {
							dto.setCedolinoDesEstesaRaplav(dac.getCedolino().getRaplav().getDesEstesa());
							// Nominativo and identificativo are both taken from the anagUnica, so
							// they are set together or not at all.
							if (dac.getCedolino().getRaplav().getPersona() != null && dac.getCedolino().getRaplav().getPersona().getAnagUnica() != null) {
								dto.setCedolinoNominativo(dac.getCedolino().getRaplav().getPersona().getAnagUnica().getNominativo());
								dto.setCedolinoIdentificativo(dac.getCedolino().getRaplav().getPersona().getAnagUnica().getPkid());
							}
						}
						if (dac.getCedolino().getElab() != null) {
							dto.setCedolinoDesEstesaElab(dac.getCedolino().getElab().getDesEstesa());
						}
					}					
					// Each remaining linked entity gives only its description text; the DTO keeps
					// no pkid for these links.
					if (dac.getSocced() != null) {
						dto.setSoccedDesEstesa(dac.getSocced().getDesEstesa());
					}
					if (dac.getDetsocced() != null) {
						dto.setDetsoccedDesEstesa(dac.getDetsocced().getDesEstesa());
					}
					if (dac.getFisced() != null) {
						dto.setFiscedDesEstesa(dac.getFisced().getDesEstesa());
					}
					if (dac.getVoxced() != null) {
						dto.setVoxcedDesVox(dac.getVoxced().getDesVox());
					}
					if (dac.getValgrvox() != null) {
						dto.setValgrvoxToString(dac.getValgrvox().toString());
					}
					// Scalar values such as amounts, part codes and the SIOPE code are copied as
					// they are, including nulls.
					dto.setQtaAnnomat(dac.getQtaAnnomat());
					dto.setCodParte(dac.getCodParte());
					dto.setDesParte(dac.getDesParte());
					dto.setCodTipoele(dac.getCodTipoele());
					dto.setDesTipoele(dac.getDesTipoele());
					dto.setCodElemento(dac.getCodElemento());
					dto.setImpMandato(dac.getImpMandato());
					dto.setImpTrattenute(dac.getImpTrattenute());
					dto.setImpNetto(dac.getImpNetto());
					dto.setFlgSospeso(dac.getFlgSospeso());
					dto.setCodSiope(dac.getCodSiope());
					dto.setCodTiporegolappl(dac.getCodTiporegolappl());
					dto.setDesTiporegolappl(dac.getDesTiporegolappl());

					res[i] = dto;
				}
				
				return res;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} 
		return null;
	}

	/**
	 * Returns every ritriscont row of the given riscont, without pagination, or null when the id
	 * is null.
	 */
	public GpxDTORitriscontCustom[] riempiGridRitriscont(AutCFGUserSession session, Long idRiscontSelezionata) throws WebException {
		if (idRiscontSelezionata != null) {
			try {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				
				GpxDACRitriscont[] listaDACRitriscont = blgDoContab.leggiRitriscont(session, idRiscontSelezionata);
				
				GpxDTORitriscontCustom[] res = new GpxDTORitriscontCustom[listaDACRitriscont.length];
				for (int i = 0; i < listaDACRitriscont.length; i++) {	
					GpxDACRitriscont dac = listaDACRitriscont[i];
					GpxDTORitriscontCustom dto = new GpxDTORitriscontCustom();
					dto.setPkid(dac.getPkid());
					if (dac.getRiscont() != null) {
						// Only the parent riscont's pkid is kept, so the grid can tie each row
						// back to its riscont.
						dto.setPkidRiscont(dac.getRiscont().getPkid());
					}
					if (dac.getTpritenute() != null) {
						// codTpritenuta holds the toString() of the linked tpritenute, not a
						// single code field.
						dto.setCodTpritenuta(dac.getTpritenute().toString());
					}
					dto.setImpRitenuta(dac.getImpRitenuta());
					dto.setFlgUsoInterno(dac.getFlgUsoInterno());
					
					res[i] = dto;
				}
				
				return res;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} 
		return null;
	}
	
	/**
	 * Runs an accounting pass only when the user holds the gpx permission
	 * "contabilizzazione_retribuzione_gestione" and the DTO's state is non-null and not
	 * COD_STATO_CONSOLIDATO. Otherwise it returns false without calling the bean. true means only
	 * that the bean call returned without an exception.
	 */
	public boolean doContab(AutCFGUserSession session, GpxDTODoContabParams dtoParams) throws WebException {
		try {
			boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, "gpx", "contabilizzazione_retribuzione_gestione");
			if (!bGestioneCompleta) {
				return false;
			}
			if (dtoParams.getCodStato() == null || COD_STATO_CONSOLIDATO.equals(dtoParams.getCodStato())) {
				return false;
			}
			
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			// GpxDoContabParams is built from positional arguments, starting with the session's
			// logon user; aggiornaStatoContabfromParams builds it the same way, so any change to
			// the argument order must be made in both places.
			GpxDoContabParams params = new GpxDoContabParams(session.getLogonUser(), dtoParams.getIdEnte(), dtoParams.getQtaAnnogruppocont(),
					dtoParams.getQtaGruppocont(), dtoParams.getIdElab(), dtoParams.isFlgXcdc(), dtoParams.isFlgSiope(), 
					dtoParams.getDtaScadenza(), dtoParams.isFlgSceltacedolini(), dtoParams.getOperType(), dtoParams.isIsJSerfin(), 
					dtoParams.isIsBilPrev());
			blgDoContab.doContab(session, params);
			
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same permission check and parameter build as doContab, but only a null state is refused, so
	 * a consolidated state code can still be sent to the bean. That code is passed as its own
	 * argument beside the built params.
	 */
	public boolean aggiornaStatoContabfromParams(AutCFGUserSession session, GpxDTODoContabParams dtoParams) throws WebException {
		try {
			boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, "gpx", "contabilizzazione_retribuzione_gestione");
			if (!bGestioneCompleta) {
				return false;
			}
			if (dtoParams.getCodStato() == null) {
				return false;
			}
			
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			GpxDoContabParams params = new GpxDoContabParams(session.getLogonUser(), dtoParams.getIdEnte(), dtoParams.getQtaAnnogruppocont(),
					dtoParams.getQtaGruppocont(), dtoParams.getIdElab(), dtoParams.isFlgXcdc(), dtoParams.isFlgSiope(), 
					dtoParams.getDtaScadenza(), dtoParams.isFlgSceltacedolini(), dtoParams.getOperType(), dtoParams.isIsJSerfin(), 
					dtoParams.isIsBilPrev());
			// The state carried by the DTO goes to the bean separately, rather than inside
			// GpxDoContabParams.
			blgDoContab.aggiornaStatoContabfromParams(session, params, dtoParams.getCodStato());
			
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns false without a bean call when the user lacks the management permission. With the
	 * permission, a null or empty id list returns true without a bean call, and a non-empty list
	 * returns the bean's own boolean.
	 */
	public boolean cancellaDocFinanziaria(AutCFGUserSession session, List listaRiscontSelectedIDs) throws WebException {
		boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, "gpx", "contabilizzazione_retribuzione_gestione");
		if (bGestioneCompleta){
			try {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				// Starts at true, so the empty-list case reports true to the caller.
				boolean esistonoErrori = true;
				if (listaRiscontSelectedIDs != null && listaRiscontSelectedIDs.size() > 0) {
					esistonoErrori = blgDoContab.cancellaDocFinanziaria(session, listaRiscontSelectedIDs);
				}
				return esistonoErrori;
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} 
		return false;
	}
	
	/**
	 * Fills the capitolo display fields of the given DTO in place from a GpxDACCapsistext read by
	 * capitolo pkid. It returns that same object, unchanged when capitolo or its pkid is null.
	 */
	public GpxDTORiscontCustom readCapitolo(AutCFGUserSession session, GpxDTORiscontCustom params) throws WebException {			
		try {
			if (params.getCapitolo() != null && params.getCapitolo().getPkid() != null) {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				Long id = params.getCapitolo().getPkid();
				
				GpxDACCapsistext dac = new GpxDACCapsistext();
				// The capitolo link is stored as a GpxDACCapsistext, so its pkid is read through
				// that DAC type.
				dac = (GpxDACCapsistext) blgDoContab.read(session, dac, id);
				
				params.setCapitoloToString(dac.toString());
				params.setCodCapitolo(dac.getCodCapitolo());
				params.setDesCapitolo(dac.getDesCapitolo());
				params.setQtaAnnocapitolo(dac.getQtaAnnocapitolo());
				params.setCodParteCapitolo(dac.getCodParte());
				params.setFlgFissaCodParte(dac.getFlgFissaCodParte());
			}
			
			return params;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Fills the accimp display fields and the accimpCapsistex pk-lite of the given DTO in place.
	 * It returns the same object, unchanged when accimp or its pkid is null.
	 */
	public GpxDTORiscontCustom readAccimp(AutCFGUserSession session, GpxDTORiscontCustom params) throws WebException {		
		try {
			if (params.getAccimp() != null && params.getAccimp().getPkid() != null) {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				Long id = params.getAccimp().getPkid();
				GpxDACAccimpse dac = new GpxDACAccimpse();
				// selCapsistext is called on the empty probe before the read; the capsistext of
				// the returned object is then dereferenced for the pk-lite.
				dac.selCapsistext();

				dac = (GpxDACAccimpse) blgDoContab.read(session, dac, id);
				
				CdtDTOPkLite pkLiteCapsistex = new CdtDTOPkLite();
				pkLiteCapsistex.setPkid(dac.getCapsistext().getPkid());
				pkLiteCapsistex.setAsString(dac.getCapsistext().toString());
				
				params.setAccimpToString(dac.toString());
				params.setQtaAnnoaccimp(dac.getQtaAnnoaccimp());
				params.setCodAccimpanno(dac.getCodAccimpanno());
				params.setDesAccimp(dac.getDesAccimp());
				params.setAccimpCapsistex(pkLiteCapsistex);
			}
			
			return params;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Fills tipovociToString and tipovociEu in place from a PagDACTipoVoci read by pkid, and
	 * returns the same DTO, unchanged when tipovoci or its pkid is null.
	 */
	public GpxDTORiscontCustom readTipovoci(AutCFGUserSession session, GpxDTORiscontCustom params) throws WebException {			
		try {
			if (params.getTipovoci() != null && params.getTipovoci().getPkid() != null) {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				Long id = params.getTipovoci().getPkid();
				PagDACTipoVoci dac = new PagDACTipoVoci();
				dac = (PagDACTipoVoci) blgDoContab.read(session, dac, id);
				
				params.setTipovociToString(dac.toString());
				params.setTipovociEu(dac.getEu());
			}
			
			return params;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Inserts or updates one riscont: with a pkid the stored row is read and modified, without one
	 * a new DAC is filled. Returns false only for null params and true after a save that did not
	 * throw.
	 */
	public boolean saveRiscont(AutCFGUserSession session, GpxDTORiscontCustom params) throws WebException {
		try {
			if (params == null) {
				return false;
			}
			
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			GpxDACRiscont dac = new GpxDACRiscont();
			if (params.getPkid() != null) {
				Long idRiscont = params.getPkid();
				dac = (GpxDACRiscont) blgDoContab.read(session, dac, idRiscont);
			}
			
			// Linked entities are re-read by pkid from the bean, not built from the DTO's pk-lite
			// values, so the saved row refers to stored objects.
			GpxDACContab contab = new GpxDACContab();
			GpxDACCapsistext capitolo = new GpxDACCapsistext();
			GpxDACAccimpse accimp = new GpxDACAccimpse();
			GpxDACCdc cdc = new GpxDACCdc();
			An1DACAnagrafeUnica beneficiario = new An1DACAnagrafeUnica();
			GpxDACTpritenute ritenuta = new GpxDACTpritenute();
			PagDACTipoVoci tipovoci = new PagDACTipoVoci();
			PagDACDocTestata docTestata = new PagDACDocTestata();
			
			// Contab, capitolo, beneficiario and tipovoci keep their stored value when the DTO
			// link is null. Accimp, cdc, ritenuta and docTestata are cleared in that case, so a
			// null there removes the link.
			if (params.getContab() != null) {
				contab = (GpxDACContab) blgDoContab.read(session, contab, params.getContab().getPkid());
				dac.setContab(contab);
			}
			
			if (params.getCapitolo() != null) {
				capitolo = (GpxDACCapsistext) blgDoContab.read(session, capitolo, params.getCapitolo().getPkid());
				dac.setCapitolo(capitolo);
			}
			
			if (params.getAccimp() != null) {
				accimp = (GpxDACAccimpse) blgDoContab.read(session, accimp, params.getAccimp().getPkid());
				dac.setAccimp(accimp);
			} else {
				dac.setAccimp(null);
			}
			
			if (params.getCdc() != null) {
				cdc = (GpxDACCdc) blgDoContab.read(session, cdc, params.getCdc().getPkid());
				dac.setCdc(cdc);
			} else {
				dac.setCdc(null);
			}
			 
			if (params.getBeneficiario() != null) {
				beneficiario = (An1DACAnagrafeUnica) blgDoContab.read(session, beneficiario, params.getBeneficiario().getPkid());
				dac.setBeneficiario(beneficiario);
			}
			
			if (params.getRitenuta() != null) {
				ritenuta = (GpxDACTpritenute) blgDoContab.read(session, ritenuta, params.getRitenuta().getPkid());
				dac.setTpritenute(ritenuta);
			} else {
				dac.setTpritenute(null);
			}
			
			if (params.getTipovoci() != null) {
				tipovoci = (PagDACTipoVoci) blgDoContab.read(session, tipovoci, params.getTipovoci().getPkid());
				dac.setTipovoci(tipovoci);
			}
			
			if (params.getDocTestata() != null) {
				docTestata = (PagDACDocTestata) blgDoContab.read(session, docTestata, params.getDocTestata().getPkid());
				dac.setDocTestata(docTestata);
			} else {
				dac.setDocTestata(null);
			}
			
			// DesParte is derived, not copied: "E" takes the localized valCodParteE label and any
			// other non-null code takes valCodParteS. A null code stores null in codParte and
			// leaves desParte as read, or unset on a new row.
			dac.setCodParte(params.getCodParte());
			if (params.getCodParte() != null) {
				dac.setDesParte("E".equals(params.getCodParte())?loc.getResourceByKey("valCodParteE"):loc.getResourceByKey("valCodParteS"));
			}
			// Audit fields are copied from the DTO as sent by the client, overwriting what was
			// just read for an existing row.
			dac.setCountUpd(params.getCountUpd());
			dac.setDataIns(params.getDataIns());
			dac.setDataUpd(params.getDataUpd());
			// Only the pkid of each user-log DTO is stored; a null user-log leaves the read value
			// in place.
			if (params.getIdUtenteIns() != null) {
				dac.setIdUtenteIns(params.getIdUtenteIns().getPkid());
			}
			if (params.getIdUtenteUpd() != null) {
				dac.setIdUtenteUpd(params.getIdUtenteUpd().getPkid());
			}
			dac.setImpManrev(params.getImpManrev());
			dac.setFlgContabilizzato(params.getFlgContabilizzato());
			dac.setFlgSospeso(params.getFlgSospeso());
			dac.setCodManrev(params.getCodManrev());
			dac.setDtaManrev(params.getDtaManrev());
			dac.setCodSiope(params.getCodSiope());
			dac.setCodProvvisorio(params.getCodProvvisorio());
			dac.setFlgMovimentato(params.getFlgMovimentato());
			dac.setDtaScadenza(params.getDtaScadenza());
			dac.setNumProgrprot(params.getNumProgrprot());
			dac.setFlgUsoInterno(params.getFlgUsoInterno());
			
			blgDoContab.save(session, dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return true;
	}
	
	/**
	 * Returns false for a null id. Otherwise the riscont is read with its contab and docTestata
	 * links selected, then deleted through the bean with default CdtDeleteParams.
	 */
	public boolean deleteRiscont(AutCFGUserSession session, Long idRiscont) throws WebException {
		try {
			if (idRiscont == null) {
				return false;
			}
			
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			CdtDeleteParams delParams = new CdtDeleteParams();
			GpxDACRiscont dac = new GpxDACRiscont();
			dac.selcontab();
			dac.selDocTestata();
			
			dac = (GpxDACRiscont) blgDoContab.read(session, dac, idRiscont);
			
			blgDoContab.delete(session, dac, delParams);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return true;
	}
	
	/**
	 * Returns the number of rows riempiGridRiscont would query for the same arguments, or 0 when
	 * params or params.getIdContab() is null. The filter fragment is built identically.
	 */
	public Integer count(AutCFGUserSession session, GpxDTOFiltroXRiscontParams params, boolean orderByForExportFrame, boolean filtraSpesa) throws WebException {
		if (params != null) {
			Long idContab = null;
			if (params.getIdContab() != null) {
				idContab = params.getIdContab();
			}
			
			StringBuffer filterQueryStringBuffer = new StringBuffer();
			StringBuffer filterCapItemsStringBuffer = new StringBuffer();
			StringBuffer filterBenItemsStringBuffer = new StringBuffer();
			Long[] filterCap = params.getFilterCap();
			Long[] filterBen = params.getFilterBen();
			boolean flgMandati = params.isFlgMandati();
			boolean flgReversali = params.isFlgReversali();
			boolean flgSospesi = params.isFlgSospesi();
			boolean flgContabilizzati = params.isFlgContabilizzati();
			boolean isJSerfin = params.isFlgJserfin();
			
			// Skip and take are left unset here, unlike in riempiGridRiscont; the count is simply
			// the length of the array the bean returns for this pagination object.
			GpxDACPaginazione gpxDACPaginazione = new GpxDACPaginazione();
			
			List<GpxDACSort> sort = new ArrayList<GpxDACSort>();
			for (CtlGridDTOSortDescriptor item : params.getSort()) {
				GpxDACSort gpxDACSort = new GpxDACSort();
				gpxDACSort.setField(item.getField());
				gpxDACSort.setDir(item.getDir());
				sort.add(gpxDACSort);
			}
			
			gpxDACPaginazione.setSort(sort);
			
			for (int i = 0; i < filterCap.length; i++) {
				filterCapItemsStringBuffer.append(filterCap[i].toString());
				if (i < filterCap.length - 1)
					filterCapItemsStringBuffer.append(",");
			}		
			
			for (int i = 0; i < filterBen.length; i++) {
				filterBenItemsStringBuffer.append(filterBen[i].toString());
				if (i < filterBen.length - 1)
					filterBenItemsStringBuffer.append(",");
			}
	
			StringBuffer filterCapStringBuffer = new StringBuffer();
			if (!"".equalsIgnoreCase(filterCapItemsStringBuffer.toString())) {
				if (isJSerfin)
					filterCapStringBuffer.append(" and r.tipovoci.pkid in (");
				else
					filterCapStringBuffer.append(" and r.capitolo.pkid in (");
				filterCapStringBuffer.append(filterCapItemsStringBuffer.toString());
				filterCapStringBuffer.append(")");
			}
			
			StringBuffer filterBenStringBuffer = new StringBuffer();
			if (!"".equalsIgnoreCase(filterBenItemsStringBuffer.toString())) {
				filterBenStringBuffer.append(" and r.beneficiario.pkid in (");
				filterBenStringBuffer.append(filterBenItemsStringBuffer.toString());
				filterBenStringBuffer.append(")");
			}
			
			filterQueryStringBuffer.append(filterCapStringBuffer.toString());
			filterQueryStringBuffer.append(filterBenStringBuffer.toString());
			
			if (filtraSpesa) {
				filterQueryStringBuffer.append(" and r.codParte != 'E'");
			}
			
			try {
				if (idContab != null) {
					GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
					GpxDACRiscont[] resDAC = blgDoContab.riempiGridRiscont(session, idContab, flgMandati, flgReversali, flgSospesi, flgContabilizzati, filterQueryStringBuffer.toString(), orderByForExportFrame, gpxDACPaginazione);
					// The rows are fetched and discarded; only the array length is returned.
					return resDAC.length;
				}
			} catch (RemoteException re) {
				throw MsgExceptionHandler.handle(re);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return 0;
	}
	
	/**
	 * Updates existing ritriscont rows only: DTOs without a pkid are skipped, so nothing is
	 * inserted, and an empty list still returns true. Returns false only for a null list.
	 */
	public boolean saveRitriscont(AutCFGUserSession session, List<GpxDTORitriscontCustom> params) throws WebException {
		try {
			if (params == null) {
				return false;
			}
			
			for (GpxDTORitriscontCustom dto : params) {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				GpxDACRitriscont dac = new GpxDACRitriscont();
				if (dto.getPkid() != null) {
					// The stored row is read first, so only impRitenuta can change, and only when
					// the DTO supplies a non-null amount; every other field keeps its stored
					// value. setRead is then called on that row before it is saved.
					dac = (GpxDACRitriscont) blgDoContab.read(session, dac, dto.getPkid());
					if (dto.getImpRitenuta() != null) {
						dac.setImpRitenuta(dto.getImpRitenuta());
					}
					
					dac.setRead();
					
					blgDoContab.save(session, dac);
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return true;
	}
}
