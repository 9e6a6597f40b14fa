/*
 * Serves the UniEmens export frame on top of the CRUD connector for general INPS data. initFrame
 * loads the general record and the lists of periods and matricole, caricaMatricole and
 * caricaGriglia refresh matricole and grid rows as the user narrows the choice, and exportXML
 * turns the chosen periods, matricole, grid flags and general data into an XML document stored in
 * the repository, returning its pkid. estraiDenAz and delEstraiDenAz run the business-side
 * extraction for one UniEmens record. The public methods other than the constructor get their
 * business bean from CdtBeanBuilder on each call and turn SagaException and RemoteException into
 * WebException through MsgExceptionHandler. String lists reach query text through
 * toCommaSeparatedString, while the UniEmens pkid is always a bound parameter.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInpsdatigen;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdenazCustom;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOUniemensIndiv;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;
import it.normenix.suite.personale.pri.mapper.GpxInpsdatigenMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdenazCustomMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.frames.gestioneUNIEMENS.GpxParamExpUniEmens;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;
import it.saga.pubblici.personale.impl.GpxBLGUniemensExport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
import org.w3c.dom.Document;

public class GpxInpsdatigenConnector extends CdtCrudConnector<GpxBLGUniemens, GpxDTOInpsdatigen, GpxDACInpsdatigen, GpxInpsdatigenMapper> 
{
	/**
	 * Maps GpxDACInpsdenaz rows to the grid DTO GpxDTOInpsdenazCustom, apart from the inherited
	 * mapper, which handles GpxDACInpsdatigen.
	 */
	private final GpxInpsdenazCustomMapper inpsdenazMapper = Mappers.getMapper(GpxInpsdenazCustomMapper.class);

	public GpxInpsdatigenConnector(	Class<GpxBLGUniemens> ejbClass, Class<GpxDTOInpsdatigen> dtoClass, Class<GpxDACInpsdatigen> dacClass, Class<GpxInpsdatigenMapper> mapper) 
			throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Builds the frame state for one UniEmens record. General data come from the first
	 * GpxDACInpsdatigen found for the record's enteaz pkid, and the DTO stays unset if there is
	 * none. Periods are merged from two tables. Matricole are queried only when at least one
	 * period exists, so the IN list is never built from an empty list, and they stay unset when
	 * the query finds none.
	 */
	@SuppressWarnings("unchecked")
	public GpxDTOUniemensIndiv initFrame(AutCFGUserSession session, GpxDTOUniemens uniemens)
			throws WebException
	{
		GpxDTOUniemensIndiv uniemensIndiv = new GpxDTOUniemensIndiv();
		
		try
		{
			GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			
			List params = new ArrayList();
			params.add(uniemens.getEnteaz().getPkid());
			GpxDACInpsdatigen[] listaInpsdatigen = blgUniemens.leggiDACInpsdatigen(session, params);
			if (listaInpsdatigen.length > 0) {
				GpxDACInpsdatigen auxdac = listaInpsdatigen[0];
				GpxDTOInpsdatigen dto = (GpxDTOInpsdatigen) this.getMapper().toDTO(auxdac);
				uniemensIndiv.setDto(dto);
			}
			
			//recupero la lista dei periodi:
			String query = " select concat(a.qtaAnnoden,' - ',a.qtaMeseden) as periodo from GpxDACInpsden a "
					+ " where a.uniemens.pkid = ?"
					+ " order by 1 desc";
			
			// Periods also come from GpxDACInpsccc, so a period found only there is still offered.
			String query2 = " select concat(a.qtaAnnoden,' - ',a.qtaMeseden) as periodo from GpxDACInpsccc a "
					+ " where a.uniemens.pkid = ?"
					+ " order by 1 desc";
			
			List result = blgUniemens.readCollection(session, query, new Object[]{uniemens.getPkid()}).getList();
			List result2 = blgUniemens.readCollection(session, query2, new Object[] {uniemens.getPkid()}).getList();
			ArrayList<String> periodi = new ArrayList<String>();
			// The merge keeps the Inpsden order and then appends Inpsccc periods not already
			// present: ["2023 - 5","2023 - 4"] and ["2023 - 5","2023 - 3"] give ["2023 - 5","2023
			// - 4","2023 - 3"].
			if ((result != null) && (result.size() > 0)) 
			{
				for (int i=0; i < result.size(); i++) {
					String periodo = (String) result.get(i);
					if (!periodi.contains(periodo)) {
						periodi.add(periodo);
					}
				}
			}
			if ((result2 != null) && (result2.size() > 0)) 
			{
				for (int i=0; i < result2.size(); i++) {
					String periodo = (String) result2.get(i);
					if (!periodi.contains(periodo)) {
						periodi.add(periodo);
					}
				}
			}
			uniemensIndiv.setPeriodi(periodi);
			
			//matricole
			if ((uniemensIndiv.getPeriodi() != null) && (uniemensIndiv.getPeriodi().size() > 0)) 
			{
				// Counts only rows with codTpdato 'C' and a non-null matricola in the selected
				// periods. Distinct and order by give a sorted list without repeats.
				// caricaMatricole runs the same query for a period list the user picks.
				String queryMatricole = "select distinct a.codMatricolaaz from GpxDACInpsden a where  a.uniemens.pkid = ? "
						+ " and a.codTpdato = 'C'"
						+ " and concat(a.qtaAnnoden,' - ',a.qtaMeseden) IN(" + toCommaSeparatedString(uniemensIndiv.getPeriodi()) + ")"
						+ " and a.codMatricolaaz is not null "
						+ " order by a.codMatricolaaz ";

				
				List resultMatricole = blgUniemens.readCollection(session, queryMatricole, new Object[]{uniemens.getPkid()}).getList();
				//caricazione matricole
				if ((resultMatricole != null) && (resultMatricole.size() > 0)) {
					ArrayList<String> matricole = new ArrayList<String>();
					for (int i=0; i < resultMatricole.size(); i++) {
						String matricola = (String)resultMatricole.get(i);
						matricole.add(matricola);
					}
					uniemensIndiv.setMatricole(matricole);
				}
			}
			
			return uniemensIndiv;
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}		
	}

	/**
	 * Loads the GpxDACInpsdenaz rows of one UniEmens record whose matricola is in the given list
	 * and turns them into grid rows preset to export, not delete, with complete composition. The
	 * flags are set on the DAC before mapping so the DTO carries them. exportXML later copies the
	 * user's values of these three fields back by pkid. Returns an empty list when no row matches.
	 */
	@SuppressWarnings({	"unchecked" })
	public ArrayList<GpxDTOInpsdenazCustom> caricaGriglia(AutCFGUserSession session,
			ArrayList<String> matricole, Long uniemensPkid)
			throws WebException {
		
		ArrayList<GpxDTOInpsdenazCustom> items = new ArrayList<GpxDTOInpsdenazCustom>();
		
		try 
		{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String query = "select a from GpxDACInpsdenaz a"
					+ " where a.uniemens.pkid = ?"
					+ " and a.codMatricolaaz in (" + toCommaSeparatedString(matricole) + ")";
		
			List<GpxDACInpsdenaz> dati = blgTabBase.readCollection(session, query, new Object[]{uniemensPkid}).getList();
			for (int j = 0; j < dati.size(); j++) {
				GpxDACInpsdenaz auxdac = dati.get(j);
				auxdac.setFlgEsporta(Boolean.TRUE);
				auxdac.setFlgElimina(Boolean.FALSE);
				GpxDTOInpsdenazCustom item = (GpxDTOInpsdenazCustom) this.inpsdenazMapper.toDTO(auxdac);
				item.setTipoComposizione(GpxDACInpsdenaz.TIPO_COMPOSIZIONE_COMPLETA);
				items.add(item);
			}
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		return items;
	}

	/**
	 * Recomputes the matricola choice for a new period selection with the same filter initFrame
	 * uses. The query selects a single column, so each element is a String rather than a
	 * GpxDACInpsden. Returns an empty list, never null, when nothing matches.
	 */
	@SuppressWarnings({	"unchecked" })
	public ArrayList<String> caricaMatricole(AutCFGUserSession session,
			ArrayList<String> periodi, Long uniemensPkid)
			throws WebException {
		ArrayList<String> matricole = new ArrayList<String>();
		
		try 
		{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String queryMatricole = "select distinct a.codMatricolaaz from GpxDACInpsden a where  a.uniemens.pkid = ? "
					+ " and a.codTpdato = 'C'"
					+ " and concat(a.qtaAnnoden,' - ',a.qtaMeseden) IN(" + toCommaSeparatedString(periodi) + ")"
					+ " and a.codMatricolaaz is not null "
					+ " order by a.codMatricolaaz ";


			List resultMatricole = blgTabBase.readCollection(session, queryMatricole, new Object[]{uniemensPkid}).getList();
			if ((resultMatricole != null) && (resultMatricole.size() > 0)) {
				for (int i=0; i < resultMatricole.size(); i++) {
					String matricola = (String)resultMatricole.get(i); // recupero la stringa e non l'oggetto GpxDACInpsden
					matricole.add(matricola);
				}
			}
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		return matricole;
	}

	/**
	 * Collects the frame's selections into GpxParamExpUniEmens, runs the extraction in
	 * GpxBLGUniemensExport and stores the resulting XML as a repository document. Returns the new
	 * document's pkid, or null when docInsert returns null.
	 */
	public CdtDTOOptional<Long> exportXML(AutCFGUserSession session, 	GpxDTOUniemensIndiv uniemensIndiv) 
			throws WebException 
	{
		GpxBLGTabBase blgTabBase;
		GpxBLGUniemens blgUniemens;
		GpxBLGUniemensExport blgUniemensExport;
		RepBLGRepository blgRepository;
		
		try 
		{
			blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			blgUniemensExport = (GpxBLGUniemensExport)CdtBeanBuilder.getBlg(GpxBLGUniemensExport.class);
			blgRepository = (RepBLGRepository)CdtBeanBuilder.getBlg(RepBLGRepository.class);
			
			
			//create object parameters
			GpxParamExpUniEmens param = new GpxParamExpUniEmens();
			
			//fill param
			param.setLstPeriodiSelezionati(uniemensIndiv.getPeriodi());
			param.setLstMatricoleSelezionate(uniemensIndiv.getMatricole());
			param.setExpUniemens(uniemensIndiv.isFlgExpUniemens());
			param.setExpCollab(uniemensIndiv.isFlgExpCollaboratori());
			param.setExpDMA2(uniemensIndiv.isFlgDatiDMA2());
			param.setChkDMA2Variazione(uniemensIndiv.isFlgDMA2Flusso());
			
			//cerco l'oggetto dac uniemens completo
			GpxDACUniemens uniemens = (GpxDACUniemens) blgUniemens.read(session, new GpxDACUniemens(), uniemensIndiv.getUniemens().getPkid());			

			param.setUniemens(uniemens);
			//dati generali
			// The general data are mapped back from the DTO, so edits made in the frame are
			// exported. initFrame sets getDto() only when a record exists; otherwise they are left unset.
			if (uniemensIndiv.getDto() != null) {
				param.setCodSogaut(uniemensIndiv.getDto().getCodSogaut());
				param.setInpsDatiGen((GpxDACInpsdatigen) getMapper().toDAC(uniemensIndiv.getDto()));
			}
			
			//carico i dati DEN_AZ
			if ((uniemensIndiv.getMatricole() != null) && (uniemensIndiv.getMatricole().size() > 0)) {
				
				String query = "select a from GpxDACInpsdenaz a where  a.uniemens.pkid = ? "
						+ " and a.codMatricolaaz in (" + toCommaSeparatedString(uniemensIndiv.getMatricole()) + ")";
				
				List<GpxDACInpsdenaz> dati = blgUniemens.readCollection(session, query, new Object[]{uniemensIndiv.getUniemens().getPkid()}).getList();
				// Rows are reloaded from the database, not taken from the grid. Only export,
				// delete and composition values come from the grid, matched by pkid, so grid rows
				// with no matching record are ignored and records with no grid row keep their
				// stored values.
				for (int j=0; j<dati.size(); j++) {
					GpxDACInpsdenaz auxdac = dati.get(j);
					//riporto sui dati i flag impostati nella griglia
					for (int i=0; i<uniemensIndiv.getRows().size(); i++) {
						GpxDTOInpsdenazCustom dto = uniemensIndiv.getRows().get(i);
						if (dto.getPkid().equals(auxdac.getPkid())) {
							auxdac.setFlgEsporta(dto.getFlgEsporta());
							auxdac.setFlgElimina(dto.getFlgElimina());
							auxdac.setTipoComposizione(dto.getTipoComposizione());
						}
					}
				}
				param.setLstGridDenAz(dati);
			} 
			else {
				// With no matricola selected, the export receives null rather than an empty list.
				param.setLstGridDenAz(null);
			}
			
			//forzo il nome del file
			String name = "UniEmensExport.xml";
			//export blg
			String s = blgUniemensExport.doExtract(session, param);
			
			//save file to db
			Document d;
			// The extractor returns XML text. Parsing it into a DOM and writing it back through
			// the UTF-8 transformer yields the bytes saved as the document content.
			d = CmnXmlUtils.loadXmlDocument(s);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			RepDACDocument docLocal = new RepDACDocument();
			docLocal.prepareForNewInsert();
			CmnXmlUtils.writeXmlToStream(d, baos, CmnXmlUtils.getTransformer("UTF-8", 2));
			docLocal.setContent(baos.toByteArray());
			// Description and name both use the fixed file name, so every export is stored as
			// UniEmensExport.xml.
			docLocal.setDocumentDescription(name);
			docLocal.setDocumentName(name);

			docLocal = blgRepository.docInsert(session, docLocal);
			
			if (docLocal == null) return null;
			
			return CdtDTOOptional.of(docLocal.getPkid());
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (IOException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * Renders strings as a comma-separated list of single-quoted literals for an IN clause: ["2023
	 * - 5","O'K"] gives '2023 - 5','O''K'. An empty list gives an empty string, and a null element
	 * is appended by StringBuffer as 'null'.
	 */
	private String toCommaSeparatedString(ArrayList<String> periodi) 
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i<periodi.size(); i++) {
			if (sb.toString().length() > 0) sb.append(",");
			sb.append("'");
			// raddoppio gli apici per non spezzare il letterale della query
			String valore = periodi.get(i);
			sb.append(valore != null ? valore.replace("'", "''") : valore);
			sb.append("'");
		}
		return sb.toString();
	}

	/**
	 * Reads the full GpxDACUniemens, hands it to estraiDenaz as the only list element and wraps
	 * the bean's boolean result.
	 */
	@SuppressWarnings("unchecked")
	public CdtDTOOptional<Boolean> estraiDenAz(AutCFGUserSession session,
			Long uniemensPkid) throws WebException {
		boolean esito = true; 
		
		try 
		{
			GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			GpxDACUniemens uniemens = (GpxDACUniemens) blgUniemens.read(session, new GpxDACUniemens(), uniemensPkid);

			
			List params = new ArrayList();
			params.add(uniemens);
			esito = blgUniemens.estraiDenaz(session, params);
			
			return CdtDTOOptional.of(esito);
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Makes the same call as estraiDenAz but with Boolean.TRUE as a second list element, which is
	 * the only difference between the two methods. What that element changes is decided inside
	 * estraiDenaz.
	 */
	@SuppressWarnings("unchecked")
	public CdtDTOOptional<Boolean> delEstraiDenAz(AutCFGUserSession session,
			Long uniemensPkid) throws WebException {
		
		boolean esito = true; 
		
		try 
		{
			GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			GpxDACUniemens uniemens = (GpxDACUniemens) blgUniemens.read(session, new GpxDACUniemens(), uniemensPkid);

			
			List params = new ArrayList();
			params.add(uniemens);
			params.add(Boolean.TRUE);
			esito = blgUniemens.estraiDenaz(session, params);
			
			return CdtDTOOptional.of(esito);
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
}
