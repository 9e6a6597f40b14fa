/*
 * Serves the search and detail screens over the flat pratiche view. It reads one row with its
 * extra data, builds and runs the filtered search, fills combo boxes and works out which tabs,
 * panels and fields to hide. The search grows a where string and a params list side by side, so
 * every placeholder gets its value in the same order; it then runs a count, paged or full read and
 * enriches each mapped DTO. Hiding goes through getOggettiToHidden, which resolves
 * PraDACProcedimentiTab rows with procedimento, then macrotipo, then application precedence before
 * falling back to hard-coded defaults. Caught SagaException and RemoteException are rethrown as
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsiti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlat;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.normenix.suite.pratiche.pri.dto.PraDTOTipologieDocumenti;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheFlatMapper;
import it.normenix.suite.pratiche.pri.mapper.PraTipologieDocumentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPraticheFlatSearchReturnValue;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonUtility;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1GestoreCampi;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Permissions;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1ProUtils;
import it.saga.library.commonPratiche.Ap1Sorteggio;
import it.saga.library.commonPratiche.Ap1TerUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;
import it.saga.library.commonPratiche.impl.Ap1BLG;
import it.saga.library.commonPratiche.misc.Ap1ApplicationsUtils;
import it.saga.library.commonPratiche.mude.Ap1MudeParametri;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpHQLCarrier;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACProvince;
import it.saga.library.territorio.TerDACZone;
import it.saga.library.territorio.TerParametri;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.osap.OsaCostanti;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.osap.OsaPermessi;
import it.saga.pubblici.osap.OsaUtility;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraCostanti;
import it.saga.pubblici.pratiche.PraDACParametri;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;
import it.saga.pubblici.pratiche.PraDACSoggetti;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraDACUbicazioni;
import it.saga.pubblici.pratiche.misc.PraScadenze;
import it.saga.pubblici.pratiche.misc.PraSospensioni;
import it.saga.pubblici.praticheCommercio.utils.ApcUtils;
import it.saga.pubblici.praticheEdilizie.control.editor.ApeWCNSearchProtocollo;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACEparec;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACIstanze;
import it.saga.pubblici.praticheEdilizie.frame.ApeFRMConcesTrova;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeConcesPaginationPlugin;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeIntcoPaginatorPlugin;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.praticheOsap.ApoUtils;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class PraPraticheFlatConnector 
	extends CdtCrudConnector<Ap1BLG, PraDTOPraticheFlat, Ap1DACPraticheFlat, PraPraticheFlatMapper> {

	/**
	 * Keys of the map carried as value by the parere combo entries built in getCbePareri. The code
	 * under DOCCODE tells listaPraticheFlat which branch to take, and the tipologia pkid under
	 * DOCPKID is bound as a parameter. Commission and conference entries carry only the code, with
	 * no pkid.
	 */
	private static final String DOCCODE = "COD";
	private static final String DOCPKID = "PKID";
	/**
	 * These two prefixes are both label text and codes. An exact match selects a document-type
	 * parere. CE or CDS in front of them selects a commission or conference parere, and a code
	 * ending in the esito prefix switches the parere date column to the outcome date.
	 */
	private static final String DOCRICHIESTA = "[Rich.] ";
	private static final String DOCESITO = "[Esito] ";
	/**
	 * Keys of the map held by each provvedimento combo entry in getCbeProvvedimenti: a Boolean
	 * telling whether the document type code starts with the application prefix plus PROVFI, and
	 * the mapped tipologia DTO itself.
	 */
	private static final String ISPROVVFINALE = "ISPROVVFINALE";
	private static final String PROVVFINALE = "PROVVFINALE";
	/**
	 * Shared static localizer, built once when the class is loaded, with the user locale fetched
	 * at that moment. getTipoOccupazioneForSearch reads its tipooccupazione labels from it.
	 */
	public static LocLocalizator locale = new LocLocalizator("OsaUtility",	LocLocalizator.getUserLocale());

	/**
	 * Hands the business-logic, DTO, data-access and mapper classes to CdtCrudConnector, which
	 * provides the getBlg and getMapper calls used throughout this connector.
	 */
	public PraPraticheFlatConnector(Class<Ap1BLG> ejbClass, Class<PraDTOPraticheFlat> dtoClass, Class<Ap1DACPraticheFlat> dacClass, Class<PraPraticheFlatMapper> mapper) throws WebException {

		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 *
	 * @param pkid
	 * @param idPratica
	 * @return
	 * @throws WebException
	 */
	public PraDTOPraticheFlat readByPkid(Long pkid, Long idPratica) throws WebException {

		// Reads one flat row and adds data the view does not carry: protocol element, concession
		// fields, suspension dates, electronic domicile, installing body, outcome description, ACL
		// read-only flag and desuteese. pkid takes precedence, and idPratica is used only when
		// pkid is null. Everything after the protocol step works from the concession read through
		// dto.getIdConces, so the row must reference one.
		AutCFGUserSession session = SessionProvider.getUserSession();

		try {
			Ap1DACPraticheFlat dac = new Ap1DACPraticheFlat();

			if  (pkid!=null) {
				dac.sel4ToString();
				dac = (Ap1DACPraticheFlat) ((Ap1BLG) CdtBeanBuilder.getBlg(Ap1BLG.class)).read(session, dac, pkid);
			} else if (idPratica!=null) {
				// The idPratica lookup keeps only the first row of a query with no ordering. If
				// several flat rows share one pratica, which one returns is left to the database.
				dac = (Ap1DACPraticheFlat) ((Ap1BLG) CdtBeanBuilder.getBlg(Ap1BLG.class)).readFirstElement(session, new CdtReadCollectionParams(" select a from Ap1DACPraticheFlat a where a.idPratica=? ", new Object[] {idPratica}));
			}

			// Null only when the chosen read found nothing; callers such as
			// getCampiToHiddenByIdPratica receive that null as it is.
			if (dac==null) return null;

			// The session is attached to the entity before mapping, as listaPraticheFlat also does
			// for each search row.
			dac.setUserSession(session);

			PraDTOPraticheFlat dto = getMapper().toDTO(dac);

			// The ProDACProtocollo is read with its document element selected only when the row
			// has a protocol id. idNprotDto is set only if that element exists, carrying its pkid
			// and its toString text, so callers must allow it to stay null.
			if (dto.getIdNprot()!=null) {
				ProDACProtocollo pt = new ProDACProtocollo();
				pt.sel4ToString();
				pt.selElementoDocumentale();
				ProDACProtocollo idNprot = (ProDACProtocollo) ((Ap1BLG) CdtBeanBuilder.getBlg(Ap1BLG.class)).read(session, pt, dto.getIdNprot());
				
				if (idNprot.getElementoDocumentale()!=null) {
					CdtDTOPkLite idNprotDto = new CdtDTOPkLite();
					idNprotDto.setPkid(idNprot.getElementoDocumentale().getPkid());
					idNprotDto.setAsString(idNprot.getElementoDocumentale().toString());
					dto.setIdNprotDto(idNprotDto);
				}
			}

			// lettura della concessione in APE
			ApeDACConces conces = (ApeDACConces) ((Ap1BLG) CdtBeanBuilder.getBlg(Ap1BLG.class)).read(session, new ApeDACConces(), dto.getIdConces());
			// Codpra, esitovar and dscasa come from the concession read just above rather than
			// from the flat row.
			dto.setCodpra(conces.getCodpra());
			dto.setEsitovar(conces.getEsitovar());
			dto.setDscasa(conces.getDscasa());


			List<PraDACSospensioni> listaSospensioni = PraScadenze.getListaSospensioni(session, conces.getPratica());
			// An open suspension is one with a start and no end. If any exists, the start shown is
			// computed by PraSospensioni.minimaDataSospensioneAperta over the whole list, and no
			// end date is set.
			boolean iterSosp = false;
			for (PraDACSospensioni g6sosp : listaSospensioni) {
				if (g6sosp.getFinsos()==null && g6sosp.getInisos()!=null)
					iterSosp= true;
			}
			if (iterSosp) {
				dto.setInizioSospensione(PraSospensioni.minimaDataSospensioneAperta(listaSospensioni));
			} else {
				// With no open suspension, the latest-starting suspension supplies both dates. The
				// comparison uses <=, so on equal starts the later one in list order wins. A first
				// element without a start is kept, because it is replaced only when both starts
				// exist. Example: closed suspensions starting on days 3, 8 and 5 leave the day-8
				// one.
				PraDACSospensioni sosp = null;
				for (PraDACSospensioni g : listaSospensioni) {
					if (sosp==null) {
						sosp = g;
					} else if (sosp.getInisos()!=null && g.getInisos()!=null) {
						if (sosp.getInisos().compareTo(g.getInisos())<=0) {
							sosp = g;
						}
					}
				}
				if (sosp!=null) {
					dto.setInizioSospensione(sosp.getInisos());
					dto.setFineSospensione(sosp.getFinsos());
				}
			}

			// A template intco row with reference flag "1", bound to this concession, is passed to
			// ApeIntcoPaginatorPlugin, which returns the electronic domicile shown on the DTO.
			ApeDACIntco intco = new ApeDACIntco();
			intco.setFlgRiferimento("1");
			intco.setConces(conces);
			dto.setDomicilioElettronico(ApeIntcoPaginatorPlugin.getDomicilioElettronico(session, intco));

			// In province mode, the installing body is the province found by the configured ISTAT
			// province code. Otherwise it is the label of the comune combo entry whose value
			// equals the row's ISTAT code, and it stays unset when no entry matches or the code is
			// null.
			if (Ap1Params.isModoProvincia(session)) {
				TerDACProvince provincia = Ap1TerUtils.getProvinciaFromCodIstat(session, Ap1Params.getCodiceIstatProvincia(session));
				if (provincia!=null)
					dto.setEnteInstallazione(provincia.getDes());
			} else {
				Long codIstat = dto.getComuneIstat();
				if (codIstat!=null) {
					CtlComboBoxElement[] cbea = Ap1GestoreCampi.getCBEComuni(session, dto.getAppPrefix(), 0); 
					for (CtlComboBoxElement c : cbea) {
						if (codIstat.equals(c.getComboValue())) {
							dto.setEnteInstallazione(c.toString());
							break;
						}
					}
				}
			}

			// Reads the description of the custom outcome linked to the concession's praDocNconc
			// document. Only the first row is used, converted to String by BonUtility; an empty
			// result leaves the outcome unset.
			List result = ((Ap1BLG) CdtBeanBuilder.getBlg(Ap1BLG.class)).readCollection(session, 
                " select c.praDocNconc.esitoCustom.des  from ApeDACConces c  where c.pkid = ? ",
                new Object[] {conces.getPkid()}).getList();

			if (result!=null && result.size()>0)
				dto.setEsitoProccedimento((String) BonUtility.transform(result.get(0), String.class));

			// The row is read-only by ACL only when the procedimento has an ACL and the user is
			// not in it. A procedimento without an ACL never makes the row read-only.
			dto.setAclReadonly(conces.getProcedimentoCache(session).getIdAcl()!=null && !Ap1Permissions.isUserAcl(session, conces));

			// initDesuteese works on a PraDTOPratiche, so a throwaway one carrying just the
			// pratica pkid is filled and only its desuteese is copied back.
			PraDTOPratiche praDto = new PraDTOPratiche();
			praDto.setPkid(dto.getIdPratica());
			PraPriUtils.getPraticheConnector().initDesuteese(session, praDto, conces);
			dto.setDesuteese(praDto.getDesuteese());

			return dto;

		} catch (SagaException e) { 
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) { 
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 *
	 * @param session
	 * @param appPrefix
	 * @return
	 * @throws WebException
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCbeComuniIstat(AutCFGUserSession session, String appPrefix) 
		throws WebException {

		// Same comune list that readByPkid searches for the installing body, converted to DTO
		// elements by PraPriTabellati.cbeToCbeDto.
		CtlComboBoxElement[] cbea = null;
		try {
			// comuni istat
			cbea = Ap1GestoreCampi.getCBEComuni(session, appPrefix, 0);
		} catch (SagaException e) { 
			throw MsgExceptionHandler.handle(e);
		}

		return PraPriTabellati.cbeToCbeDto(cbea);

	}

	/**
	 *
	 * @return
	 * @throws WebException
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCbeSorteggio() throws WebException {	

		// Static sorteggio entries of Ap1Sorteggio, also returned under SORTEGGIO by
		// getCbeTabellatiRicerca.
		return PraPriTabellati.cbeToCbeDto(Ap1Sorteggio.CBE_SORTEGGIO);

	}

	/**
	 *
	 * @param paramDS
	 * @return
	 * @throws WebException
	 */
	public PraPraticheFlatSearchReturnValue listaPraticheFlat(PraPraticheDatasourceParams paramDS) throws WebException {
		// Public search entry point. It runs the private builder in list mode, so rows are read,
		// paged when skip and page size are set, then mapped and enriched.
		return listaPraticheFlat(paramDS, false);
	}

	/**
	 *
	 * @param paramDS
	 * @return
	 * @throws WebException
	 */
	public Integer listaCountPraticheFlat(PraPraticheDatasourceParams paramDS) throws WebException {
		// Runs the same builder in count mode, which issues one count query with the identical
		// where string and params and reads no rows, so the total always reflects the list
		// filters.
		return listaPraticheFlat(paramDS, true).getTotalRows();
	}

	/**
	 *
	 * @param paramDS
	 * @param countMode
	 * @return
	 * @throws WebException
	 */
	private PraPraticheFlatSearchReturnValue listaPraticheFlat(PraPraticheDatasourceParams paramDS, boolean countMode) throws WebException {

		// Builds one where string and a params list in lockstep: each clause appends its
		// placeholders and pushes its values in the same order. A new clause must therefore add
		// its values at the same point where its text goes in. A list of pratica ids replaces
		// every other filter. Otherwise each set field of paramDS adds an AND clause, many of them
		// IN subqueries on related entities.
		AutCFGUserSession session = SessionProvider.getUserSession();

		// Both stay null unless a branch below fills them, and are returned as they are; a null
		// paramDS therefore returns no rows and no count.
		List<PraDTOPraticheFlat> out = null;
		Integer countRows = null;

		if (paramDS != null) {
			try {
                List<Ap1DACPraticheFlat> result = null;

                // Starting from 1=1 lets every later clause begin with "and" without checking
                // whether it is the first.
                String where	= " 1=1 ";
                List params		= new ArrayList(); // conterrà gli oggetti da inserire nella query

                // ----------------------------------------------------------------- //
                // init ricerca															//
                // ----------------------------------------------------------------- //
                
                if (paramDS==null) return null;
                
                // ricerca per elenco di id pratica
                if (paramDS.getIdsPratiche()!=null && paramDS.getIdsPratiche().size()>0) {
                    
                    where += " and a.idPratica in ( ";
                    // One placeholder per id, then the trailing comma is cut off. Example: ids 5
                    // and 7 give " and a.idPratica in ( ?,? )", with 5 and 7 appended to params.
                    for (Long idPratica : paramDS.getIdsPratiche()) where += "?,";
                    where = where.substring(0, where.length()-1) + " )";
                    params.addAll(paramDS.getIdsPratiche());
                    
                } else {
                    
                    // contesto ("all" = tutti gli applicativi)
                    if (paramDS.getAppPrefix()!=null && !paramDS.getAppPrefix().equals("all")) {
                        where += " and a.appPrefix = ? ";
                        // Application filter. Both "all" and null leave it out, so rows of every
                        // application match.
                        params.add(paramDS.getAppPrefix());
                    }

                    // possibile filtro per id pratica
                    if (paramDS.getIdPratica()!=null) {
                        where += " and a.idPratica = ? ";
                        params.add(paramDS.getIdPratica());
                    }

                    // id macrotipo
                    if (paramDS.getIdMacrotipo()!=null) {
                        where += " and a.idMacrotipo = ? ";
                        params.add(paramDS.getIdMacrotipo());
                    }

                    // id procedimento
                    if (paramDS.getIdProcedimento()!=null) {
                        where += " and a.idProcedimento = ? ";
                        params.add(paramDS.getIdProcedimento());
                    }

                    // numero pratica
                    if (paramDS.getNprat()!=null) {
                        where += " and upper(a.nprat) = ? ";
                        // Number and letter of the pratica are compared upper-cased on both sides,
                        // so case is ignored. The number must match whole; the letter may appear
                        // anywhere inside the column.
                        params.add(paramDS.getNprat().toUpperCase());
                    }

                    // Lettera pratica
                    if (paramDS.getCprat()!=null) {
                        where += " and upper(a.cprat) like ? ";
                        String cpratParam = "%" + paramDS.getCprat() + "%";
                        params.add(cpratParam.toUpperCase());
                    }

                    // anno pratica
                    if (paramDS.getPraanno()!=null) {
                        where += " and a.praanno = ? ";
                        params.add(paramDS.getPraanno());
                    }

                    // progressivo numero pratica da
                    if (paramDS.getPrannDa()!=null) {
                        where += " and a.prann >= ? ";
                        params.add(paramDS.getPrannDa());
                    }

                    // progressivo numero pratica a
                    if (paramDS.getPrannA()!=null) {
                        where += " and a.prann <= ? ";
                        params.add(paramDS.getPrannA());
                    }

                    // estensione pratica
                    if (paramDS.getPraest()!=null) {
                        where += " and upper(a.praest) like ? ";
                        // The extension pattern has only a leading wildcard, so it matches values
                        // ending with the text: "ab" finds "XAB" but not "ABX".
                        params.add("%" + paramDS.getPraest().toUpperCase());
                    }

                    // data presentazione
                    if (paramDS.getDatpre()!=null) {
                        where += " and a.datpre >= ? ";
                        params.add(paramDS.getDatpre());
                    }

                    // numero provvedimento
                    if (paramDS.getNconc()!=null) {
                        where += " and upper(a.nconc) = ? ";
                        params.add(paramDS.getNconc().toUpperCase());
                    }

                    // data provvedimento
                    if (paramDS.getDricon()!=null) {
                        where += " and a.dricon = ? ";
                        params.add(paramDS.getDricon());
                    }

                    // numero protocollo, anche numerico su stringhe miste es. D23
                    if (paramDS.getNprot()!=null) {
                    	// A quoted value, or one that parses as an integer, is matched exactly
                    	// with the quotes removed; anything else is a case-insensitive contains
                    	// match. When Ap1Utils.getIntegerDaStringaMista also yields a number, an
                    	// OR on nprotNn is added and bound after the first value. Example: if
                    	// "123" yields 123, the clause is ( a.nprot = ? or a.nprotNn = ? ) with
                    	// "123" and then 123.
                    	String nprot = paramDS.getNprot();
                    	String nprotParam = "%" + nprot + "%";
                    	String queryNprot = "";
                    	if (ApeFRMConcesTrova.hasApici(nprot) || Ap1Utils.stringToInteger(nprot)!=null) {
        					queryNprot += " a.nprot = ? ";
        					params.add(ApeFRMConcesTrova.removeApici(nprot));
        				} else {
                    		queryNprot += " upper(a.nprot) like ? ";
                            params.add(nprotParam.toUpperCase());          			
        				}
                    	Integer num = Ap1Utils.getIntegerDaStringaMista(nprot);
                    	if (num!=null) {
						    queryNprot = " ( " +  queryNprot + " or a.nprotNn = ? ) ";
						    params.add(num);
                    	}
                        where += " and " + queryNprot;
                    }

                    // numero protocollo numerico da
                    if (paramDS.getNprotDa()!=null) {
                        where += " and a.nprotNn >= ? ";
                        params.add(paramDS.getNprotDa());
                    }
                    
                    // numero protocollo numerico a
                    if (paramDS.getNprotA()!=null) {
                        where += " and a.nprotNn <= ? ";
                        params.add(paramDS.getNprotA());
                    }

                    // idNprot
                    if (paramDS.getIdNprot()!=null) {
                        where += " and a.idNprot = ( select a.protocollo.pkid from DocDACDocumenti a where a.pkid = ? ) ";
                        // The given id is a document pkid. The subquery turns it into that
                        // document's protocol pkid before comparing it with idNprot.
                        params.add(paramDS.getIdNprot());
                    }

                    // data protocollo anno
                    if (paramDS.getDprotdAnno()!=null) {
                    	
                    	// Protocol year. When Ap1ProUtils.isTipoProtocolloSicra holds for the
                    	// application, a row matches on the stored year or on a protocol date
                    	// inside that year; otherwise only the date range is used. The range comes
                    	// from Ap1Utils.getDataInizioAnno and getDataFineAnno.
                    	Long annoProt = paramDS.getDprotdAnno();
                    	
                    	String queryAnnoProtIntegrazione = null;
                    	List paramsAnnoProtConces = new ArrayList();
                    	
                        if (Ap1ProUtils.isTipoProtocolloSicra(session, paramDS.getAppPrefix()))
                        	queryAnnoProtIntegrazione = " a.dprotdAnno = ? ";
                        
                        String queryAnnoProtConces = " a.dprotd >= ? and a.dprotd <= ? ";
                        paramsAnnoProtConces.add(Ap1Utils.getDataInizioAnno(annoProt));
                        paramsAnnoProtConces.add(Ap1Utils.getDataFineAnno(annoProt));
                        
                        // protocollo sicra: anno del protocollo oppure intervallo di date
                        if (queryAnnoProtIntegrazione!=null) {
							where += " and ( " + queryAnnoProtIntegrazione + " or (" + queryAnnoProtConces + " ) ) ";
							// Values go in as year, range start, range end, which follows the
							// placeholder order of the combined OR clause.
							params.add(annoProt);
							params.addAll(paramsAnnoProtConces);
                        }
                        // altri protocolli: solo intervallo di date
                        else {
                        	where += " and " + queryAnnoProtConces;
                        	params.addAll(paramsAnnoProtConces);
                        }
                    }

                    // data protocollo da
                    if (paramDS.getDprotdDa()!=null) {
                        where += " and a.dprotd >= ? ";
                        params.add(paramDS.getDprotdDa());
                    }

                    // data protocollo a
                    if (paramDS.getDprotdA()!=null) {
                        where += " and a.dprotd <= ? ";
                        params.add(paramDS.getDprotdA());
                    }

                    // oggetto
                    if (paramDS.getOggett()!=null) {
                        where += " and upper (a.oggett) like ? ";
                        params.add("%" + paramDS.getOggett().toUpperCase() + "%");
                    }

                    // dati della notifica
                    if (paramDS.getNotDom()!=null) {
                        where += " and upper (a.notDom) like ? ";
                        params.add("%" +paramDS.getNotDom().toUpperCase() + "%");
                    }  

                    // Intestazione catasto 
                    if (paramDS.getIntcoDes()!=null) {
                        where += " and upper (a.intcoDes) like ? ";
                        params.add("%" + paramDS.getIntcoDes().toUpperCase() + "%");
                    }  

                    // Competenza Tecnica
                    if (paramDS.getTecniDes()!=null) {
                        where += " and upper (a.tecniDes) like ? ";
                        params.add("%" + paramDS.getTecniDes().toUpperCase() + "%");
                    }  

                    // Competenza  funzioanrio
                    if (paramDS.getFuncoDes()!=null) {
                        where += " and upper (a.funcoDes) like ? ";
                        params.add("%" + paramDS.getFuncoDes().toUpperCase() + "%");
                    }  

                    // Competenza
                    if (paramDS.getImpcoDes()!=null) {
                        where += " and upper (a.impcoDes) like ? ";
                        params.add("%" + paramDS.getImpcoDes().toUpperCase() + "%");
                    } 

                    // filtro su un campo data scelto (il nome del campo finisce nella query, quindi solo identificatori)
                    if (paramDS.getFiltroDate()!=null && paramDS.getFiltroDate().matches("[A-Za-z][A-Za-z0-9_]*") &&
                        (paramDS.getFiltroDateValoreDa()!=null || paramDS.getFiltroDateValoreA()!=null)) {
                        // Either bound alone gives a one-sided range. A name such as "a.datpre",
                        // or one containing spaces, fails the pattern and skips both bounds.
                        if (paramDS.getFiltroDateValoreDa()!=null) {
                            where += " and  a." + paramDS.getFiltroDate() + " >= ? ";
                            params.add(paramDS.getFiltroDateValoreDa());
                        }
                        if (paramDS.getFiltroDateValoreA()!=null) {
                            where += " and  a." + paramDS.getFiltroDate() + " <= ? ";
                            params.add(paramDS.getFiltroDateValoreA());
                        }
                    }

                    // Via/luogo di svolgimento
                    if (paramDS.getViaconDes()!=null) {
                        where += " and upper(a.viaconDes) like ? ";
                        params.add("%" + paramDS.getViaconDes().toUpperCase() + "%");
                    }

                    // Categoria Catastale Terreni
                    if (paramDS.getG6catTer()!=null) {
                        where += " and upper(a.g6catTer) like ? ";
                        params.add("%" + paramDS.getG6catTer().toUpperCase() + "%");
                    }

                    // Categoria Catastale Fabbricati
                    if (paramDS.getG6catFab()!=null) {
                        where += " and upper(a.g6catFab) like ? ";
                        params.add("%" + paramDS.getG6catFab().toUpperCase() + "%");
                    }

                    // Familiare/collaboratore/convivente
                    if (paramDS.getCodediDes()!=null) {
                        where += " and upper(a.codediDes) like ? ";
                        params.add("%" + paramDS.getCodediDes().toUpperCase() + "%");
                    }

                    // Id Intestatario catasto
                    if (paramDS.getIdIntco()!=null) {
                        where += " and a.intcoIdAn1 like ? ";
                        // The pattern demands a ';' just before the id and another just after
                        // it. Example: id 12 gives '%;12;%'.
                        params.add("%;" + paramDS.getIdIntco() + ";%");
                    }

                    // lista soggetti
                    if (Boolean.TRUE.equals(paramDS.getSoggettoTipo1()) || Boolean.TRUE.equals(paramDS.getSoggettoTipo2()) || Boolean.TRUE.equals(paramDS.getSoggettoTipo3()) || paramDS.getSoggettoAn1Codint() !=null || 
					    paramDS.getSoggettoTipnomc()!=null || paramDS.getSoggettoTitint()!=null || paramDS.getSoggettoTctiptec()!=null ||
					    paramDS.getSoggettoCodFiscale()!=null || paramDS.getSoggettoPartIva()!=null) {

						// figRif widens the anagrafica, tax code and VAT filters, so a subject
						// also matches when its person is linked through An1DACFigureRiferimento.
						// The outer condition decides whether the subquery opens at all. Inside
						// it, each set field adds its own clause, and the three type checkboxes
						// become one IN list.
						boolean figRif = Boolean.TRUE.equals(paramDS.getSoggettoFigRif());
						
						// inizio subquery
						where += " and a.idPratica in ("+
								 "    select b.pratica.pkid"+
								 "    from PraDACSoggetti b"+ 
								 "    where 1=1 ";

						// parametri 
						if (paramDS.getSoggettoTipo()!=null) {
							where += " and b.tipo = ? ";
							// soggettoTipo is not among the fields that open this subquery, so on
							// its own it adds no clause.
							params.add(paramDS.getSoggettoTipo());
						}

						// parametri
						if (paramDS.getSoggettoTipnomc()!=null) {
							where += " and b.tipnomc = ? ";
							params.add(paramDS.getSoggettoTipnomc());
						}

						// parametri
						if (paramDS.getSoggettoTitint()!=null) {
							where += " and b.titint = ? ";
							params.add(paramDS.getSoggettoTitint());
						}

						// figura tecnica
						if (paramDS.getSoggettoTctiptec()!=null) {
							where += " and b.tctiptec = ? ";
							params.add(paramDS.getSoggettoTctiptec());
						}

						// anagrafica
						if (paramDS.getSoggettoAn1Codint()!=null) {
							// With figRif the same pkid is bound twice: once for the subject's own
							// anagrafica and once for the reference-figure subquery, matching the
							// two placeholders.
							if (figRif) {
								where += " and ( b.an1Codint.pkid=? or b.an1Codint in ("+  
												"   select fr.anagUnica.pkid" +
												"          from An1DACFigureRiferimento fr" +
												"   where fr.soggettoRif.pkid = ?" +
												"   ) ) ";								
								params.add(paramDS.getSoggettoAn1Codint().getPkid());
								params.add(paramDS.getSoggettoAn1Codint().getPkid());
							} else {
								where += " and b.an1Codint.pkid=? ";
								params.add(paramDS.getSoggettoAn1Codint().getPkid());
							}
						}

						// codice fiscale
						if (paramDS.getSoggettoCodFiscale()!=null) {
							// The tax code is searched on the subject row and on its linked
							// anagrafica, plus the reference-figure person when figRif is set. The
							// same pattern is pushed once per placeholder, three or two times.
							if (figRif) {
								where += " and (  upper( b.codFiscale) like ? " +
                                         " or upper(b.an1Codint.codiceFiscale) like ? " +
                                         " or b.an1Codint in ("+  
												 "   select fr.anagUnica.pkid" +
												 "          from An1DACFigureRiferimento fr" +
												 "   where upper(fr.soggettoRif.codiceFiscale) like ?" +
												 "   ) ) ";								
								params.add("%"+paramDS.getSoggettoCodFiscale().toUpperCase()+"%");
								params.add("%"+paramDS.getSoggettoCodFiscale().toUpperCase()+"%");
								params.add("%"+paramDS.getSoggettoCodFiscale().toUpperCase()+"%");
							} else {
                                where += " and ( upper( b.codFiscale) like ? or upper(b.an1Codint.codiceFiscale) like ? ) ";
                                params.add("%"+paramDS.getSoggettoCodFiscale().toUpperCase()+"%");
                                params.add("%"+paramDS.getSoggettoCodFiscale().toUpperCase()+"%");
							}
						} 

						// partita iva
						if (paramDS.getSoggettoPartIva()!=null) {
							if (figRif) {
								where += " and ( upper( b.partIva) like ? " +
                                         " or upper(b.an1Codint.dettagli.partitaIva) like ? " +
										 " or b.an1Codint in ("+  
												 "   select fr.anagUnica.pkid" +
												 "          from An1DACFigureRiferimento fr" +
												 "   where upper(fr.soggettoRif.dettagli.partitaIva) like ?" +
												 "   ) ) ";								
								params.add("%"+paramDS.getSoggettoPartIva().toUpperCase()+"%");
								params.add("%"+paramDS.getSoggettoPartIva().toUpperCase()+"%");
								params.add("%"+paramDS.getSoggettoPartIva().toUpperCase()+"%");
							} else {
                                where += " and ( upper( b.partIva) like ? or upper(b.an1Codint.dettagli.partitaIva) like ? ) ";
                                params.add("%"+paramDS.getSoggettoPartIva().toUpperCase()+"%");
                                params.add("%"+paramDS.getSoggettoPartIva().toUpperCase()+"%");
							}
						} 

						// tipologia
						List<Long> listaTipo = new ArrayList<Long>();
						// Checked boxes map to types 1, 2 and 3. With boxes 1 and 3 checked, the
						// clause is b.tipo in ( ?,? ) with 1 and 3; with none checked, no type
						// clause is added.
						if (Boolean.TRUE.equals(paramDS.getSoggettoTipo1())) listaTipo.add(new Long(1));
						if (Boolean.TRUE.equals(paramDS.getSoggettoTipo2())) listaTipo.add(new Long(2));
						if (Boolean.TRUE.equals(paramDS.getSoggettoTipo3())) listaTipo.add(new Long(3));

						if (listaTipo.size()>0) {
							where += " and b.tipo in ( ";
							for (Long tipo : listaTipo) {
								where += "?,";
								params.add(tipo);
							}
							where = where.substring(0, where.length()-1) + " ) ";
						}

						// chiudo la subquery
						where += " ) ";

					}

					// lista soggetti interni
					if (paramDS.getSoggettoInternoFctip() !=null || 
                        (paramDS.getSoggettoInternoFccod()!=null && paramDS.getSoggettoInternoFccod().getPkid()!=null) ||
                        paramDS.getSoggettoInternoNote() !=null) {

						// inizio subquery
						where += " and a.idPratica in ("+
								 "    select c.pratica.pkid"+
								 "    from PraDACSoggettiInterni c"+ 
								 "    where 1=1 ";

						// parametri 
						if (paramDS.getSoggettoInternoFctip()!=null) {
							where += " and c.fctip = ? ";
							params.add(paramDS.getSoggettoInternoFctip());
						}

						// parametri
						if (paramDS.getSoggettoInternoFccod()!=null) {
							where += " and c.fccod.pkid = ?  ";
							params.add(paramDS.getSoggettoInternoFccod().getPkid());
						}

						// parametri
						if (paramDS.getSoggettoInternoNote()!=null) {
							where += " and upper(c.note) like ? ";
							params.add("%"+paramDS.getSoggettoInternoNote().toUpperCase()+"%");
						}


						// chiudo la subquery
						where += " ) ";

					}

					// lista ubicazioni
					// se almeno uno di questi parametri è valorizzato, valorizzo la query
					if  
						((paramDS.getUbicazioneComune()!=null || 
						  paramDS.getUbicazioneAree()!=null ||  
						  paramDS.getUbicazioneAccesso()!=null || 
						  paramDS.getUbicazioneKmInizio()!=null ||
						  paramDS.getUbicazioneKmFine()!=null ||
						  paramDS.getUbicazioneIndpro()!=null || 
						  paramDS.getUbicazioneNote()!=null ||
                          paramDS.getUbicazioneZonatura()!=null)
						 &&
						  paramDS.getUbicazionePrecisione()!=null  						 
						 )
					{

						// inizio subquery
						String whereUbicazioni = " and a.idPratica in ("+
												 "    select d.pratica.pkid"+
												 "    from PraDACUbicazioni d"+ 
												 "    where 1=1 ";
						// Clauses and values for the location subquery are collected apart and
						// merged only if at least one value was bound. A subquery that would bind
						// nothing is dropped instead of being added as a bare 1=1. The whole block
						// runs only when a precision is given together with at least one location
						// field.
						List paramsUbicazioni = new ArrayList();

						// tipo ubicazione 
						if (paramDS.getPosizione() != null) {
							Long posizione = paramDS.getPosizione();

						 	whereUbicazioni += " and d.posizione = ? ";
							// The position filter binds a value too, so it alone is enough to keep
							// the subquery.
							paramsUbicazioni.add(posizione);
						}

                        // comune e aree solo se la precisione non è l'accesso
                        if (!PraDACUbicazioni.PRECISIONE_ACCESSO.equals(paramDS.getUbicazionePrecisione())) {
                            // comune
                            if (paramDS.getUbicazioneComune()!=null) {
                                // Comune and area are ignored when precision is
                                // PRECISIONE_ACCESSO. With that precision and only a comune given,
                                // nothing is bound and the subquery is dropped.
                                whereUbicazioni += " and d.accesso.comune.pkid=? ";
                                paramsUbicazioni.add(paramDS.getUbicazioneComune().getPkid());
                            }

                            // aree
                            if (paramDS.getUbicazioneAree()!=null) {
                                whereUbicazioni += " and d.aree.pkid=? ";
                                paramsUbicazioni.add(paramDS.getUbicazioneAree().getPkid());
                            }
                        }

						// accesso 
						if (paramDS.getUbicazioneAccesso()!=null) {
							whereUbicazioni += " and d.accesso.pkid = ? ";
							paramsUbicazioni.add(paramDS.getUbicazioneAccesso().getPkid());
						}

						// km da / a 
						Double daKm	= paramDS.getUbicazioneKmInizio();
						Double aKm	= paramDS.getUbicazioneKmFine();

						if (daKm!=null || aKm!=null) {

							// Each km bound is converted by ApoUtils.ottieniValoreMDalKm for
							// comparison with the access street number, while the original km
							// value is compared with kmFine.
							Long daCivico = ApoUtils.ottieniValoreMDalKm(daKm);
							Long aCivico = ApoUtils.ottieniValoreMDalKm(aKm);

							// With both bounds, a row matches if its access number falls in the
							// converted range or its kmFine falls in the km range; the four values
							// go in that order.
							if (daKm!=null && aKm!=null) {
								whereUbicazioni += " and ((d.accesso.civico >= ? and d.accesso.civico <= ? ) or (d.kmFine >= ? and d.kmFine <= ? ))";
								paramsUbicazioni.add(daCivico);
								paramsUbicazioni.add(aCivico);
								paramsUbicazioni.add(daKm);
								paramsUbicazioni.add(aKm);
							}
							// solo uno dei due estremi valorizzato
							else {
								// With one bound, the present value fills both sides. The access
								// number must be at most the converted bound and kmFine at least
								// the km bound, so the row spans that point.
								whereUbicazioni += " and (d.accesso.civico <= ? and d.kmFine >= ? )";
								paramsUbicazioni.add(daCivico!=null?daCivico:aCivico);
								paramsUbicazioni.add(aKm!=null?aKm:daKm);
							}
						}

						// indirizzo proprietà
						if (paramDS.getUbicazioneIndpro()!=null) {
							whereUbicazioni += " and upper(d.indpro) like ? ";
							paramsUbicazioni.add("%" + paramDS.getUbicazioneIndpro().toUpperCase() + "%");
						}

						// note
						if (paramDS.getUbicazioneNote()!=null) {
							whereUbicazioni += " and upper(d.note) like ? ";
							paramsUbicazioni.add("%" + paramDS.getUbicazioneNote().toUpperCase() + "%");
						}

						// zonatura
						if (paramDS.getUbicazioneZonatura() != null) {
							// The chosen zone starts the list, and the zones returned by
							// Ap1TerUtils.getListaZoneConRicorsivita are appended. Each zone gets
							// a placeholder and pushes its pkid, then access points linked to any
							// of them through TerDACRelZoneAccessi match. Example: a zone with two
							// returned zones gives three placeholders.
							List<TerDACZone> listaZonature = new ArrayList<TerDACZone>();
							TerDACZone zonaturaDac = new TerDACZone();
                            zonaturaDac.setPkid(paramDS.getUbicazioneZonatura().getPkid());
							listaZonature.add(zonaturaDac);
							listaZonature.addAll(
								Ap1TerUtils.getListaZoneConRicorsivita(session, zonaturaDac, listaZonature)
							);
							String questionMarksZone = " ";
							for (TerDACZone z : listaZonature) {
								questionMarksZone += "?,";
								paramsUbicazioni.add(z.getPkid());
							}
							
							// Drops the trailing comma. The list is never empty here, because the
							// chosen zone is always its first entry.
							questionMarksZone = questionMarksZone.substring(0, questionMarksZone.length()-1);
							
							whereUbicazioni += " and d.accesso.pkid in ( " + 
							"   select rza.accesso.pkid " + 
							"   from TerDACRelZoneAccessi rza " +
							"   where rza.zona.pkid in (" + questionMarksZone + ") " +
							" ) ";
						}


						// chiudo la subquery
						if (paramsUbicazioni.size()> 0) {
							where += whereUbicazioni + " ) ";
							// Location values go into params only now, after every earlier clause,
							// which matches where the subquery text lands in the where string.
							params.addAll(paramsUbicazioni);
						}

					}

					// lista utenze osa
					String whereUtenze = " and a.idPratica in (" +
										 "    select u.praPratica.pkid" +
										 "    from OsaDACUtenze u" +
										 "    where 1=1 ";


					// Only the province state feeds this subquery. It joins utenze to their
					// positions and is added only when that value is set.
					List paramsUte = new ArrayList();

					// stato e occupazione
					if (paramDS.getStatoProvince()!=null) {
						Long statoProv = paramDS.getStatoProvince();

						whereUtenze   += " and u.pkid in " + 
										 " ( select v.osaUtenza.pkid " +
										 "   from OsaDACPosUtenze v" +
										 "   where v.osaStContestoPos.statoProvince = ? " +
										 " ) ";

						paramsUte.add(statoProv);

					}

	                // chiudo la subquery
					if (paramsUte.size()> 0) {
						where += whereUtenze + " ) ";
						params.addAll(paramsUte);
					}



					//se almeno uno dei parametri di pubblicità è presente prova a cercare nei mezzi associati a pubblicità
					ExpHQLCarrier hql3=getCriteriaPub(paramDS).getHQL("a");
					// The clause is added when the criterion carries parameters or when a state
					// or temporary filter, which binds none, was chosen.
					// getCriteriaPub returns an empty ExpCriteria when none of its filters set a
					// value.
					boolean pubSenzaParametri = (paramDS.getStatoP()!=null && (paramDS.getStatoP().equals(1) || paramDS.getStatoP().equals(2) || paramDS.getStatoP().equals(3)))
						|| (paramDS.getPubblicita()!=null && (paramDS.getPubblicita().equals(1) || paramDS.getPubblicita().equals(2)));
					if(hql3.getParameters().length>0 || pubSenzaParametri){
						where+="and "+hql3.getHQL();
						params.addAll(Arrays.asList(hql3.getParameters()));
					}

					// se almeno uno dei parametri di osap è presente prova a cercare nelle utenze associati a osap
					ExpHQLCarrier hql2=getCriteriaOsa(paramDS).getHQL("a");
					// Osap filters bind a value for every clause they add, so the parameter count
					// alone tells whether getCriteriaOsa set any filter.
					if(hql2.getParameters().length>0){
						where+="and "+hql2.getHQL();
						params.addAll(Arrays.asList(hql2.getParameters()));
					}

					// lista riferimenti catastali
					// se almeno uno di questi parametri è valorizzato, valorizzo la query

					if (
						(Boolean.TRUE.equals(paramDS.getRifCatTer())    || 
						 Boolean.TRUE.equals(paramDS.getRifCatFab())    ||   
						 paramDS.getRifCatSez()!=null    ||
						 paramDS.getRifCatSezCensuaria()!=null    ||
						 paramDS.getRifCatFog()!=null    ||
						 paramDS.getRifCatPar()!=null    ||
						 paramDS.getRifCatDen()!=null    || 
						 paramDS.getRifCatSub()!=null    ||
						 paramDS.getRifCatComcat()!=null ||
						 paramDS.getRifCatPm()!=null     ||  
						 paramDS.getRifCatNote()!=null)  
					   )
					{

						// inizio subquery
						where += " and a.idPratica in ("+
								 "    select e.pratica.pkid"+
								 "    from PraDACRiferimentiCatastali e"+ 
								 "    where 1=1 ";


						// filtro sul tipo (terreni/fabbricati)
						List<String> tipoctVals = new ArrayList<String>();
						if (Boolean.TRUE.equals(paramDS.getRifCatTer())) tipoctVals.add("1");
						if (Boolean.TRUE.equals(paramDS.getRifCatFab())) tipoctVals.add("2");

						// The terreni and fabbricati checkboxes map to tipoct "1" and "2". One
						// checked gives an equality, both give an IN of two, none gives no clause,
						// and the values are appended in the same order.
						if (tipoctVals.size()==1) where += " and e.tipoct = ? ";
						else if (tipoctVals.size()==2) where += " and e.tipoct in (?,?) ";

						params.addAll(tipoctVals);

						// Section, census section, sheet, parcel and sub are passed through
						// Ap1Utils.togliZeriSx, upper-cased and compared with upper-cased columns;
						// den, comcat and pm are compared as given.
						if (paramDS.getRifCatSez()!=null) {
							where += " and upper(e.sez) = ? ";
							params.add(Ap1Utils.togliZeriSx(paramDS.getRifCatSez()).toUpperCase());
						} 

						if (paramDS.getRifCatSezCensuaria()!=null) {
							where += " and upper(e.sezCensuaria) = ? ";
							params.add(Ap1Utils.togliZeriSx(paramDS.getRifCatSezCensuaria()).toUpperCase());
						} 

						if (paramDS.getRifCatFog()!=null) {
							where += " and upper(e.fog) = ? ";
							params.add(Ap1Utils.togliZeriSx(paramDS.getRifCatFog()).toUpperCase());
						} 

						if (paramDS.getRifCatPar()!=null) {
							where += " and upper(e.par) = ? ";
							params.add(Ap1Utils.togliZeriSx(paramDS.getRifCatPar()).toUpperCase());

						} 

						if (paramDS.getRifCatDen()!=null) {
							where += " and e.den = ? ";
							params.add(paramDS.getRifCatDen());
						} 

						if (paramDS.getRifCatSub()!=null) {
							where += " and upper(e.sub) = ? ";
							params.add(Ap1Utils.togliZeriSx(paramDS.getRifCatSub()).toUpperCase());					
						} 


						if (paramDS.getRifCatComcat()!=null) {
							where += " and e.comcat = ? ";
							params.add(paramDS.getRifCatComcat());					
						} 

						if (paramDS.getRifCatPm()!=null) {
							where += " and e.pm = ? ";
							params.add(paramDS.getRifCatPm());					
						}

						if (paramDS.getRifCatNote()!=null) {
							where += " and upper(e.noteCat) like ? ";
							params.add("%" + paramDS.getRifCatNote().toUpperCase() + "%");					
						}
						// chiudo la subquery
						where += " ) ";

					}



					// pratiche collegate

					if (paramDS.getPraColTiprif()!=null ||
							paramDS.getPraColPraticarif()!=null ||
							paramDS.getPraColDprotrif()!=null ||
							paramDS.getPraColNprotrif()!=null ||
							paramDS.getPraColNpratrif()!=null ) {

						// inizio subquery
						where += " and a.idPratica in ("+
								 "    select f.pratica.pkid"+
								 "    from PraDACPraticheCollegate f"+ 
								 "    where 1=1 ";


						// tiprif
						if (paramDS.getPraColTiprif()!=null) {
							where += " and f.tiprif = ? ";
							// All linked-pratica filters apply to one PraDACPraticheCollegate row,
							// so a pratica matches only if a single link satisfies every given
							// value.
							params.add(paramDS.getPraColTiprif());
						}

						// pratica
						if (paramDS.getPraColPraticarif()!=null) {
							where += " and f.praticarif.pkid = ? ";
							params.add(paramDS.getPraColPraticarif().getPkid());
						}

						// data
						if (paramDS.getPraColDprotrif()!=null) {
							where += " and f.dprotrif = ? ";
							params.add(paramDS.getPraColDprotrif());
						}

						// numero protocollo

						if (paramDS.getPraColNprotrif()!=null) {
							where += " and upper(f.nprotrif) like ? ";
							params.add("%"+paramDS.getPraColNprotrif()+"%");
						}

						// numero pratica
						if (paramDS.getPraColNpratrif()!=null) {
							where += " and upper(f.npratrif) like ? ";
							params.add("%"+paramDS.getPraColNpratrif()+"%");
						}

						// chiudo la subquery
						where += " ) ";

					}


					// ----------------------------------------------------------------- //
					// clausole semplici													//
					// ----------------------------------------------------------------- //

                    // lista situazioni pratica separate da virgola
                    if (paramDS.getSitconLst()!=null && paramDS.getSitconLst().length()>0) {
                        // Comma-separated situation codes each become a Long placeholder: "3,7"
                        // gives a.sitcon in ( ?,? ) with 3 and 7. A non-numeric item makes new
                        // Long throw NumberFormatException, which is not among the exceptions
                        // caught here.
                        String[] ids = paramDS.getSitconLst().split(",");

                        where += " and a.sitcon in ( ";

                        for (String id : ids) {
                            where += "?,";
                            params.add(new Long(id));
                        }

                        where = where.substring(0, where.length()-1) + " )";
                    }

                    // situazione pratica
                    if (paramDS.getSitcon()!=null) {
                        where += " and a.sitcon = ? ";
                        params.add(paramDS.getSitcon());
                    }

                    // tipo operazione
                    if (paramDS.getTipope()!=null) {
                        where += " and a.tipope = ? ";
                        params.add(paramDS.getTipope());
                    }

                    // provenienza
                    if (paramDS.getProven()!=null) {
                        where += " and a.proven = ? ";
                        params.add(paramDS.getProven());
                    }

                    // sorteggio (generazione checklist)
                    if (paramDS.getSorteggio()!=null) {

                        // The chosen value is widened into a list. NON_ESTRATTA stays alone,
                        // ESTRATTA_SORTEGGIO_PUNTUALE expands to puntuale, campione and verifica
                        // obbligatoria, and VERIFICA_OBBLIGATORIA stays alone. Any other value
                        // leaves the list empty before CdtUtils.buildHQLClauseInList builds the
                        // clause.
                        List par = new ArrayList();

                        // nel caso in cui nessuna checklist sia stata generata  
                        if (Ap1Sorteggio.NON_ESTRATTA.equals(paramDS.getSorteggio())) {
                            par.add(Ap1Sorteggio.NON_ESTRATTA);
                        }
                        // estratta: sorteggio puntuale, a campione o verifica obbligatoria
                        else if (Ap1Sorteggio.ESTRATTA_SORTEGGIO_PUNTUALE.equals(paramDS.getSorteggio())) {
                            par.add(Ap1Sorteggio.ESTRATTA_SORTEGGIO_PUNTUALE);
                            par.add(Ap1Sorteggio.ESTRATTA_SORTEGGIO_CAMPIONE);
                            par.add(Ap1Sorteggio.VERIFICA_OBBLIGATORIA);
                        }
                        // solo verifica obbligatoria
                        else if (Ap1Sorteggio.VERIFICA_OBBLIGATORIA.equals(paramDS.getSorteggio())) {
                            par.add(Ap1Sorteggio.VERIFICA_OBBLIGATORIA);
                        }

                        where += " and a.sorteggio " + CdtUtils.buildHQLClauseInList(par);
                        params.addAll(par);
                    }

                    if (paramDS.getTipratDet()!=null) {
                        where += " and a.tipratDet = ? ";
                        params.add(paramDS.getTipratDet());
                    }

					if (paramDS.getTipcon()!=null) {
						where += " and a.tipcon = ? ";
						params.add(paramDS.getTipcon());
					}

					// ----------------------------------------------------------------- //
					// clausole complesse													//
					// ----------------------------------------------------------------- //

					// lista documenti pratiche
					if (paramDS.getIdTipologiaDocumento()!=null || paramDS.getTipologiaDocumentoDataPresentazioneDa()!=null || paramDS.getTipologiaDocumentoDataPresentazioneA()!=null) {

						// inizio subquery
						where += " and a.idPratica in ("+
								 "    select f.pratica.pkid"+
								 "    from PraDACPraticheDocumenti f"+ 
								 "    where 1=1 ";


						// tipologia documento
						if (paramDS.getIdTipologiaDocumento()!=null) {
							where += " and f.tipologiaDocumento = ? ";
							params.add(paramDS.getIdTipologiaDocumento());
						}

						// data presentazione iniziale
						if (paramDS.getTipologiaDocumentoDataPresentazioneDa()!=null) {
							where += " and f.dataPresentazione >= ? ";
							params.add(paramDS.getTipologiaDocumentoDataPresentazioneDa());
						}

						// data presentazione finale
						if (paramDS.getTipologiaDocumentoDataPresentazioneA()!=null) {
							where += " and f.dataPresentazione <= ? ";
							params.add(paramDS.getTipologiaDocumentoDataPresentazioneA());
						}

						// chiudo la subquery
						where += " ) ";

					}


					// pareri: il codice documento distingue richiesta/esito e commissione/conferenza
					boolean isParereCe  = false;
					// Both flags stay false unless a CE or CDS code is chosen. While both are
					// false, the parere date and outcome filters further down run against
					// documents instead of commission pareri.
					boolean isParereCds = false;
					if (paramDS.getIdTipologiaDocumentoParereMap()!=null){
						Map<String, Object> datParere = paramDS.getIdTipologiaDocumentoParereMap();
						String doccode		= (String) datParere.get(DOCCODE);
						Object tpPkid		=  datParere.get(DOCPKID);
						
						// Exact document-type codes from getCbePareri select a document of the
						// chosen tipologia, with tipo P for a request or E for an outcome.
						if (doccode.equals(DOCRICHIESTA) || doccode.equals(DOCESITO)) {
							where +=" and a.idPratica in ("+
									" select f.pratica.pkid"+
									" from PraDACPraticheDocumenti f"+ 
									" where f.tipologiaDocumento = ? ";
							params.add(tpPkid);
							
							if (doccode.equals(DOCRICHIESTA)){
								where+=" and f.tipo = ? ";
								params.add("P");
							}
							
							if (doccode.equals(DOCESITO)){
								where+=" and f.tipo = ? ";
								params.add("E");
							}
							where+=" ) ";
						}
						
						
						// Commission and conference codes are CE and CDS glued to the request or
						// outcome label, so startsWith picks the body and endsWith picks the
						// phase. Example: "CDS[Esito] " selects the conference type and the
						// dparer1 date column.
						isParereCe  = doccode.startsWith("CE");
						isParereCds = doccode.startsWith("CDS");
						
						if (isParereCe || isParereCds) {
							// parrich is the commission type id configured for the application,
							// obtained through PraDACPratichePareri for the chosen body.
							Long parrich = null;
							if (isParereCe){
								parrich = PraDACPratichePareri.getTipoCommissioneCommissioneEdilizia(session, paramDS.getAppPrefix());
							} else if (isParereCds){
								parrich = PraDACPratichePareri.getTipoCommissioneConferenzaDiServizi(session, paramDS.getAppPrefix());
							}
							
							where += " and a.idPratica in ("+
									"  select e.pratica.pkid"+
									"  from PraDACPratichePareri e"+
									"    where 1=1 ";
							where += " and e.tipocommissione = ? ";
							params.add(parrich);
							
							Date dataIni  = paramDS.getTipologiaDocumentoParereDataParereDa();
							Date dataFin  = paramDS.getTipologiaDocumentoParereDataParereA();
							String campoData = "dricpa1";
							// For outcome codes, a given outcome id must match. Without one, any
							// parere that has an outcome or a parere date counts.
							if (doccode.endsWith(DOCESITO)){
							 Long idEsito = paramDS.getIdParereEsito();
							 if (idEsito!=null) {
								 where+=" and e.esito.pkid = ? ";
								 params.add(idEsito);
							 } else {
								 where+=" and (e.esito is not null or e.dparer1 is not null )";
							 }
							 
							 // The outcome date column replaces the request one only for outcome
							 // codes; the date bounds then apply to whichever column was chosen.
							 campoData = "dparer1";
							}
							
							if (dataIni!=null){
								where += " and e."+campoData+" >= ? ";
								params.add(dataIni);
							}

							if (dataFin!=null){
								where += " and e."+campoData+" <= ? ";
								params.add(dataFin);
							}
							where+=" ) ";
						} 
					}
					
					// Each bound and the outcome is its own subquery on documents, so the start
					// date, end date and outcome may be met by different documents of the same
					// pratica.
					if(!isParereCe && !isParereCds) {
						// Data del parere
						if (paramDS.getTipologiaDocumentoParereDataParereDa()!=null){
							where+=" and a.idPratica in ("+
									" select f.pratica.pkid"+
									" from PraDACPraticheDocumenti f"+
									" where f.dataPresentazione >= ? "+
									"   and f.flgScartato = ? "+
									"   and f.flgExtra = ? ";
							// Document filters here bind false for flgScartato and flgExtra,
							// leaving out rows with either flag set.
							params.add(paramDS.getTipologiaDocumentoParereDataParereDa());
							params.add(Boolean.FALSE);
							params.add(Boolean.FALSE);
							where+=" ) ";
						}


						if (paramDS.getTipologiaDocumentoParereDataParereA()!=null){
							where+=" and a.idPratica in ("+
									" select f.pratica.pkid"+
									" from PraDACPraticheDocumenti f"+
									" where f.dataPresentazione <= ? "+
									"   and f.flgScartato = ? "+
									"   and f.flgExtra = ? ";
							params.add(paramDS.getTipologiaDocumentoParereDataParereA());
							params.add(Boolean.FALSE);
							params.add(Boolean.FALSE);
							where+=" ) ";
						}
	
						// Esito parere
						if (paramDS.getIdParereEsito()!=null){
							where+=" and a.idPratica in ("+
									" select f.pratica.pkid"+
									" from PraDACPraticheDocumenti f"+
									" where f.esitoCustom.pkid = ? "+
									"   and f.flgScartato = ? "+
									"   and f.flgExtra = ? ";
							params.add(paramDS.getIdParereEsito());
							params.add(Boolean.FALSE);
							params.add(Boolean.FALSE);
							where+=" ) ";
						}
					}

					// Numero e data denuncia variazione
					if (paramDS.getNumdenca()!=null || paramDS.getDprdencaDa()!=null || paramDS.getDprdencaA()!=null){
						where+=" and a.idPratica in ("+
								" select f.pratica.pkid"+
								" from ApeDACDenstr f"+
								" where 1=1 ";
						// Number and dates of the variation notice all apply to one ApeDACDenstr
						// row of the pratica.
						if (paramDS.getNumdenca()!=null){
							where+=" and f.numdenca = ? ";
							params.add(paramDS.getNumdenca());
						}

						if (paramDS.getDprdencaDa()!=null){
							where+=" and f.dprdenca >= ? ";
							params.add(paramDS.getDprdencaDa());
						}

						if (paramDS.getDprdencaA()!=null){
							where+=" and f.dprdenca <= ? ";
							params.add(paramDS.getDprdencaA());
						}

						where+=" ) ";
					}


					// provvedimenti con numero e/o data --> data presentazione anziche data provvedimento
					PraDTOTipologieDocumenti tdProvv = paramDS.getProvvedimento();
                    // Builds two alternative subqueries for provvedimenti. One goes on
                    // ApeDACVPradocRegistro by registry number and date; the other goes on
                    // PraDACPraticheDocumenti by the document's protocol number and date. Their
                    // union is kept in provvPra.
                    Long provAnno = paramDS.getAnnoProvvedimento();
					Date provvDataIni = paramDS.getDataProvvRilascioDa();
					Date provvDataFin = paramDS.getDataProvvRilascioA();
					// A year with no explicit dates becomes the whole-year range from Ap1Utils, so
					// the year also drives the date clauses below.
					if (provvDataIni==null && provvDataFin==null && provAnno!=null) {
						provvDataIni = Ap1Utils.getDataInizioAnno(provAnno);
						provvDataFin = Ap1Utils.getDataFineAnno(provAnno);
					}
					Long provvNumIni = paramDS.getNumeroProvvedimentoDa();
					Long provvNumFin = paramDS.getNumeroProvvedimentoA();

					// numero provvedimento convertito in intero
					String nconcString		= paramDS.getNumeroProvvedimento(); // numero provvedimento
					// The free-text number goes through Ap1Utils.getIntegerDaStringaMista. When
					// that yields a value, the registry side compares it as a number and the
					// document side compares it as its string.
					Integer nconcInteger	= Ap1Utils.getIntegerDaStringaMista(nconcString); 

					// Both where strings open with the same tipo clause, and V is the first value
					// of each list. That fixed value is why the size checks below compare with 1
					// and 2.
					String whereProvv = " where p.tipo=? ";
					List paramsProvv = new ArrayList();
					paramsProvv.add("V");
					
					String whereProvvNoReg = " where p.tipo=? ";
					List paramsProvvNoReg = new ArrayList();
					paramsProvvNoReg.add("V");

					if (tdProvv!=null) {
						whereProvv += " and p.tipologiaDocumento.pkid=? ";
						paramsProvv.add(tdProvv.getPkid());

						whereProvvNoReg += " and p.tipologiaDocumento.pkid=? ";
						paramsProvvNoReg.add(tdProvv.getPkid());
					}
					// Dates filter dataPresentazione on the registry side and the protocol's
					// document date on the document side.
					if (provvDataIni!=null) {
						whereProvv += " and p.dataPresentazione>=? ";
						paramsProvv.add(provvDataIni);

						whereProvvNoReg += " and p.protocollo.dataDocumento>=? ";
						paramsProvvNoReg.add(provvDataIni);
					}
					if (provvDataFin!=null) {
						whereProvv += " and p.dataPresentazione<=? ";
						paramsProvv.add(provvDataFin);
	
						whereProvvNoReg += " and p.protocollo.dataDocumento<=? ";
						paramsProvvNoReg.add(provvDataFin);
					}
					if (provAnno!=null) {
						whereProvv += " and p.annoRegistro=? ";
						paramsProvv.add(provAnno);

						whereProvvNoReg += " and p.protocollo.annoProt=? ";
						paramsProvvNoReg.add(provAnno);
					}
					// The cancelled-registry checkbox and the number bounds apply to the registry
					// side only.
					if (paramDS.getCheckBoxProvvAnnullato()!=null) {
						whereProvv += " and p.flgAnnullatoRegistro=? ";
						paramsProvv.add(paramDS.getCheckBoxProvvAnnullato());
					}
					if (provvNumIni!=null) {
						whereProvv += " and p.numeroRegistro>=? ";
						paramsProvv.add(provvNumIni);
					}
					if (provvNumFin!=null) {
						whereProvv += " and p.numeroRegistro<=? ";
						paramsProvv.add(provvNumFin);
					}
					if (nconcInteger!=null) {
						whereProvv += " and p.numeroRegistro=? ";
						paramsProvv.add(nconcInteger);
						
						whereProvvNoReg += " and p.protocollo.numDocumento=? ";
						paramsProvvNoReg.add(nconcInteger.toString());
					}
					String provvPra = null;
					// A size above 1 means at least one filter beyond tipo V was added. Example:
					// only a year N adds range start, range end and N, so the registry subquery
					// runs with V, two dates, N, then false and 0 for the discard and extra flags.
					if (paramsProvv.size()>1) {
						whereProvv += " and p.flgScartato=? and p.flgExtra=? ";
						paramsProvv.add(Boolean.FALSE);
						paramsProvv.add(new Integer(0));

						provvPra = " a.idPratica in (  select distinct(p.pratica.pkid)  from ApeDACVPradocRegistro p " + 
									whereProvv + ")";
						params.addAll(paramsProvv);
					}
					
					// The document side needs a tipologia and no registry number range. A size
					// above 2 means V, the tipologia and at least one date, year or number. Its
					// values are appended after the registry values, matching the order of the OR
					// in provvPra.
					if (paramsProvvNoReg.size()>2 && tdProvv!=null && provvNumIni==null && provvNumFin==null) {
						whereProvvNoReg += " and p.flgScartato=? and p.flgExtra=? ";
						paramsProvvNoReg.add(Boolean.FALSE);
						paramsProvvNoReg.add(new Integer(0));
						String provvPraNoReg = " a.idPratica in (  select distinct(p.pratica.pkid)  from PraDACPraticheDocumenti p " + 
									whereProvvNoReg + ")";
						params.addAll(paramsProvvNoReg);
						
						// When both subqueries exist they are ORed, so a pratica matches through
						// either its registry entry or its document.
						if (provvPra!=null) {
							provvPra += " or " + provvPraNoReg;
						} else {
							provvPra = provvPraNoReg;
						}
					}

					// Tipo documento
					String codTipoDoc = null;
					// The tipologia's document type code decides which extra criterion list is
					// filled; it is read separately by pkid.
					if (tdProvv!=null && tdProvv.getTipoDocumento()!=null) {
						DocDACTipiDocumento tipoDocumento = new DocDACTipiDocumento();
						tipoDocumento = (DocDACTipiDocumento) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session, tipoDocumento, tdProvv.getTipoDocumento().getPkid());
						codTipoDoc = tipoDocumento.getCodice();
					}

					List<ExpCriteria> criteriProvvConces = new ArrayList<ExpCriteria>();
					List<ExpCriteria> criteriProvvSopralluoghi = new ArrayList<ExpCriteria>();
					List<ExpCriteria> criteriProvvVolture = new ArrayList<ExpCriteria>();
					List<ExpCriteria> criteriProvvPareri = new ArrayList<ExpCriteria>();
					
					// Codes are matched by prefix on the upper-cased application plus an
					// underscore: application "ape" looks for codes starting with "APE_PROVFI".
					// The first matching branch fills one of four criterion lists.
					if (codTipoDoc != null && paramDS.getAppPrefix()!=null) {
						String tipoDocPrefix = paramDS.getAppPrefix().toUpperCase() + "_";
						// Provvedimento finale
						if (codTipoDoc.startsWith(tipoDocPrefix+"PROVFI")){
							
							// Final provvedimenti filter the concession itself: a numeric range on
							// nconcNn, a date range on dricon and a case-insensitive contains
							// match on nconc for the typed number.
							if (provvNumIni != null) { 
								criteriProvvConces.add(new CmnFieldDescriptor(ApeDACConces.class, "nconcNn").greaterOrEqualThan(provvNumIni));
							}
							if (provvNumFin != null) {
								criteriProvvConces.add(new CmnFieldDescriptor(ApeDACConces.class, "nconcNn").lowerOrEqualThan(provvNumFin));
							}
							if (provvDataIni != null) {
								criteriProvvConces.add(new CmnFieldDescriptor(ApeDACConces.class, "dricon").greaterOrEqualThan(provvDataIni));
							}
							if (provvDataFin != null) {
								criteriProvvConces.add(new CmnFieldDescriptor(ApeDACConces.class, "dricon").lowerOrEqualThan(provvDataFin));
							}
							if (nconcString!=null && !"".equals(nconcString)) {
								criteriProvvConces.add(new CmnFieldDescriptor(ApeDACConces.class, "nconc").likeCaseUnsensitive("%" + nconcString + "%"));
							}
						
						// Diniego
						}else if (codTipoDoc.startsWith(tipoDocPrefix+"DINIEGO")) {

							// Refusals compare numdiniego as text. Each given bound must match
							// exactly and the two are ORed, so bounds 3 and 9 match only numbers 3
							// or 9, not 5.
							List<ExpCriteria> listaNum = new ArrayList<ExpCriteria>();
							if (provvNumIni != null) { 
								listaNum.add(new CmnFieldDescriptor(ApeDACConces.class, "numdiniego").equalsTo(provvNumIni.toString()));
							}
							if (provvNumFin != null) {
								listaNum.add(new CmnFieldDescriptor(ApeDACConces.class, "numdiniego").equalsTo(provvNumFin.toString()));
							}

							if (listaNum.size()>0) {

								criteriProvvConces.add(ExpCriteria.getORCriteria(listaNum));

							}

							if (provvDataIni != null) {
								criteriProvvConces.add(new CmnFieldDescriptor(ApeDACConces.class, "dadinc").greaterOrEqualThan(provvDataIni));
							}
							if (provvDataFin != null) {
								criteriProvvConces.add(new CmnFieldDescriptor(ApeDACConces.class, "dadinc").lowerOrEqualThan(provvDataFin));
							}

						// Sopralluogo concessione
						}else if (codTipoDoc.startsWith(tipoDocPrefix+"SOPCON")) {

							// Each bound adds " s.numver=? or ", and cutting at the last "or"
							// drops the trailing one. Bounds 3 and 9 give " s.numver=? or
							// s.numver=? " with "3" and "9" as strings.
							String whereSopcon="";
							List paramSopcon = new ArrayList();

							if (provvNumIni != null) {
								whereSopcon += " s.numver=? or ";
								paramSopcon.add(provvNumIni.toString());
							}
							if (provvNumFin != null) {
								whereSopcon += " s.numver=? or ";
								paramSopcon.add(provvNumFin.toString());
							}

							// Only number bounds feed this branch, so with dates alone the
							// sopralluoghi list stays empty.
							if (paramSopcon.size()>0) {

								// inizio subquery
								whereSopcon = whereSopcon.substring(0, whereSopcon.lastIndexOf("or"));
								criteriProvvSopralluoghi.add(new CmnFieldDescriptor(Ap1DACPraticheFlat.class, "idPratica").inList(
									new ExpQuery(" select s.pratica.pkid ",
									" from PraDACPraticheSopralluoghi s ", 
									" where " + whereSopcon, paramSopcon.toArray())));

							}


						// Voltura
						}else if (codTipoDoc.startsWith(tipoDocPrefix+"VOLTUR")) {

							// Date clauses end with " and " so the number group can follow. When
							// numbers are given, the parenthesised group closes the string;
							// otherwise the trailing "and" is trimmed. Example: a start date alone
							// gives "v.datexi>=?"; adding number 4 gives roughly "v.datexi>=? and
							// ( v.numattv=? )".
							String whereVoltura ="";
							List paramVoltura = new ArrayList();
                            String whereVolturaNum ="";

							if (provvDataIni != null) {
								whereVoltura += " v.datexi>=? and ";
								paramVoltura.add(provvDataIni);
							}
							if (provvDataFin != null) {
								whereVoltura += " v.datexi<=? and ";
								paramVoltura.add(provvDataFin);
							}

							if (provvNumIni != null || provvNumFin != null) {

								if (provvNumIni != null) {
									whereVolturaNum += " v.numattv=? or ";
									paramVoltura.add(provvNumIni.toString());
								}
								if (provvNumFin != null) {
									whereVolturaNum += " v.numattv=? or ";
									paramVoltura.add(provvNumFin.toString());
								}

                                whereVoltura += "("+whereVolturaNum.substring(0, whereVolturaNum.lastIndexOf("or"))+" )";
							}

							if (paramVoltura.size()>0) {

                                whereVoltura = whereVoltura.trim();
                                if (whereVoltura.endsWith("and"))
                                    whereVoltura = whereVoltura.substring(0, whereVoltura.lastIndexOf("and"));

								// inizio subquery
								criteriProvvVolture.add(new CmnFieldDescriptor(Ap1DACPraticheFlat.class, "idPratica").inList(
									new ExpQuery(" select v.pratica.pkid ",
									" from PraDACPraticheVolture v ", 
									" where " + whereVoltura, paramVoltura.toArray())));

							}

						//Pareri
						}else if (codTipoDoc.startsWith(tipoDocPrefix+"PARINT") || codTipoDoc.startsWith(tipoDocPrefix+"VERCE") || codTipoDoc.startsWith(tipoDocPrefix+"VERCDS")) {

							// Parere dates filter dparer1 and numbers filter npaproc, with numbers
							// ORed inside parentheses. The subquery is added only when something
							// was bound, and then it also restricts by commission type or by
							// internal parere type.
							String whereEparec =" where 1=1 ";
							List paramEparec = new ArrayList();
                            String whereEparecNum = "";

							if (provvDataIni != null) {
								whereEparec += " and e.dparer1>=? ";
								paramEparec.add(provvDataIni);
							}

							if (provvDataFin != null) {
								whereEparec += " and e.dparer1<=? ";
								paramEparec.add(provvDataFin);
							}

							if (provvNumIni != null || provvNumFin != null) {

								if (provvNumIni != null) {
									whereEparecNum += " e.npaproc=? or";
									paramEparec.add(provvNumIni.toString());
								}

								if (provvNumFin != null) {
									whereEparecNum += " e.npaproc=? or ";
									paramEparec.add(provvNumFin.toString());
								}
                                whereEparec += " and (" + whereEparecNum.substring(0, whereEparecNum.lastIndexOf("or")) + " )";
							}
							if (paramEparec.size()>0) {

								Long parrich = null;
								if (codTipoDoc.startsWith(tipoDocPrefix+"VERCE")) {
									parrich = ApeDACEparec.getParrichCommissioneEdilizia(paramDS.getAppPrefix());
								}
								if (codTipoDoc.startsWith(tipoDocPrefix+"VERCDS")) {
									parrich = ApeDACEparec.getParrichConferenzaDiServizi(paramDS.getAppPrefix());
								}
								// sostituzione codice commissione con parrich in ricerca pareri
								if (parrich!=null) {
									// A commission type found for VERCE or VERCDS replaces the
									// internal type. PARINT codes, and bodies with no configured
									// type, filter on TIPPAR_PARERE_INTERNO.
									whereEparec += " and e.parrich=? ";
									paramEparec.add(parrich);
								} else{
									whereEparec += " and e.tippar = ? ";
									paramEparec.add(ApeDACEparec.TIPPAR_PARERE_INTERNO);
								}

								// inizio subquery
								criteriProvvPareri.add(new CmnFieldDescriptor(Ap1DACPraticheFlat.class, "idPratica").inList(
									new ExpQuery(" select e.pratica.pkid ",
									" from PraDACPratichePareri e ", 
									whereEparec, paramEparec.toArray())));

							}
						}
					}

					// filtro data e numero riferito al provvedimento
					if ((criteriProvvConces.size()>0 || criteriProvvSopralluoghi.size()>0 || criteriProvvVolture.size()>0 || criteriProvvPareri.size()>0) && paramDS.getCheckBoxProvvNumData()) {
						// Criteria from the code branch apply only when the number/date checkbox
						// is on, and are ORed with provvPra when that exists. The code branches
						// are exclusive, so at most one list is non-empty. Without the checkbox or
						// criteria, provvPra alone is added.
						if (provvPra!=null) {
							if (!criteriProvvConces.isEmpty()){
								// Concession criteria are rendered with alias c and wrapped in a
								// subquery on ApeDACConces, matched through idConces.
								ExpHQLCarrier hql = ExpCriteria.getANDCriteria(criteriProvvConces).getHQL("c");
								where += " and ( " + provvPra + " or " +
										 "a.idConces in ( select c.pkid from ApeDACConces c where " + hql.getHQL() + " ))";
								params.addAll(Arrays.asList(hql.getParameters()));

							}else if (! criteriProvvSopralluoghi.isEmpty()){
								ExpHQLCarrier hql = ExpCriteria.getANDCriteria(criteriProvvSopralluoghi).getHQL("a");
								where +=" and ( "+ provvPra + " or " + hql.getHQL()+ " )";
								params.addAll(Arrays.asList(hql.getParameters()));
							}else if (! criteriProvvVolture.isEmpty()){
								ExpHQLCarrier hql = ExpCriteria.getANDCriteria(criteriProvvVolture).getHQL("a");
								where +=" and ( "+ provvPra + " or " + hql.getHQL()+ " )";
								params.addAll(Arrays.asList(hql.getParameters()));
							}else if (! criteriProvvPareri.isEmpty()){
								ExpHQLCarrier hql = ExpCriteria.getANDCriteria(criteriProvvPareri).getHQL("a");
								where +=" and ( "+ provvPra + " or " + hql.getHQL()+ " )";
								params.addAll(Arrays.asList(hql.getParameters()));
							}
						} else if (!criteriProvvConces.isEmpty()){
							ExpHQLCarrier hql = ExpCriteria.getANDCriteria(criteriProvvConces).getHQL("c");
							where += "and a.idConces in ( select c.pkid from ApeDACConces c where " + hql.getHQL() + " )";
							params.addAll(Arrays.asList(hql.getParameters()));

						}else if (! criteriProvvSopralluoghi.isEmpty()){
							ExpHQLCarrier hql = ExpCriteria.getANDCriteria(criteriProvvSopralluoghi).getHQL("a");
							where +="and "+ hql.getHQL();
							params.addAll(Arrays.asList(hql.getParameters()));
						}else if (! criteriProvvVolture.isEmpty() ){
							ExpHQLCarrier hql = ExpCriteria.getANDCriteria(criteriProvvVolture).getHQL("a");
							where +="and "+ hql.getHQL();
							params.addAll(Arrays.asList(hql.getParameters()));
						}else if (! criteriProvvPareri.isEmpty() ){	
							ExpHQLCarrier hql = ExpCriteria.getANDCriteria(criteriProvvPareri).getHQL("a");
							where +="and "+ hql.getHQL();
							params.addAll(Arrays.asList(hql.getParameters()));
						}
					} else if (provvPra!=null) {
						where += " and ( " + provvPra + " )";
					}
					

					// ricerca per zona urbanistica
					if (paramDS.getAzona()!=null) {
						// Zone search goes through the concession: urban destination rows of the
						// zone give concession pkids, and the flat row matches through idConces.
						ExpCriteria criteriAZone = new CmnFieldDescriptor(ApeDACConces.class, "pkid").inList(
							new ExpQuery(" select distinct(d.proge.conces.pkid) ",
							" from ApeDACDesurb d ", 
							" where d.azone.pkid = ? ", new Object[] {paramDS.getAzona().getPkid()}));

						// aggiungo la query a quella principale
						ExpHQLCarrier hql = criteriAZone.getHQL("c");
						where += "and a.idConces in ( select c.pkid from ApeDACConces c where " + hql.getHQL() + " )";
						params.addAll(Arrays.asList(hql.getParameters()));
					}										


					// ricerca per vincolo
					if (paramDS.getAvincolo()!=null) {

						// tiro fuori la zona dal vincolo
						ApeDACAvincoli vincolo = new ApeDACAvincoli();
						// The constraint is read with its zone selected. A pratica matches if its
						// project carries the same constraint or, when the constraint has a zone,
						// a destination in that zone.
						vincolo.sel4ToString();
						vincolo.selAzona();
						vincolo = (ApeDACAvincoli) ((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).read(session, vincolo, paramDS.getAvincolo().getPkid());

						ApeDACAzone zona = vincolo.getAzona();

						//serve un criteria per la selezione del vincolo
						ExpCriteria criterioVincoli = new CmnFieldDescriptor(ApeDACConces.class, "pkid").inList(
							new ExpQuery(" select distinct(v.proge.conces.pkid) ",
							" from ApeDACVinurb v ", 
							" where v.avincolo.pkid = ? ", new Object[] {vincolo.getPkid()}));

						// se ha la zona creo anche un criteria per la selezione delle zone (pratica coinvolta se interessata allo stesso vincolo oppure se la zona coincide con quella abbinata al vincolo)
						if (zona!=null) {                            
							criterioVincoli.or(new CmnFieldDescriptor(ApeDACConces.class, "pkid").inList(
								new ExpQuery(" select distinct(d.proge.conces.pkid) ",
								" from ApeDACDesurb d ", 
								" where d.azone.pkid = ? ", new Object[] {zona.getPkid()})));
						}

						// aggiungo la query a quella principale
						ExpHQLCarrier hql = criterioVincoli.getHQL("c");
						where += "and a.idConces in ( select c.pkid from ApeDACConces c where " + hql.getHQL() + " )";
						params.addAll(Arrays.asList(hql.getParameters()));

					}

					// date
					if (paramDS.getDatpreDa()!=null) { where += " and a.datpre >= ? "; params.add(paramDS.getDatpreDa()); }
					if (paramDS.getDatpreA()!=null)  { where += " and a.datpre <= ? "; params.add(paramDS.getDatpreA());  }

					// data chiusura
					if (paramDS.getDataChiusuraDa()!=null) { where += " and a.dataChiusura >= ? "; params.add(paramDS.getDataChiusuraDa()); }
					if (paramDS.getDataChiusuraA()!=null)  { where += " and a.dataChiusura <= ? "; params.add(paramDS.getDataChiusuraA()); }

					// Piano Casa
					if (Boolean.TRUE.equals(paramDS.getPianoCasa())) {
						where += " and a.idConces in ( "+
								 "                   select proge.conces.pkid "+
								 "            from ApeDACProge proge "+              
								 "              where proge.interv is not null "+        
								 "         or proge.primac = ? "+                 
								 "                 or proge.progrint is not null "+       
								 "         or proge.ampsup is not null "+         
								 "         or proge.ampvol is not null "+         
								 "         or proge.fotsup is not null "+         
								 "         or proge.noteca is not null "+
								 "    ) ";
						// The single value binds primac. The other project columns only need to be
						// set, so any project with one of them filled marks its concession.
						params.add("1");
					}

					
					
					if (paramDS.getComuneIstat()!=null) {
						where += " and a.comuneIstat = ? ";
						params.add(paramDS.getComuneIstat());
					}
					
					// Ricerca per protocolli 
					if(paramDS.getProtocolliOrigineE()!=null ||
						paramDS.getProtocolliOrigineU()!=null||
						paramDS.getProtocolliOrigineI()!=null||
						paramDS.getProtocolliNumDa()!=null||
						paramDS.getProtocolliNumA()!=null||
						paramDS.getProtocolliAnno()!=null||
						paramDS.getProtocolliDataDa()!=null||
						paramDS.getProtocolliDataA()!=null){
						
						// The origin checkboxes become the letters E, U and I, which are passed
						// with the number, year and date bounds to
						// ApeWCNSearchProtocollo.getCriteria. A null criterion adds nothing.
						List<String> origine = new ArrayList<String>();
						if(Boolean.TRUE.equals(paramDS.getProtocolliOrigineE())){
							origine.add("E");
						}

						if(Boolean.TRUE.equals(paramDS.getProtocolliOrigineU())){
							origine.add("U");
						}

						if(Boolean.TRUE.equals(paramDS.getProtocolliOrigineI())){
							origine.add("I");
						}
						ExpCriteria expCriteriaProt = ApeWCNSearchProtocollo.getCriteria(session, paramDS.getAppPrefix(), false, true, origine, null, paramDS.getProtocolliNumDa(), paramDS.getProtocolliNumA(), paramDS.getProtocolliAnno(), paramDS.getProtocolliDataDa(), paramDS.getProtocolliDataA());
						if(expCriteriaProt!=null){
							ExpHQLCarrier hql=expCriteriaProt.getHQL("c");
	
							where+=" and a.idConces in ( select c.pkid from ApeDACConces c where "+hql.getHQL()+" ) ";
							params.addAll(Arrays.asList(hql.getParameters()));
						}
					}
					
					// istanze mude
					if (paramDS.getMudeNumeroIstanza()!=null || paramDS.getMudeNumeroIntervento()!=null) {
						where+= " and a.idConces in ( select i.conces.pkid from ApeDACIstanze i where i.fonte = ? ";
						// The MUDE search always binds the MUDE source first, then the optional
						// number patterns in clause order.
						params.add(ApeDACIstanze.FONTE_TIPO_ORIGINE_ISTANZA_MUDE);
						if (paramDS.getMudeNumeroIntervento()!=null) {
							where += " and upper(i.numint) like ? ";
							params.add("%" + paramDS.getMudeNumeroIntervento() + "%");
						}
						if (paramDS.getMudeNumeroIstanza()!=null) {
							where += " and upper(i.numist) like ? ";
							params.add("%"+paramDS.getMudeNumeroIstanza() + "%");
						}
						where+= " ) ";
					}
					
					// ricerca per comune localizzazione
					if ( paramDS.getLocalizzazioneComune()!=null && paramDS.getLocalizzazioneComune().getPkid()!=null ) {
						where += " and a.idConces in ( select l.conces.pkid from ApgDACLocalizzazioni l where l.comune = ? ) ";
						// Both localization filters go through the ApgDACLocalizzazioni rows of
						// the concession, each as its own subquery.
						params.add(paramDS.getLocalizzazioneComune().getPkid());
					}
					
					// ricerca per livello sismicita
					if ( paramDS.getLivelloSismicita()!=null ) {
						where += " and a.idConces in ( select l.conces.pkid from ApgDACLocalizzazioni l where l.tipSismicita = ? ) ";
						params.add(paramDS.getLivelloSismicita());
					}

					// filtri aggiuntivi
					where=PraCoreUtils.componiFiltro(paramDS,where,params,"a");

                    // ----------------------------------------------------------------- //
                    // esecuzione ricerca, ordinamento e paginazione										//
                    // ----------------------------------------------------------------- //

                    // app prefix usato per la verifica dei permessi ("pra" se tutti gli applicativi)
                    String appPrefixRicerca;
                    // PraCoreUtils.componiFiltro, just above, receives the where string and params
                    // and returns the new where, so its filters follow every other filter and
                    // precede the ACL clause.
                    if ("all".equals(paramDS.getAppPrefix()) || paramDS.getAppPrefix()==null)
                        appPrefixRicerca = PraCostanti.APP_PREFIX;
                    else 
                        appPrefixRicerca = paramDS.getAppPrefix();
                    
                    // senza permessi di visualizzazione si applica il filtro ACL sui procedimenti
                    if (!Ap1Permissions.isAdmin(session, appPrefixRicerca) && !Ap1Permissions.isPermitRuoloVisualizzazionePratiche(session, appPrefixRicerca)) {
                        // Users who are neither admin nor allowed by the viewing role see only
                        // rows whose idAcl passes the criterion from Ap1PraUtils.
                        ExpCriteria criterioACL = Ap1PraUtils.getCriterioACLProcedimenti(session, "idAcl");
                        
                        // aggiungo la query a quella principale
                        ExpHQLCarrier hql = criterioACL.getHQL("a");
                        where += " and "+ hql.getHQL();
                        params.addAll(Arrays.asList(hql.getParameters()));
                    }
                    
                    // ricerca per dati aggiuntivi
                    if ( (paramDS.getIdProcedimento()!=null || paramDS.getIdMacrotipo()!=null)
                        && paramDS.getDatoAggiuntivo()!=null 
                        && paramDS.getDatoAggiuntivo().getPkid()!=null 
                        && (
                            (paramDS.getValoreDatoAggNumericDa()!=null && paramDS.getValoreDatoAggNumericA()!=null)
                          || (paramDS.getValoreDatoAggDateDa()!=null   && paramDS.getValoreDatoAggDateA()!=null)
                          || paramDS.getValoreDatoAggCheckbox()!=null
                          || paramDS.getValoreDatoAggString()!=null 
                          || paramDS.getValoreDatoAggTabellato()!=null
                          || paramDS.getValoreDatoAggLink()!=null
                          )
                      )
                    {
						// Runs only with a procedimento or macrotipo, a chosen parameter and some
						// value. The parameter is read to learn its data type, and that type picks
						// the branch below, whichever value field was filled.
						PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

						Long idParametro 			= paramDS.getDatoAggiuntivo().getPkid();
						PraDACParametri parametro 	= new PraDACParametri();
						parametro 					= (PraDACParametri) praBLG.read(session, parametro, idParametro);

						Long tipdat = parametro.getTipdat();

                        // Select di filtraggio per filtro dati aggiuntivi
                        where += " and a.idPratica in ( "+
                                 " select b.idPratica "+
                                 " from Ap1DACPraticheFlat b "+
                                 " where 1=1 ";

						// macrotipo
						if (paramDS.getIdMacrotipo()!=null) {
							where += " and b.idMacrotipo = ? ";
							params.add(paramDS.getIdMacrotipo());
						}

						// procedimento
						if (paramDS.getIdProcedimento()!=null) {
							where += " and b.idProcedimento = ? ";
							params.add(paramDS.getIdProcedimento());
						}

						// dati aggiuntivi
						where += " and b.idPratica in ( "+
								 "  select pp.pratica.pkid "+
								 "  from PraDACPraticheParametri pp "+
								 "  left join pp.parametro "+ 
								 "  left join pp.pratica "+
								 "  where pp.parametro.pkid = ? ";
						// The inner subquery selects pratiche having this parameter; the outer one
						// repeats the macrotipo and procedimento filters on the flat view.
						params.add(idParametro);

						// Numeric ranges are tested on esiValorenum, proValorenum, verValorenum
						// and totValorenum, so the same pair is pushed four times, eight values in
						// all. A type matching no branch keeps only the parameter filter.
						if (tipdat.equals(PraDACParametri.TIPDAT_NUMERICO)) {
							where += " and ( " +
									 " (pp.esiValorenum >= ? and pp.esiValorenum <= ?) " +
									 " or (pp.proValorenum >= ? and pp.proValorenum <= ?) "+
									 " or (pp.verValorenum >= ? and pp.verValorenum <= ?) "+
									 " or (pp.totValorenum >= ? and pp.totValorenum <= ?) "+
									 " ) ";
							params.add(paramDS.getValoreDatoAggNumericDa());
							params.add(paramDS.getValoreDatoAggNumericA());
							params.add(paramDS.getValoreDatoAggNumericDa());
							params.add(paramDS.getValoreDatoAggNumericA());
							params.add(paramDS.getValoreDatoAggNumericDa());
							params.add(paramDS.getValoreDatoAggNumericA());
							params.add(paramDS.getValoreDatoAggNumericDa());
							params.add(paramDS.getValoreDatoAggNumericA());
						}else if (tipdat.equals(PraDACParametri.TIPDAT_SI_NO)) {
							// Yes/no is stored as text: true binds "1" and false binds "2",
							// checked against three value columns.
							String value = paramDS.getValoreDatoAggCheckbox().booleanValue()?"1":"2";

							where           += " and (pp.esiValore = ? or pp.proValore = ? or pp.verValore = ?) ";
							params.add(value);
							params.add(value);
							params.add(value);
						}else if (tipdat.equals(PraDACParametri.TIPDAT_STRINGA)) {
							where += " and (pp.esiValore like ? or pp.proValore like ? or pp.verValore like ?) ";
							params.add("%" + paramDS.getValoreDatoAggString() + "%");
							params.add("%" + paramDS.getValoreDatoAggString() + "%");
							params.add("%" + paramDS.getValoreDatoAggString() + "%");
						}else if (tipdat.equals(PraDACParametri.TIPDAT_TABELLATO)) {
							where += " and (pp.esiValorenum = ? or pp.proValorenum = ? or pp.verValorenum = ?) ";
							params.add(paramDS.getValoreDatoAggTabellato());
							params.add(paramDS.getValoreDatoAggTabellato());
							params.add(paramDS.getValoreDatoAggTabellato());
						}else if (tipdat.equals(PraDACParametri.TIPDAT_DATA)) {
							where += " and ( " +
									 " (pp.esiValoredat >= ? and pp.esiValoredat <= ?) " +
									 " or (pp.proValoredat >= ? and pp.proValoredat <= ?) " +
									 " or (pp.verValoredat >= ? and pp.verValoredat <= ?) " +
									 " ) ";
							// Date ranges leave out the tot column, so the pair is pushed three
							// times, six values.
							params.add(paramDS.getValoreDatoAggDateDa());
							params.add(paramDS.getValoreDatoAggDateA());
							params.add(paramDS.getValoreDatoAggDateDa());
							params.add(paramDS.getValoreDatoAggDateA());
							params.add(paramDS.getValoreDatoAggDateDa());
							params.add(paramDS.getValoreDatoAggDateA());
						}else if (tipdat.equals(PraDACParametri.TIPDAT_COLLEGAMENTO)) {
							where += " and (pp.esiValore like ? or pp.proValore like ? or pp.verValore like ?) ";
							params.add("%" + paramDS.getValoreDatoAggLink() + "%");
							params.add("%" + paramDS.getValoreDatoAggLink() + "%");
							params.add("%" + paramDS.getValoreDatoAggLink() + "%");
						}

						// chiudo la subquery
						where += ")) ";

					}

				}

                // The query selects whole flat rows. PraCoreUtils.getOrderBy receives a default
                // ordering: newest presentation date first, then concession descending, then pkid.
                CdtDACQuery cdtDACQuery = 
                    new CdtDACQuery()
                        .select("a")
                        .from(" Ap1DACPraticheFlat a ")
                        .where(where)
                        .orderBy(
                            PraCoreUtils.getOrderBy(paramDS, "a", "datpre desc, a.idConces desc, a.pkid"))
                        .withParams(params.toArray());

                // Count mode runs only a count with the same where string and params and leaves
                // result null, so the mapping below is skipped.
                if (countMode) {
					countRows = ((Ap1BLG) CdtBeanBuilder.getBlg(Ap1BLG.class)).count(session, " from Ap1DACPraticheFlat a where " + where, params.toArray());
                } else if (paramDS.getSkip()!=null && paramDS.getPageSize()!=null) {
					// Paging is used when skip and page size are both set. The read itself takes
					// the page size and page number, and goes through the connector's own getBlg.
					CdtReadCollectionParams rcparams = new CdtReadCollectionParams(cdtDACQuery);
					rcparams.setPageSizePageNr(paramDS.getPageSize(), paramDS.getPageNumber());
                    result = getBlg().readCollection(session, rcparams);
                } else {
                    // Without paging, all matching rows are read and the total is their count.
                    result = ((Ap1BLG) CdtBeanBuilder.getBlg(Ap1BLG.class)).readCollection(session, new CdtReadCollectionParams(cdtDACQuery));
                    countRows = result.size();
                }

				// ----------------------------------------------------------------- //
				// trasferimento su dto													//
				// ----------------------------------------------------------------- //

				if( result!=null && result.size()>0) {

					// Each row gets the session before its description getters are called. Their
					// results are dropped, so the calls only run those getters on the entity
					// before the mapper copies it.
					for (Ap1DACPraticheFlat f : result) {
						f.setUserSession(session);

						f.getSitconDes();
						f.getProvenDes();
						f.getTipopeDes();
						f.getTipconDes();
                        f.getPosizioneDes();
                        f.getAreacomDes();
                        f.getAppPrefixDes();
					}

					out = getMapper().toDTO(result);

                    // macro argomenti da nascondere calcolati una sola volta per procedimento
					Map<Long, List<String>> map = new HashMap<Long, List<String>>();
					
					// The map caches hidden macro arguments per procedimento id for this result
					// set. Example: 50 rows spread over 3 procedimenti call
					// getMacroArgomentiToHidden three times.
					for (PraDTOPraticheFlat f : out) {
						f.setMacroArgomentiToHidden(getMacroArgomentiToHiddenPratica(map, f));
						if(f.getIdPratica()!=null){
							// The concession is read for each row that has a pratica id, then used
							// for the CDU check and the context checks.
							ApeDACConces conces = Ap1PraUtils.getConces(session, f.getIdPratica(), false);
							
							Boolean isCdu = Ap1Utils.isCDU(session, conces);
							f.setIsCdu(isCdu);

							// per le pratiche CDU il macro argomento PNL_INTERV viene nascosto
							if (isCdu){
								// listMacro is a copy of the list held in map for this row's
								// procedimento.
								List<String> listMacro = new ArrayList<String>(f.getMacroArgomentiToHidden());
								// Adding to a copy keeps PNL_INTERV out of the cached list, which
								// other rows of the same procedimento still share.
								listMacro.add("PNL_INTERV");
								f.setMacroArgomentiToHidden(listMacro);
							}
							
							
							// An OSA context gets only utenza attributes and skips the checks
							// below. A pub context gets mezzi attributes. A ppo context gets both,
							// mezzi second, so its icon and code overwrite the utenza ones when
							// both exist.
							if(ApoUtils.isContestoOsa(conces)){
								impostaAttributiUtenza(session, f, conces);
								
								continue;
							}
							if(ApoUtils.isContestoPub(conces)){
	
								impostaAttributiMezzi(session, f, conces);
	
							} else if(ApoUtils.isContestoPpo(conces)){
								impostaAttributiUtenza(session, f, conces);							
								impostaAttributiMezzi(session, f, conces);
							}
						}

					}

				}

			} catch (SagaException e) { 
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) { 
				throw MsgExceptionHandler.handle(e);
			}

		}

		// In paged reads countRows is not filled here, and with a null paramDS both values stay
		// null.
		return new PraPraticheFlatSearchReturnValue(out, countRows);

	}

	/**
	 * 
	 * @param session
	 * @param f
	 * @param conces
	 * @throws SagaException
	 */
	private void impostaAttributiMezzi(AutCFGUserSession session, PraDTOPraticheFlat f, ApeDACConces conces)
		throws SagaException
	{

		// Copies tariff category, validity dates, occupation icon and code from the mezzo found
		// for the concession; nothing changes when none is found.
		PubDACMezzi mezzo = ApeConcesPaginationPlugin.getMezziOsap(session, conces);
		if(mezzo!=null) {
			f.setTariffaOsap(mezzo.getCategoriaToShow(true));
			f.setValiditaDalOsap(mezzo.getDataIni());
			f.setValiditaAlOsap(mezzo.getDataFin());
			f.setIconaTipoOccOsap(mezzo.getContestoUff().getCategoria().getTipo());
			f.setCodiceOsap(mezzo.getCod());
		}
	}

	/**
	 * 
	 * @param session
	 * @param f
	 * @param conces
	 * @throws SagaException
	 */
	private void impostaAttributiUtenza(AutCFGUserSession session, PraDTOPraticheFlat f, ApeDACConces conces) 
		throws SagaException 
	{
		
		// Fills quantity, multi-position flag, icon and code from the utenza of the concession.
		// The multi-position flag is true only with more than one position, so one position or
		// none gives false.
		OsaDACUtenze utenza = ApeConcesPaginationPlugin.getUtenzaOsap(session, conces);
		if (utenza!=null) {
			f.setQuantitaOsap(utenza.getQuantita());
			f.setUtenzaMultiPosizioniOsap(
				utenza.getListaPosizioniUtenza()!=null &&
				utenza.getListaPosizioniUtenza().size()>1
			);
			// The icon value is the occupation type plus 5, so type 1 gives 6. It goes into the
			// same icon field that impostaAttributiMezzi fills from the category type.
			f.setIconaTipoOccOsap(utenza.getTipoOccupazione()+5);
			f.setCodiceOsap(utenza.getCod());
		}

	}

	/**
	 * @param map
	 * @param flat
	 * @return
	 */
	private List<String> getMacroArgomentiToHiddenPratica(Map<Long, List<String>> map, PraDTOPraticheFlat flat) throws WebException {
		// Looks up by idProcedimento. A null id is a valid HashMap key, so rows without a
		// procedimento share one cached entry.
		List<String> out = map.get(flat.getIdProcedimento());
		if (out==null) {
			out = getMacroArgomentiToHidden(flat);
			// Stores the computed list, so later rows with the same procedimento receive the same
			// list object.
			map.put(flat.getIdProcedimento(), out);
		}
		return out;
	}

	/**
	 *
	 * @param session
	 * @param appPrefix
	 * @return
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCbeMacrotipi(AutCFGUserSession session, String... appPrefix) throws WebException {
		
		// One combo is built across all given applications, concatenated in argument order. An
		// application with no macrotipi adds nothing, and no arguments give an empty array.
		List<CtlComboBoxElement> cbea = new ArrayList<CtlComboBoxElement>();
		try {
			for(String app : appPrefix) {
				CtlComboBoxElement[] macrotipiComboValues = Ap1PraUtils.getMacrotipiComboValues(session, app, false, true);
				if(macrotipiComboValues!=null && macrotipiComboValues.length>0) {
					cbea.addAll(Arrays.asList(macrotipiComboValues));
				}
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
			
		return PraPriTabellati.cbeToCbeDto(cbea.toArray(new CtlComboBoxElement[cbea.size()]));

	}

	/**
	 *
	 * @param session
	 * @param idMacrotipo
	 * @return
	 * @throws WebException
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCbeProcedimenti(AutCFGUserSession session, Long idMacrotipo, String... appPrefix) throws WebException {

		List<CtlComboBoxElement> cbea = new ArrayList<CtlComboBoxElement>();

		// The macrotipo filter is a bare PraDACProcedimenti carrying only its pkid; null means
		// procedimenti of every macrotipo.
		PraDACProcedimenti macrotipo = null;
		if (idMacrotipo!=null) {
			macrotipo = new PraDACProcedimenti();
			macrotipo.setPkid(idMacrotipo);
		}

		try {
			for(String app : appPrefix) {
				cbea.addAll(Arrays.asList(Ap1PraUtils.getTipratComboValues(session, app, macrotipo, false, false, true)));
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return PraPriTabellati.cbeToCbeDto(cbea.toArray(new CtlComboBoxElement[cbea.size()]));

	}
	
	/**
	 *
	 * @param session
	 * @param appPrefix
	 * @return
	 * @throws WebException
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCbeTipologieDocumenti(AutCFGUserSession session, String appPrefix) throws WebException {

		try {
			// Query documenti dell'applicativo
			String query =	" select p " +
							" from PraDACTipologieDocumenti p" +
							" where p.tipo=?" +
							"   and p.appPrefix=?" +
							" order by origine,des ";

			// Only D-type tipologie of the application are listed, ordered by origine and then
			// description.
			List<PraDACTipologieDocumenti> lPraDACTipologieDocumenti = Ap1Utils.getApeBLG().readCollection(session, query, new Object[] {"D", appPrefix}).getList();
			
			List<CtlComboBoxObject> lctlComboBoxObject = new ArrayList<CtlComboBoxObject>();
			ArrayList tooltips = new ArrayList();
			tooltips.add("");
			tooltips.add("");
			
			if (!lPraDACTipologieDocumenti.isEmpty()){
				for (PraDACTipologieDocumenti ptd : lPraDACTipologieDocumenti){
					// The label is the origin in brackets before the description, and a null
					// origin gives "[] ". Example: origin X and description Y give "[X] Y".
					String des = "[";
					if (ptd.getOrigine()!=null)
						des += ptd.getOrigine();
					des += "] " + ptd.getDes();
					lctlComboBoxObject.add(new CtlComboBoxObject(ptd.getPkid(), des));
					tooltips.add(des);
				}
			}
			
			return PraPriTabellati.cbeToCbeDto(lctlComboBoxObject.toArray(new CtlComboBoxElement[lctlComboBoxObject.size()]));

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Restituisce il criterio di ricerca sui {@link PubDACMezzi Mezzi} dalle condizioni di filtro inserite in ricerca
	 * @param params
	 * @return
	 */
	private ExpCriteria getCriteriaPub(PraPraticheDatasourceParams params){
		// This returns an empty ExpCriteria unless a filter was set, and the caller tells the two
		// apart by the parameter count and the state and temporary filters.
		ExpCriteria criteria = new ExpCriteria();
		// Each filter appends to a subquery on PubDACMezzi and sets cerca. The state and temporary
		// choices add fixed conditions that bind no value.
		String whereMez = "" ;
		whereMez += " where 1=1 ";
		List paramsMez = new ArrayList();
		
		boolean cerca = false;
		if (params.getCodDaP() != null) {
			Long codice = params.getCodDaP();

			whereMez += " and m.cod >= ? ";
			paramsMez.add(codice);
			
			cerca = true;
		}

		if (params.getCodAP() != null) {
			Long codice = params.getCodAP();

			whereMez += " and m.cod <= ? ";
			paramsMez.add(codice);
			
			cerca = true;
		}
		
		if (params.getCategoria() != null) {
			CdtDTOPkLite categoria = params.getCategoria();

			whereMez += " and m.contestoUff.categoria = ? ";
			paramsMez.add(categoria.getPkid());

			cerca = true;
		}
		
		if (params.getTipologia() != null) {
			Integer tipologia = params.getTipologia();

			whereMez += " and m.contestoUff.categoria.tipo = ? ";
			paramsMez.add(tipologia);

			cerca = true;
		}
		
		if (params.getImmobileP() != null) {
			CdtDTOPkLite immobile = params.getImmobileP();

			whereMez += " and m.pkid in  ( " + 
					    "    select v.mezzo.pkid" + 
					    "    from PubDACUsoVani v" + 
					    "    where v.immobile = ? " + 
					    "    and v.dataFin is null " + 
					    " ) ";
			paramsMez.add(immobile.getPkid());

			cerca = true;
		}

		if (params.getMessaggio() != null) {
			// The message pattern has only a trailing wildcard, so "abc" finds messages starting
			// with ABC, in any case.
			String mess = params.getMessaggio().toUpperCase() + "%";

			whereMez += " and upper(m.contestoUff.messaggio) like ? ";
			paramsMez.add(mess);

			cerca = true;
		}

		// statoP values 1, 2 and 3 and pubblicita values 1 and 2 add fixed clauses; any other
		// value adds nothing and leaves cerca unchanged.
		if (params.getStatoP() != null && params.getStatoP().equals(1)) {
			whereMez += " and m.contestoUff.dataCessazione is null "
					+ " and m.flgAnnullato = 0 ";

			cerca = true;
		}

		if (params.getStatoP() != null && params.getStatoP().equals(2)) {
			whereMez += " and m.contestoUff.dataCessazione is not null ";

			cerca = true;
		}
		
		if (params.getStatoP() != null && params.getStatoP().equals(3)) {
			whereMez += " and m.flgAnnullato = 1 ";

			cerca = true;
		}

		if (params.getPubblicita() != null && params.getPubblicita().equals(1)) {
			whereMez += " and m.flgTemporanea = 0 ";

			cerca = true;
		}

		if (params.getPubblicita() != null && params.getPubblicita().equals(2)) {
			whereMez += " and m.flgTemporanea = 1 ";

			cerca = true;
		}

		// Only when some filter set cerca does the criterion become an idPratica IN over mezzi;
		// the caller renders it with its own alias.
		if(cerca)
			criteria=new CmnFieldDescriptor(Ap1DACPraticheFlat.class, "idPratica").inList(
					new ExpQuery(" select m.pratica.pkid ",
								" from PubDACMezzi m ",
								whereMez,
								paramsMez.toArray()));
		
		return criteria;
	}
	
	/**
	 * Restituisce il criterio di ricerca sulle {@link OsaDACUtenze Utenze} dalle condizioni di filtro inserite in ricerca
	 * @param paramDS
	 * @return
	 */
	private ExpCriteria getCriteriaOsa(PraPraticheDatasourceParams paramDS) {
		// Builds a subquery on OsaDACUtenze from the OSAP filters. Every clause binds at least one
		// value, so a non-empty parameter list is the only test for building the criterion.
		ExpCriteria criteria = new ExpCriteria();
		// Clausola relativa alla ricerca sulle utenze di OSAP
		String whereUte = "";
		whereUte += " where 1=1 ";
		List paramsUte = new ArrayList();

		if (paramDS.getCodDa() != null) {
			Long codice = paramDS.getCodDa();

			whereUte += " and u.cod >= ? ";
			paramsUte.add(codice);
		}

		if (paramDS.getCodA() != null) {
			Long codice = paramDS.getCodA();

			whereUte += " and u.cod <= ? ";
			paramsUte.add(codice);
		}

		if (paramDS.getNumConcessione() != null) {
			Integer numConcessione = paramDS.getNumConcessione();
			whereUte += " and u.numConcessione = ? ";
			paramsUte.add(numConcessione);
		}

		if (paramDS.getTariffa() != null) {
			CdtDTOPkLite tariffa = paramDS.getTariffa();
			// A tariff matches through either the position's state context or its provisional
			// assessment context, with one subquery for each.
			whereUte += " and (u.pkid in " + " ( select v.osaUtenza.pkid "
					+ "   from OsaDACPosUtenze v"
					+ "   where v.osaStContestoPos is not null "
					+ "    and v.osaStContestoPos.osaTariffa.pkid = ? "
					+ " ) or u.pkid in " + " ( select v.osaUtenza.pkid "
					+ "   from OsaDACPosUtenze v"
					+ "   where v.osaStContestoAccProvv is not null "
					+ "    and v.osaStContestoAccProvv.osaTariffa.pkid = ? "
					+ " ) ) ";
			paramsUte.add(tariffa.getPkid());
			// stessa tariffa per la sottoquery sull'accertamento provvisorio
			paramsUte.add(tariffa.getPkid());
		}

		if (paramDS.getTipoOccupazione() != null) {
			Integer tipoOccupazione = paramDS.getTipoOccupazione();
			whereUte += " and u.tipoOccupazione = ? ";
			paramsUte.add(tipoOccupazione);
		}

		if (paramDS.getAttivita() != null) {
			CdtDTOPkLite attivita = paramDS.getAttivita();
			whereUte += " and u.pkid in " + " ( select v.osaUtenza.pkid "
					+ "   from OsaDACPosUtenze v"
					+ "   where v.osaStContestoPos.osaAttivita.pkid = ? " + " ) ";
			paramsUte.add(attivita.getPkid());
		}

		if (paramDS.getGruppo() != null) {
			CdtDTOPkLite gruppo = paramDS.getGruppo();
			whereUte += " and u.osaGruppo.pkid = ? ";
			paramsUte.add(gruppo.getPkid());
		}

		if (paramDS.getImmobile() != null) {
			CdtDTOPkLite immobile = paramDS.getImmobile();
			whereUte += " and u.pkid in " + " ( select v.posizioneUtenza.osaUtenza.pkid "
					+ "   from OsaDACUsoVani v"
					+ "   where v.immobile = ? "
					+ "    and v.dataFin is null " + " ) ";
			paramsUte.add(immobile.getPkid());
		}

		// tutteUte 1 keeps active utenze and 2 keeps ceased ones; any other value adds no clause.
		if (paramDS.getTutteUte() != null
				&& paramDS.getTutteUte().equals(1)) {
			whereUte += " and u.flgCessato = ? ";
			paramsUte.add(Boolean.FALSE);
		}

		if (paramDS.getTutteUte() != null
				&& paramDS.getTutteUte().equals(2)) {
			whereUte += " and u.flgCessato = ? ";
			paramsUte.add(Boolean.TRUE);
		}

		if (paramDS.getStatoProv() != null) {
			Integer statoProv = paramDS.getStatoProv();

			whereUte += " and u.pkid in " + " ( select v.osaUtenza.pkid "
					+ "   from OsaDACPosUtenze v"
					+ "   where v.osaStContestoPos.statoProvince = ? " + " ) ";
			paramsUte.add(statoProv);
		}
		
		if(paramsUte.size()>0)
			criteria=new CmnFieldDescriptor(Ap1DACPraticheFlat.class, "idPratica").inList(
					new ExpQuery(" select u.praPratica.pkid ",
								" from OsaDACUtenze u ",
								whereUte, 
								paramsUte.toArray()));
		
		return criteria;
	}

	/**
	 *
	 * @param session
	 * @param appPrefix
	 * @return
	 * @throws WebException
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCbePareri(AutCFGUserSession session, String appPrefix) throws WebException {

		// Builds the parere combo in a fixed order: a request entry per P-type tipologia,
		// commission request, conference request, an outcome entry per tipologia, commission
		// outcome, conference outcome. Each value is a map whose code listaPraticheFlat parses.
		try {
			// Query documenti dell'applicativo
			String query = " select td from PraDACTipologieDocumenti td where td.tipo='P' and td.appPrefix=? order by td.des";
			List<PraDACTipologieDocumenti> lPraDACTipologieDocumenti = null;
			lPraDACTipologieDocumenti = Ap1Utils.getApeBLG().readCollection(session, query, new Object[] {appPrefix}).getList();
			
			List<CtlComboBoxObject> lctlComboBoxObject = new ArrayList<CtlComboBoxObject>();
			ArrayList tooltips = new ArrayList();
			tooltips.add("");
			
			if (!lPraDACTipologieDocumenti.isEmpty()){
				for (PraDACTipologieDocumenti praDACTipologieDocumenti : lPraDACTipologieDocumenti){
					// A fresh map for each entry, holding the request code and the tipologia pkid.
					Map<String, Object> dat = new HashMap<String, Object>();
					dat.put(DOCCODE, DOCRICHIESTA);
					dat.put(DOCPKID, praDACTipologieDocumenti.getPkid());
					lctlComboBoxObject.add(new CtlComboBoxObject(dat, DOCRICHIESTA + praDACTipologieDocumenti.getDes()));
					tooltips.add(DOCRICHIESTA + praDACTipologieDocumenti.getDes());
				}
			}
			
			// Pareri Commissioni
			String desc = "[Invio] Commissione";
			// "CE" and "CDS" before the label prefix are what startsWith tests in
			// listaPraticheFlat; these entries carry no pkid.
			Map<String, Object> dat = new HashMap<String, Object>();
			dat.put(DOCCODE, "CE"+DOCRICHIESTA);
			lctlComboBoxObject.add(new CtlComboBoxObject(dat, desc));
			tooltips.add(desc);

			// Pareri Conferenza dei servizi
			desc = "[Invio] Conferenza dei Servizi";
			dat = new HashMap<String, Object>();
			dat.put(DOCCODE, "CDS"+DOCRICHIESTA);
			lctlComboBoxObject.add(new CtlComboBoxObject(dat, desc));
			tooltips.add(desc);
			
			if (!lPraDACTipologieDocumenti.isEmpty()){
				for (PraDACTipologieDocumenti praDACTipologieDocumenti : lPraDACTipologieDocumenti){
					dat = new HashMap<String, Object>();
					dat.put(DOCCODE, DOCESITO);
					dat.put(DOCPKID, praDACTipologieDocumenti.getPkid());
					lctlComboBoxObject.add(new CtlComboBoxObject(dat, DOCESITO + praDACTipologieDocumenti.getDes()));
					tooltips.add(DOCESITO + praDACTipologieDocumenti.getDes());
				}
			}
			
			// Pareri Commissioni
			desc = "[Esito] Commissione";
			dat = new HashMap<String, Object>();
			dat.put(DOCCODE, "CE"+DOCESITO);
			lctlComboBoxObject.add(new CtlComboBoxObject(dat, desc));
			tooltips.add(desc);

			// Pareri Conferenza dei servizi
			desc = "[Esito] Conferenza dei Servizi";
			dat = new HashMap<String, Object>();
			dat.put(DOCCODE, "CDS"+DOCESITO);
			lctlComboBoxObject.add(new CtlComboBoxObject(dat, desc));
			tooltips.add(desc);
			
			return PraPriTabellati.cbeToCbeDto(lctlComboBoxObject.toArray(new CtlComboBoxElement[lctlComboBoxObject.size()]));

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists V-type tipologie of the application with their document type fetched by the same
	 * query, so reading its code needs no further read. Each entry's value is a map with the
	 * final-provvedimento flag and the tipologia DTO.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCbeProvvedimenti(AutCFGUserSession session, String appPrefix) throws WebException {

		CtlComboBoxElement[] lctlComboBoxObject = null;
		try {
			// Query documenti dell'applicativo
			String query =	" select td " +
							" from PraDACTipologieDocumenti td" +
							" left join fetch td.tipoDocumento" +
							" where td.tipo=?" +
							"   and td.appPrefix=?" +
							" order by td.des ";
			List<PraDACTipologieDocumenti> lPraDACTipologieDocumenti = Ap1Utils.getApeBLG().readCollection(session, 
                    query, 
                    new Object[] {"V", appPrefix})
                .getList();

			// The array is sized to the list, so an empty list gives an empty array.
			lctlComboBoxObject = new CtlComboBoxElement[lPraDACTipologieDocumenti.size()];

			if (!lPraDACTipologieDocumenti.isEmpty()){

				PraTipologieDocumentiMapper mapper = Mappers.getMapper(PraTipologieDocumentiMapper.class);

				String tipoDocPrefix = appPrefix.toUpperCase() + "_";
				for (int i = 0; i <  lPraDACTipologieDocumenti.size(); i++) {
					PraDACTipologieDocumenti td =  lPraDACTipologieDocumenti.get(i);
					
					String codTipoDoc = null;
					Map<String, Object> dat = new HashMap<String, Object>();
					if (td.getTipoDocumento() != null){
						codTipoDoc = td.getTipoDocumento().getCodice();
					}
					// Codes are compared by prefix: application "apg" flags codes starting with
					// "APG_PROVFI". A tipologia without a document type is never final.
					boolean isProvvFinale = codTipoDoc!=null && codTipoDoc.startsWith(tipoDocPrefix+"PROVFI");
					dat.put(ISPROVVFINALE, isProvvFinale);
					dat.put(PROVVFINALE, mapper.toDTO(td));
					
					lctlComboBoxObject[i] =  new CtlComboBoxObject(dat, td.getDes());
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		
		return PraPriTabellati.cbeToCbeDto(lctlComboBoxObject);

	}
	
	/**
	 *
	 * @param appPrefix
	 * @return
	 * @throws WebException
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCbePareriEsito(String appPrefix) throws WebException {

		// Outcome entries use the outcome pkid as value, in the order returned by the istruttoria
		// connector.
		List<PraDTOEsiti> esiti = PraPriUtils.getIstruttoriaConnector().esitoListDto(appPrefix);
		List<CtlComboBoxObject> lctlComboBoxObject = new ArrayList<CtlComboBoxObject>();
		
		if (!esiti.isEmpty()){

			for(PraDTOEsiti esito: esiti){
				lctlComboBoxObject.add(new CtlComboBoxObject(esito.getPkid(), esito.getDes()));
			}
		}
		return PraPriTabellati.cbeToCbeDto(lctlComboBoxObject.toArray(new CtlComboBoxElement[lctlComboBoxObject.size()]));
	}

	/**
	 * Verifica se MUDE e` abilitato in sessione
	 * @return
	 * @throws WebException
	 */
	public boolean isMudeAbilitato() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			// True only when MUDE is active in configuration and the user is allowed the MUDE
			// istanze button.
			return Ap1MudeParametri.isMudeAttivo(session) && Ap1Permissions.isPermitBtnPraticaMudeIstanze(session);
		} catch (SagaException e) { 
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 *
	 * @param appPrefix
	 * @return
	 * @throws WebException
	 */
	public Date getDatpreInit(String appPrefix) throws WebException {

		// Reads filtro_data_apertura as a number of days and returns now minus that many days. 0
		// gives the current moment; a missing or negative value gives null. Example: 30 gives the
		// moment 30 days before now, at the same time of day.
		try {
			Long filtroDataApertura = Ap1Params.getParametroLong(SessionProvider.getUserSession(), appPrefix, "filtro_data_apertura");
			if (filtroDataApertura != null && filtroDataApertura.intValue()>=0){
				GregorianCalendar gcDataPartenza = new GregorianCalendar();
				gcDataPartenza.add(Calendar.DATE, -filtroDataApertura.intValue());
				return gcDataPartenza.getTime();
			}
			return null;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * Tutti i cbe della pagina di ricerca
	 * @param session
	 * @param appPrefix
	 * @return
	 * @throws WebException
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellatiRicerca(AutCFGUserSession session, String appPrefix) throws WebException {
		// Collects every combo of the search page under a fixed key. Application-specific combos
		// are added only for a single application other than PraCostanti.APP_PREFIX, while the
		// common ones close the map.
		Map<String, PraDTOCtlComboboxDataSourceElement[]> map = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		try {
			// Normalized first, so the calls outside the try also see the normalized value.
			appPrefix = PraCoreUtils.normalizeAppPrefix(appPrefix);

			// apps is the single application when one is given, otherwise every concession
			// application from Ap1ApplicationsUtils.
			String[] apps = ((appPrefix!=null && !PraCostanti.APP_PREFIX.equals(appPrefix)) ? 
                             new String[] {appPrefix} : 
                             Ap1ApplicationsUtils.getConcesApplicationsPrefix(session, false));

			map.put("MACROTIPO", getCbeMacrotipi(session, apps));
			map.put("PROCEDIMENTO", getCbeProcedimenti(session, null, apps));

			// soggetti
			map.put("TIPO", PraPriTabellati.cbeToCbeDto(PraDACSoggetti.TIPO_CBEA));

			// figure tecniche		
			map.put("TIPOCT", PraPriTabellati.cbeToCbeDto(ApeDACG6cat.getTipoctComboValuesStatic(session)));

			// Applicativi nello specifico
			if (appPrefix!=null && !PraCostanti.APP_PREFIX.equals(appPrefix)) {
				// tipologia riferimento cbc
				map.put("TIPRIF", PraPriTabellati.getCbeTabellatoTipo(session, "G6300", appPrefix));					

				// tipnomc cbc
				map.put("TIPNOMC", PraPriTabellati.getCbeTabellatoTipo(session, "G6001", appPrefix));					

				// Tipologia titolo
				map.put("TITINT", PraPriTabellati.getCbeTabellatoTipo(session, "1018", appPrefix));

				// Tipologia tecnico
				map.put("TCTIPTEC", PraPriTabellati.getCbeTabellatoTipo(session, "G6002", appPrefix));

				// Tipologia fami
				map.put("FCTIP", PraPriTabellati.getCbeTabellatoTipo(session, "G6080", appPrefix));

				// liv sismicita
				map.put("LIVSISM", PraPriTabellati.getCbeTabellatoTipo(session, "G6350", appPrefix));

				
				//Comuni cat
				Long comuneIstat = Ap1Utils.getCodComuneIstat(session, "ap1");
				// The cadastral comuni combo uses the ISTAT code read for "ap1", passed negated.
				map.put("COMCAT", PraPriTabellati.cbeToCbeDto(Ap1TerUtils.getComCatComboValues(session, appPrefix, -comuneIstat, false)));

				if (Ap1Utils.isVisible_CISTAT(session, appPrefix)) {
					// Comuni Istat
					map.put("COMUNE_ISTAT", getCbeComuniIstat(session, appPrefix));
				}
				
				// posizione ubicazione
				map.put("POSIZIONE", PraPriTabellati.getCbeTabellatoTipo(session, "TR003", appPrefix));
				
			}
		} catch (SagaException e) { 
			throw MsgExceptionHandler.handle(e);
		}


		// Informazioni comuni a tutte le pratiche
		map.put("SITCON", PraPriTabellati.getCbeTabellatoTipo(session, "1022", appPrefix));
		// The combos common to every pratica are built outside the try and use the normalized
		// application, which may be null.
		map.put("TIPOPE", PraPriTabellati.getCbeTabellatoTipo(session, "1003", appPrefix));
		map.put("PROVEN", PraPriTabellati.getCbeTabellatoTipo(session, "G6312", appPrefix));
		map.put("TIPRAT_DET", PraPriTabellati.getCbeTabellatoTipo(session, "G6336", appPrefix));
		map.put("TIPCON", PraPriTabellati.getCbeTabellatoTipo(session, "1009", appPrefix));
		map.put("SORTEGGIO", PraPriTabellati.cbeToCbeDto(Ap1Sorteggio.CBE_SORTEGGIO));
		map.put("ESITO_SORTEGGIO", PraPriTabellati.cbeToCbeDto(Ap1Sorteggio.CBE_ESITO));

        // area
        map.put("AREACOM", PraPriTabellati.getCbeTabellatoTipo(session, "PC001", appPrefix));
		return map;
	}
	
	/**
	 *
	 * @param appPrefix
	 * @return
	 * @throws WebException
	 */
	public PraDTOPratiche getPraticaInfo(String appPrefix) throws WebException {

		// Returns a DTO carrying only the application, the comune ISTAT code, the location
		// reference data set by PraPraticheConnector.initUbicazioniInfo, and the catasto tavolare
		// and census-section flags.
		PraDTOPratiche dto = new PraDTOPratiche();
		
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();			
			Long comuneIstat = Ap1Utils.getCodComuneIstat(session, appPrefix);

			// applicativo
			dto.setAppPrefix(appPrefix);

			// comune istat			
			dto.setComuneIstat(comuneIstat);

			// inizializzazione dati riferimenti ubicazioni
			PraPraticheConnector.initUbicazioniInfo(session, appPrefix, comuneIstat, dto);

			dto.setCatastoTavolare(TerParametri.getTER_CATASTO_TAVOLARE(session));
			dto.setTerMostraSezCens(TerUtils.mostraSezioneCensuaria(session));
			
			return dto;
			
		} catch (SagaException e) { 
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 *
	 * @param idProcedimento
	 * @return
	 * @throws WebException
	 */
	public List<PraDTOTabellati> getTabellatiTipiReferente(CdtDTOOptional<Long> idProcedimento) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		// An absent optional and an empty one both query the tabellato without a procedimento.
		return PraPriTabellati.getValoriTabellato(session, "0001", idProcedimento!=null?idProcedimento.getValue():null, null);
	}
	
	/**
	 * Precision values come from the procedimento when the row has one, otherwise from the
	 * application.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getCbePrecisione(PraDTOPraticheFlat flat) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		if(flat.getIdProcedimento()!=null){
			return PraPriTabellati.getCbeTabellatoTipo(session, "0002", flat.getIdProcedimento());
		} else{
			return PraPriTabellati.getCbeTabellatoTipo(session, "0002", flat.getAppPrefix());
		}

	}

	/**
	 *
	 * @param flat
	 * @return
	 * @throws WebException
	 */
	public List<String> getTabsToHidden(PraDTOPraticheFlat flat) throws WebException {
		// Each of the three public lists goes through getToHidden with the combo of candidate
		// codes and the PraDTOProcedimentiTab type they belong to.
		return getToHidden(flat, PraDTOProcedimentiTab.TABS_CBEA, PraDTOProcedimentiTab.TIPO_TAB);
	}

	/**
	 *
	 * @param flat
	 * @return
	 * @throws WebException
	 */
	public List<String> getMacroArgomentiToHidden(PraDTOPraticheFlat flat) throws WebException {
		return getToHidden(flat, PraDTOProcedimentiTab.MACRO_ARGOMENTI_CBEA, PraDTOProcedimentiTab.TIPO_MACRO_ARGOMENTO);
	}
	
	/**
	 *
	 * @param idPratica
	 * @return
	 * @throws WebException
	 */
	public List<String> getCampiToHiddenByIdPratica(Long idPratica) throws WebException {
		// Reads the flat row by idPratica, with pkid null, and computes the hidden fields from it.
		return getCampiToHidden(readByPkid(null, idPratica));
	}
	
	/**
	 *
	 * @param flat
	 * @return
	 * @throws WebException
	 */
	public List<String> getCampiToHidden(PraDTOPraticheFlat flat) throws WebException {
		return getToHidden(flat, PraDTOProcedimentiTab.CAMPI_CBEA, PraDTOProcedimentiTab.TIPO_TAB_CAMPO);
	}

	/**
	 * The candidate codes are the combo values cast to String and passed as an array to
	 * getOggettiToHidden.
	 */
	private List<String> getToHidden(PraDTOPraticheFlat flat, CtlComboBoxElement[] cbea, Long tipo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		List<String> vals = new ArrayList<String>();
		for (CtlComboBoxElement cbe : cbea) vals.add((String) cbe.getComboValue());

		return getOggettiToHidden(session, flat, tipo, vals.toArray(new String[vals.size()]));

	}

	/**
	 *
	 * @param session
	 * @param flat
	 * @param tipo
	 * @param oggetti
	 * @return
	 * @throws WebException
	 */
	public List<String> getOggettiToHidden(AutCFGUserSession session, PraDTOPraticheFlat flat, Long tipo, String[] oggetti) throws WebException {

		// Returns the keys to hide, mostly translated by convertiOggettoVoce. Each candidate is
		// checked against its group, then on its own. Afterwards, fixed rules add keys for
		// proposta or diniego, CDU pratiche, application, context, rejected pratiche and
		// structural works. The list may hold a key more than once.
		List<String> out = new ArrayList<String>();
		List<String> oggettiList = Arrays.asList(oggetti);

		try {
            // forzatura visibilità della proposta motivata
            boolean forceToShowPropMot = false;

			// carico i procedimentiTab in una mappa in un solo colpo in modo da evitare letture multiple
			Map<String, PraDACProcedimentiTab> mapTabs = getProcedimentiTabTipo(session, tipo, flat);

			// carico i valori dei macroArgomenti in unico colpo in modo da evitare molteplici letture
			Map<String, PraDACProcedimentiTab> mapMacroArgomento = getProcedimentiTabTipo(session, PraDTOProcedimentiTab.TIPO_MACRO_ARGOMENTO, flat);

			// Both maps are empty unless the row has both procedimento and macrotipo; in that case
			// every candidate falls back to the defaults.
			for (String oggetto : oggettiList) {
				// la verifica dei gruppi precede quella sulle singole voci
				if (!isVisibleInGroup(session, tipo, oggetto, flat, mapMacroArgomento)) {
					// A candidate hidden by its group stops here and is never checked on its own.
					out.add(convertiOggettoVoce(oggetto));
					continue;
				}
				
                if (!verificaSeTabVisibile(session, tipo, oggetto, flat, mapTabs, mapMacroArgomento)) {
                    out.add(convertiOggettoVoce(oggetto));
                    continue;
                } else if (PraDTOProcedimentiTab.TIPO_TAB.equals(tipo) && "PNL_PROMOT".equals(oggetto)) {
                    // Only a PNL_PROMOT tab that passes both checks sets this flag, which keeps
                    // the proposta on apg below.
                    forceToShowPropMot = true;
                }
			}

			// proposta motivata e diniego non visibili insieme
			if (PraDTOProcedimentiTab.TIPO_TAB.equals(tipo) && 
				oggettiList.contains("PNL_PROMOT") && 
				oggettiList.contains("PNL_ISTRUTTORIA_DINIEGO") &&
				!out.contains("pra.istruttoria_proposta_motivata") &&
				!out.contains("pra.istruttoria_diniego")) {

				// When both candidates are still visible, one of them is hidden: on apg the
				// proposta, unless PNL_PROMOT was visible, and elsewhere the diniego. Keys already
				// in voce form pass through convertiOggettoVoce unchanged.
				if (flat.getAppPrefix().equals("apg") && !forceToShowPropMot) {
					out.add(convertiOggettoVoce("pra.istruttoria_proposta_motivata"));
				} else {
					out.add(convertiOggettoVoce("pra.istruttoria_diniego"));
				}

			}

			// gestione pratica
			Boolean gestioneNotVisible = false;

			// Rules that depend on the row need a pratica id; without one, only the application
			// and type rules below apply.
			if(flat.getIdPratica()!=null){
				ApeDACConces conces = Ap1PraUtils.getConces(session, flat.getIdPratica(), false);
				// CDU pratiche hide a fixed set of panels; other pratiche hide only dati tecnici.
				if (Ap1Utils.isCDU(session, conces)){
					out.add(convertiOggettoVoce("pra.pratiche_interventi"));
					out.add(convertiOggettoVoce("pra.pratica_pratiche_collegate"));
					out.add(convertiOggettoVoce("pra.pratica_ubicazioni"));
					// commissioni
					out.add(convertiOggettoVoce("pra.istruttoria_doc_pareri"));
					out.add(convertiOggettoVoce("pra.istruttoria_commissioni"));
					// vincoli
					out.add(convertiOggettoVoce("pra.istruttoria_vincoli"));
					out.add(convertiOggettoVoce("pra.istruttoria_sospensioni"));
					out.add(convertiOggettoVoce("pra.istruttoria_proposta_motivata"));
					out.add(convertiOggettoVoce("pra.istruttoria_sopralluoghi"));
					out.add(convertiOggettoVoce("pra.istruttoria_doc_conferenza_dei_servizi"));
					// dati catastali
					out.add(convertiOggettoVoce("pra.pratica_riferimenti_catastali"));
					
				}else{
					out.add(convertiOggettoVoce("pra.pratica_dati_tecnici"));
				}

				// estraggo il procedimento
				PraDACProcedimenti procedimento = (PraDACProcedimenti) getBlg().read(getUserSession(), new PraDACProcedimenti(), flat.getIdMacrotipo());

                // situazioni di pratica respinta o annullata
				Long sitconRespinta = Ap1Params.getParametroLong(session, flat.getAppPrefix(), "pratica_respinta");
				// The procedimento above is read by idMacrotipo, and its sigla is tested below.
				// The rejected and cancelled situation codes come from the pratica_respinta and
				// pratica_annullata parameters and are merged into one list.
				List<Long> listaSitconAnnullata = Ap1Params.getParametroLongList(session, flat.getAppPrefix(), "pratica_annullata");
                
                Boolean praticaNotVisible = false;
                // A null list becomes an empty one so that the rejected code can be added to it.
                listaSitconAnnullata = (listaSitconAnnullata==null?new ArrayList<Long>():listaSitconAnnullata); 
                if (sitconRespinta!=null) listaSitconAnnullata.add(sitconRespinta);
                // A match with any listed code makes the pratica count as not visible for
                // gestione; a null situation never matches.
                for (Long sitcon : listaSitconAnnullata) {
                    if (flat.getSitcon()!=null && flat.getSitcon().equals(sitcon)) {
                        praticaNotVisible = true;   
                    }
                }
                
				// Gestione panels hide for siglas AMB and AGI, for CDU pratiche and for rejected
				// or cancelled situations. The same flag adds PNL_GESPRA in raw form at the end.
				gestioneNotVisible = procedimento.getSigla().equals("AMB") ||
                                     procedimento.getSigla().equals("AGI") ||
									 Ap1Utils.isCDU(session, conces)||
                                     praticaNotVisible;

				if (gestioneNotVisible) {
					out.add(convertiOggettoVoce("PNL_IULAV"));
					out.add(convertiOggettoVoce("PNL_PROLAV"));
				}
			}
			
			// destinazioni urbanistiche solo per APE
			if(flat.getAppPrefix()!=null && !flat.getAppPrefix().equalsIgnoreCase("APE")){
				// Destinazioni urbanistiche hide on every application except ape; a null
				// application hides nothing here.
				out.add(convertiOggettoVoce("pra.interventi_destinazioni_urbanistici"));
			} 

			
			// Mezzi e occupazioni
			if (flat.getAppPrefix()!=null && !flat.getAppPrefix().equalsIgnoreCase("APO")){
				out.add(convertiOggettoVoce("pra.pratica_mezzi"));
				out.add(convertiOggettoVoce("pra.pratica_occupazioni"));
			} else if (flat.getIdPratica()!=null) {
				// On APO the concession context decides: OSA hides mezzi, pub hides occupazioni,
				// and ppo keeps both.
				ApeDACConces conces = Ap1PraUtils.getConces(session, flat.getIdPratica(), false);
				if(ApoUtils.isContestoOsa(conces)){
					out.add(convertiOggettoVoce("pra.pratica_mezzi"));
				} else if(ApoUtils.isContestoPub(conces)){
					out.add(convertiOggettoVoce("pra.pratica_occupazioni"));
				} else if(ApoUtils.isContestoPpo(conces)){
				}
			}
			
			
			// provvedimento finale nascosto per pratiche respinte o annullate
			if (PraDTOProcedimentiTab.TIPO_TAB.equals(tipo) && 
				oggettiList.contains("PNL_PROFIN_TAB") && 
				!out.contains("pra.pratiche_provvedimento_finale") && 
				flat.getSitcon()!=null && 
				PraPriUtils.getIstruttoriaConnector().isPraticaRespintaOAnnullata(session, flat.getAppPrefix(), flat.getSitcon())
			) {
				// The final provvedimento tab hides when the istruttoria connector reports the
				// situation as rejected or cancelled, unless an earlier rule already hid it.
				out.add(convertiOggettoVoce("pra.pratiche_provvedimento_finale"));

			}


			// denuncia opere strutturali in base alla visibilità del gruppo
			if (PraDTOProcedimentiTab.TIPO_TAB.equals(tipo) 
					&& !isInGerarchiaGrouppiVisibile(flat,mapMacroArgomento, "PNL_DOPSTR")) {
				// Tabs add the translated structural works key and macro arguments add the raw
				// PNL_DOPSTR code whenever the group resolves to not visible, which includes when
				// no row configures it.
				out.add(convertiOggettoVoce("pra.pratiche_den_op_strutt"));
			
			} else if (PraDTOProcedimentiTab.TIPO_MACRO_ARGOMENTO.equals(tipo)
					&& !isInGerarchiaGrouppiVisibile(flat, mapMacroArgomento, "PNL_DOPSTR")) {
				out.add("PNL_DOPSTR");
			}
			
			if (gestioneNotVisible) {
				out.add("PNL_GESPRA");
			}
			return out;

		} catch (SagaException e) { 
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) { 
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * @param flat
	 * @param mapMacroArgomento
	 * @param oggetto
	 * @return
	 */
	public static boolean isInGerarchiaGrouppiVisibile(
		PraDTOPraticheFlat flat,
		Map<String, PraDACProcedimentiTab> mapMacroArgomento,
        String oggetto) 
    {
        // Looks up the group under three owner#code keys and returns the first explicit flag, in
        // the order procedimento, macrotipo, application. Example: a procedimento row with false
        // hides the group even if the application row says true. No flag anywhere means hidden.
        PraDACProcedimentiTab ptMacrotipo       = mapMacroArgomento.get(flat.getIdMacrotipo() + "#" + oggetto);
        PraDACProcedimentiTab ptProcedimento    = mapMacroArgomento.get(flat.getIdProcedimento() + "#" + oggetto);
        PraDACProcedimentiTab ptAppPrefix       = mapMacroArgomento.get(flat.getAppPrefix() + "#" + oggetto);

        if (ptProcedimento!=null && ptProcedimento.getFlgVisibile()!=null) return ptProcedimento.getFlgVisibile();
        if (ptMacrotipo!=null && ptMacrotipo.getFlgVisibile()!=null) return ptMacrotipo.getFlgVisibile();
        if (ptAppPrefix!=null && ptAppPrefix.getFlgVisibile()!=null) return ptAppPrefix.getFlgVisibile();

        return false;
	}

	// nel solo caso della verifica della visibilità dei tab, questa si deve
	// avvalere anche delle condizioni al contorno, qui formalizzate come ramo by-value
	/**
	 * @param session
	 * @param tipo
	 * @param oggetto
	 * @param flat
	 * @param mapTabs
	 * @param mapGroupTabs
	 * @return
	 * @throws SagaException
	 */
	public static boolean verificaSeTabVisibile(
		AutCFGUserSession session, Long tipo, String oggetto, PraDTOPraticheFlat flat, 
		Map<String, PraDACProcedimentiTab> mapTabs, Map<String, PraDACProcedimentiTab> mapGroupTabs) 
	throws SagaException 
	{
		
		// applicazioni non gestibili: solo il menu dati riassuntivi
		if (!Ap1ApplicationsUtils.isConcesApplicationsPrefix(session, flat.getAppPrefix()))
			return "PNL_DATI_RIAS_MENU".equals(oggetto) && PraDTOProcedimentiTab.TIPO_MACRO_ARGOMENTO.equals(tipo);
		
        // procedimento
        PraDACProcedimentiTab pt = mapTabs.get(flat.getIdProcedimento() + "#" + oggetto);
        // Configured flags come first, with procedimento over macrotipo over application. Only
        // when none is set do the hard-coded defaults below decide, checked in order, so the first
        // matching rule wins.
        if (pt!=null && pt.getFlgVisibile()!=null) return pt.getFlgVisibile();
        
        // macrotipo
        pt = mapTabs.get(flat.getIdMacrotipo() + "#" + oggetto);
        if (pt!=null && pt.getFlgVisibile()!=null) return pt.getFlgVisibile();

        // applicazioni
        pt = mapTabs.get(flat.getAppPrefix() + "#" + oggetto);
        if (pt!=null && pt.getFlgVisibile()!=null) return pt.getFlgVisibile();

		// programmazione dell'intervento sempre visibile in ape
		if (PraDTOProcedimentiTab.TIPO_TAB.equals(tipo) 
            && "PNL_DATPROG".equals(oggetto)
            && "ape".equals(flat.getAppPrefix())) return true;

        // diniego solo su apg, proposta motivata e interventi sugli altri applicativi
        if ("PNL_ISTRUTTORIA_DINIEGO".equals(oggetto))
            return flat.getAppPrefix().equals("apg");
        // By default diniego and proposta exclude each other: apg shows only diniego, and every
        // other application shows proposta and interventi.
        if ("PNL_PROMOT".equals(oggetto))
            return !flat.getAppPrefix().equals("apg");
        if ("PNL_INTERV".equals(oggetto))
            return !flat.getAppPrefix().equals("apg");

        // gestione pratica
		if ("PNL_GESPRA".equals(oggetto)) return flat.getAppPrefix().equals("ape") || flat.getAppPrefix().equals("apo");

		// conferenza dei servizi
        if ("PNL_CDS".equals(oggetto)) return
            flat.getAppPrefix().equals("ape") || 
            flat.getAppPrefix().equals("apg") || 
            flat.getAppPrefix().equals("apu") || 
            flat.getAppPrefix().equals("apc");

        // oneri e riepilogo economico solo ape
        if ("PNL_STRALC".equals(oggetto) || "PNL_RIEONE".equals(oggetto)) return flat.getAppPrefix().equals("ape");
        
        // importi e polizze non in apu
        if ("PNL_IMPORTI_POLIZZE".equals(oggetto) || "PNL_POLIZZE".equals(oggetto) || "PNL_SVINCOLI".equals(oggetto) || "PNL_DOC_FIDEJ".equals(oggetto)) return !flat.getAppPrefix().equals("apu");
        
        // classe edificio in ape, nascosta per la regione FV
        if ("PNL_CLASED".equals(oggetto) && "ape".equals(flat.getAppPrefix())) {
            // On ape, the classe edificio panel hides when the oneri_regione parameter is "FV". On
            // other applications this check is skipped and later rules decide.
            String regioneCod = Ap1Params.getParametroString(session, flat.getAppPrefix(), "oneri_regione");
            return !"FV".equals(regioneCod);
        }
        if ("PNL_DOTTER".equals(oggetto) || "PNL_CONCOS".equals(oggetto) || "PNL_ONURBA".equals(oggetto)) return flat.getAppPrefix().equals("ape");
        
        // tab di default per ambiente
        if (flat.getAppPrefix().equals("ape")) {
			// The default tab lists differ between ape and the other applications. Membership
			// shows the tab; otherwise the checks go on.
			if (PraDTOProcedimentiTab.TIPO_TAB.equals(tipo) && Arrays.asList(PraDTOProcedimentiTab.ELENCO_TABS_APE).contains(oggetto)) return true;
        
        } else { // altri applicativi
			if (PraDTOProcedimentiTab.TIPO_TAB.equals(tipo) && Arrays.asList(PraDTOProcedimentiTab.ELENCO_TABS_APG).contains(oggetto)) return true;
        }

		// inizio/ultimazione lavori e proroghe solo apo
        if ("PNL_IULAV".equals(oggetto) || "PNL_PROLAV".equals(oggetto)) return flat.getAppPrefix().equals("apo");

        // pannelli delle attività produttive
        if ("PNL_ATTPROD_DATIGEN".equals(oggetto)) return flat.getAppPrefix().equals("apu") || flat.getAppPrefix().equals("apc");
        // Location and cadastral panels swap on apu: the plain ones hide there, and the attività
        // produttive ones show only on apu and apc.
        if ("PNL_UBICAZ".equals(oggetto)) return !flat.getAppPrefix().equals("apu");
        if ("PNL_RIFCAT".equals(oggetto)) return !flat.getAppPrefix().equals("apu");
        if ("PNL_ATTPROD_UBICAZ".equals(oggetto)) return flat.getAppPrefix().equals("apu") || flat.getAppPrefix().equals("apc");
        if ("PNL_ATTPROD_RIFCAT".equals(oggetto)) return flat.getAppPrefix().equals("apu") || flat.getAppPrefix().equals("apc");
			
		// The final fallback hides tabs that no rule or list covers and shows every other type, so
		// an unknown macro argument or field stays visible.
		if(PraDTOProcedimentiTab.TIPO_TAB.equals(tipo) && Arrays.asList(PraDTOProcedimentiTab.ELENCO_ARGOMENTI_PNL_INTERV_DEFAULT_TAB).contains(oggetto))
			return true;
			
		// denuncia opere strutturali in base alla visibilità del gruppo
		if (PraDTOProcedimentiTab.TIPO_TAB.equals(tipo) && Arrays.asList(PraDTOProcedimentiTab.ELENCO_ARGOMENTI_PNL_DOPSTR).contains(oggetto))
			return isInGerarchiaGrouppiVisibile(flat, mapGroupTabs, "PNL_DOPSTR") ? true : false;

		// i tab non censiti sono nascosti, gli altri tipi visibili
		return !PraDTOProcedimentiTab.TIPO_TAB.equals(tipo);
	}
	
	/**
	 * 
	 * @param session
	 * @param tipo
	 * @param oggetto
	 * @param flat
	 * @param mapMacroArgomento
	 * @return
	 * @throws WebException
	 */
	private boolean isVisibleInGroup(AutCFGUserSession session, Long tipo, String oggetto, PraDTOPraticheFlat flat, Map<String, PraDACProcedimentiTab> mapMacroArgomento) throws WebException {
		
		// For tabs, a few attività produttive and apu panels are decided directly. Otherwise, with
		// no macro argument rows everything is visible; with rows, the first key whose group lists
		// the candidate decides. Other types are always visible here.
		if (PraDTOProcedimentiTab.TIPO_TAB.equals(tipo)) { 
			if ("PNL_ATTPROD_DATIGEN".equals(oggetto) && flat!=null) return true;
			else if ("PNL_UBICAZ".equals(oggetto) && flat!=null && flat.getAppPrefix().equals("apu")) return false;
			else if ("PNL_RIFCAT".equals(oggetto) && flat!=null && flat.getAppPrefix().equals("apu")) return false;
			else if ("PNL_ATTPROD_UBICAZ".equals(oggetto)) {
				// On apu, the location and cadastral attività produttive panels show only when
				// isVisibileUbiRifCatApu holds; on any other application they are hidden.
				if(flat!=null && flat.getAppPrefix().equals("apu") && isVisibileUbiRifCatApu(session, flat)){
					return true;
				}else{
					return false;
				}
			} else if ("PNL_ATTPROD_RIFCAT".equals(oggetto)) {
				if(flat!=null && flat.getAppPrefix().equals("apu") && isVisibileUbiRifCatApu(session, flat)){
					return true;
				} else {
					return false;
				}
			}
			if (mapMacroArgomento.isEmpty()) {
				return true;
			}else{
				for(String key : mapMacroArgomento.keySet()){
					// Keys are owner#code, so the second part is the group code. A group row of
					// any owner selects the group, and the group's flag is then resolved with full
					// precedence.
					String[] keyValue = key.split("#");
					
					if(keyValue[1].equals("PNL_ISTRUT")){
						if(Arrays.asList(PraDTOProcedimentiTab.ELENCO_ARGOMENTI_PNL_ISTRUT).contains(oggetto)) {
							return isInGerarchiaGrouppiVisibile(flat, mapMacroArgomento, "PNL_ISTRUT") ? true : false;
						} 
					} else if(keyValue[1].equals("PNL_SPEIST")){
						if(Arrays.asList(PraDTOProcedimentiTab.ELENCO_ARGOMENTI_PNL_SPEIST).contains(oggetto)) {
							return isInGerarchiaGrouppiVisibile(flat, mapMacroArgomento, "PNL_SPEIST") ? true : false;
						}
					} else if(keyValue[1].equals("PNL_DOPSTR")){
						if(Arrays.asList(PraDTOProcedimentiTab.ELENCO_ARGOMENTI_PNL_DOPSTR).contains(oggetto)) {
							return isInGerarchiaGrouppiVisibile(flat, mapMacroArgomento, "PNL_DOPSTR") ? true : false;
						}
					} else if(keyValue[1].equals("PNL_GESPRA")){
						if(Arrays.asList(PraDTOProcedimentiTab.ELENCO_ARGOMENTI_PNL_GESPRA).contains(oggetto)) {
							return isInGerarchiaGrouppiVisibile(flat, mapMacroArgomento, "PNL_GESPRA") ? true : false;
						}
					} else if(keyValue[1].equals("PNL_PROFIN")){
						if(Arrays.asList(PraDTOProcedimentiTab.ELENCO_ARGOMENTI_PNL_PROFIN_TAB).contains(oggetto)) {
							return isInGerarchiaGrouppiVisibile(flat, mapMacroArgomento, "PNL_PROFIN") ? true : false;
						}
					} else if(keyValue[1].equals("PNL_ATTPROD")){
						if(Arrays.asList(PraDTOProcedimentiTab.ELENCO_ARGOMENTI_PNL_ATTPROD_TAB).contains(oggetto))
							return true;
					}
				}
			}

		} else { // altri tipi
			// Non-tab types pass this check whatever the code, PNL_ATTPROD included.
			if ("PNL_ATTPROD".equals(oggetto)) return true;
		}

		// Candidates not in any listed group, or in a group without a row, pass this check.
		return true;
	}

	/**
	 * 
	 * @param session
	 * @param flat
	 * @return
	 * @throws WebException
	 */
	private boolean isVisibileUbiRifCatApu(AutCFGUserSession session, PraDTOPraticheFlat flat) throws WebException {
		
		try{
			// On apu, visibility comes from ApcUtils.isStateInSigla with "T" for the concession of
			// the pratica.
			ApeDACConces conces = Ap1PraUtils.getConces(session, flat.getIdPratica(), false);
			return ApcUtils.isStateInSigla(session, "T", conces);
		} catch(SagaException se){
			throw MsgExceptionHandler.handle(se);
		}
	}

	/**
	 * 
	 * @param session
	 * @param tipo
	 * @param flat
	 * @return
	 * @throws WebException
	 */
	private Map<String, PraDACProcedimentiTab> getProcedimentiTabTipo(AutCFGUserSession session, Long tipo, PraDTOPraticheFlat flat) throws WebException {
		// Loads, in one query, every row of the given type owned by the procedimento, the
		// macrotipo or the application. Rows are keyed as owner pkid#code or application#code, and
		// a row with a procedimento is keyed by pkid even if it also has an application. Without
		// both ids the map is empty.
		HashMap<String, PraDACProcedimentiTab> map = new HashMap<String, PraDACProcedimentiTab>();
		
		if (flat.getIdProcedimento()!=null && flat.getIdMacrotipo()!=null) {
			try {
				List params = new ArrayList();
				String select = " select a " +
								" from PraDACProcedimentiTab a" +
								" where a.tipo = ? " +
								" and (a.procedimento.pkid in (?,?)" +
								" or a.appPrefix = ?)";

				params.add(tipo);
				params.add(flat.getIdProcedimento());
				params.add(flat.getIdMacrotipo());
				params.add(flat.getAppPrefix());

				List<PraDACProcedimentiTab> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, new CdtReadCollectionParams(select, params.toArray()));

				for (PraDACProcedimentiTab t : result) {
					if (t.getProcedimento()!=null && t.getProcedimento().getPkid()!=null)
						map.put(t.getProcedimento().getPkid() + "#" + t.getOggetto(), t);
					else if (t.getAppPrefix()!=null)
						map.put(t.getAppPrefix() + "#" + t.getOggetto(), t);
				}

			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return map;
	}

	/**
	 * Same keys as getProcedimentiTabTipo, but built with up to three separate queries, each
	 * skipped when its argument is null, so any one of the three owners may be given alone.
	 */
	public Map<String, PraDACProcedimentiTab> getAllProcedimentiTabTipo(AutCFGUserSession session, Long tipo, String appPrefix, Long idProcedimento, Long idMacrotipo) throws WebException {
		HashMap<String, PraDACProcedimentiTab> map = new HashMap<String, PraDACProcedimentiTab>();
		
		try {
			
			if (idProcedimento!=null) {
				List params = new ArrayList();
				String select = " select a " +
								" from PraDACProcedimentiTab a" +
								" where a.tipo = ? " +
								" and a.procedimento.pkid = ? ";
	
				params.add(tipo);
				params.add(idProcedimento);
	
				List<PraDACProcedimentiTab> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, new CdtReadCollectionParams(select, params.toArray()));
	
				for (PraDACProcedimentiTab t : result) {
					map.put(t.getProcedimento().getPkid() + "#" + t.getOggetto(), t);
				}
			}
			
			if (idMacrotipo!=null) {
				List params = new ArrayList();
				String select = " select a " +
								" from PraDACProcedimentiTab a" +
								" where a.tipo = ? " +
								" and a.procedimento.pkid = ? ";
	
				params.add(tipo);
				params.add(idMacrotipo);
	
				List<PraDACProcedimentiTab> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, new CdtReadCollectionParams(select, params.toArray()));
	
				for (PraDACProcedimentiTab t : result) {
					map.put(t.getProcedimento().getPkid() + "#" + t.getOggetto(), t);
				}
			}
			
			if (appPrefix!=null) {
				List params = new ArrayList();
				String select = " select a " +
								" from PraDACProcedimentiTab a" +
								" where a.tipo = ? " +
								" and a.appPrefix = ? ";
	
				params.add(tipo);
				params.add(appPrefix);
	
				List<PraDACProcedimentiTab> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, new CdtReadCollectionParams(select, params.toArray()));
	
				for (PraDACProcedimentiTab t : result) {
					map.put(t.getAppPrefix() + "#" + t.getOggetto(), t);
				}
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return map;
	}

	/**
	 * Converte il codice del pannello nella chiave della voce corrispondente
	 * @param oggetto
	 * @return
	 */
	public String convertiOggettoVoce(String oggetto) {

		// Maps panel codes to the voce keys used in the hidden lists. PNL_DATI_RIAS and any code
		// not listed, including keys already in voce form, come back unchanged.
		if("PNL_DATI_RIAS".equals(oggetto)) return oggetto;

		if("PNL_DATGEN".equals(oggetto))	return "pra.pratica_dati_generali";
		if("PNL_REFERENTI".equals(oggetto))	return "pra.pratica_referenti";
		if("PNL_FUNZIONARI".equals(oggetto)) return "pra.pratica_funzionari";
		if("PNL_UBICAZ".equals(oggetto))	return "pra.pratica_ubicazioni";
		if("PNL_RIFCAT".equals(oggetto))	return "pra.pratica_riferimenti_catastali";
		if("PNL_DOCALL".equals(oggetto))	return "pra.istruttoria_doc_allegati_domanda";
		if("PNL_DATPROG".equals(oggetto))	return "pra.pratiche_interventi";
		if("PNL_CARTEL".equals(oggetto))	return "pra.pratica_pratiche_collegate";
		if("PNL_PARAMETRI".equals(oggetto))	return "pra.pratiche_parametri";
		if("PNL_ADEMPI".equals(oggetto))	return "pra.istruttoria_adempimenti";
		if("PNL_ISTRUTTORIA".equals(oggetto)) return "pra.istruttoria_doc_istruttoria_documentale";
		if("PNL_ISTRUTTORIA_PARERI_PRESCRIZIONI".equals(oggetto)) 	return "pra.istruttoria_doc_pareri";
		if("PNL_CE_CDS".equals(oggetto)) 	return "pra.istruttoria_commissioni";
		if("PNL_INTDOC".equals(oggetto)) 	return "pra.istruttoria_doc_richiesta_integrazione";
		if("PNL_VINCOL".equals(oggetto)) 	return "pra.istruttoria_vincoli";
		if("PNL_CDS".equals(oggetto))		return "pra.istruttoria_doc_conferenza_dei_servizi";
		if("PNL_SOSPEN".equals(oggetto))	return "pra.istruttoria_sospensioni";
		if("PNL_SOPABU".equals(oggetto))	return "pra.istruttoria_sopralluoghi";

		if("PNL_PROMOT".equals(oggetto))	return "pra.istruttoria_proposta_motivata";
		if("PNL_ISTRUTTORIA_DINIEGO".equals(oggetto))	return "pra.istruttoria_diniego";

		if("PNL_IMPORTI_IMPORTI".equals(oggetto))	return "pra.pratiche_importi";
		if("PNL_IMPORTI_POLIZZE".equals(oggetto))	return "pra.pratiche_polizze";
		if("PNL_STRALC".equals(oggetto))	return "pra.pratiche_oneri";
		if("PNL_RIEONE".equals(oggetto))	return "pra.pratiche_riepilogo_economico";

		// menu dati progetto
		if("PNL_DATPROG_PROGE".equals(oggetto))	return "pra.interventi_superficie_volume";
		if("PNL_DATPROG_CASA".equals(oggetto))	return "pra.interventi_piano_casa";
		if("PNL_DATURB".equals(oggetto))	return "pra.interventi_destinazioni_urbanistici";
		if("PNL_VINCOLI".equals(oggetto))	return "pra.interventi_vincoli_urbanistici";
		if("PNL_VANI".equals(oggetto))		return "pra.interventi_vani";
		if("PNL_INTERV_DATI_LOTTO".equals(oggetto)) return "pra.interventi_dati_lotto";
		if("PNL_EDIFIC".equals(oggetto))	return "pra.interventi_edifici";
		if("PNL_ALLVAN".equals(oggetto))	return "pra.interventi_alloggi";

		// denuncia opere strutturali
		if("PNL_DOPSTD".equals(oggetto))	return "pra.dati_denuncia";
		if("PNL_DOPSTT".equals(oggetto))	return "pra.denuncia_tecnici_impresa";
		if("PNL_DOPSTU".equals(oggetto))	return "pra.denuncia_strutture_collaudi";

		// apo
		if("PNL_IULAV".equals(oggetto))		return "pra.inizio_ultimazione_lavori";
		if("PNL_PROLAV".equals(oggetto))	return "pra.proroghe";

		// apg
		if("PNL_PROFIN_TAB".equals(oggetto))return "pra.pratiche_provvedimento_finale";

		// pratica in esercizio
		if("PNL_ATTPROD_DATIGEN".equals(oggetto))	return "pra.frm-esercizio-pratica";
		if("PNL_ATTPROD_UBICAZ".equals(oggetto))	return "pra.esercizio_pratica_ubicazioni";
		if("PNL_ATTPROD_RIFCAT".equals(oggetto))	return "pra.esercizio_pratica_riferimenti_catastali";

        // Calcolo Oneri
		if("PNL_CLASED".equals(oggetto))	        return "pra.oneri_stralci_classe";
		if("PNL_CONCOS".equals(oggetto))	        return "pra.oneri_costo_costruzione";
		if("PNL_ONURBA".equals(oggetto))	        return "pra.oneri_urbanizzazione";
		if("PNL_DOTTER".equals(oggetto))	        return "pra.oneri_stralci_dotazioni_territoriali";

		// voce non censita: si restituisce l'originale
		return oggetto;
		
	}

	// abilitazione del pulsante di sblocco pratica
    public boolean gestioneEnabledBtnSblocco(PraDTOPraticheFlat flatDTO) throws WebException {
        // The unlock button is enabled in any of three cases: a closed pratica the user may
        // unlock; an open read-only pratica for an advanced user, admin or RUP; or a released
        // pratica with the oneri block, for a user holding that permit. A null DTO disables it.
        if (flatDTO==null) 
            return false;

		AutCFGUserSession session = SessionProvider.getUserSession();

        // The DTO is mapped back to the entity so that isRup and the flag getters run on it.
        Ap1DACPraticheFlat flat = getMapper().toDAC(flatDTO);

        String appPrefix = flat.getAppPrefix();
		Date dataChiusura = flat.getDataChiusura();
		
		boolean bloccoPratica = false,
			    bloccoUtenteAvanzato = false, 
			    bloccoRilascio = false;

		try {   
            
            // Example: for a closed pratica and an admin user, dataChiusura is set and isAdmin is
            // true, so bloccoPratica is true and the button is enabled whatever the other flags.
            boolean isPermitUserAdvancedAdminRup = Ap1Permissions.isUserAdvanced(session, appPrefix) || 
                                                   Ap1Permissions.isAdmin(session, appPrefix) || 
                                                   flat.isRup(session); 
            
			// pratica chiusa
			bloccoPratica = 
                dataChiusura!=null && 
                (Ap1Permissions.isPermitBtnPraticaSbloccaChiusa(session, appPrefix) ||
                 isPermitUserAdvancedAdminRup);

			// pratica aperta in sola lettura
			bloccoUtenteAvanzato = 
                dataChiusura==null && 
				Ap1Utils.siNoToBooleanNN(flat.getFlgReadonly()) && 
				isPermitUserAdvancedAdminRup;

			// pratica rilasciata con blocco oneri
			bloccoRilascio = 
                flat.getDricon()!=null && 
				Ap1Utils.siNoToBooleanNN(flat.getBlconeri()) &&
				Ap1Permissions.hasPermitsBloccoPrticheRilasciate(session, appPrefix);

			return bloccoPratica || bloccoUtenteAvanzato || bloccoRilascio;
							
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}

	}

	/**
	 * @param app
	 * @throws WebException
	 */
	public boolean existProvinciaLocalizzazioniParam(String app) throws WebException {
		// True when the ape.provincia_localizzazioni parameter of the application has any value.
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			return Ap1Params.getParametroLong(session, app, "ape.provincia_localizzazioni") != null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Versione datasource di Ap1Utils.isCDU
	 * @param idPratica
	 * @return
	 * @throws WebException
	 */
	public CdtDTOOptional<Boolean> isCdu(Long idPratica) throws WebException {
		// Wraps the CDU check on the pratica's concession in an optional for datasource use.
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
			return CdtDTOOptional.of(Ap1Utils.isCDU(session, conces));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	

	/**
	 *
	 * @return
	 * @throws WebException
	 */
	public List<PraDTOCtlComboboxDataSourceElement> getProvinceDatasource() throws WebException {

		// Province states come from OsaUtility, are cast to combo elements and are converted like
		// the other datasources.
		CtlComboBoxElement[] result = (CtlComboBoxElement[]) (Object) OsaUtility.getStatoProvince();

		List<PraDTOCtlComboboxDataSourceElement> out = convertCtlComboTOPraCombo(result);

		return Arrays.asList(out.toArray(new PraDTOCtlComboboxDataSourceElement[out.size()]));
	}

	/**
	 * The label is the element's toString and the value its combo value, with false as third
	 * argument. Null elements are skipped, and a null or empty array gives an empty list.
	 */
	private List<PraDTOCtlComboboxDataSourceElement> convertCtlComboTOPraCombo(CtlComboBoxElement[] result) {
		List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<PraDTOCtlComboboxDataSourceElement>();

		if (result != null && result.length > 0) {
			for(CtlComboBoxElement c : result) {
				if (c!=null) {
					Object value = c.getComboValue();
					out.add(new PraDTOCtlComboboxDataSourceElement(c.toString(), value, false));
				}
			}

		}
		return out;
	}

	/**
	 *
	 * @param session
	 * @param appPrefix
	 * @return
	 * @throws WebException
	 */
	public CdtDTOOptional<Boolean> getIsProvinciaAttiva(AutCFGUserSession session, String appPrefix) throws WebException {
		try {
			// True only in the APO context with province mode on.
			Boolean result = Ap1Utils.isContestoApo(appPrefix) && Ap1Params.isModoProvincia(session);

			return CdtDTOOptional.of(result);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 *
	 * @param session
	 * @return
	 * @throws WebException
	 */
	public List<PraDTOCtlComboboxDataSourceElement> getOccupazioneDatasource(AutCFGUserSession session) throws WebException {

		// Occupation types allowed for the user, converted to datasource elements.
		CtlComboBoxElement[] result = getTipoOccupazioneForSearch(session);

		List<PraDTOCtlComboboxDataSourceElement> out = convertCtlComboTOPraCombo(result);

		return Arrays.asList(out.toArray(new PraDTOCtlComboboxDataSourceElement[out.size()]));
	}

	/**
	 *
	 * @return
	 * @throws WebException
	 */
	public List<PraDTOCtlComboboxDataSourceElement> getTipologiaDatasource() throws WebException {

		// Each call overwrites the four shared static category entries of PubDACCategorie with
		// descriptions for values 1 to 4 from getDescrizioneTipoClient, so every user of those
		// fields sees the latest ones.
		PubDACCategorie.CMB_PUBBLICITA_ORDINARIA = new CtlComboBoxObject(1, PubDACCategorie.getDescrizioneTipoClient(1));
		PubDACCategorie.CMB_PUBBLICITA_VEICOLI = new CtlComboBoxObject(2, PubDACCategorie.getDescrizioneTipoClient(2));
		PubDACCategorie.CMB_PUBBLICITA_PANNELLI_O_PROIEZIONI = new CtlComboBoxObject(3, PubDACCategorie.getDescrizioneTipoClient(3));
		PubDACCategorie.CMB_PUBBLICITA_VARIE = new CtlComboBoxObject(4, PubDACCategorie.getDescrizioneTipoClient(4));

		CtlComboBoxElement[] result = new CtlComboBoxObject[]{PubDACCategorie.CMB_PUBBLICITA_ORDINARIA, PubDACCategorie.CMB_PUBBLICITA_VEICOLI, PubDACCategorie.CMB_PUBBLICITA_PANNELLI_O_PROIEZIONI, PubDACCategorie.CMB_PUBBLICITA_VARIE};

		List<PraDTOCtlComboboxDataSourceElement> out = convertCtlComboTOPraCombo(result);

		return Arrays.asList(out.toArray(new PraDTOCtlComboboxDataSourceElement[out.size()]));
	}
	
	/**
	 * Versione "datasource-oriented" di OsaUtility.getTipoOccupazioneForSearch (restituisce un CtlComboBoxObject array)
	 * @param session
	 * @return
	 */
	public static CtlComboBoxObject[] getTipoOccupazioneForSearch(AutCFGUserSession session) throws WebException {
		try {
		
			// Offers each occupation type the user holds the matching permission for. A
			// managed-type list holding only -100 returns a single "Nessun Tipo" entry.
			List lstTipologieGestite = OsaUtility.getListScopeUser(session, "KEY_TIPOLOGIR_GESTITE");

			int sizeArr = 0;		
			CtlComboBoxObject[] items;
			List listItems = new ArrayList();
			
			if (lstTipologieGestite.size() == 1 &&
				((Integer)lstTipologieGestite.get(0)).compareTo(Integer.valueOf(-100)) == 0) {
				listItems.add(Integer.valueOf(-100));
				return new CtlComboBoxObject[]{
					new CtlComboBoxObject(-100, "Nessun Tipo")
				};
			}
			
			// With managed types in session, a type needs both its permission and a place in that
			// list; with none, permission alone decides.
			if (lstTipologieGestite.size()>0) {
				if(OsaPermessi.userHasPermissionOrIsAdministrator(session, "gest.ute") && lstTipologieGestite.contains(OsaCostanti.TIPO_OCCUPAZIONE_PERMANENTE)) {
					sizeArr++;
					listItems.add(new CtlComboBoxObject(OsaCostanti.TIPO_OCCUPAZIONE_PERMANENTE, locale.getResourceByKey("tipooccupazione_0")));
				}
				if(OsaPermessi.userHasPermissionOrIsAdministrator(session, "gest.ute_temp") && lstTipologieGestite.contains(OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA)) {
					sizeArr++;
					listItems.add(new CtlComboBoxObject(OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA, locale.getResourceByKey("tipooccupazione_1")));
				}
				
				if(OsaPermessi.userHasPermissionOrIsAdministrator(session, "gest.ute_temp_amb") && lstTipologieGestite.contains(OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA_AMBULANTI)) {
					sizeArr++;
					listItems.add(new CtlComboBoxObject(OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA_AMBULANTI, locale.getResourceByKey("tipooccupazione_2")));
				}

			}else{ // nessuna tipologia gestita in sessione: si usano solo i permessi
				if (OsaPermessi.userHasPermissionOrIsAdministrator(session, "gest.ute")) {
					sizeArr++;
					listItems.add(new CtlComboBoxObject(OsaCostanti.TIPO_OCCUPAZIONE_PERMANENTE, locale.getResourceByKey("tipooccupazione_0")));
				}
				
				if(OsaPermessi.userHasPermissionOrIsAdministrator(session, "gest.ute_temp")) {
					sizeArr++;
					listItems.add(new CtlComboBoxObject(OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA, locale.getResourceByKey("tipooccupazione_1")));
				}
				
				if(OsaPermessi.userHasPermissionOrIsAdministrator(session, "gest.ute_temp_amb")) {
					sizeArr++;
					listItems.add(new CtlComboBoxObject(OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA_AMBULANTI, locale.getResourceByKey("tipooccupazione_2")));
				}
			} 

			// sizeArr counts the added entries, so the array passed to toArray fits exactly; with
			// no permission the result is empty.
			items = new CtlComboBoxObject[sizeArr];
			items = (CtlComboBoxObject[])listItems.toArray(items);
			
			return items;
		
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
}
