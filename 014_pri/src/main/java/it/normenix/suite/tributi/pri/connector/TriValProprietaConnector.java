/*
 * Serves the web layer for property values attached to service enrolments and for the service tree
 * those properties hang from. Each public method takes the user session from SessionProvider, gets
 * a business bean from CdtBeanBuilder, converts between DTOs and DAC objects with the inherited
 * mapper or cdtMapper, and turns SagaException and RemoteException into WebException through
 * MsgExceptionHandler. The session doubles as a cache: slot 3 holds enum combo values and slot 1
 * holds per-service permission results. getHasACL reads and fills that permission cache for
 * loadCombo and for the recursive tree build in caricaTree and loadFigli.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOValProprieta;
import it.normenix.suite.core.tributi.lib.mapper.TriValProprietaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOReportIscrizioni;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOServiziTree;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportParameters;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.TriBLGDefProprieta;
import it.saga.pubblici.tributi.TriBLGFasce;
import it.saga.pubblici.tributi.TriBLGServizi;
import it.saga.pubblici.tributi.TriBLGValProprieta;
import it.saga.pubblici.tributi.TriDACDefProprieta;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import it.saga.pubblici.tributi.TriDACFasce;
import it.saga.pubblici.tributi.TriDACRelServiziProp;
import it.saga.pubblici.tributi.TriDACServizi;
import it.saga.pubblici.tributi.TriDACValProprieta;
import it.saga.pubblici.utentiruoli.UtrBLG;

import java.rmi.RemoteException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Builds on the generic CRUD connector: getMapper() and the fillRequestedDetails hook come from
 * the parent, typed on the value-property bean, DTO, DAC and mapper.
 */
