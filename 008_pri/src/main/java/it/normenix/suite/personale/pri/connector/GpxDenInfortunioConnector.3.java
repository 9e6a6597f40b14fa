package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODatiRetributivi;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.util.Map;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GpxDenInfortunioConnector {
	
	/**
	 * Builds the optional children of one vehicle element from keys suffixed with num, so one map
	 * can hold several vehicles. Children are appended in code order, which sets their order in
	 * the XML. A key is tested with containsKey, so a key mapped to null still creates its
	 * element. Every value is cast to String, and a value of any other type throws
	 * ClassCastException.
	 */
	private void creaVeicolo(Document doc, Element veicolo, String num, Map mapDatiVeicoli) {
		Element targa, compAssicurativa, conducente, proprietario, cognome, nome, indirizzo, codiceNazione, codiceIstat, cap, indirizzoInt, descrizioneComuneEstero, prefissoInternazionale, telefonoFisso, ragioneSociale;
		//targa
		if (mapDatiVeicoli.containsKey("targa" + num)) {
			targa = doc.createElement("targa");
			targa.setTextContent((String) mapDatiVeicoli.get("targa" + num));
			veicolo.appendChild(targa);
		}
		//compagnia assicurativa
		if (mapDatiVeicoli.containsKey("compagniaAss" + num)) {
			compAssicurativa = doc.createElement("compAssicurativa");
			compAssicurativa.setTextContent((String) mapDatiVeicoli.get("compagniaAss" + num));
			veicolo.appendChild(compAssicurativa);
		}
		//conducente
		if (mapDatiVeicoli.containsKey("cognome" + num)) {
			conducente = doc.createElement("conducente");
			cognome = doc.createElement("cognome");
			cognome.setTextContent((String) mapDatiVeicoli.get("cognome" + num));
			conducente.appendChild(cognome);
			if (mapDatiVeicoli.containsKey("nome" + num)) {
				nome = doc.createElement("nome");
				nome.setTextContent((String) mapDatiVeicoli.get("nome" + num));
				conducente.appendChild(nome);
			}
			//indirizzo
			if (mapDatiVeicoli.containsKey("nazione" + num)) {
				indirizzo = doc.createElement("indirizzo");
				codiceNazione = doc.createElement("codiceNazione");
				codiceNazione.setTextContent((String) mapDatiVeicoli.get("nazione" + num));
				indirizzo.appendChild(codiceNazione);
				if (mapDatiVeicoli.containsKey("istat" + num)) {
					codiceIstat = doc.createElement("codiceIstat");
					codiceIstat.setTextContent((String) mapDatiVeicoli.get("istat" + num));
					indirizzo.appendChild(codiceIstat);
				}
				if (mapDatiVeicoli.containsKey("cap" + num)) {
					cap = doc.createElement("cap");
					cap.setTextContent((String) mapDatiVeicoli.get("cap" + num));
					indirizzo.appendChild(cap);
				}
				if (mapDatiVeicoli.containsKey("indirizzo" + num)) {
					// This inner element is also named "indirizzo", nested inside the outer
					// address element of the same name.
					indirizzoInt = doc.createElement("indirizzo");
					indirizzoInt.setTextContent((String) mapDatiVeicoli.get("indirizzo" + num));
					indirizzo.appendChild(indirizzoInt);
				}
				if (mapDatiVeicoli.containsKey("comune" + num)) {
					descrizioneComuneEstero = doc.createElement("descrizioneComuneEstero");
					descrizioneComuneEstero.setTextContent((String) mapDatiVeicoli.get("comune" + num));
					indirizzo.appendChild(descrizioneComuneEstero);
				}
				conducente.appendChild(indirizzo);
				//telefono
				if (mapDatiVeicoli.containsKey("prefisso" + num)) {
					prefissoInternazionale = doc.createElement("prefissoInternazionale");
					prefissoInternazionale.setTextContent((String) mapDatiVeicoli.get("prefisso" + num));
					conducente.appendChild(prefissoInternazionale);
				}
				if (mapDatiVeicoli.containsKey("telefono" + num)) {
					telefonoFisso = doc.createElement("telefonoFisso");
					telefonoFisso.setTextContent((String) mapDatiVeicoli.get("telefono" + num));
					conducente.appendChild(telefonoFisso);
				}
			}
			veicolo.appendChild(conducente);
		}
		//proprietario
		if (mapDatiVeicoli.containsKey("cognomeProp" + num) || mapDatiVeicoli.containsKey("ragSoc" + num)) {
			proprietario = doc.createElement("proprietario");
			if (mapDatiVeicoli.containsKey("cognomeProp" + num)) {
				cognome = doc.createElement("cognome");
				cognome.setTextContent((String) mapDatiVeicoli.get("cognomeProp" + num));
				proprietario.appendChild(cognome);
			}
			if (mapDatiVeicoli.containsKey("nomeProp" + num)) {
				nome = doc.createElement("nome");
				nome.setTextContent((String) mapDatiVeicoli.get("nomeProp" + num));
				proprietario.appendChild(nome);
			}
			if (mapDatiVeicoli.containsKey("ragSoc" + num)) {
				ragioneSociale = doc.createElement("ragioneSociale");
				ragioneSociale.setTextContent((String) mapDatiVeicoli.get("ragSoc" + num));
				proprietario.appendChild(ragioneSociale);
			}
			//indirizzo
			if (mapDatiVeicoli.containsKey("nazioneProp" + num)) {
				indirizzo = doc.createElement("indirizzo");
				codiceNazione = doc.createElement("codiceNazione");
				codiceNazione.setTextContent((String) mapDatiVeicoli.get("nazioneProp" + num));
				indirizzo.appendChild(codiceNazione);
				if (mapDatiVeicoli.containsKey("istatProp" + num)) {
					codiceIstat = doc.createElement("codiceIstat");
					codiceIstat.setTextContent((String) mapDatiVeicoli.get("istatProp" + num));
					indirizzo.appendChild(codiceIstat);
				}
				if (mapDatiVeicoli.containsKey("capProp" + num)) {
					cap = doc.createElement("cap");
					cap.setTextContent((String) mapDatiVeicoli.get("capProp" + num));
					indirizzo.appendChild(cap);
				}
				if (mapDatiVeicoli.containsKey("indirizzoProp" + num)) {
					indirizzoInt = doc.createElement("indirizzo");
					indirizzoInt.setTextContent((String) mapDatiVeicoli.get("indirizzoProp" + num));
					indirizzo.appendChild(indirizzoInt);
				}
				if (mapDatiVeicoli.containsKey("comuneProp" + num)) {
					descrizioneComuneEstero = doc.createElement("descrizioneComuneEstero");
					descrizioneComuneEstero.setTextContent((String) mapDatiVeicoli.get("comuneProp" + num));
					indirizzo.appendChild(descrizioneComuneEstero);
				}
				proprietario.appendChild(indirizzo);
				//telefono
				if (mapDatiVeicoli.containsKey("prefissoProp" + num)) {
					prefissoInternazionale = doc.createElement("prefissoInternazionale");
					prefissoInternazionale.setTextContent((String) mapDatiVeicoli.get("prefissoProp" + num));
					proprietario.appendChild(prefissoInternazionale);
				}
				if (mapDatiVeicoli.containsKey("telefonoProp" + num)) {
					telefonoFisso = doc.createElement("telefonoFisso");
					telefonoFisso.setTextContent((String) mapDatiVeicoli.get("telefonoProp" + num));
					proprietario.appendChild(telefonoFisso);
				}
			}
			veicolo.appendChild(proprietario);
		}
	}
	
	/**
	 * Copies the DTO's wage data into the map under the map's own key names and adds nothing for
	 * null fields, so a missing key means no value. The general section and the part-time section
	 * depend on separate flags and can both be filled.
	 */
	private void loadDatiDatiRetr(AutCFGUserSession session, GpxBLGTabBase bglTabBase, GpxDTODatiRetributivi dtoDatiRetr, Map mapDatiDatiRetr) throws WebException {
		//dati retributivi generali
		if (dtoDatiRetr.isFlgDatiRetr()) {
			// A set flag is written as "S". A cleared flag writes no key at all rather than a
			// negative value.
			mapDatiDatiRetr.put("flgDatiRetr", "S");
			if (dtoDatiRetr.getCmbRetrib() != null) {
				try {
					// The combo holds a record id. It is read back so the map gets the domain's
					// code value, not the id.
					GpxDACXtdominio dacCmbRetrib = (GpxDACXtdominio)bglTabBase.read(session, new GpxDACXtdominio(), dtoDatiRetr.getCmbRetrib());
					mapDatiDatiRetr.put("cmbTipoRetrib", dacCmbRetrib.getCodValore());
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
			if (dtoDatiRetr.getImportoRetr() != null) {
				mapDatiDatiRetr.put("impRetribuzione", dtoDatiRetr.getImportoRetr());
			}
			if (dtoDatiRetr.getOreSett() != null) {
				mapDatiDatiRetr.put("oreSett", dtoDatiRetr.getOreSett());
			}
			if (dtoDatiRetr.getRetrOraMens() != null) {
				mapDatiDatiRetr.put("impRetOrariaMens", dtoDatiRetr.getRetrOraMens());
			}
			if (dtoDatiRetr.getData() != null) {
				// The date is written as text with the pattern year-month-day, in ISO order.
				mapDatiDatiRetr.put("dtaDalVar", CmnDateUtil.dateToString(dtoDatiRetr.getData(), "yyyy-MM-dd"));
			}
			if (dtoDatiRetr.getImporto1() != null) {
				mapDatiDatiRetr.put("impLavStraord", dtoDatiRetr.getImporto1());
			}
			if (dtoDatiRetr.getImporto2() != null) {
				mapDatiDatiRetr.put("impFestDom", dtoDatiRetr.getImporto2());
			}
			if (dtoDatiRetr.getImporto3() != null) {
				mapDatiDatiRetr.put("impNatura", dtoDatiRetr.getImporto3());
			}
			if (dtoDatiRetr.getImporto4() != null) {
				mapDatiDatiRetr.put("impDiaria", dtoDatiRetr.getImporto4());
			}
			if (dtoDatiRetr.getImporto5() != null) {
				mapDatiDatiRetr.put("impIndMagg", dtoDatiRetr.getImporto5());
			}
			if (dtoDatiRetr.getImporto6() != null) {
				mapDatiDatiRetr.put("impFestSoppr", dtoDatiRetr.getImporto6());
			}
			if (dtoDatiRetr.getPerc13() != null) {
				mapDatiDatiRetr.put("prcTredic", dtoDatiRetr.getPerc13());
			}
			if (dtoDatiRetr.getImporto13() != null) {
				mapDatiDatiRetr.put("impTredic", dtoDatiRetr.getImporto13());
			}
			if (dtoDatiRetr.getPercPremio() != null) {
				mapDatiDatiRetr.put("prcPremio", dtoDatiRetr.getPercPremio());
			}
			if (dtoDatiRetr.getImportoPremio() != null) {
				mapDatiDatiRetr.put("impPremio", dtoDatiRetr.getImportoPremio());
			}
			if (dtoDatiRetr.getPercMensAgg() != null) {
				mapDatiDatiRetr.put("prcMensAgg", dtoDatiRetr.getPercMensAgg());
			}
			if (dtoDatiRetr.getImportoMensAgg() != null) {
				mapDatiDatiRetr.put("impMensAgg", dtoDatiRetr.getImportoMensAgg());
			}
			if (dtoDatiRetr.getPercFerie() != null) {
				mapDatiDatiRetr.put("prcFerie", dtoDatiRetr.getPercFerie());
			}
			if (dtoDatiRetr.getGiorniFerie() != null) {
				mapDatiDatiRetr.put("ggFerie", dtoDatiRetr.getGiorniFerie());
			}
			if (dtoDatiRetr.getPercMaggiorazione() != null) {
				mapDatiDatiRetr.put("prcMaggOmni", dtoDatiRetr.getPercMaggiorazione());
			}
		}
		//dati retributivi part-time/flessibile
		if (dtoDatiRetr.isFlgDatiRetr2()) {
			mapDatiDatiRetr.put("flgDatiRetrPT", "S");
			if (dtoDatiRetr.isFlgFless()) {
				mapDatiDatiRetr.put("flgLavoroFlex", "S");
			}
			if (dtoDatiRetr.isFlgElas()) {
				mapDatiDatiRetr.put("flgLavoroElastico", "S");
			}
			// Free-text fields are also skipped when empty, while numeric fields are skipped only
			// when null.
			if (dtoDatiRetr.getCondizioni() != null) {
				if (!"".equals(dtoDatiRetr.getCondizioni())) {
					mapDatiDatiRetr.put("pattuito", dtoDatiRetr.getCondizioni());
				}
			}
			if (dtoDatiRetr.getOreAnnueCCNL() != null) {
				mapDatiDatiRetr.put("oreAnnueTP", dtoDatiRetr.getOreAnnueCCNL());
			}
			if (dtoDatiRetr.getRetrbCCNL() != null) {
				mapDatiDatiRetr.put("retrAnnuaTP", dtoDatiRetr.getRetrbCCNL());
			}
			if (dtoDatiRetr.getOre1() != null) {
				mapDatiDatiRetr.put("oreSettTP", dtoDatiRetr.getOre1());
			}
			if (dtoDatiRetr.getOre2() != null) {
				mapDatiDatiRetr.put("oreSettSuppl", dtoDatiRetr.getOre2());
			}
			if (dtoDatiRetr.getOre3() != null) {
				mapDatiDatiRetr.put("oreSettSupplEff", dtoDatiRetr.getOre3());
			}
			if (dtoDatiRetr.getOre4() != null) {
				mapDatiDatiRetr.put("impLavStraordPT", dtoDatiRetr.getOre4());
			}
			if (dtoDatiRetr.getTxtArea1() != null) {
				if (!"".equals(dtoDatiRetr.getTxtArea1())) {
					mapDatiDatiRetr.put("altroLavoro1", dtoDatiRetr.getTxtArea1());
				}
			}
			if (dtoDatiRetr.getTxtArea2() != null) {
				if (!"".equals(dtoDatiRetr.getTxtArea2())) {
					mapDatiDatiRetr.put("altroLavoro2", dtoDatiRetr.getTxtArea2());
				}
			}
		}
	}
	
}
