/*
 * Builds the option lists for ten combo boxes of an annual-account form. Each list is read from
 * the GpxDACXtdominio domain table through the GpxBLGContabilizza bean, keyed by system, group and
 * cell codes. One list depends on the entity: the entity row for idEnte is read first, and its
 * type code picks which category cell to query. All rows are then mapped to DTOs, and each DTO is
 * tagged with a combo key based on its list's position. The lists are returned together inside a
 * GpxDTOProva.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtdominio;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOProva;
import it.normenix.suite.personale.pri.mapper.GpxXtdominioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * CRUD connector over the Regole730 bean that converts GpxDACXtdominio rows into GpxDTOXtdominio
 * through GpxXtdominioMapper.
 */
public class GpxXtdominioConnector extends
		CdtCrudConnector<GpxBLGRegole730, GpxDTOXtdominio, GpxDACXtdominio, GpxXtdominioMapper> {

	public GpxXtdominioConnector(Class<GpxBLGRegole730> ejbClass, Class<GpxDTOXtdominio> dtoClass,
			Class<GpxDACXtdominio> dacClass, Class<GpxXtdominioMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Metodo che genera la lista delle combo per il DOMINIO
	 * 
	 * @return ListaCombo
	 * @throws WebException
	 * 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public GpxDTOProva getXtdominio(AutCFGUserSession session, Long idEnte) throws WebException {
		GpxDTOProva gpxDTOProva = new GpxDTOProva(); // bean per gestire il caricamento delle combo sul JSON
		List tempClobValueList = new ArrayList(); // liste di valori del dominio, una per combo
		List<GpxDACXtdominio> gpxDACXtdominiocodCategoriaList = new ArrayList<GpxDACXtdominio>();
		// This second connector is used only for its mapper in the mapping loop below; building it
		// can throw WebException before any query runs.
		GpxXtdominioConnector gpxXtdominioConnector = new GpxXtdominioConnector(GpxBLGRegole730.class,
				GpxDTOXtdominio.class, GpxDACXtdominio.class, GpxXtdominioMapper.class);
		List leggiDominioList = new ArrayList();

		try {
			// The single bean obtained here runs every query in this method, both the domain reads
			// and the entity lookup.
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder
					.getBlg(GpxBLGContabilizza.class);
			// All these reads share system CONTOANNUO and differ only in group and cell, so a
			// combo can be added with one more call plus a matching add and switch case.
			List<GpxDACXtdominio> gpxDACXtdominioCodTipoDipList = leggiDominio(session, blgContabilizza, "CONTOANNUO",
					"VARIE", "TPRAPLAV");
			List<GpxDACXtdominio> gpxDACXtdominiocodStudioList = leggiDominio(session, blgContabilizza, "CONTOANNUO",
					"VARIE", "TITSTU");
			List<GpxDACXtdominio> gpxDACXtdominiodesRegioneResList = leggiDominio(session, blgContabilizza,
					"CONTOANNUO", "VARIE", "REGRES");
			List<GpxDACXtdominio> gpxDACXtdominiocodTipoLavFlexList = leggiDominio(session, blgContabilizza,
					"CONTOANNUO", "VARIE", "TPLAVFLEX");
			List<GpxDACXtdominio> gpxDACXtdominioComdissalaccList = leggiDominio(session, blgContabilizza,
					"CONTOANNUO", "VARIE", "COMDISSACC");
			List<GpxDACXtdominio> gpxDACXtdominioCmbCodCol1EList = leggiDominio(session, blgContabilizza,
					"CONTOANNUO", "1E", "ANZ");


			GpxDACEnteaz gpxDACEnteazArray[] = null;
			GpxDACEnteaz gpxDACEnteaz = null;
			// Looks up the entity by primary key idEnte; even if several rows came back, only the
			// first would be used.
			String SQL = "select ia from GpxDACEnteaz ia  where ia.pkid = ?";
			List tmpInfo = blgContabilizza.readCollection(session, SQL, new Object[] {
				idEnte }).getList();
			// An empty result leaves gpxDACEnteaz null, which takes the first branch below, so no
			// category cell is read.
			if (tmpInfo.size() > 0) {
				//converto la lista in un array
				gpxDACEnteazArray = (GpxDACEnteaz[]) tmpInfo.toArray(new GpxDACEnteaz[tmpInfo.size()]);
				gpxDACEnteaz = gpxDACEnteazArray[0];
			}
			List<GpxDACXtdominio> gpxDACXtdominiocodPersNoRuoList = leggiDominio(session, blgContabilizza,
					"CONTOANNUO", "VARIE", "PERSNORUO");
			List<GpxDACXtdominio> gpxDACXtdominiocodMotAssunzList = leggiDominio(session, blgContabilizza,
					"CONTOANNUO", "VARIE", "MOTASSUNZ");
			List<GpxDACXtdominio> gpxDACXtdominiocodMotCessazList = leggiDominio(session, blgContabilizza,
					"CONTOANNUO", "VARIE", "MOTCESSAZ");
			
			// Only these five entity-type codes select a category domain. Any other code leaves
			// the category list empty, as does an entity id that matches no row, so the category
			// combo is still sent, but with no entries.
			if (gpxDACEnteaz == null) {
				// no entity found: the category list stays empty
			} else if (gpxDACEnteaz.getCodTipoente().equals("EP")) {
				gpxDACXtdominiocodCategoriaList = leggiDominio(session, blgContabilizza,
						"CONTOANNUO", "VARIE", "CATECO");
			} else if (gpxDACEnteaz.getCodTipoente().equals("ER")) {
				gpxDACXtdominiocodCategoriaList = leggiDominio(session, blgContabilizza,
						"CONTOANNUO", "VARIE", "CATECORIC");
			} else if (gpxDACEnteaz.getCodTipoente().equals("NE")) {
				gpxDACXtdominiocodCategoriaList = leggiDominio(session, blgContabilizza,
						"CONTOANNUO", "VARIE", "CATECONE");
			} else if (gpxDACEnteaz.getCodTipoente().equals("AO")) {
				gpxDACXtdominiocodCategoriaList = leggiDominio(session, blgContabilizza, 
						"CONTOANNUO", "VARIE", "CATECOVA");
			} else if (gpxDACEnteaz.getCodTipoente().equals("FR")) {
				gpxDACXtdominiocodCategoriaList = leggiDominio(session, blgContabilizza,
						"CONTOANNUO", "VARIE", "CATECOFR");
			}
			
			
			// The order of these adds sets the index i in the loop below, and the switch turns
			// that index into the combo key. It differs from the read order: TPLAVFLEX is read
			// fourth but added at position 7, which maps to TIPOLAVFLEX. Reordering either side
			// gives entries the wrong key.
			tempClobValueList.add(gpxDACXtdominioCodTipoDipList);
			tempClobValueList.add(gpxDACXtdominiocodStudioList);
			tempClobValueList.add(gpxDACXtdominiodesRegioneResList);
			tempClobValueList.add(gpxDACXtdominiocodPersNoRuoList);
			tempClobValueList.add(gpxDACXtdominiocodMotAssunzList);
			tempClobValueList.add(gpxDACXtdominiocodMotCessazList);
			tempClobValueList.add(gpxDACXtdominiocodCategoriaList);
			tempClobValueList.add(gpxDACXtdominiocodTipoLavFlexList);
			tempClobValueList.add(gpxDACXtdominioComdissalaccList);
			tempClobValueList.add(gpxDACXtdominioCmbCodCol1EList);
		} catch (SagaException e) {
			// Both checked exceptions are turned into the WebException that the method declares.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Each position gives one inner DTO list, even an empty one, so leggiDominioList keeps the
		// same ten slots in the same order.
		for (int i = 0; i < tempClobValueList.size(); i++) {
			List<GpxDTOXtdominio> gpxDTOXtdominioList = new ArrayList<GpxDTOXtdominio>();
			List<GpxDACXtdominio> gpxDACXtdominioGeneralList = (List<GpxDACXtdominio>) tempClobValueList.get(i);
			for (int j = 0; j < gpxDACXtdominioGeneralList.size(); j++) {
				// Each row is mapped to a DTO, which is added to the list at once and then
				// labelled in place. For example, a row from list 6 gets CODCATEGORIA.
				GpxDTOXtdominio gpxDTOXtdominio = ((GpxXtdominioMapper) gpxXtdominioConnector
						.getMapper())
						.toDTO(gpxDACXtdominioGeneralList.get(j));
				gpxDTOXtdominioList.add(gpxDTOXtdominio);
				switch (i) {
				case 0:
					gpxDTOXtdominio.setDenominazione("CODTIPODIP");
					break;
				case 1:
					gpxDTOXtdominio.setDenominazione("CODSTUDIO");
					break;
				case 2:
					gpxDTOXtdominio.setDenominazione("DESREGIONE");
					break;
				case 3:
					gpxDTOXtdominio.setDenominazione("PERSNORUO");
					break;
				case 4:
					gpxDTOXtdominio.setDenominazione("MOTASSSUNZ");
					break;
				case 5:
					gpxDTOXtdominio.setDenominazione("MOTCESSAZ");
					break;
				case 6:
					gpxDTOXtdominio.setDenominazione("CODCATEGORIA");
					break;
				case 7:
					gpxDTOXtdominio.setDenominazione("TIPOLAVFLEX");
					break;
				case 8:
					gpxDTOXtdominio.setDenominazione("COMDISSACC");
					break;	
				case 9:
					gpxDTOXtdominio.setDenominazione("ANZ");
					break;	
				// Reached only if more than ten lists were added, since the switch covers indices
				// 0 to 9.
				default:
					break;
				}

			}
			leggiDominioList.add(gpxDTOXtdominioList);
		}

		// The list of lists is stored as the payload of the bean, which is used for the combos in
		// the JSON.
		gpxDTOProva.setLista(leggiDominioList);
		return gpxDTOProva;
	}

	/**
	 * 
	 * @param blgContabilizza
	 * @throws WebException
	 */

	public static List leggiDominio(AutCFGUserSession session, GpxBLGContabilizza blgContabilizza, String codSistema, String codGruppo, String codCella) throws WebException {

		List lista = new ArrayList();
		// Selects distinct domain values whose cell has codCella and whose group has codSistema
		// and codGruppo, sorted by description. The parameter array below follows the placeholder
		// order (cell, system, group), not the order of the method parameters.
		String auxQuery = "select distinct a from GpxDACXtdominio a " + " where a.xtcella.codCella = ?"
				+ " and a.xtcella.xtgruppo.codSistema = ?" + " and a.xtcella.xtgruppo.codGruppo = ?" + " order by a.desValore";

		try {
			CdtDACList result = blgContabilizza.readCollection(session, auxQuery, new Object[] {
				codCella, codSistema, codGruppo });
			// When the collection reports errors, null is returned instead of a list, so callers
			// see null here and an empty list when no rows match.
			if (result.checkForErrors(null)) {
				return null;
			}
			lista = result.getList();
			
		} catch (SagaException e) {
			// As in getXtdominio, both checked exceptions are passed through MsgExceptionHandler
			// and thrown as WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lista;
	}
}