public class TriValProprietaConnector extends
		CdtCrudConnector<TriBLGValProprieta, TriDTOValProprieta, TriDACValProprieta, TriValProprietaMapper> {

	/**
	 * Permission name checked in getHasACL; it is also the prefix of the session cache key, so
	 * service pkid 42 is cached under "servizi_view42".
	 */
	public static final String PERMESSO_ACL = "servizi_view";
	
	/**
	 * Turns raw entity lists into CdtDTOPkLite combo items for retrieveCombo and loadCombo.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	public TriValProprietaConnector(final Class<TriBLGValProprieta> ejbClass,
			final Class<TriDTOValProprieta> dtoClass,
			final Class<TriDACValProprieta> dacClass,
			final Class<TriValProprietaMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Maps the DTOs to DACs, optionally resolves enum references, saves them in one
	 * manageSaveIscrizioniProperties call and maps the saved list back. tipoDato must not be null
	 * because equals is called on it.
	 */
	public List<TriDTOValProprieta> salva(List<TriDTOValProprieta> lst, Integer tipoDato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			TriBLGValProprieta blg = CdtBeanBuilder
					.getBlg(TriBLGValProprieta.class);
			List<TriDACValProprieta> lstDAC = getMapper().toDAC(lst);
			// Only type 1 gets enum resolution; DTO i is paired with DAC i, so this relies on
			// toDAC keeping the list's order and size.
			if (tipoDato.equals(1)) {
				for (int i = 0; i < lstDAC.size(); i++) {
					TriDACValProprieta dac = lstDAC.get(i);
					if (lst.get(i).getIdEnumProprieta() != null) {
						dac.setEnumProprieta((TriDACEnumProprieta) blg.read(session,
								new TriDACEnumProprieta(), lst.get(i).getIdEnumProprieta()));
					}
				}
			}
			// The list returned by the save replaces the input DACs; a null list gives a null
			// result rather than an empty one.
			lstDAC = blg.manageSaveIscrizioniProperties(session, lstDAC).getList();
			if (lstDAC == null) {
				return null;
			} else {
				return getMapper().toDTO(lstDAC);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the enumerated values of a property definition, cached per session in slot 3 under a
	 * fixed hash and the pkid as text (pkid 17 gives key "17").
	 */
	public List<CdtDTOPkLite> retrieveCombo(Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			TriBLGDefProprieta blg = CdtBeanBuilder.getBlg(TriBLGDefProprieta.class);
			String hash = "tricombo_values_for_enum_proprieta";
			String key = "" + pkid;
			List lst = (List)session.get(3, hash, key);
			if (lst == null) {
			   lst = blg.readValoriEnumerati(session, pkid);	
			   // The result is stored even when null, but a null read counts as a miss, so a null
			   // result is fetched again on the next call.
			   session.put(3, hash, key, lst);
			   if (lst != null) {
				   return cdtMapper.toCdtDTOPkLite(lst);
			   } else {
				   return null;
			   }
			} else {
				return cdtMapper.toCdtDTOPkLite(lst);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the property definition by pkid and returns its data type as an int. When the type is
	 * unset it returns null, not an empty optional.
	 */
	public CdtDTOOptional<Integer> retrieveTipoDato(Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			TriBLGValProprieta blg = CdtBeanBuilder
					.getBlg(TriBLGValProprieta.class);
			TriDACDefProprieta defProp = new TriDACDefProprieta();
			// The sel calls are made on the empty DAC before blg.read fills it from pkid.
			defProp.sel4ToString();
			defProp.selDetails();
			defProp.selEnumValues();
			defProp = (TriDACDefProprieta) blg.read(session, defProp, pkid);
			if (defProp.getTipoDato() == null) {
				return null;
			} else {
				return CdtDTOOptional.of(defProp.getTipoDato().intValue());
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Produces the "report_valori_alla_data" report of the "tri" application. It fetches the same
	 * rows as getList, hands them to the report execution as local data and maps the resulting
	 * document to a DTO. Servizio and proprieta must be set, because their getters are
	 * dereferenced.
	 */
	public RepDTODocument stampa(TriDTOReportIscrizioni dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			final String prop = dto.getProprieta().getAsString();
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			
			RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
			RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
			dacReportExcecution.setInteraction(0);
			browserExecuteReportParams.setAppPrefix("tri");
			browserExecuteReportParams.setReportName("report_valori_alla_data");
			TriBLGValProprieta blg = CdtBeanBuilder.getBlg(TriBLGValProprieta.class);
			
			// Fruitore, istituto, classe and sezione are optional: an absent reference leaves its
			// id null in the query call.
			Long idFruitore = null;
			if (dto.getFruitore() != null) {
				idFruitore = dto.getFruitore().getPkid();
			}
			Long idIstituto = null;
			if (dto.getIstituto() != null) {
				idIstituto = dto.getIstituto().getPkid();
			}
			
			Long idClasse = null;
			if (dto.getClasse() != null) {
				idClasse = dto.getClasse().getPkid();
			}
			
			Long idSezione = null;
			if (dto.getSezione() != null) {
				idSezione = dto.getSezione().getPkid();
			}		
			List<TriDACValProprieta> returnList = blg.getValProprietaIscrizioniAllaData(session, dto.getServizio().getPkid(), idFruitore, dto.getProprieta().getPkid(), dto.getDataIni(), dto.getDataFin(), dto.isFlgFiltra(), idIstituto, idClasse, idSezione);
			dacReportExcecution.setLocalDataList(returnList);
			
			RptDACReportParameters param = new RptDACReportParameters();
			// The period start goes under "dataValiditaDal" and the end under "dataValidita"; the
			// property's display text and the calendar filter flag are passed as well.
			param.put("dataValiditaDal", dto.getDataIni());
			param.put("dataValidita", dto.getDataFin());
			param.put("proprieta", prop);
			param.put("filtroCalendario", dto.isFlgFiltra());
			param.setFilled(true);
			
			browserExecuteReportParams.setReportParams(param);
			browserExecuteReportParams.setExec(dacReportExcecution);
			
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session, browserExecuteReportParams);
			return repDocumentMapper.toDTO(repDACDocument);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	

	/**
	 * Adds selPosizioneContabile to whatever details the parent selects on each DAC.
	 */
	@Override
	protected void fillRequestedDetails(TriDACValProprieta dac) {
		super.fillRequestedDetails(dac);
		dac.selPosizioneContabile();
	}	

	/**
	 * Builds the property-definition combo for a service. It takes the definitions linked to the
	 * service through TriDACRelServiziProp, adds those that have values in any band of the subtree
	 * rooted at the service's band, removes duplicates and sorts the result by description. It
	 * returns null when the permission check fails, the service has no band, the subtree is empty
	 * or no definition is found.
	 */
	public List<CdtDTOPkLite> loadCombo(Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<CdtDTOPkLite> list = null;
		try {
			TriBLGFasce blgFasce = CdtBeanBuilder.getBlg(TriBLGFasce.class);
			TriBLGValProprieta blg = CdtBeanBuilder.getBlg(TriBLGValProprieta.class);
			TriDACServizi servizio = new TriDACServizi();
			servizio.selCausale();
			servizio.selFascia();
			servizio.selPadre();
			servizio = (TriDACServizi) blg.read(session, servizio, pkid);
			TriDACFasce corespondingFasce = servizio.getFascia();
			if(getHasACL(session, servizio)) {
				if(corespondingFasce != null) {
					// Ids of the band subtree rooted at the service's band; they become the bind
					// values of the IN clause below.
					List listFigliFasce = blgFasce.getIdsFasceOfTreeWithRoot(session, corespondingFasce.getPkid());
					if((listFigliFasce != null) && (listFigliFasce.size() != 0)) {
						StringBuffer HQL = new StringBuffer("SELECT DISTINCT rel.defProprieta FROM ");
						HQL.append(TriDACRelServiziProp.class.getName());
						HQL.append(" AS rel WHERE rel.servizio = ?");
						CdtDACList proprDacList = blgFasce.readCollection(session, HQL.toString(), new Object[] { servizio.getPkid()});
						HQL = new StringBuffer("SELECT DISTINCT defP FROM ");
						HQL.append(TriDACValProprieta.class.getName());
						HQL.append(" AS val LEFT JOIN val.defProprieta AS defP ");
						HQL.append("WHERE val.idFascia IN ( ");
						// Writes one placeholder per id: n-1 "?, " plus a final "? )", so 3 ids
						// give "IN ( ?, ?, ? )". The size check above ensures at least one id.
						for (int i = 0; i < (listFigliFasce.size()-1); i++) {
							HQL.append("?, ");
						}
						HQL.append("? )");
						List defPropFromValFascia = blg.readCollection(session, HQL.toString(), listFigliFasce.toArray()).getList();
						Iterator<TriDACDefProprieta> it = defPropFromValFascia.iterator();
						List actualList = proprDacList.getList();
						while(it.hasNext()) {
							TriDACDefProprieta elem = it.next();
							// The first query may yield no list; in that case a new list is
							// created from the first definition found by the second query.
							// Duplicates are detected through contains, i.e. equals on the DAC.
							if (actualList != null) {
								if (!actualList.contains(elem)) {
									actualList.add(elem);
								}
							}else {
									actualList = new ArrayList<>();
									if (!actualList.contains(elem)) {
											actualList.add(elem);
									}

							}
						}
                        if (actualList != null) {
                            // With false the comparator compares TriDACDefProprieta by des,
                            // matching the definitions in this list.
                            Collections.sort(actualList,
                                    getProprietaAlphabeticalComparator(false));
                        }
						if ((actualList != null) && (actualList.size() != 0)) {
							return cdtMapper.toCdtDTOPkLite(actualList);
						}
					}
				}	
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
		return null;
	}

	/**
	 * Returns the value rows for a service and property in a period, or null when there are none.
	 * Each row gets a display value from getValueForGrid, the AN1 registry entry, and a
	 * comma-joined list of account holders found through TriDACRelPosizioniIscrizioni.
	 */
	public List<TriDTOValProprieta> getList(TriDTOReportIscrizioni dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<TriDTOServiziTree> list = null;
		try {

			TriBLGValProprieta blg = CdtBeanBuilder.getBlg(TriBLGValProprieta.class);
			
			Long idFruitore = null;
			if (dto.getFruitore() != null) {
				idFruitore = dto.getFruitore().getPkid();
			}
			Long idIstituto = null;
			if (dto.getIstituto() != null) {
				idIstituto = dto.getIstituto().getPkid();
			}
			
			Long idClasse = null;
			if (dto.getClasse() != null) {
				idClasse = dto.getClasse().getPkid();
			}
			
			Long idSezione = null;
			if (dto.getSezione() != null) {
				idSezione = dto.getSezione().getPkid();
			}	
			
			List<TriDACValProprieta> returnList =  blg.getValProprietaIscrizioniAllaData(session, dto.getServizio().getPkid(), 
					idFruitore, dto.getProprieta().getPkid(), dto.getDataIni(), dto.getDataFin(), dto.isFlgFiltra(), idIstituto, idClasse, idSezione );
			if ((returnList != null) && (returnList.size() > 0)) {
				
				// The DTO list is indexed in step with returnList, so the mapper must keep order
				// and size.
				List<TriDTOValProprieta> listDTO = (List<TriDTOValProprieta>) getMapper().toDTO(returnList);

				for (int i = 0; i < returnList.size(); i++) {
					Object value = returnList.get(i).getValueForGrid();
					if (value != null) {
						if (value instanceof java.util.Date) {
							Format formatter = new SimpleDateFormat("dd-MM-yyyy");
							listDTO.get(i).setValore(formatter.format(value));
						} else if (value instanceof TriDACEnumProprieta) {
							listDTO.get(i).setValore(value.toString());
						} else if (value instanceof Double) {
							Double valDouble = ((Double)value).doubleValue();
							// Whole numbers drop their decimals through intValue: 3.0 becomes "3",
							// while 2.5 stays "2.5".
							if ((valDouble % 1) == 0) {
								listDTO.get(i).setValore(String.valueOf(valDouble.intValue()));
							} else {
								listDTO.get(i).setValore(value.toString());
							}
						} else {
							listDTO.get(i).setValore(value.toString());
						}
					}
					listDTO.get(i).setAn1(returnList.get(i).getAnagraficaAN1());
					// Holders are the anagrafica of each accounting position linked to an
					// enrolment with the same registry pkid and the same service. The ids are
					// concatenated into the where clause.
					final CdtDACQuery queryForIntestatari = new CdtDACQuery()
							.select("i.posizioneContabile.anagrafica")
							.from("TriDACRelPosizioniIscrizioni i")
							.where("i.iscrizione.anagrafica.pkid = " + returnList.get(i).getIscrizioneServizio().getAnagrafica().getPkid() + " and i.iscrizione.idServizio = " + dto.getServizio().getPkid() );
					List<An1DACAnagrafeUnica> lstInt = ((CdtBLGGenericDBOperation) CdtBeanBuilder
									.getBlg(CdtBLGGenericDBOperation.class)).readCollection(this.getUserSession(), queryForIntestatari).getList();
					String intestatario = "";
					// With holders A and B the text becomes "A" and then "A, B". setIntestatario
					// runs on every pass, so it is left unset only when there are no holders.
					for (int j = 0; j < lstInt.size(); j++ ) {
						if (j > 0) {
							intestatario = intestatario + ", " + lstInt.get(j).toString();
							listDTO.get(i).setIntestatario(intestatario);
						} else {
							intestatario = lstInt.get(j).toString();
							listDTO.get(i).setIntestatario(intestatario);
						}	
					}
				}
				return listDTO;
			}	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
		return null;
	}
	
	/**
	 * Same grid formatting as getList, but the rows come from manageGetIscrizioniProperties,
	 * filtered only by service, optional fruitore and property, with no period and no holder
	 * lookup.
	 */
	public List<TriDTOValProprieta> getListManage(TriDTOReportIscrizioni dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<TriDTOServiziTree> list = null;
		try {

			TriBLGValProprieta blg = CdtBeanBuilder.getBlg(TriBLGValProprieta.class);
			
			Long idFruitore = null;
			if (dto.getFruitore() != null) {
				idFruitore = dto.getFruitore().getPkid();
			}			

			List<TriDACValProprieta> returnList =  blg.manageGetIscrizioniProperties(session, dto.getServizio().getPkid(), 
					idFruitore, dto.getProprieta().getPkid());
			if ((returnList != null) && (returnList.size() > 0)) {
				
				List<TriDTOValProprieta> listDTO = (List<TriDTOValProprieta>) getMapper().toDTO(returnList);

				for (int i = 0; i < returnList.size(); i++) {
					Object value = returnList.get(i).getValueForGrid();
					if (value != null) {
						if (value instanceof java.util.Date) {
							Format formatter = new SimpleDateFormat("dd-MM-yyyy");
							listDTO.get(i).setValore(formatter.format(value));
						} else if (value instanceof TriDACEnumProprieta) {
							listDTO.get(i).setValore(value.toString());
						} else if (value instanceof Double) {
							Double valDouble = ((Double)value).doubleValue();
							if ((valDouble % 1) == 0) {
								listDTO.get(i).setValore(String.valueOf(valDouble.intValue()));
							} else {
								listDTO.get(i).setValore(value.toString());
							}
						} else {
							listDTO.get(i).setValore(value.toString());
						}
					}
					listDTO.get(i).setAn1(returnList.get(i).getAnagraficaAN1());
				}
				return listDTO;
			}	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
		return null;
	}	

	/**
	 * Reads the "tri" / "DEFPROP_SEZIONI" value from session slot 4 and parses its text as a Long.
	 * A missing value throws NullPointerException on toString, and non-numeric text throws
	 * NumberFormatException.
	 */
	public CdtDTOOptional<Long> loadInitialCriterio() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			return CdtDTOOptional.of(new Long(session.get(4, "tri", "DEFPROP_SEZIONI").toString()));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	

	/**
	 * With a null or empty root, lists every open top-level service (no parent, no end date),
	 * ordered by ordine and then pkid. Otherwise it takes the first open service whose description
	 * equals root. Each node gets its subtree through loadFigli. The result is null when nothing
	 * is found, and an empty list when the top-level query returns an empty list.
	 */
	public List<TriDTOServiziTree> caricaTree(String root) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<TriDTOServiziTree> list = null;
		try {
			TriBLGServizi blg = CdtBeanBuilder.getBlg(TriBLGServizi.class);
			if ((root == null) || (root.isEmpty())) {
				List<TriDACServizi> ls = blg
						.readCollection(
								session,
								"select S from TriDACServizi S  left join fetch S.causale left join fetch S.fascia left join fetch S.sede "
										+ " where S.padre is null and S.dataFin is null order by S.ordine, S.pkid",
								new Object[0])
						.getList();
				if (ls == null) {
					return null;
				} else {
					list = new ArrayList<>();
					for (TriDACServizi node : ls) {
						TriDTOServiziTree nodeDTO = new TriDTOServiziTree();
						nodeDTO.setPkid(node.getPkid());
						nodeDTO.setAsString(node.toString());
						//carico in modo ricorsivo xche' ho i rami di sola lettura
						loadFigli(session, blg, node, nodeDTO);
						list.add(nodeDTO);
					}
					return list;
				}
			} else {
				TriDACServizi node = (TriDACServizi) blg.readCollection(
						session, "select a from TriDACServizi a where a.des = ? and a.dataFin is null", new Object[] { root })
						.getFirstDAC();
				if (node != null) {
					list = new ArrayList<>();
					TriDTOServiziTree nodeDTO = new TriDTOServiziTree();
					nodeDTO.setPkid(node.getPkid());
					nodeDTO.setAsString(node.toString());
					//carico in modo ricorsivo xche' ho i rami di sola lettura
					loadFigli(session, blg, node, nodeDTO);
					list.add(nodeDTO);
					return list;
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
		return null;
	}
	
	/**
	 * Depth-first recursion that fills sons and isLeaf. A node whose permission check fails is
	 * still returned by its caller, but with neither set, and its children are never visited.
	 */
	private void loadFigli(AutCFGUserSession session, TriBLGServizi blg,
			TriDACServizi node, TriDTOServiziTree nodeDTO) throws SagaException,
			RemoteException {
		if(getHasACL(session,node)) {
			List<TriDACServizi> sons = blg.readServiziFigli(session,
					node.getPkid(), true, //solo aperti
					false); //non filtro i ruoli xche' non mostro tutto l'albero ma l'albero dei rami UTENTE x i rami di sola lettura
			if ((sons == null) || (sons.size() == 0)) {
				nodeDTO.setIsLeaf(true);
			} else {
				nodeDTO.setIsLeaf(false);
				List<TriDTOServiziTree> sonsDTO = new ArrayList<>();
				for (TriDACServizi son : sons) {
					TriDTOServiziTree sonDTO = new TriDTOServiziTree();
					sonDTO.setPkid(son.getPkid());
					sonDTO.setAsString(son.toString());
					loadFigli(session, blg, son, sonDTO);
					sonsDTO.add(sonDTO);
				}
				nodeDTO.setSons(sonsDTO);
			}
		}	
	}


	
	/**
	 * Checks the servizi_view permission on the service's ACL and caches the answer per session in
	 * slot 1. Any exception yields FALSE without caching, so the next call asks UtrBLG again.
	 */
	private Boolean getHasACL(AutCFGUserSession session, TriDACServizi node){
		Boolean hasACL = null;
		try {
			hasACL = (Boolean) session.get(1, "tri", 
					  PERMESSO_ACL + node.getPkid());
			if (hasACL != null) {
				return hasACL;
			} else {
			    boolean permesso = ((UtrBLG) CdtBeanBuilder.getBlg(UtrBLG.class)).userHasPermissionInACL(session, "tri", PERMESSO_ACL, node.getIdAcl());
			    hasACL = Boolean.valueOf(permesso);
			    session.put(1, "tri", PERMESSO_ACL + node.getPkid(), hasACL);
			   return hasACL;
			}	
		} catch (SagaException e) {
			return Boolean.FALSE;
		} catch (RemoteException e) {
			return Boolean.FALSE;
		}
	}

    /**
     * Returns a raw Comparator. With true it orders value properties by their definition's
     * description; with false it orders definitions by description. Both use case-sensitive
     * String.compareTo, so a null description throws.
     */
    public static Comparator getProprietaAlphabeticalComparator(boolean isVal) {
        if (isVal) {
            return new Comparator<TriDACValProprieta>() {
                @Override
                public int compare(TriDACValProprieta prop1,
                        TriDACValProprieta prop2) {
                    return prop1.getDefProprieta().getDes().compareTo(prop2.getDefProprieta().getDes());
                }
            };
        } else {
            return new Comparator<TriDACDefProprieta>() {
                @Override
                public int compare(TriDACDefProprieta prop1,
                        TriDACDefProprieta prop2) {
                   return prop1.getDes().compareTo(prop2.getDes());
                }
            };
        }
    }
	
}
