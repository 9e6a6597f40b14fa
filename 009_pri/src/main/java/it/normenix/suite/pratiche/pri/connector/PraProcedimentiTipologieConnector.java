/*
 * Reads, lists, orders and saves the document types attached to a procedimento
 * (PraDACProcedimentiTipologie rows) through the PraBLG bean, and maps them to DTOs. Related items
 * such as procedimento, models and report links are reduced to pkid-lite references. Report
 * descriptions come from the linked report when one is set, and from the row's own text otherwise.
 * Further methods build combobox items for tags and ambiti through plugins, and they mark as
 * selected the values already stored in brace-delimited strings. They also resolve the report name
 * and model class for either the first or the second link pair. save assigns the next ordine from
 * getNewNord before it delegates to CdtCrudConnector.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTipologieMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportLink;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.plugin.PraAmbitoPluginInterface;
import it.saga.pubblici.pratiche.plugin.PraPluginUtils;
import it.saga.pubblici.pratiche.plugin.PraTagsPluginInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraProcedimentiTipologieConnector extends CdtCrudConnector<PraBLG, PraDTOProcedimentiTipologie, PraDACProcedimentiTipologie, PraProcedimentiTipologieMapper> {

	public PraProcedimentiTipologieConnector(Class<PraBLG> ejbClass, Class<PraDTOProcedimentiTipologie> dtoClass, Class<PraDACProcedimentiTipologie> dacClass, Class<PraProcedimentiTipologieMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The related items named by the sel calls are loaded with the row. Each one becomes a
	 * pkid-lite reference through PraCoreUtils.dacToDtoPkLite, and the two report descriptions go
	 * through the private helpers. Returns null when no row has this pkid.
	 */
	public PraDTOProcedimentiTipologie readByPkid(Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraDACProcedimentiTipologie dac = new PraDACProcedimentiTipologie();
			dac.sel4ToString();
			dac.selProcedimento();
			dac.selProcedimentoPadre();
			dac.selTipologiaDocumento();
			dac.selModello();
			dac.selModello2();
			dac.selReportLink();
			dac.selReportLink2();
			dac = (PraDACProcedimentiTipologie) CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).read(session, dac, pkid);
			if (dac == null) {
				return null;
			}
			dac.setUserSession(session);
			PraDTOProcedimentiTipologie dto = getMapper().toDTO(dac);
			dto.setProcedimento(PraCoreUtils.dacToDtoPkLite(dac.getProcedimento()));
			dto.setTipologiaDocumento(PraCoreUtils.dacToDtoPkLite(dac.getTipologiaDocumento()));
			dto.setModello(PraCoreUtils.dacToDtoPkLite(dac.getModello()));
			dto.setModello2(PraCoreUtils.dacToDtoPkLite(dac.getModello2()));
			dto.setReportLink(PraCoreUtils.dacToDtoPkLite(dac.getReportLink()));
			dto.setReportLink2(PraCoreUtils.dacToDtoPkLite(dac.getReportLink2()));
			dto.setReportLinkDes(getReportLinkDes(dac));
			dto.setReportLinkDes2(getReportLinkDes2(dac));
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns an empty list, never null, when dto is null or no rows match. dto.getPkid() is used
	 * as the procedimento pkid filter. The fetch joins load the related items with each row, so
	 * the loop below does not need a separate read per row.
	 */
	@SuppressWarnings({ "unchecked"})
	public List<PraDTOProcedimentiTipologie> listaProcedimentiTipologie(PraDTOProcedimentiDatasourceParams dto) throws WebException {
		List<PraDTOProcedimentiTipologie> out = new ArrayList<PraDTOProcedimentiTipologie>();
		AutCFGUserSession session = SessionProvider.getUserSession();
		if (dto!=null) {
			try {
				PraDTOProcedimentiTipologie item = null;
				String query =
						" select a "+
								" from PraDACProcedimentiTipologie a "+
								" left join fetch a.procedimento "+
								" left join fetch a.procedimento.procedimentoPadre "+
								" left join fetch a.tipologiaDocumento "+
								" left join fetch a.modello "+
								" left join fetch a.reportLink "+
								" left join fetch a.reportLink2 "+
								" where 1=1 "+
						"";
				List params = new ArrayList();
				if (dto.getPkid() != null) {
					query +=" and a.procedimento.pkid = ?";
					params.add(dto.getPkid());		
				}
				
				// Sorting by pkid after ordine gives rows with equal ordine a fixed order.
				String orderBy = " a.ordine " + " , a.pkid ";
				query += " order by " + orderBy;
				List<PraDACProcedimentiTipologie> result = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session, new CdtReadCollectionParams(query, params.toArray()));
				if (result != null && result.size() > 0) {
					for (PraDACProcedimentiTipologie dac : result) {
						item = getMapper().toDTO(dac);
						// tipoGlobale and descrizione are copied from the document type only when
						// the row has one; otherwise they keep whatever the mapper set.
						if (dac.getTipologiaDocumento() != null) {
							item.setTipoGlobale(dac.getTipologiaDocumento().getTipoGlobale());
							item.setDescrizione(dac.getTipologiaDocumento().getDes());
						}
						// Each returned row must have a procedimento, because appPrefix is read
						// from it without a null check.
						item.setAppPrefix(dac.getProcedimento().getAppPrefix());
						item.setReportLink(PraCoreUtils.dacToDtoPkLite(dac.getReportLink()));
						item.setReportLink2(PraCoreUtils.dacToDtoPkLite(dac.getReportLink2()));
						item.setReportLinkDes(getReportLinkDes(dac));
						item.setReportLinkDes2(getReportLinkDes2(dac));
						out.add(item);
					}
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return out;
	}

	/**
	 * Returns a map with the single key "TIPO_GLOBALE", holding the document-type combo values
	 * converted to DTO elements. The params argument is not read.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
		SessionProvider.getUserSession();
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		result.put("TIPO_GLOBALE", PraPriTabellati.cbeToCbeDto(PraDACTipologieDocumenti.getTipoGlobaleComboValues()));
		return result;
	}

	/**
	 * Returns the highest ordine of the procedimento plus one, for example 7 gives 8. When the
	 * procedimento has no rows, max() yields null and the result is 1.
	 */
	public Integer getNewNord(Long idProc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		Integer max = 1;
		String query =
				" select max(a.ordine) "+
						" from PraDACProcedimentiTipologie a "+
						" where a.procedimento.pkid = ?"+
						"";
		try {
			List res = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session, query, new Object[] {idProc});
			max = (Integer) res.get(0);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if (max!=null) {
			max = max + 1;
		} else {
			max = 1;
		}
		return max;
	}

	/**
	 * Maps all rows to DACs and saves them in one bean call. Returns true when the bean gives no
	 * message container or reports no new warning or error, and false otherwise.
	 */
	public boolean updateCollections(List<PraDTOProcedimentiTipologie> rows) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		MsgDACContainer msg = null;
		try {
			msg = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).updateCollection(session, getMapper().toDAC(rows));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		return msg == null || !msg.existsNewWarningOrError();
	}

	/**
	 * The combobox lists every tag from the plugin for the row's appPrefix, and each element is
	 * flagged as selected when the stored tags contain its value. If pt has no tags, nothing is
	 * selected.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getTagsItems(PraDTOProcedimentiTipologie pt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDTOCtlComboboxDataSourceElement> listaTags = new ArrayList<PraDTOCtlComboboxDataSourceElement>();
		List<String> tagsVals = new ArrayList<String>();
		if (pt.getTags()!=null) {
			// Splitting on runs of braces turns "{A}{B}" into "", "A", "B". The empty leading
			// piece is dropped below.
			String[] arrayTags = pt.getTags().split("[{}]+");
			for (String val: arrayTags) {
				if (val!=null && !"".equals(val))
					tagsVals.add(val);
			}
		}
		try {
			PraTagsPluginInterface.Tag[] tagsItem = PraPluginUtils.loadPluginTagItems(session, pt.getAppPrefix());
			if (tagsItem!=null) {
				for (PraTagsPluginInterface.Tag tag : tagsItem) {
					listaTags.add(new PraDTOCtlComboboxDataSourceElement(tag.getDescription(), tag.getValue(), tagsVals.contains(tag.getValue())));
				}
			}
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		return listaTags.toArray(new PraDTOCtlComboboxDataSourceElement[listaTags.size()]);
	}

	/**
	 * The items come from the plugin for the row's procedimento, which is read together with its
	 * procedimentoPadre. Values stored in the brace-delimited ambiti string are flagged as
	 * selected. Without a procedimento pkid, the result is an empty array.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getAmbitoItems(PraDTOProcedimentiTipologie pt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDTOCtlComboboxDataSourceElement> listaAmbiti = new ArrayList<PraDTOCtlComboboxDataSourceElement>();
		List<String> ambitiVals = new ArrayList<String>();
		if (pt.getAmbiti()!=null) {
			String[] arrayAmbiti = pt.getAmbiti().split("[{}]+");
			for (String ambito: arrayAmbiti) {
				if (ambito!=null && !"".equals(ambito))
					ambitiVals.add(ambito);
			}
		}
		if (pt.getProcedimento() != null && pt.getProcedimento().getPkid()!=null) {
			try {
				PraDACProcedimenti procDac = new PraDACProcedimenti();
				procDac.selProcedimentoPadre();
				procDac = (PraDACProcedimenti) CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).read(session, procDac, pt.getProcedimento().getPkid());
				PraAmbitoPluginInterface.Ambito[] ambitoItems = PraPluginUtils.loadPluginAmbitoItems(session, procDac);
				if (ambitoItems!=null) {
					for (PraAmbitoPluginInterface.Ambito a : ambitoItems) {
						listaAmbiti.add(new PraDTOCtlComboboxDataSourceElement(a.getDescription(), a.getValue(), ambitiVals.contains(a.getValue())));
					}
				}
			} catch (RemoteException re) {
				throw MsgExceptionHandler.handle(re);
			} catch (SagaException se) {
				throw MsgExceptionHandler.handle(se);
			}
		}
		return listaAmbiti.toArray(new PraDTOCtlComboboxDataSourceElement[listaAmbiti.size()]);
	}

	/**
	 * Uses the current user's session and delegates to the overload below.
	 */
	public CdtDTOOptional<String> getReportName(Long pkid, boolean isEsistoParere) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getReportName(session, pkid, isEsistoParere);
	}

	/**
	 * isEsistoParere picks the second report pair (reportLink2, reportLinkName2) instead of the
	 * first. If the linked report exists and has a report name, its name is returned; otherwise
	 * the row's stored report link name is used.
	 */
	public CdtDTOOptional<String> getReportName(AutCFGUserSession session, Long pkid, boolean isEsistoParere) throws WebException {
		CdtDTOOptional out = new CdtDTOOptional();
		PraDACProcedimentiTipologie dac = null;
		try {
			dac = new PraDACProcedimentiTipologie();
			dac.selReportLink();
			dac.selReportLink2();
			dac = (PraDACProcedimentiTipologie) CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).read(session, dac, pkid);
			dac.setUserSession(session);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		if (isEsistoParere) {
			if (dac.getReportLink2()!=null && dac.getReportLink2().getReportName()!=null) {
				out.setValue(dac.getReportLink2().getName());
			} else {
				out.setValue(dac.getReportLinkName2());
			}
		} else {
			if (dac.getReportLink()!=null && dac.getReportLink().getReportName()!=null) {
				out.setValue(dac.getReportLink().getName());
			} else {
				out.setValue(dac.getReportLinkName());
			}
		}
		return out;
	}

	/**
	 * Uses the current user's session and delegates to the overload below.
	 */
	public CdtDTOPkLite getModello(Long pkid, boolean isEsistoParere) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getModello(session, pkid, isEsistoParere);
	}

	/**
	 * The reference is built from the first modello link. When that link is set, asString holds
	 * the class name of modello2 if isEsistoParere is true and of modello otherwise. When it is
	 * not set, a count of document models decides between returning null and returning a marker
	 * reference.
	 */
	@SuppressWarnings("rawtypes")
	public CdtDTOPkLite getModello(AutCFGUserSession session, Long pkid, boolean isEsistoParere) throws WebException {
		CdtDTOPkLite dto = null;
		PraDACProcedimentiTipologie dac = null;
		try {
			dac = new PraDACProcedimentiTipologie();
			dac.selModello();
			dac.selModello2();
			dac.selTipologiaDocumento();
			dac = (PraDACProcedimentiTipologie) CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).read(session, dac, pkid);
			dac.setUserSession(session);
			dto = PraCoreUtils.dacToDtoPkLite(dac.getModello());
			if (dto!=null) {
				DocDACModelli modello = isEsistoParere ? dac.getModello2() : dac.getModello();
				dto.setAsString(modello!=null ? modello.getModelClassName() : null);
			}else {
				// The count covers models that have this model class name, belong to no group or
				// to the group named by the document type pkid as text, and are neither folders
				// nor ceased. It reads the document type pkid, so the row must have a document
				// type on this path.
				int count = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).count(session," from DocDACModelli a "+
						" where a.modelClassName = ? "+
						" and ( a.modelGroup is null or a.modelGroup = ? ) "+
						" and a.flgFolder = ? "+
						" and a.flgCessato = ? ", 
						new Object[] {"it.saga.pubblici.pratiche.PraModelDescriptorPraticheDocumenti",
								dac.getTipologiaDocumento().getPkid().toString(),
								false,false});
				if (count>0) {
					// pkid -1 signals that active document models exist for the document type
					dto = new CdtDTOPkLite();
					dto.setPkid(-1l);
				}
			}
			return dto;
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	/**
	 * When ordine is missing and the procedimento is known, ordine is filled from getNewNord, so a
	 * new row goes after the existing ones. An ordine that is already set is kept.
	 */
	@Override
	public PraDTOProcedimentiTipologie save(PraDTOProcedimentiTipologie dto) throws WebException {
		if (dto.getOrdine()==null && dto.getProcedimento()!=null && dto.getProcedimento().getPkid()!=null) {
			dto.setOrdine(getNewNord(dto.getProcedimento().getPkid()));
		}
		return super.save(dto);
	}

	/**
	 * Both helpers prefer the linked report's description and fall back to the description text
	 * stored on the row when no report is linked.
	 */
	private String getReportLinkDes(PraDACProcedimentiTipologie pt) {
		RptDACReportLink rl = pt.getReportLink();
		return rl!=null ? rl.getDescription() : pt.getReportLinkDes();
	}
	
	private String getReportLinkDes2(PraDACProcedimentiTipologie pt) {
		RptDACReportLink rl = pt.getReportLink2();
		return rl!=null ? rl.getDescription() : pt.getReportLinkDes2();
	}

}
